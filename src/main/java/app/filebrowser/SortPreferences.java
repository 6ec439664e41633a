package app.filebrowser;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.File;

/**
 * The file list's sort settings and the zip destination, read from the app's default shared
 * preferences: by name, ascending, folders first, and no zip destination unless set.
 */
public class SortPreferences {
    public enum SortOrder { NAME, MTIME, SIZE }

    private final SharedPreferences prefs;

    public SortPreferences(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public SortOrder getSortOrder() {
        return SortOrder.valueOf(prefs.getString("sort_order", SortOrder.NAME.name()));
    }

    // 1 for ascending, -1 for descending
    public int getSortDirection() {
        return prefs.getInt("sort_direction", 1);
    }

    public boolean isFoldersFirst() {
        return prefs.getBoolean("folders_first", true);
    }

    public File getZipDestination() {
        String path = prefs.getString("zip_destination", null);
        return path == null ? null : new File(path);
    }
}
