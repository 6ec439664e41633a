/*
 * Shows a two-column grid of wallpapers that merges images bundled in the app's assets with
 * thumbnails fetched from a web service, and opens a detail screen for the tapped one. onCreate
 * builds the views and, when a network is connected, calls loadWallpapers. That method shows a
 * non-cancelable progress dialog and posts LoadWallpapersTask to the main thread. The task sends
 * an asynchronous POST whose answer reaches WallpaperLoadCallback. Its onSuccess rebuilds the
 * shared wallpapers list, bundled entries first, and installs a new adapter. The adapter reports
 * taps back through onItemClick, which indexes the same wallpapers list, so list order and grid
 * position must stay aligned.
 */
package com.welnenix.computerclauncher;

import app.OnItemClickListener;
import app.WallpapersAdapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdHelper;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import app.launcher.support.KeyValueFactory;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import modalwin.Wallpapermodel;

import org.json.JSONArray;
import org.json.JSONObject;

public class LWinWallpaperOnlineRecycleListActivity extends Activity implements OnItemClickListener {
    private WallpapersAdapter adapter;
    /**
     * Flags handed to the adapter next to wallpapers; onSuccess appends one true for each entry in
     * wallpapers.
     */
    ArrayList<Boolean> itemFlags = new ArrayList<>();
    ImageView backButton;
    /**
     * Request body fields, passed with responseFormat to KeyValueFactory.create to build the POST
     * parameters in LoadWallpapersTask.
     */
    private String requestJson = "{\"name\":\"wallpaper\",\"category\":\"background\"}";
    private String responseFormat = "json";
    ImageView resetButton;
    RecyclerView recyclerView;

    String[] assetFiles;
    private List wallpapers = new ArrayList<>();
    private List assetPaths = new ArrayList<>();
    private ProgressDialog progressDialog;
    /**
     * Service endpoint, taken from the wallpaper.serviceUrl system property when it is set, else
     * the built-in default.
     */
    private String serviceUrl = System.getProperty("wallpaper.serviceUrl", "http://wallpapers.example/webservice/webservice.php");
    SharedPreferences preferences;

    class BackClickListener implements View.OnClickListener {
        BackClickListener() {
        }

        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }

    class ResetClickListener implements View.OnClickListener {
        ResetClickListener() {
        }

        @Override
        public void onClick(View view) {
            // Stores 0 under the WALL key of the private service_validation preferences before
            // closing the screen; commit writes synchronously, so the value is saved by the time
            // finish runs.
            preferences = getSharedPreferences("service_validation", MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putInt("WALL", 0);
            edit.commit();
            LWinWallpaperOnlineRecycleListActivity.this.finish();
        }
    }

    class LoadWallpapersTask implements Runnable {

        LoadWallpapersTask() {
        }

