/*
 * Drives the launcher's file menu end to end under Robolectric. Each test writes files under a
 * temporary folder that serves as external storage, selects rows by tapping them in the activity's
 * list, picks a menu item, and then answers the dialogs that follow. The helpers all act on the
 * dialog shown last, so each answer or ok applies to whatever the previous step opened. AsyncTask
 * work runs inline, and the main looper is idled after each step, so the file system can be
 * checked right after a click.
 */
package app.filebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import app.adapter.AppAdapter;
import app.listener.OperationListener;
import app.model.AppInfo;

import com.welnenix.computerclauncher.LWinHomeLauncherActivity;
import com.welnenix.computerclauncher.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FileActionsTest {
    /**
     * Positions are the menu item ids, because run() clicks MENU.indexOf(action). So cut is 2 and
     * copy is 3, the same ids the launcher tests click directly, and reordering this list changes
     * which action runs.
     */
    private static final List<String> MENU = Arrays.asList("zip", "unzip", "cut", "copy", "rename", "delete", "share", "props", "cancel");
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File root;
    private LWinHomeLauncherActivity activity;

    @Before
    public void startLauncher() throws Exception {
        root = tmp.newFolder("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // a.txt is written before the activity starts so that it is already listed; at 1536 bytes
        // it gives the props test its 1.50 KB (1536 / 1024).
        write("a.txt", 1536);
        // Tasks run their background part at once; idle() then delivers their results
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Built only after the storage path and the executor are set, because setup() already
        // lists the folder.
        activity = Robolectric.buildActivity(LWinHomeLauncherActivity.class).setup().get();
    }

    /**
     * Creates any missing parent folders so that nested names such as f/g.txt work, fills the file
     * with size zero bytes, and returns it for tests that need its folders.
     */
    private File write(String name, int size) throws Exception {
        File file = new File(root, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    // Selects the named rows, then runs the menu's action
    private void run(String action, String... names) {
        // Refreshes first so that files written after setup appear as rows; idle() lets the
        // refresh finish before rows are searched.
        activity.refreshFiles();
        idle();
        AppAdapter adapter = (AppAdapter) activity.getListView().getAdapter();
        for (String name : names) {
            // Every row with a matching name gets one click, and a name with no row is skipped
            // without error; a click on a row that is already selected would unselect it.
            for (int i = 0; i < adapter.getCount(); i++) {
                if (((AppInfo) adapter.getItem(i)).getName().equals(name)) {
                    shadowOf(activity.getListView()).performItemClick(i);
                }
            }
        }
        shadowOf(activity).clickMenuItem(MENU.indexOf(action));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the dialog shown most recently; the helpers below all act on it, so they must be
     * called in the order the dialogs open.
     */
    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    // Types text into the latest dialog's field and presses OK
    private static void answer(String text) {
        ((EditText) shadowOf(dialog()).getView()).setText(text);
        ok();
    }

    private static void ok() {
        // The positive button runs its handler, and idle() then delivers posted work and task
        // results before the test checks any files.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Reads a TextView of the latest dialog by id; the properties test uses it for that dialog's
     * fields.
     */
    private static String text(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    @Test
    public void deleteMovesSelectionToRecycleBinAndDeletesFilesAlreadyThere() throws Exception {
        write("b.txt", 2);
        write("f/g.txt", 3);
        run("delete", "a.txt", "b.txt", "f");
        // The count is of selected rows: f is one row even though it holds g.txt.
        assertEquals("Delete 3 files?", shadowOf(dialog()).getMessage().toString());
        ok();
        File bin = new File(root, "RecycleBin");
        assertFalse(new File(root, "a.txt").exists());
        // The file keeps its size in the bin, and folder f moves whole with g.txt inside it.
        assertEquals(1536, new File(bin, "a.txt").length());
        assertEquals(3, new File(bin, "f/g.txt").length());
        assertFalse(new File(root, "f").exists());
        // Only RecycleBin is left in the root, so it is row 0, which the long press below opens.
        assertEquals(1, activity.getListView().getAdapter().getCount());

        // The launcher opens RecycleBin on a long press; a delete there is for good
        activity.getListView().getOnItemLongClickListener().onItemLongClick(activity.getListView(), null, 0, 0);
        // run() refreshes the open folder, so the rows searched now are the ones inside
        // RecycleBin.
        run("delete", "a.txt", "f");
        ok();
        assertFalse(new File(bin, "a.txt").exists());
        assertFalse(new File(bin, "f").exists());
        assertEquals("Delete Sucessfully..", ShadowToast.getTextOfLatestToast());
        // b.txt was not selected, so it remains and is the only row.
        assertTrue(new File(bin, "b.txt").exists());
        assertEquals(1, activity.getListView().getAdapter().getCount());
    }

    @Test
    public void filesOfOneNameFromTwoFoldersAreBothKeptInRecycleBin() throws Exception {
        // This second a.txt sits in folder c, which sorts ahead of RecycleBin and is therefore row
        // 0 for the long press below.
        write("c/a.txt", 2);
        run("delete", "a.txt");
        ok();
        activity.getListView().getOnItemLongClickListener().onItemLongClick(activity.getListView(), null, 0, 0);
        run("delete", "a.txt");
        ok();
        File bin = new File(root, "RecycleBin");
        // On a name clash the newest arrival takes the plain name, and the file already in the bin
        // is kept as "(1) a.txt": 2 bytes from c, 1536 bytes from the root.
        assertEquals(2, new File(bin, "a.txt").length());
        assertEquals(1536, new File(bin, "(1) a.txt").length());
    }

    @Test
    public void deleteFilesDeletesThroughDeleteTaskAndReportsToListener() throws Exception {
        // Listener calls are appended in order, so positions in this list follow the file list.
        final List<Object> reports = new ArrayList<>();
        OperationListener listener = new OperationListener() {
            public void onSuccess() { reports.add("ok"); }
            public void onFailure(Exception e) { reports.add(e); }
        };
        File folder = write("f/g/h.txt", 3).getParentFile().getParentFile();
        File missing = new File(root, "missing");
        // Calls the action without the menu, on a folder with nested content, a file, and a path
        // that does not exist.
        FileActions.dispatchFileAction(new ArrayList(Arrays.asList(folder, new File(root, "a.txt"), missing)), "delete", activity, listener);
        // Even this direct call asks for confirmation before anything is removed.
        ok();
        assertFalse(folder.exists());
        assertFalse(new File(root, "a.txt").exists());
        // One report per file, in list order: the folder and a.txt succeed, and the missing path
        // fails with FileNotFoundException.
        assertEquals(Arrays.asList("ok", "ok"), reports.subList(0, 2));
        assertTrue(reports.get(2) instanceof FileNotFoundException);
    }

    @Test
    public void zipAsksForFolderThenNameAndWritesArchive() throws Exception {
        write("docs/x.txt", 5);
        run("zip", "docs");
        // The first dialog asks for a folder and starts filled with the app's cache path.
        assertEquals(activity.getCacheDir().getAbsolutePath(), ((EditText) shadowOf(dialog()).getView()).getText().toString());
        File out = new File(tmp.getRoot(), "out");
        // The folder does not exist yet; the check below reads docs.zip from it, so it is created
        // when the archive is written.
        answer(out.getPath());
        assertEquals("Zip into " + out.getAbsolutePath(), shadowOf(dialog()).getTitle().toString());
        answer("docs.zip");
        try (ZipFile zip = new ZipFile(new File(out, "docs.zip"))) {
            // Entry names start with the selected folder's name, and the folder also gets its own
            // directory entry.
            assertEquals(5, zip.getEntry("docs/x.txt").getSize());
            assertTrue(zip.getEntry("docs/").isDirectory());
        }

        run("zip", "docs");
        // A file path given as the destination brings up the read-only warning instead of the name
        // dialog.
        answer(new File(root, "a.txt").getPath());
        assertEquals(activity.getString(R.string.zip_warning_destination_readonly), shadowOf(dialog()).getMessage().toString());

        // With a destination stored in preferences, the folder question is skipped and the name
        // dialog opens at once.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("zip_destination", out.getPath()).commit();
        run("zip", "docs");
        assertEquals("Zip into " + out.getAbsolutePath(), shadowOf(dialog()).getTitle().toString());
    }

    @Test
    public void unzipExtractsIntoFolderAndWarnsOnFileDestination() throws Exception {
        // Builds an archive with a folder entry and a file holding hello.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(root, "arch.zip")))) {
            zip.putNextEntry(new ZipEntry("d/"));
            zip.putNextEntry(new ZipEntry("d/y.txt"));
            zip.write("hello".getBytes());
        }
        run("unzip", "arch.zip");
        File out = new File(tmp.getRoot(), "unzipped");
        // Extraction creates the missing destination folder and keeps the entry's subfolder d.
        answer(out.getPath());
        assertEquals("hello", new String(Files.readAllBytes(new File(out, "d/y.txt").toPath())));

        run("unzip", "arch.zip");
        answer(new File(root, "a.txt").getPath());
        assertEquals(activity.getString(R.string.unzip_warning_destination_readonly), shadowOf(dialog()).getMessage().toString());
    }

    @Test
    public void renameRenamesAndShowsErrorWhenNameCannotBeTaken() {
        run("rename", "a.txt");
        // The rename dialog has its own layout, and its field starts with the current name; its ok
        // button renames at once, so no idle is needed.
        EditText name = dialog().findViewById(R.id.CurrentFileName);
        assertEquals("a.txt", name.getText().toString());
        name.setText("n.txt");
        dialog().findViewById(R.id.okbtn).performClick();
        assertTrue(new File(root, "n.txt").exists());
        assertFalse(new File(root, "a.txt").exists());

        run("rename", "n.txt");
        ((EditText) dialog().findViewById(R.id.CurrentFileName)).setText("no/such/n.txt");
        // A name that points into folders that do not exist cannot be taken; the dialog then
        // reports the old name, and the file stays where it was.
        dialog().findViewById(R.id.okbtn).performClick();
        assertEquals("Could not rename n.txt", shadowOf(dialog()).getMessage().toString());
        assertTrue(new File(root, "n.txt").exists());
    }

    @Test
    public void shareStartsChooserForFile() {
        run("share", "a.txt");
        // Share opens a chooser that wraps a SEND intent whose stream is the file's file Uri.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(new File(root, "a.txt")), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void propsShowsNameSizeAndDate() throws Exception {
        write("p/one", 1024);
        write("p/q/two", 1024);
        new File(root, "p").setLastModified(992606400000L); // 15 June 2001, noon UTC
        run("props", "p");
        assertEquals("p", text(R.id.TVFileName));
        assertEquals(new File(root, "p").getAbsolutePath(), text(R.id.TVFilePath));
        // The folder's size is the sum of every file below it, the nested q/two included: 2048 /
        // 1024 gives 2.00 KB, shown with two decimals.
        assertEquals("2.00 KB", text(R.id.TVFileSize));
        // The date text begins with the day, short month and year of the folder's own modified
        // time.
        assertTrue(text(R.id.TVlastModified).startsWith("15-Jun-2001"));

        run("props", "a.txt");
        assertEquals("1.50 KB", text(R.id.TVFileSize));
        dialog().findViewById(R.id.cancelbtn).performClick();
        // The dialog's own cancel button dismisses it.
        assertFalse(dialog().isShowing());
    }

    @Test
    public void cancelFinishesLauncherOnlyWithARowSelected() {
        // With no row selected, cancel leaves the launcher running.
        run("cancel");
        assertFalse(activity.isFinishing());
        run("cancel", "a.txt");
        assertTrue(activity.isFinishing());
    }
}
