/*
 * Orders AppInfo items for the file list by case-insensitive name, modification time or size, as
 * chosen in SortPreferences. It can also put folders before files. Preferences are read once in
 * the constructor, so later changes take effect only through a new comparator.
 */
package app.filebrowser;

import java.util.Comparator;

import app.activity.ActivityBase;
import app.model.AppInfo;

public class FileComparator implements Comparator {

    private SortPreferences.SortOrder sortOrder;
    private boolean foldersFirst = false;
    private int direction;
    private ActivityBase settings;

    public FileComparator(ActivityBase settings) {
        this.settings = settings;
        SortPreferences pref = new SortPreferences(settings);

        foldersFirst = pref.isFoldersFirst();
        sortOrder = pref.getSortOrder();
        direction = pref.getSortDirection();
    }

    public int compareItems(AppInfo a, AppInfo b) {
        // Folders-first is decided before direction is applied, so folders lead in both
        // directions. Two folders or two files fall through to the chosen order.
        if (foldersFirst) {
            if (a.getFile().isDirectory() && b.getFile().isFile()) {
                return -1;
            } else if (b.getFile().isDirectory() && a.getFile().isFile()) {
                return 1;
            }
        }

        switch (sortOrder) {
            case NAME: {
                // direction multiplies every result, so a negative value reverses the order. An
                // order matching no case returns 0.
                return direction * a.getName().compareToIgnoreCase(b.getName());
            }
            case MTIME: {
                return direction * a.getLastModified().compareTo(b.getLastModified());
            }
            case SIZE: {
                long lengthA = a.getSize();
                long lengthB = b.getSize();
                return direction * (Long.valueOf(lengthA).compareTo(lengthB));
            }
        }

        return 0;
    }

    @Override
    public int compare(Object a, Object b) { return compareItems((AppInfo) a, (AppInfo) b); }
}
