package app.task;

import android.os.AsyncTask;
import android.util.Log;

import com.welnenix.computerclauncher.LWinHomeLauncherActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes a file, or a folder with all it holds, into the archive name in destination off the UI
 * thread, then refreshes the launcher.
 */
public class ZipTask extends AsyncTask<File, Void, Void> {
    private final String name;
    private final File destination;
    private final LWinHomeLauncherActivity activity;

    public ZipTask(String name, File destination, LWinHomeLauncherActivity activity) {
        this.name = name;
        this.destination = destination;
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(File... sources) {
        destination.mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(destination, name)))) {
            for (File source : sources) {
                add(out, source, "");
            }
        } catch (IOException e) {
            Log.e("ZipTask", "Error zipping " + name, e);
        }
        return null;
    }

    // A folder's entry goes before what it holds, so an empty folder is kept too
    private void add(ZipOutputStream out, File file, String prefix) throws IOException {
        String entry = prefix + file.getName();
        if (file.isDirectory()) {
            out.putNextEntry(new ZipEntry(entry + "/"));
            out.closeEntry();
            for (File child : file.listFiles()) {
                add(out, child, entry + "/");
            }
        } else {
            out.putNextEntry(new ZipEntry(entry));
            Files.copy(file.toPath(), out);
            out.closeEntry();
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        activity.refreshFiles();
    }
}
