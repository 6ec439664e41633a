package app.model;

import java.io.File;
import java.util.Date;

/**
 * One file or folder in the launcher's list.
 */
public class AppInfo {
    private final File file;

    public AppInfo(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    public String getName() {
        return file.getName();
    }

    public long getSize() {
        return file.length();
    }

    public Date getLastModified() {
        return new Date(file.lastModified());
    }

    // Entries in a folder; a plain file lists nothing and counts 0
    public int getCount() {
        String[] names = file.list();
        return names == null ? 0 : names.length;
    }
}
