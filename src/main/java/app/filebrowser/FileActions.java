/*
 * Static helpers behind the file browser's item actions. dispatchAction takes AppInfo items and
 * dispatchFileAction takes File items; both map an action string to a clipboard copy or cut, a
 * delete, a rename, a share, zip or unzip, or a properties dialog. Several actions first confirm
 * or collect input in an AlertDialog and then do the work in its OK handler. Some do it in place,
 * such as rename and the recycle-bin move, and others pass it to DeleteTask, ZipTask or UnzipTask.
 * Before copy, cut and delete, selectionCount is refreshed from the list adapter and then picks
 * the one-item or many-item text. Zipping always goes destination first, then name through
 * promptZipName, then ZipTask.
 */
package app.filebrowser;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.AppAdapter;

import com.welnenix.computerclauncher.LWinHomeLauncherActivity;
import com.welnenix.computerclauncher.R;

import app.listener.OperationListener;
import app.listener.UnzipListener;
import app.model.AppInfo;
import app.task.DeleteTask;
import app.task.UnzipTask;
import app.task.ZipTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class FileActions {
    protected static final String TAG = "FileActions";

    /**
     * Shared static count, refreshed by updateSelectionCount from the list adapter's selection
     * rather than from the items passed in. copySelected, cutSelected, moveToRecycleBin and
     * deleteFiles each refresh it and then read it to choose their message.
     */
    public static int selectionCount;

    /**
     * Only forwards to promptZipName. zipSelected calls it once the user has confirmed a
     * destination folder, so the name prompt is the second of two dialogs.
     */
    static void zipInto(File source, final LWinHomeLauncherActivity activity, File destination) {
        promptZipName(source, activity, destination);
    }

    /**
     * Puts items on the clipboard, then shows a toast. With one selection the toast names the
     * first file; otherwise it gives the count. Items must be File objects, as the cast on the
     * first one shows.
     */
    public static void copySelected(ArrayList items, final LWinHomeLauncherActivity activity) {
        updateSelectionCount(activity);
        FileUtils.setClipboard(items, 0);
        if (selectionCount == 1) {
            Toast.makeText(activity, activity.getString(R.string.copied_1_item, ((File) items.get(0)).getName()), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, activity.getString(R.string.copied_x_items, String.valueOf(selectionCount)), Toast.LENGTH_SHORT).show();
        }
        // Makes the platform rebuild the options menu, so onPrepareOptionsMenu runs again after
        // the clipboard changed.
        activity.invalidateOptionsMenu();
    }

    /**
     * Same steps as copySelected, but passes clipboard mode 1 instead of 0 and shows no toast.
     */
    public static void cutSelected(ArrayList items, final LWinHomeLauncherActivity activity) {
        updateSelectionCount(activity);
        FileUtils.setClipboard(items, 1);
        activity.invalidateOptionsMenu();
    }

    /**
     * Items are AppInfo. A file already in the RecycleBin folder under external storage is deleted
     * permanently. Any other file is moved into that folder.
     */
    public static void moveToRecycleBin(final ArrayList items, final LWinHomeLauncherActivity activity, OperationListener listener) {
        // The count must be fresh before the message below chooses the one-file or many-file text.
        updateSelectionCount(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(true);

        if (selectionCount == 1) {
            // For one selection the message shows the first item's File, formatted through its
            // toString().
            builder.setMessage(activity.getString(R.string.confirm_delete_1_file, ((AppInfo)items.get(0)).getFile()));
        } else {
            builder.setMessage(activity.getString(R.string.confirm_delete_x_files, String.valueOf(selectionCount)));
        }

        // This overrides the setCancelable(true) above, so the back key and outside taps do not
        // close the dialog; only OK or Cancel do.
        builder.setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each item is handled in its own try, so an IOException on one is printed
                        // and the loop goes on with the next. refreshFiles runs only after an item
                        // has gone through without an exception.
                        for (int i = 0; i < items.size(); i++) {
                            try {
                                // File.equals compares abstract paths, so only items whose direct
                                // parent is the bin folder are deleted for good. Anything else,
                                // including a file in a subfolder of the bin, takes the else
                                // branch.
                                if (((AppInfo) items.get(i)).getFile().getParentFile().equals(new File(Environment.getExternalStorageDirectory() + "/RecycleBin"))) {
                                    // A file that no longer exists is skipped, and the toast below
                                    // is still shown.
                                    if (((AppInfo) items.get(i)).getFile().exists()) {
                                        deleteRecursively(((AppInfo) items.get(i)).getFile());
                                    }
                                    Toast.makeText(activity, "Delete Sucessfully..", Toast.LENGTH_SHORT).show();
                                } else {
                                    File file = new File(Environment.getExternalStorageDirectory() + "/RecycleBin");
                                    // An entry the bin already holds under this name takes a
                                    // number first, so neither is overwritten
                                    File taken = new File(file, ((AppInfo) items.get(i)).getName());
                                    File kept = taken;
                                    // Example: the bin holds a.txt and (1) a.txt. n=1 finds (1)
                                    // a.txt taken, and n=2 gives (2) a.txt. The existing a.txt is
                                    // then renamed to (2) a.txt before the new one moves in.
                                    for (int n = 1; kept.exists(); n++) {
                                        kept = new File(file, "(" + n + ") " + taken.getName());
                                    }
                                    // When nothing clashed, kept equals taken and no rename
                                    // happens. A failed rename throws IOException, so this item is
                                    // skipped by the catch below.
                                    if (!kept.equals(taken) && !taken.renameTo(kept)) {
                                        throw new IOException("Unable to keep: " + taken);
                                    }
                                    // moveFile() moves a folder whole, and copies a file and
                                    // then deletes the source. An IOException is only logged and
                                    // the loop goes on with the next item.
                                    moveFile(((AppInfo) items.get(i)).getFile(), file);
                                    Toast.makeText(activity, " DELETE FILE Move To RecycleBin", Toast.LENGTH_SHORT).show();
                                }

                                activity.refreshFiles();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setTitle(R.string.action_delete_title);

        AlertDialog dialog = builder.create();
        if (activity != null) {
            dialog.show();
        }
    }

    /**
     * Confirms, then deletes File items permanently. The OK handler starts a separate DeleteTask
     * for each item, and the same listener is handed to every task.
     */
    public static void deleteFiles(final ArrayList items, final LWinHomeLauncherActivity activity, final OperationListener listener) {
        updateSelectionCount(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(true);

        if (selectionCount == 1) {
            // For one selection the message shows the full path of the first File.
            builder.setMessage(activity.getString(R.string.confirm_delete_1_file, ((File)items.get(0)).getPath()));
        } else {
            builder.setMessage(activity.getString(R.string.confirm_delete_x_files, String.valueOf(selectionCount)));
        }

        builder.setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        for (int i = 0; i < items.size(); i++) {
                            new DeleteTask(activity, listener).execute(((File)items.get(i)));
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setTitle(R.string.action_delete_title);

        AlertDialog dialog = builder.create();
        if (activity != null) {
            dialog.show();
        }
    }

    /**
     * Works depth first, deleting children before their folder, because File.delete() fails on a
     * non-empty directory. The first failure throws FileNotFoundException and stops the walk, and
     * anything deleted before it stays deleted. If listFiles() returns null for a folder, as it
     * does on an I/O error, requireNonNull throws NullPointerException instead.
     */
    public static void deleteRecursively(File path) throws FileNotFoundException {
        if (path.isDirectory()) {
            for (File child : Objects.requireNonNull(path.listFiles())) {
                deleteRecursively(child);
            }
        }

        if (!path.delete()) {
            throw new FileNotFoundException("Unable to delete: " + path);
        }
    }

    /**
     * Sums the lengths of all regular files below f, recursing into subfolders; folder entries add
     * nothing themselves. A missing path gives 0, and so does a plain file, because listFiles()
     * returns null for it; callers therefore use this only for directories. Example: a folder with
     * a 100-byte file and a subfolder holding a 50-byte file gives 150.
     */
    private static long calculateSize(File f) {
        long size = 0;
        if (!f.exists()) {
            return 0;
        }
        File[] files = f.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                size += files[i].isDirectory() ? calculateSize(files[i])
                        : files[i].length();
            }
        }
        return size;
    }

    /**
     * Items are AppInfo. zip, unzip, rename, share and props use only the first item. cut and copy
     * take every item's File, and delete takes the AppInfo list itself. An empty list throws
     * IndexOutOfBoundsException at items.get(0), a null action throws NullPointerException at the
     * switch, and an unknown action does nothing.
     */
    public static void dispatchAction(ArrayList items, String action, final LWinHomeLauncherActivity activity, OperationListener listener) {
        // File view of the selection, needed because copySelected and cutSelected cast their items
        // to File.
        ArrayList paths = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            paths.add(((AppInfo) items.get(i)).getFile());
        }
        final AppInfo item = (AppInfo) items.get(0);
        final File path = item.getFile();
        switch (action) {
            case "zip": {
                zipSelected(path, activity);
                break;
            }
            case "unzip": {
                // A one-element list, since promptUnzip hands all its files to one UnzipTask. No
                // listener is passed.
                List fileList = new ArrayList();
                fileList.add(path);
                promptUnzip(activity, fileList, null);
                break;
            }
            case "cut": {
                cutSelected(paths, activity);
                break;
            }
            case "copy": {
                copySelected(paths, activity);
                break;
            }
            case "rename": {
                showRenameDialog(path, activity, listener);
                break;
            }
            case "delete": {
                // Delete here goes through the recycle bin, unlike in dispatchFileAction, which
                // deletes permanently through DeleteTask.
                moveToRecycleBin(items, activity, listener);
                break;
            }
            case "share": {
                shareFile(path, activity);
                break;
            }
            case "props": {
                showItemProperties(item, activity);
                break;
            }
            case "cancel": {
                // Cancel finishes the whole activity.
                activity.finish();
                break;
            }
        }
    }

    /**
     * Same dispatch for lists of File. Items are cast to File, delete is permanent through
     * deleteFiles, and props reads size and date from the File itself. The empty-list, null-action
     * and unknown-action cases behave as in dispatchAction.
     */
    public static void dispatchFileAction(ArrayList items, String action, final LWinHomeLauncherActivity activity, OperationListener listener) {
        ArrayList paths = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            paths.add(((File) items.get(i)));
        }
        final File path = ((File) items.get(0));
        switch (action) {
            case "zip": {
                zipSelected(path, activity);
                break;
            }
            case "unzip": {
                List fileList = new ArrayList();
                fileList.add(path);
                promptUnzip(activity, fileList, null);
                break;
            }
            case "cut": {
                cutSelected(paths, activity);
                break;
            }
            case "copy": {
                copySelected(paths, activity);
                break;
            }
            case "rename": {
                showRenameDialog(path, activity, listener);
                break;
            }
            case "delete": {
                deleteFiles(items, activity, listener);
                break;
            }
            case "share": {
                shareFile(path, activity);
                break;
            }
            case "props": {
                showFileProperties(path, activity);
                break;
            }
            case "cancel": {
                activity.finish();
                break;
            }
        }
    }

    private static void updateSelectionCount(final LWinHomeLauncherActivity activity) {
        // Requires the list view's adapter to be an AppAdapter; any other adapter throws
        // ClassCastException.
        selectionCount = ((AppAdapter) activity.getListView().getAdapter()).getSelectedCount();
    }

    /**
     * Uses base 1024 and always two decimals: below 1048576 bytes the result is in KB, then MB,
     * then GB. Examples: 1536 gives 1.50 KB, 5242880 gives 5.00 MB, and 0 gives 0.00 KB. Sizes of
     * 1099511627776 bytes or more return an empty string.
     */
    public static String formatSize(long size) {
        NumberFormat formatter = new DecimalFormat("0.00");
        // Float keeps the divisions fractional. Its precision is far finer than the two decimals
        // printed for sizes in this range.
        float value = size;
        if (value < 1048576f) {
            return formatter.format(value / 1024f) + " KB";
        } else if (value < 1073741824f) {
            return formatter.format(value / 1048576f) + " MB";
        } else if (value < 1099511627776f) {
            return formatter.format(value / 1073741824f) + " GB";
        }
        return "";
    }

    /**
     * A folder is moved whole by renaming it into dir. A file's copy is written into dir under the
     * same name, which must already exist; otherwise FileOutputStream throws. A file with that name
     * in dir is overwritten. The source is deleted only after transferTo() has moved every byte.
     */
    public static void moveFile(File file, File dir) throws IOException {
        File newFile = new File(dir, file.getName());
        if (file.isDirectory()) {
            if (!file.renameTo(newFile)) {
                throw new IOException("Unable to move: " + file);
            }
            return;
        }
        FileChannel outputChannel = null;
        FileChannel inputChannel = null;
        try {
            // The output is opened first, which creates or truncates the target before the source
            // is opened.
            outputChannel = new FileOutputStream(newFile).getChannel();
            inputChannel = new FileInputStream(file).getChannel();
            // One call may move fewer bytes than asked, so it goes on from where the last stopped
            long size = inputChannel.size();
            for (long done = 0; done < size; ) {
                done += inputChannel.transferTo(done, size - done, outputChannel);
            }
            // The input is closed before delete(), so the source is not held open while it is
            // removed. The second close in finally has no effect on a channel that is already
            // closed.
            inputChannel.close();
            file.delete();
        } finally {
            if (inputChannel != null) inputChannel.close();
            if (outputChannel != null) outputChannel.close();
        }
    }

    /**
     * The title shows the destination path. On OK the typed text becomes the ZipTask name, and
     * source is handed to execute(); nothing about the name is checked here.
     */
    private static void promptZipName(final File source, final LWinHomeLauncherActivity activity, final File destination) {
        final EditText input = new EditText(activity);
        input.setHint(activity.getString(R.string.zip_prepend_text));
        input.setSingleLine();
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.zip_title, destination.getAbsolutePath()))
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CharSequence name = input.getText();
                        new ZipTask(name.toString(), destination, activity).execute(source);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Inflates dialog_rename with the current name filled in. The layout's own OK, cancel and
     * close buttons are wired in place of builder buttons, so show() runs before their listeners
     * are set. OK renames the file inside its parent folder and then dismisses the dialog.
     */
    public static void showRenameDialog(final File file, final LWinHomeLauncherActivity activity, final OperationListener listener) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(activity);
        final View view = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_rename, null);
        EditText et = view.findViewById(R.id.CurrentFileName);
        et.setText(file.getName());
        builder.setView(view);
        final AlertDialog dialog = builder
                .show();
        ImageButton butok = view.findViewById(R.id.okbtn);
        ImageButton butcancel = view.findViewById(R.id.cancelbtn);
        ImageButton xbtn = view.findViewById(R.id.xbtn);
        EditText editname = view.findViewById(R.id.CurrentFileName);
        butok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // et and editname are the same view found twice, so this reads whatever the user
                // typed over the prefilled name.
                CharSequence name = editname.getText();
                try {
                    // The new File stays in the same parent folder. A name that contains a
                    // separator resolves to a path below that folder.
                    File newFile = new File(file.getParentFile(), name.toString());
                    if (file.renameTo(newFile)) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                        // renameTo does not change file, because File objects are immutable.
                        // getName() here therefore still gives the old name, followed by the new
                        // one.
                        Toast.makeText(activity, activity.getString(R.string.rename_successful, file.getName(),name ), Toast.LENGTH_SHORT).show();
                        activity.refreshFiles();
                    } else {
                        // A false return carries no cause, so the listener gets a bare Exception.
                        if (listener != null) {listener.onFailure(new Exception());}
                        if(activity != null) {
                            new AlertDialog.Builder(activity)
                                    .setTitle(activity.getString(R.string.error))
                                    .setMessage(activity.getString(R.string.rename_failed, file.getName()))
                                    .show();
                        }
                    }
                } catch (Exception e) {
                    // Exceptions thrown by the attempt land here, such as a SecurityException from
                    // renameTo. They are logged and reported in an alert with a warning icon.
                    if (listener != null) {listener.onFailure(e);}
                    Log.e(TAG, "Error occured while renaming path", e);
                    if(activity != null) {
                        new AlertDialog.Builder(activity)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setTitle(activity.getString(R.string.error))
                                .setMessage(activity.getString(R.string.rename_failed, file.getName()))
                                .show();
                    }
                }
                // Runs on success and on both failure paths.
                dialog.dismiss();
            }
        });

        xbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        butcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        builder.create();
    }

    public static void shareFile(File file, Context context) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        Uri uri = Uri.fromFile(file);
        MimeTypeMap mt = MimeTypeMap.getSingleton();
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String mimeType = mt.getMimeTypeFromExtension(extension);
        shareIntent.setType(mimeType);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType(mimeType == null ? "*/*" : mimeType);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.action_share_file)));
    }

    /**
     * Fills dialog_properties from an AppInfo. A folder's size is summed from disk with
     * calculateSize, while a file's size comes from item.getSize(). The layout's OK, cancel and
     * close buttons each only dismiss the dialog.
     */
    public static void showItemProperties(final AppInfo item, final LWinHomeLauncherActivity activity) {
        if (activity != null && item == null) {
            return;
        }
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(activity);
        final View view = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_properties, null);

        if (item.getFile().isDirectory()) {
            ((TextView) view.findViewById(R.id.TVFileSize)).setText("" + formatSize(calculateSize(item.getFile())));
        } else {

            ((TextView) view.findViewById(R.id.TVFileSize)).setText("" + formatSize(item.getSize()));
        }
        ((TextView) view.findViewById(R.id.TVFileName)).setText(item.getName());
        ((TextView) view.findViewById(R.id.TVFilePath)).setText(item.getFile().getAbsolutePath());
        // The pattern gives day, short month name and four-digit year, two spaces, then 12-hour
        // time with an AM/PM marker, all in the default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy  hh:mm a");
        String modified = dateFormat.format(item.getLastModified());

        ((TextView) view.findViewById(R.id.TVlastModified)).setText(modified + "");
        builder.setView(view);
        final AlertDialog dialog = builder
                .show();
        ImageButton butok = view.findViewById(R.id.okbtn);
        ImageButton butcancel = view.findViewById(R.id.cancelbtn);
        ImageButton xbtn = view.findViewById(R.id.xbtn);

        butok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        xbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        butcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        builder.create();
    }

    /**
     * Same dialog as showItemProperties, but name, size and date all come from the File itself.
     */
    public static void showFileProperties(final File file, final LWinHomeLauncherActivity activity) {
        if (activity != null && file == null) return;

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(activity);
        final View view = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_properties, null);

        if (file.isDirectory()) {
            ((TextView) view.findViewById(R.id.TVFileSize)).setText("" + formatSize(calculateSize(file)));
        } else {

            ((TextView) view.findViewById(R.id.TVFileSize)).setText("" + formatSize(file.length()));
        }
        ((TextView) view.findViewById(R.id.TVFileName)).setText(file.getName());
        ((TextView) view.findViewById(R.id.TVFilePath)).setText(file.getAbsolutePath());
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy  hh:mm a");
        // lastModified() returns a long. DateFormat.format(Object) accepts a Number as
        // milliseconds since the epoch, so 0 from a missing file prints the epoch moment.
        String modified = dateFormat.format(file.lastModified());

        ((TextView) view.findViewById(R.id.TVlastModified)).setText(modified + "");
        builder.setView(view);
        final AlertDialog dialog = builder
                .show();
        ImageButton butok = view.findViewById(R.id.okbtn);
        ImageButton butcancel = view.findViewById(R.id.cancelbtn);
        ImageButton xbtn = view.findViewById(R.id.xbtn);

        butok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        xbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        butcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        builder.create();
    }

    /**
     * Asks for a destination folder and, on OK, starts a single UnzipTask for all files. A
     * destination that exists as a regular file is rejected by throwing FileNotFoundException.
     * That shares the catch with any other failure in the handler and shows the read-only warning.
     */
    public static void promptUnzip(final LWinHomeLauncherActivity activity, final List files, final UnzipListener listener) {
        final EditText input = new EditText(activity);
        input.setSingleLine();
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.theme_unzip_destination_title))
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CharSequence destination = input.getText();
                        try {
                            File dest = new File(destination.toString());
                            if (dest.isFile() && dest.exists()) {
                                throw new FileNotFoundException();
                            }
                            // toArray(new File[0]) needs every element to be a File. Any other
                            // element throws ArrayStoreException, which the catch below handles.
                            new UnzipTask(activity, dest).execute(new ArrayList(files).toArray(new File[0]));
                        } catch (Exception e) {
                            Log.e(TAG, "Error unzipping to path" + destination, e);
                            new AlertDialog.Builder(activity)
                                    .setTitle(activity.getString(R.string.error))
                                    .setMessage(activity.getString(R.string.unzip_warning_destination_readonly))
                                    .show();
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
        // The prefill is written after show(). The EditText is the same view inside the dialog, so
        // the cache path appears as editable text.
        input.setText(activity.getCacheFile().getAbsolutePath());
    }

    /**
     * When SortPreferences has a saved zip destination, goes straight to the name prompt.
     * Otherwise it first asks for a folder, prefilled with the cache path and titled like the
     * unzip prompt, then calls zipInto. The outer catch covers failures while reading the
     * preference or building dialogs; failures after OK is pressed go to the inner catch.
     */
    public static void zipSelected(final File file, final LWinHomeLauncherActivity activity) {
        try {
            File destination = new SortPreferences(activity).getZipDestination();
            if (destination == null) {
                final EditText input = new EditText(activity);
                input.setSingleLine();
                new AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.theme_unzip_destination_title))
                        .setView(input)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CharSequence destination = input.getText();
                                try {
                                    File dest = new File(destination.toString());
                                    // Only an existing regular file is rejected here. A path that
                                    // does not exist yet is passed on unchanged.
                                    if (dest.isFile() && dest.exists()) {
                                        throw new FileNotFoundException();
                                    }
                                    zipInto(file, activity, dest);
                                } catch (Exception e) {
                                    Log.e(TAG, "Error zipping to path" + destination, e);
                                    new AlertDialog.Builder(activity)
                                            .setTitle(activity.getString(R.string.error))
                                            .setMessage(activity.getString(R.string.zip_warning_destination_readonly))
                                            .show();
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                input.setText(activity.getCacheFile().getAbsolutePath());
            } else {
                promptZipName(file, activity, destination);
            }
        } catch (Exception e) {
            Log.e(TAG, "Zip destination was invalid", e);
            // The error dialog is posted through runOnUiThread, so it is built on the UI thread
            // whichever thread called zipSelected.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(activity)
                            .setTitle(activity.getString(R.string.error))
                            .setMessage(activity.getString(R.string.zip_warning_destination_invalid))
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            });
        }
    }
}
