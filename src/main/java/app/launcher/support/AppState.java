package app.launcher.support;

import android.graphics.Bitmap;

public abstract class AppState {
    /**
     * The wallpaper last applied.
     */
    public static Bitmap wallpaperBitmap;
}
