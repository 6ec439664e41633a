/*
 * Previews an image named by the "path" intent extra, which Glide loads into the ImageView, and
 * sets what that view shows as the system wallpaper. On Apply it measures the screen, snapshots
 * the preview's drawing cache and scales the snapshot to the screen size. It then passes the
 * result to WallpaperManager, closes, and records WALL=1 in the "service_validation" preferences.
 * The window is kept full screen, and the bars are hidden again each time focus returns.
 */
package com.welnenix.computerclauncher;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.IOException;

public class LWinSetWallpaperOnlineActivity extends Activity {
    ImageButton applyButton;
    ImageButton backButton;
    int displayHeightPx;
    int displayWidthPx;
    DisplayMetrics displayMetrics;
    ImageView previewImage;
    int screenHeight;
    int screenWidth;
    SharedPreferences validationPrefs;

    Bitmap wallpaperBitmap;
    WallpaperManager wallpaperManager;

    public void updateScreenSize() {
        this.displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
        this.screenWidth = this.displayMetrics.widthPixels;
        this.screenHeight = this.displayMetrics.heightPixels;
    }


    /**
     * Depends on updateScreenSize having run first. If screenWidth or screenHeight were still 0,
     * createScaledBitmap would throw IllegalArgumentException.
     */
    public void createScaledWallpaper() {
        this.wallpaperBitmap = Bitmap.createScaledBitmap(captureViewBitmap(), this.screenWidth, this.screenHeight, false);
    }


    // Snapshots the preview image through its drawing cache
    public Bitmap captureViewBitmap() {
        // The wallpaper is the view's own rendering, including its scale type and any empty area,
        // not the source file. If Glide has not finished loading, the snapshot holds whatever is
        // drawn so far.
        this.previewImage.postInvalidate();
        this.previewImage.setDrawingCacheEnabled(true);
        this.previewImage.buildDrawingCache();
        // The cache is read here, before destroyDrawingCache releases it.
        Bitmap bmp = Bitmap.createBitmap(this.previewImage.getDrawingCache());
        this.previewImage.destroyDrawingCache();
        return bmp;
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
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.activity_wallpaper);
        this.applyButton = (ImageButton) findViewById(R.id.apply);
        this.backButton = (ImageButton) findViewById(R.id.back_btn);
        this.previewImage = (ImageView) findViewById(R.id.image);
        DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
        this.displayWidthPx = metrics.widthPixels;
        this.displayHeightPx = metrics.heightPixels;

        String path = getIntent().getStringExtra("path");
        // String concatenation logs "null" instead of throwing when the extra is missing.
        Log.e("path=>", path + "");
        // Glide loads asynchronously, so onCreate returns before the image appears. It is bound to
        // the application context, not to this activity's lifecycle.
        Glide.with(getApplicationContext()).load(path).into(this.previewImage);
        this.wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        this.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: the screen size is set first, and the snapshot is then scaled to
                // it.
                LWinSetWallpaperOnlineActivity.this.updateScreenSize();
                LWinSetWallpaperOnlineActivity.this.createScaledWallpaper();
                LWinSetWallpaperOnlineActivity.this.wallpaperManager = WallpaperManager.getInstance(LWinSetWallpaperOnlineActivity.this);
                try {
                    // An IOException skips finish and the WALL flag, so the screen stays open.
                    LWinSetWallpaperOnlineActivity.this.wallpaperManager.setBitmap(LWinSetWallpaperOnlineActivity.this.wallpaperBitmap);
                    LWinSetWallpaperOnlineActivity.this.wallpaperManager.suggestDesiredDimensions(LWinSetWallpaperOnlineActivity.this.screenWidth, LWinSetWallpaperOnlineActivity.this.screenHeight);
                    // finish does not end this method, so the preference write below still
                    // happens.
                    LWinSetWallpaperOnlineActivity.this.finish();
                    LWinSetWallpaperOnlineActivity.this.validationPrefs = LWinSetWallpaperOnlineActivity.this.getSharedPreferences("service_validation", MODE_PRIVATE);
                    Editor editor = LWinSetWallpaperOnlineActivity.this.validationPrefs.edit();
                    editor.putInt("WALL", 1);
                    editor.commit();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LWinSetWallpaperOnlineActivity.this.onBackPressed();
            }
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the immersive fullscreen flags on each focus gain, because showing the system
        // bars can clear them.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
