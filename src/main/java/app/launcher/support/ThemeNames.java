/*
 * Theme display names as an array and as a mutable list built from it, both holding the same seven
 * entries in order.
 */
package app.launcher.support;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ThemeNames {
    public static String[] themeNames =
            {"Clouds", "Magic Love", "Pinkbow", "Summer Sea", "SummerNew", "SummerNew", "SummerNew"};
    public static ArrayList themeList = new ArrayList<String>(Arrays.asList(themeNames));
}
