package android.app.wallpaper;

/**
 * Test class path only. Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 type,
 * which the SDK 35 android-all lacks, so WallpaperManager can't load under Robolectric without it.
 */
public final class WallpaperDescription {
}
