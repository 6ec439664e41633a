/*
 * Unpacks a zip archive into a destination folder: the constructor creates the folder, and extract
 * walks the entries in order, rejecting any entry whose path would resolve outside the folder
 * before writing it. Directory entries become folders, and file entries are streamed to disk.
 */
package app.launcher.support;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipExtractor {
    /**
     * Joined to entry names by plain string concatenation, so it needs a trailing separator.
     */
    private String destDir;
    private String zipPath;

    public ZipExtractor(String zipPath, String destDir) {
        this.zipPath = zipPath;
        this.destDir = destDir;
        ensureDirectory("");
    }

    private void ensureDirectory(String name) {
        File dir = new File(this.destDir + name);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    /**
     * Canonical paths resolve ".." segments, so entry "../x" under /data/t becomes /data/x and is
     * rejected; the added separator keeps /data/t2 from passing as inside /data/t.
     */
    private void checkEntryPath(String parent, String name) throws Exception {
        String parentPath = new File(parent).getCanonicalPath();
        String entryPath = new File(parent, name).getCanonicalPath();
        // The entry must resolve to the target directory itself or a path inside it
        if (entryPath.equals(parentPath) || entryPath.startsWith(parentPath + File.separator)) {
            return;
        }
        throw new Exception();
    }

    /**
     * Any error ends extraction and is thrown to the caller. The archive and the file being
     * written are closed either way.
     */
    public void extract() throws Exception {
        try (FileInputStream fis = new FileInputStream(this.zipPath);
             ZipInputStream zis = new ZipInputStream(fis)) {
            while (true) {
                ZipEntry entry = zis.getNextEntry();
                if (entry != null) {
                    Log.v("Decompress", "Unzipping " + entry.getName());
                    // Checked before anything is written for this entry, so a rejected entry
                    // throws and stops extraction, with earlier entries already on disk.
                    checkEntryPath(this.destDir, entry.getName());
                    if (entry.isDirectory()) {
                        ensureDirectory(entry.getName());
                    } else {
                        // An archive need not list a file's folders as entries of their own
                        new File(this.destDir + entry.getName()).getParentFile().mkdirs();
                        try (FileOutputStream fos = new FileOutputStream(this.destDir + entry.getName())) {
                            byte[] buffer = new byte[8192];
                            // Copies the current entry in 8 KB chunks until read returns -1 at the
                            // end of that entry, not at the end of the archive.
                            while (true) {
                                int len = zis.read(buffer);
                                if (len == -1) {
                                    break;
                                }
                                fos.write(buffer, 0, len);
                            }
                        }
                        zis.closeEntry();
                    }
                } else {
                    return;
                }
            }
        }
    }
}
