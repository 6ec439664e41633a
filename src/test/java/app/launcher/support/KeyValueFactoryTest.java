/*
 * Checks that KeyValueFactory.create builds a pair whose text form is the key, an equals sign,
 * then the value unchanged.
 */
package app.launcher.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KeyValueFactoryTest {
    @Test
    public void createMakesThePairTheWallpaperRequestSends() {
        String request = "{\"name\":\"wallpaper\",\"category\":\"background\"}";
        assertEquals("json=" + request, KeyValueFactory.create("json", request).toString());
    }
}
