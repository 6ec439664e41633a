/*
 * Previews a picture and sets it as the system wallpaper. onCreate takes the image from
 * ThemeImageConstants.tempImageUri when that is set, or else from a temp JPEG on external storage
 * or in app files. It scales the image to the display and keeps a mutable ARGB_8888 copy in
 * wallpaperBitmap. Apply hands that bitmap to WallpaperManager, publishes it in
 * AppState.wallpaperBitmap, closes the screen and records WALL=1 in the "service_validation"
 * preferences. The window stays full screen, and the bars are hidden again each time focus
 * returns.
 */
package com.welnenix.computerclauncher;

import app.launcher.support.BitmapUtils;
import app.launcher.support.ThemeImageConstants;
import app.launcher.support.AppState;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;


public class LWinSetWallpaperOfflineActivity extends Activity {
    ImageButton applyButton;
    ImageButton backButton;
    /**
     * Size taken from the resource display metrics and used to scale the loaded image. screenWidth
     * and screenHeight come from the window's display instead, when Apply runs.
     */
    int displayHeightPx;
    int displayWidthPx;
    DisplayMetrics displayMetrics;
    private File tempFile;
    Uri imageUri;
    ImageView previewImage;
    int screenHeight;
    int screenWidth;
    SharedPreferences validationPrefs;

    Bitmap wallpaperBitmap;
    WallpaperManager wallpaperManager;

    /**
     * Refreshes screenWidth and screenHeight from the default display just before they are passed
     * as the suggested wallpaper size.
     */
    public void updateScreenSize() {
        this.displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
        this.screenWidth = this.displayMetrics.widthPixels;
        this.screenHeight = this.displayMetrics.heightPixels;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Hides the navigation bar at start; onWindowFocusChanged reapplies a fuller set of flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.activity_wallpaper);
        this.applyButton = (ImageButton) findViewById(R.id.apply);
        this.backButton = (ImageButton) findViewById(R.id.back_btn);
        this.previewImage = (ImageView) findViewById(R.id.image);
        DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
        this.displayWidthPx = metrics.widthPixels;
        this.displayHeightPx = metrics.heightPixels;
        try {
            if (ThemeImageConstants.tempImageUri != null) {
                this.imageUri = ThemeImageConstants.tempImageUri;
                // Scales straight to the display width and height, so an image with another aspect
                // ratio is stretched. Passing false means the scaling is unfiltered.
                this.wallpaperBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), this.imageUri), this.displayWidthPx, this.displayHeightPx, false);
                // Copying with mutable set to true gives an ARGB_8888 bitmap, whatever config the
                // decode produced.
                this.wallpaperBitmap = this.wallpaperBitmap.copy(Bitmap.Config.ARGB_8888, true);
            } else {
                // Fall back to the temporary image saved on external storage or in app files
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    this.tempFile = new File(Environment.getExternalStorageDirectory(), "tempBackgroung.jpg");
                } else {
                    this.tempFile = new File(getFilesDir(), "tempBackgroung.jpg");
                }
                Log.w("msg", "onCreate mFileTemp : " + this.tempFile.getAbsolutePath());
                this.wallpaperBitmap = BitmapUtils.decodeSampledBitmap(this.tempFile, this.displayWidthPx, this.displayHeightPx);
                Log.w("msg", "onCreate bitmap1: " + this.wallpaperBitmap);
                this.wallpaperBitmap = BitmapUtils.rotateByExif(this.tempFile, this.wallpaperBitmap);
                this.wallpaperBitmap = this.wallpaperBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("msg", "onCreate catch: " + e.getMessage());
            // With no picture there is nothing to apply
            finish();
        }
        // This still runs after the finish in the catch above, because finish only schedules
        // closing. wallpaperBitmap then holds whatever was assigned before the failure.
        this.previewImage.setImageBitmap(this.wallpaperBitmap);
        this.wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        this.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen is measured at click time, so the suggested size matches the current
                // display.
                LWinSetWallpaperOfflineActivity.this.updateScreenSize();
                LWinSetWallpaperOfflineActivity.this.wallpaperManager = WallpaperManager.getInstance(LWinSetWallpaperOfflineActivity.this);
                try {
                    // If setBitmap throws, nothing after it runs: the screen stays open, AppState
                    // is not updated and no WALL flag is written.
                    LWinSetWallpaperOfflineActivity.this.wallpaperManager.setBitmap(LWinSetWallpaperOfflineActivity.this.wallpaperBitmap);
                    LWinSetWallpaperOfflineActivity.this.wallpaperManager.suggestDesiredDimensions(LWinSetWallpaperOfflineActivity.this.screenWidth, LWinSetWallpaperOfflineActivity.this.screenHeight);
                    // Publishes the applied bitmap in a static field that other screens can read.
                    AppState.wallpaperBitmap = LWinSetWallpaperOfflineActivity.this.wallpaperBitmap;
                    LWinSetWallpaperOfflineActivity.this.finish();
                    // Written after finish; finish does not stop this method, so the flag is still
                    // committed.
                    LWinSetWallpaperOfflineActivity.this.validationPrefs = LWinSetWallpaperOfflineActivity.this.getSharedPreferences("service_validation", MODE_PRIVATE);
                    Editor editor = LWinSetWallpaperOfflineActivity.this.validationPrefs.edit();
                    editor.putInt("WALL", 1);
                    editor.commit();
                } catch (IOException e) {
                    Log.e("msg", "button onClick catch: " + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LWinSetWallpaperOfflineActivity.this.onBackPressed();
            }
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Fullscreen flags set in onCreate can be cleared when the system bars are shown, so they
        // are reapplied on each focus gain. With IMMERSIVE_STICKY, a swipe shows the bars briefly
        // and they hide again.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
