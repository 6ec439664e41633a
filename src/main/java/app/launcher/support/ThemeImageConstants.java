/*
 * Shared values for theme image capture: a temp file name, its Uri and two request codes.
 */
package app.launcher.support;

import android.net.Uri;

public abstract class ThemeImageConstants {
    public static String tempFileName = ".tempTheme.jpg";
    public static Uri tempImageUri;
    public static int requestCamera = 1;
    public static int requestGallery = 2;
}
