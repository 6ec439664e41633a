/*
 * Robolectric tests that run the wallpaper web service script as a child process over a temporary
 * folder of images, then drive the online wallpaper list and the set-wallpaper activity against
 * it. Each test calls startService first, so the activities find the service through the system
 * property; the After hook kills that process and clears the property so no test inherits
 * another's server. The tests cover the list contents, the intent a tap starts, the applied
 * bitmap's size, an empty answer, a failing address and the reset button.
 */
package com.welnenix.computerclauncher;

import static com.welnenix.computerclauncher.WallpaperOfflineTest.apply;
import static com.welnenix.computerclauncher.WallpaperOfflineTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperOnlineTest {
    Process service;

    /** Starts the service stand-in on a folder as the README does and points serviceUrl at it. */
    String startService(Path folder) throws IOException {
        // Port 0 lets the service pick a free port, and merging error output means a startup error
        // also arrives on the stream read next.
        service = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/wallpaperservice/WallpaperService.java", folder.toString(), "0").redirectErrorStream(true).start();
        // The service's first printed line is its full list address, so this blocks until the
        // server is listening.
        String address = new BufferedReader(new InputStreamReader(service.getInputStream())).readLine();
        System.setProperty("wallpaper.serviceUrl", address);
        return address;
    }

    @After
    public void stopService() {
        service.destroy();
        System.clearProperty("wallpaper.serviceUrl");
    }

    static LWinWallpaperOnlineRecycleListActivity openList() throws InterruptedException {
        LWinWallpaperOnlineRecycleListActivity list = Robolectric.buildActivity(LWinWallpaperOnlineRecycleListActivity.class).setup().get();
        // Loading is taken as done once the latest dialog stops showing; asserting on the list
        // before then would see no adapter yet.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return list;
    }

    static Intent tap(LWinWallpaperOnlineRecycleListActivity list, int position) {
        RecyclerView view = list.findViewById(R.id.rvWallpaper);
        view.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.wall_image_item).performClick();
        // Returns the intent started by the click, or null if the click started no activity.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void listShowsTheSamplesThenTheServiceWallpapersAndATapAppliesOne() throws Exception {
        Path folder = Files.createTempDirectory("wallpapers");
        Files.copy(Path.of("src/main/assets/stickers/sample/sample2.png"), folder.resolve("b one.png"));
        Files.copy(Path.of("src/main/assets/stickers/sample/sample3.png"), folder.resolve("c.png"));
        String address = startService(folder);
        LWinWallpaperOnlineRecycleListActivity list = openList();
        // Three bundled samples plus the two served files give five rows, so position 0 is sample1
        // and position 3 is the first served file.
        assertEquals(5, ((RecyclerView) list.findViewById(R.id.rvWallpaper)).getAdapter().getItemCount());
        assertEquals("file:///android_asset/stickers/sample/sample1.png", tap(list, 0).getStringExtra("path"));
        Intent chosen = tap(list, 3);
        // The service sorts its files, so "b one.png" comes before "c.png" and its space arrives
        // percent-encoded as %20.
        assertEquals(address.replace("webservice/webservice.php", "files/b%20one.png"), chosen.getStringExtra("path"));
        assertEquals(LWinSetWallpaperOnlineActivity.class.getName(), chosen.getComponent().getClassName());

        LWinSetWallpaperOnlineActivity set = Robolectric.buildActivity(LWinSetWallpaperOnlineActivity.class, chosen).setup().get();
        // The image loads asynchronously, so the pixel check must wait for a drawable.
        waitFor(() -> ((ImageView) set.findViewById(R.id.image)).getDrawable() != null);
        // The served sample2 is orange.
        assertEquals(0xFFEF6C00, ((BitmapDrawable) ((ImageView) set.findViewById(R.id.image)).getDrawable()).getBitmap().getPixel(1, 1));
        Bitmap wallpaper = apply(set);
        DisplayMetrics metrics = set.getResources().getDisplayMetrics();
        // The applied bitmap must match the screen size.
        assertEquals(metrics.widthPixels + "x" + metrics.heightPixels, wallpaper.getWidth() + "x" + wallpaper.getHeight());
    }

    @Test
    public void anEmptyAnswerShowsNoneAFailureSaysSoAndResetCloses() throws Exception {
        String address = startService(Files.createTempDirectory("wallpapers"));
        LWinWallpaperOnlineRecycleListActivity empty = openList();
        // An empty folder gets an empty response body, which leaves the list without any adapter.
        assertNull(((RecyclerView) empty.findViewById(R.id.rvWallpaper)).getAdapter());

        // No server context matches missing.php, so the request fails with a 404.
        System.setProperty("wallpaper.serviceUrl", address.replace("webservice.php", "missing.php"));
        openList();
        assertEquals("Something went wrong! Please try again later.", ShadowToast.getTextOfLatestToast());

        empty.getSharedPreferences("service_validation", Context.MODE_PRIVATE).edit().putInt("WALL", 1).commit();
        empty.findViewById(R.id.btnReset).performClick();
        // The default of -1 makes a missing key fail the test, so it passes only when reset wrote
        // 0.
        assertEquals(0, empty.getSharedPreferences("service_validation", Context.MODE_PRIVATE).getInt("WALL", -1));
        assertTrue(empty.isFinishing());
    }
}
