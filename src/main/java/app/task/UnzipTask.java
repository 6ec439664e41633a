package app.task;

import android.os.AsyncTask;
import android.util.Log;

import app.launcher.support.ZipExtractor;

import com.welnenix.computerclauncher.LWinHomeLauncherActivity;

import java.io.File;

/**
 * Extracts each archive into the destination off the UI thread, then refreshes the launcher.
 * FileActions hands the archives over as the Object[] of a raw list's toArray, so they come as
 * Objects.
 */
public class UnzipTask extends AsyncTask<Object, Void, Void> {
    private final LWinHomeLauncherActivity activity;
    private final File destination;

    public UnzipTask(LWinHomeLauncherActivity activity, File destination) {
        this.activity = activity;
        this.destination = destination;
    }

    @Override
    protected Void doInBackground(Object... zips) {
        for (Object zip : zips) {
            // ZipExtractor joins entry names to destDir as they are, so it ends with a separator
            try {
                new ZipExtractor(((File) zip).getAbsolutePath(), destination.getAbsolutePath() + File.separator).extract();
            } catch (Exception e) {
                Log.e("UnzipTask", "Error unzipping " + zip, e);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        activity.refreshFiles();
    }
}
