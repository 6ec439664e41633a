/*
 * Collects the image files in the public Pictures folder as file URIs and shows them in a
 * three-column grid through ImageAdapter, which loads them with the shared image loader. A tap
 * stores the picture's URI in a static field and opens the set-wallpaper screen, and the button
 * opens the online list.
 */
package com.welnenix.computerclauncher;

import app.ImageAdapter;
import app.OnItemTapListener;
import app.launcher.support.ThemeImageConstants;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of the device's Pictures folder in three columns. A tap hands the picture to
 * LWinSetWallpaperOfflineActivity; the button opens the online wallpapers.
 */
public class LWinWallpaperOfflineGridListActivity extends Activity implements OnItemTapListener {
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_offline_grid);
        List<String> urls = new ArrayList<>();
        // listFiles gives null when the folder is missing or can't be read, so in that case the
        // grid is empty instead of failing. Only the folder's direct entries are looked at, not
        // its subfolders.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            for (File file : files) {
                // The name is lowercased before its end is tested, so "PHOTO.PNG" is kept. Only
                // these four endings count, so a .gif or a video is left out.
                String name = file.getName().toLowerCase();
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")) {
                    urls.add(Uri.fromFile(file).toString());
                }
            }
        }
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The loader is one instance for the whole process, so it gets the default configuration
        // only on its first use, and a screen shown earlier may already have set it up.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
        ImageAdapter adapter = new ImageAdapter(this, urls, imageLoader);
        adapter.setClickListener(this);
        this.recyclerView = (RecyclerView) findViewById(R.id.rvPictures);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.recyclerView.setAdapter(adapter);
        findViewById(R.id.btnOnlineWallpapers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LWinWallpaperOfflineGridListActivity.this, LWinWallpaperOnlineRecycleListActivity.class));
            }
        });
    }

    @Override
    public void onItemClick(int position, View view, String url, boolean selected) {
        // The picture is handed over in a static field, not as an intent extra, so a later tap
        // replaces it.
        ThemeImageConstants.tempImageUri = Uri.parse(url);
        startActivity(new Intent(this, LWinSetWallpaperOfflineActivity.class));
    }
}
