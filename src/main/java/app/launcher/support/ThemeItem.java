/*
 * Holds a theme's name and whether it is selected.
 */
package app.launcher.support;

public class ThemeItem {
    public boolean selected;
    public String name;

    public ThemeItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