        @Override
        public void run() {
            AsyncHttpClient request = new AsyncHttpClient();
            // Timeout of 60000 ms, that is one minute.
            request.setTimeout(60000);
            try {
                // Wrapping serviceUrl in URL checks only its form; a malformed value is printed
                // and no request is sent.
                request.post(LWinWallpaperOnlineRecycleListActivity.this, new URL(serviceUrl).toString(), KeyValueFactory.create(responseFormat, requestJson), new WallpaperLoadCallback());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    private class WallpaperLoadCallback extends AsyncHttpResponseHandler {
        private WallpaperLoadCallback() {
        }

        @Override
        public void onFailure(Throwable error, String content) {
            super.onFailure(error, content);
            progressDialog.dismiss();
            Toast.makeText(LWinWallpaperOnlineRecycleListActivity.this, "Something went wrong! Please try again later.", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinish() {
            // Dismissing here as well covers a successful response with an empty body, where
            // onSuccess returns without closing the dialog.
            super.onFinish();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(String content) {
            super.onSuccess(content);
            // Both lists are emptied so a repeated load rebuilds them instead of appending to
            // them.
            wallpapers.clear();
            assetPaths.clear();
            // Bundled sample wallpapers come first, followed by the ones returned by the service.
            assetFiles = LWinWallpaperOnlineRecycleListActivity.this.listAssetFiles("stickers/" + "sample");
            String[] files = LWinWallpaperOnlineRecycleListActivity.this.assetFiles;
            // Example: a sample folder holding a.jpg and b.jpg yields two asset URIs, which become
            // walpaper0 and walpaper1, each built with the same path in both path arguments and a
            // true flag.
            for (String file : files) {
                assetPaths.add("file:///android_asset/" + file);
            }
            for (int i = 0; i < assetPaths.size(); i++) {
                Wallpapermodel wallpaper = new Wallpapermodel("walpaper" + i, (String) assetPaths.get(i), (String) assetPaths.get(i), true);
                wallpapers.add(wallpaper);
            }

            try {
                // With a null or empty body the bundled entries are collected but no adapter is
                // set, so the grid shows nothing new.
                if (content != null && content.length() > 0) {
                    JSONArray results = new JSONObject(content).getJSONArray("result");
                    for (int i = 0; i < results.length(); i++) {
                        JSONObject item = results.getJSONObject(i);
                        String id = item.getString("id");
                        // Spaces in the thumbnail path are percent-encoded, so "my wall.jpg"
                        // becomes "my%20wall.jpg"; service items are named from their id, so id 7
                        // gives walpaper7, and they carry a false flag.
                        String thumbPath = item.getString("wal_file_thumb_path").replace(" ", "%20");
                        Wallpapermodel wallpaper = new Wallpapermodel("walpaper" + id, thumbPath, thumbPath, false);
                        wallpapers.add(wallpaper);
                    }
                    if (wallpapers.size() != 0) {
                        for (int i = 0; i < wallpapers.size(); i++) {
                            itemFlags.add(true);
                        }
                    }
                    // A new adapter is created on every success rather than updating an earlier
                    // one, and it receives the wallpapers and itemFlags lists.
                    adapter = new WallpapersAdapter(LWinWallpaperOnlineRecycleListActivity.this, wallpapers, itemFlags);
                    adapter.setClickListener(LWinWallpaperOnlineRecycleListActivity.this);
                    recyclerView.setAdapter(adapter);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            } catch (Exception e) {
                // A missing result, id or wal_file_thumb_path key lands here, leaving any earlier
                // adapter on the grid while wallpapers already holds the bundled entries.
                e.printStackTrace();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    /**
     * Works as a toggle on progressDialog: with no dialog it shows one and starts a load, and with
     * a dialog present it dismisses and clears it without loading. When offline it only shows a
     * toast.
     */
    private void loadWallpapers() {
        try {
            if (isNetworkAvailable(this)) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setMessage("please wait!!");
                    progressDialog.show();
                    progressDialog.setProgress(0);
                    // Posting with zero delay runs the request after the current call returns,
                    // once the dialog is on screen.
                    new Handler().postDelayed(new LoadWallpapersTask(), 0);
                    return;
                }
                progressDialog.dismiss();
                progressDialog = null;
                return;
            }
            Toast.makeText(this, "No Internet Conection", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Lists the files of an asset folder as paths relative to the asset root.
    private String[] listAssetFiles(String folder) {
        String[] list;
        AssetManager assets = getAssets();
        try {
            list = assets.list(folder);
        } catch (IOException e) {
            e.printStackTrace();
            list = null;
        }
        // Each name is rewritten in place; for example, folder stickers/sample with entry a.jpg
        // gives stickers/sample/a.jpg.
        for (int i = 0; i < list.length; i++) {
            StringBuilder sb = new StringBuilder();
            sb.append(folder);
            sb.append("/");
            sb.append(list[i]);
            list[i] = sb.toString();
        }
        return list;
    }

    private void initViews() {
        this.recyclerView = (RecyclerView) findViewById(R.id.rvWallpaper);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.backButton = (ImageView) findViewById(R.id.btnBack);
        this.resetButton = (ImageView) findViewById(R.id.btnReset);
    }

    private void bindButtons() {
        this.backButton.setOnClickListener(new BackClickListener());
        this.resetButton.setOnClickListener(new ResetClickListener());
    }

    /**
     * Returns false when there is no active network, and otherwise whether that network is
     * connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onItemClick(int position, View view, String label, boolean selected) {
        // Only taps on the image view open the detail screen; position indexes wallpapers, where
        // the bundled assets come first.
        if (view.getId() == R.id.wall_image_item) {
            Intent intent = new Intent(this, LWinSetWallpaperOnlineActivity.class);
            // The extras carry the tapped item's path and position, an empty title and the fixed
            // tag home.
            intent.putExtra("path", "" + ((Wallpapermodel) wallpapers.get(position)).getPath());
            intent.putExtra("title", "");
            intent.putExtra("position", position);
            intent.putExtra("frag", "home");
            // With CLEAR_TOP, if the target activity is already in the task, the activities above
            // it are closed instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.activity_wallpaper_online);
        initViews();
        bindButtons();
        AdHelper.loadBanner((RelativeLayout) findViewById(R.id.l_add), this);
        // No offline toast appears at startup, because loadWallpapers is only called here when a
        // connection exists.
        if (isNetworkAvailable(this)) {
            loadWallpapers();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Reapplied on every focus gain so the bars hide again.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
