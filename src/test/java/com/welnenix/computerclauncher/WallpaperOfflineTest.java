/*
 * Writes small solid-colour pictures to Robolectric's external storage and drives the offline
 * wallpaper screens with them. One test checks that the grid lists and thumbnails the pictures,
 * that tapping one stores its Uri and opens the set-wallpaper screen, and that Apply there sets a
 * system wallpaper and records a flag. The other covers the path with no chosen Uri, where the set
 * screen reads a fixed temp file from external storage. Both tests share the static helpers
 * picture, waitFor and apply; waitFor is needed because the thumbnails appear only after waiting
 * and idling the main looper.
 */
package com.welnenix.computerclauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.support.AppState;
import app.launcher.support.ThemeImageConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperOfflineTest {
    static final int RED = 0xFFFF0000;
    static final int BLUE = 0xFF0000FF;

    /**
     * Creates the parent folders first, then writes an 8x8 bitmap of one colour at quality 100;
     * PNG reads back the exact colour, while JPEG only comes close.
     */
    static File picture(File file, int color, Bitmap.CompressFormat format) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        return file;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times at 50 ms, about 10 seconds, idling the main looper each round so
        // posted work can run; it fails if done is still false after that.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Applies on the set-wallpaper screen; returns the wallpaper it set. */
    static Bitmap apply(android.app.Activity activity) {
        activity.findViewById(R.id.apply).performClick();
        assertTrue(activity.isFinishing());
        // Apply also stores 1 under WALL in "service_validation"; the default of -1 makes a
        // missing write fail.
        assertEquals(1, activity.getSharedPreferences("service_validation", Context.MODE_PRIVATE).getInt("WALL", -1));
        // The shadow keeps the bitmap set for the system flag, so the applied wallpaper can be
        // read back.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wallpaper);
        return wallpaper;
    }

    @Test
    public void gridShowsThePicturesAndATapAppliesTheChosenOne() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        picture(new File(pictures, "a.png"), BLUE, Bitmap.CompressFormat.PNG);
        File red = picture(new File(pictures, "b.png"), RED, Bitmap.CompressFormat.PNG);
        LWinWallpaperOfflineGridListActivity grid = Robolectric.buildActivity(LWinWallpaperOfflineGridListActivity.class).setup().get();
        RecyclerView list = grid.findViewById(R.id.rvPictures);
        // Both files written to Pictures are listed.
        assertEquals(2, list.getAdapter().getItemCount());
        ImageView[] thumbs = new ImageView[2];
        // Each round re-reads the thumbnail views from the attached children, until both hold a
        // drawable.
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                thumbs[i] = list.getChildAt(i).findViewById(R.id.gallery_thumb_item);
            }
            return thumbs[1] != null && thumbs[0].getDrawable() != null && thumbs[1].getDrawable() != null;
        });
        // The grid order is not assumed; the red picture's index is found from the first
        // thumbnail's pixel.
        int redAt = ((BitmapDrawable) thumbs[0].getDrawable()).getBitmap().getPixel(0, 0) == RED ? 0 : 1;
        assertEquals(RED, ((BitmapDrawable) thumbs[redAt].getDrawable()).getBitmap().getPixel(0, 0));
        assertEquals(BLUE, ((BitmapDrawable) thumbs[1 - redAt].getDrawable()).getBitmap().getPixel(0, 0));

        thumbs[redAt].performClick();
        // The tap stores the chosen file's Uri in the static tempImageUri, which the set screen
        // reads.
        assertEquals(Uri.fromFile(red), ThemeImageConstants.tempImageUri);
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(LWinSetWallpaperOfflineActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric's MediaStore hands back a blank picture: the size is what shows the scaling.
        LWinSetWallpaperOfflineActivity set = Robolectric.buildActivity(LWinSetWallpaperOfflineActivity.class, next).setup().get();
        Bitmap wallpaper = apply(set);
        DisplayMetrics metrics = set.getResources().getDisplayMetrics();
        // The applied wallpaper is scaled to the display's width and height in pixels.
        assertEquals(metrics.widthPixels + "x" + metrics.heightPixels, wallpaper.getWidth() + "x" + wallpaper.getHeight());
        // The preview shows the same bitmap object that AppState.wallpaperBitmap holds.
        assertSame(AppState.wallpaperBitmap, ((BitmapDrawable) ((ImageView) set.findViewById(R.id.image)).getDrawable()).getBitmap());

        grid.findViewById(R.id.btnOnlineWallpapers).performClick();
        assertEquals(LWinWallpaperOnlineRecycleListActivity.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAChosenPictureItAppliesTheTempFile() throws Exception {
        // Clearing the static Uri sends the set screen to the temp file under external storage.
        ThemeImageConstants.tempImageUri = null;
        // Storage is marked mounted so the screen can read the temp file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        picture(new File(Environment.getExternalStorageDirectory(), "tempBackgroung.jpg"), BLUE, Bitmap.CompressFormat.JPEG);
        LWinSetWallpaperOfflineActivity set = Robolectric.buildActivity(LWinSetWallpaperOfflineActivity.class).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) set.findViewById(R.id.image)).getDrawable()).getBitmap();
        Bitmap wallpaper = apply(set);
        for (Bitmap bitmap : new Bitmap[] {shown, wallpaper}) {
            int pixel = bitmap.getPixel(2, 2);
            // JPEG is lossy, so the check accepts near-blue instead of an exact pixel and prints
            // the hex value on failure.
            assertTrue(Integer.toHexString(pixel), Color.blue(pixel) > 240 && Color.red(pixel) < 16);
        }
    }
}
