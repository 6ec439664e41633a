package com.welnenix.computerclauncher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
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
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.stream.Stream;

/**
 * The launcher's home screen: the files of a folder, starting at the root of external storage, with
 * the file actions and the other screens in its options menu, and an icon that shows the signal
 * level. A long press opens a folder; Back goes up until the root.
 */
public class LWinHomeLauncherActivity extends ActivityBase {
    /** The text that VoiceRecognitionActivity last recognised. */
    public static String lastPackageName;

    /** The actions FileActions.dispatchAction knows, by menu item id; paste follows them. */
    static final String[] ACTIONS = {"zip", "unzip", "cut", "copy", "rename", "delete", "share", "props", "cancel"};
    static final int PASTE = ACTIONS.length;
    /** The screens the menu opens, by menu item id after paste. */
    static final int SETTINGS = PASTE + 1, TUTORIAL = PASTE + 2, VOICE = PASTE + 3;

    private static ImageView themeIcon;
    private AppAdapter adapter;
    private File folder;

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
        folder = Environment.getExternalStorageDirectory();
        // FileActions moves deleted files into this folder
        new File(folder, "RecycleBin").mkdirs();
        refreshFiles();
        getListView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                File file = ((AppInfo) adapter.getItem(position)).getFile();
                if (!file.isDirectory()) {
                    return false;
                }
                folder = file;
                refreshFiles();
                return true;
            }
        });
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(new SignalStrengthListener(), PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    // level 0-4 picks the shape of the icon's level-list
    public static void setThemeIcon(int level) {
        themeIcon.setImageLevel(level);
    }

    public void refreshFiles() {
        ArrayList items = new ArrayList();
        for (File file : folder.listFiles()) {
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
    public void onBackPressed() {
        if (folder.equals(Environment.getExternalStorageDirectory())) {
            super.onBackPressed();
        } else {
            folder = folder.getParentFile();
            refreshFiles();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < ACTIONS.length; i++) {
            menu.add(Menu.NONE, i, i, ACTIONS[i]);
        }
        if (FileUtils.clipboard != null) {
            menu.add(Menu.NONE, PASTE, PASTE, "paste");
        }
        menu.add(Menu.NONE, SETTINGS, SETTINGS, "settings");
        menu.add(Menu.NONE, TUTORIAL, TUTORIAL, "tutorial");
        menu.add(Menu.NONE, VOICE, VOICE, "voice search");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == PASTE) {
            paste();
        } else if (item.getItemId() == SETTINGS) {
            startActivity(new Intent(this, LWinLuncherSettingActivity.class));
        } else if (item.getItemId() == TUTORIAL) {
            startActivity(new Intent(this, TutorialNotificationSettingActivity.class));
        } else if (item.getItemId() == VOICE) {
            Locale locale = Locale.getDefault();
            startActivityForResult(new Intent(this, VoiceRecognitionActivity.class)
                    .putExtra("SpeechLng", locale.toLanguageTag()).putExtra("Language", locale.getDisplayName()), VOICE);
        } else if (adapter.getSelectedCount() > 0) {
            // dispatchAction reads the first selected row
            FileActions.dispatchAction(adapter.getSelected(), ACTIONS[item.getItemId()], this, listener);
        }
        return true;
    }

    // The recognised text narrows the rows by name
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VOICE && resultCode == RESULT_OK) {
            adapter.new AppFilter().filter(lastPackageName);
        }
    }

    // Copies (mode 0) or moves (mode 1) the clipboard's files into the shown folder
    private void paste() {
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
                    // A folder is copied with all it holds, to the same paths under target
                    try (Stream<Path> sources = Files.walk(file.toPath())) {
                        for (Path source : (Iterable<Path>) sources::iterator) {
                            Path copy = target.toPath().resolve(file.toPath().relativize(source));
                            if (Files.isDirectory(source)) {
                                Files.createDirectories(copy);
                            } else {
                                Files.copy(source, copy, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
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
