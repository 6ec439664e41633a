/*
 * Deletes each given file or folder on a background thread, then reports success or the exception
 * to the listener on the UI thread.
 */
package app.task;

import android.os.AsyncTask;

import app.filebrowser.FileActions;
import app.listener.OperationListener;

import com.welnenix.computerclauncher.LWinHomeLauncherActivity;

import java.io.File;

/**
 * Deletes files and folders with all they hold off the UI thread, then tells the listener.
 */
public class DeleteTask extends AsyncTask<File, Void, Exception> {
    private final OperationListener listener;

    public DeleteTask(LWinHomeLauncherActivity activity, OperationListener listener) {
        this.listener = listener;
    }

    @Override
    protected Exception doInBackground(File... files) {
        // The first failure ends the loop, so any later files stay in place. The exception is
        // returned as the result rather than thrown, so that onPostExecute can hand it to
        // onFailure.
        try {
            for (File file : files) {
                FileActions.deleteRecursively(file);
            }
            return null;
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Exception error) {
        if (error == null) {
            listener.onSuccess();
        } else {
            listener.onFailure(error);
        }
    }
}
