package com.welnenix.computerclauncher;

import android.os.Bundle;
import android.os.Environment;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import app.activity.ActivityBase;
import app.adapter.AppAdapter;
import app.filebrowser.FileActions;
import app.filebrowser.FileComparator;
import app.filebrowser.FileUtils;
import app.launcher.support.SignalStrengthListener;
import app.listener.OperationListener;
import app.model.AppInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The launcher's home screen: the files of the root of external storage, with the file actions in
 * its options menu, and an icon that shows the signal level.
 */
public class LWinHomeLauncherActivity extends ActivityBase {
    /** The text that VoiceRecognitionActivity last recognised. */
    public static String lastPackageName;

    /** The actions FileActions.dispatchAction knows, by menu item id; paste follows them. */
    static final String[] ACTIONS = {"zip", "unzip", "cut", "copy", "rename", "delete", "share", "props", "cancel"};
    static final int PASTE = ACTIONS.length;

    private static ImageView themeIcon;
    private AppAdapter adapter;

    private final OperationListener listener = new OperationListener() {
        @Override
        public void onSuccess() {
            refreshFiles();
        }

        @Override
        public void onFailure(Exception e) {
            Toast.makeText(LWinHomeLauncherActivity.this, getString(R.string.error) + ": " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        themeIcon = findViewById(R.id.theme_icon);
        // FileActions moves deleted files into this folder
        new File(Environment.getExternalStorageDirectory(), "RecycleBin").mkdirs();
        refreshFiles();
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(new SignalStrengthListener(), PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    // level 0-4 picks the shape of the icon's level-list
    public static void setThemeIcon(int level) {
        themeIcon.setImageLevel(level);
    }

    public void refreshFiles() {
        ArrayList items = new ArrayList();
        for (File file : Environment.getExternalStorageDirectory().listFiles()) {
            items.add(new AppInfo(file));
        }
        Collections.sort(items, new FileComparator(this));
        adapter = new AppAdapter(this, items);
        setListAdapter(adapter);
    }

    public File getCacheFile() {
        return getCacheDir();
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        adapter.toggleSelection(position);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < ACTIONS.length; i++) {
            menu.add(Menu.NONE, i, i, ACTIONS[i]);
        }
        if (FileUtils.clipboard != null) {
            menu.add(Menu.NONE, PASTE, PASTE, "paste");
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == PASTE) {
            paste();
        } else {
            FileActions.dispatchAction(adapter.getSelected(), ACTIONS[item.getItemId()], this, listener);
        }
        return true;
    }

    // Copies (mode 0) or moves (mode 1) the clipboard's files into the shown folder
    private void paste() {
        File folder = Environment.getExternalStorageDirectory();
        for (Object item : FileUtils.clipboard) {
            File file = (File) item;
            File target = new File(folder, file.getName());
            // A file pasted into its own folder is left as it is; moveFile would empty it
            if (target.equals(file)) {
                continue;
            }
            try {
                if (FileUtils.clipboardMode == 1) {
                    FileActions.moveFile(file, folder);
                } else {
                    Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            } catch (IOException e) {
                listener.onFailure(e);
            }
        }
        FileUtils.setClipboard(null, 0);
        invalidateOptionsMenu();
        refreshFiles();
    }
}
