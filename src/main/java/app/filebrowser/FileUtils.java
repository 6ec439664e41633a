/*
 * Helpers for the file list: they tell pictures and videos apart by the end of the name, pick a
 * folder or file icon, and build a row's size-and-date text. They also hold the copy-or-cut
 * clipboard in two static fields, which setClipboard writes and the launcher's paste reads.
 */
package app.filebrowser;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;

import app.model.AppInfo;

import com.welnenix.computerclauncher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class FileUtils {
    // Pictures and videos, which the adapters load as thumbnails
    private static final String[] PREVIEWABLE = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp", ".mp4", ".3gp", ".mkv", ".webm"};

    /** Files that copy (mode 0) or cut (mode 1) put aside for the launcher's paste; null when empty. */
    public static ArrayList clipboard;
    public static int clipboardMode;

    public static boolean isPreviewable(String path) {
        // The root locale keeps the lowercasing the same whatever the device language is, so
        // "IMG.JPG" matches ".jpg". Only the end of the string is tested, so "a.jpg.txt" does not
        // match.
        String name = path.toLowerCase(Locale.ROOT);
        for (String extension : PREVIEWABLE) {
            if (name.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPreviewable(File file) {
        return isPreviewable(file.getName());
    }

    public static Drawable getFileIcon(Context context, File file) {
        return context.getDrawable(file.isDirectory() ? R.drawable.ic_folder : R.drawable.ic_file);
    }

    public static Drawable getFileIcon(Context context, String path) {
        return getFileIcon(context, new File(path));
    }

    public static Drawable getIcon(Context context, String path) {
        return getFileIcon(context, path);
    }

    // Size and date of the last change
    public static String getInfoText(AppInfo info, Context context) {
        // Two spaces separate the size from the date, and the date follows the device's date
        // format setting.
        return FileActions.formatSize(info.getSize()) + "  " + DateFormat.getDateFormat(context).format(info.getLastModified());
    }

    public static void setClipboard(ArrayList files, int mode) {
        // The list itself is kept, not a copy. Passing null empties the clipboard, and the
        // launcher hides its paste item while the clipboard is null.
        clipboard = files;
        clipboardMode = mode;
    }
}
