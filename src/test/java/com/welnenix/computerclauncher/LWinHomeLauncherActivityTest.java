/*
 * Checks the launcher's file list under Robolectric: listing and sorting a temporary folder that
 * serves as external storage, selection highlights, name filters, folder navigation, copy, cut and
 * paste, the options menu and the activities it starts, voice results and the signal icon. Every
 * test starts from the same five rows, built in fillFolder with sizes and modified times chosen so
 * that each sort order gives a different sequence. Rows are found by name, and selecting, opening
 * and pasting go through the activity's own list listeners and menu items.
 */
package com.welnenix.computerclauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.SpeechRecognizer;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import app.adapter.AppAdapter;
import app.adapter.FileAdapter;
import app.model.AppInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LWinHomeLauncherActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File root;
    private LWinHomeLauncherActivity activity;

    @Before
    public void fillFolder() throws Exception {
        root = tmp.newFolder("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // Sizes of 30, 10 and 20 bytes and times of 3000, 1000 and 4000 seconds make the orders by
        // name, size and time all differ.
        write("b.txt", 30, 3000);
        write("A.md", 10, 1000);
        write("d.txt", 20, 4000);
        new File(root, "c").mkdir();
        write("c/x", 1, 0);
        // Set after c/x is written, because adding x changes the folder's time; 2000_000 ms is
        // 2000 s, which falls between A.md and b.txt.
        new File(root, "c").setLastModified(2000_000);
        activity = Robolectric.buildActivity(LWinHomeLauncherActivity.class).setup().get();
    }

    private void write(String name, int size, long seconds) throws Exception {
        File file = new File(root, name);
        Files.write(file.toPath(), new byte[size]);
        // Times are given in seconds here and turned into milliseconds for setLastModified.
        file.setLastModified(seconds * 1000);
    }

    private AppAdapter adapter() {
        return (AppAdapter) activity.getListView().getAdapter();
    }

    /**
     * Row names in adapter order, reflecting any filter in force.
     */
    private List<String> rows() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter().getCount(); i++) {
            names.add(((AppInfo) adapter().getItem(i)).getName());
        }
        return names;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // Runs the filters' worker threads, then delivers their results
    private static void settle() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        // The main looper is idled once more because a worker may post its results after the main
        // looper was idled inside the loop.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(String name) {
        ListView list = activity.getListView();
        // indexOf gives -1 for a name that is not shown, so callers must pass a listed name.
        int position = rows().indexOf(name);
        shadowOf(list).performItemClick(position);
    }

    @Test
    public void listsFolderInComparatorOrderInEachViewType() {
        // Folders come first, then files, each sorted by name ignoring case: c comes before
        // RecycleBin, and A.md before b.txt. RecycleBin is listed even though the test never
        // creates it.
        assertEquals(Arrays.asList("c", "RecycleBin", "A.md", "b.txt", "d.txt"), rows());
        ListView list = activity.getListView();
        for (int type = 1; type <= 8; type++) {
            adapter().setViewType(type);
            // Types 5, 6 and 8 use the detail layout with its own name and count views; the other
            // types use label.
            boolean detail = type == 5 || type == 6 || type == 8;
            View row = adapter().getView(0, null, list);
            assertEquals("c", text(row, detail ? R.id.detail_name : R.id.label));
            if (detail) {
                // c holds one file, x, so its count is 1.
                assertEquals("1", text(row, R.id.detail_count));
            }
            if (type == 6 || type == 8) {
                // Row 3 is b.txt: 30 / 1024 is about 0.029, shown as 0.03 KB.
                assertTrue(text(adapter().getView(3, null, list), R.id.detail_info).startsWith("0.03 KB"));
            }
        }
        adapter().setViewType(1);
        // Icons come from resources: the folder icon for c, the file icon for A.md.
        assertEquals(R.drawable.ic_folder, iconRes(adapter().getView(0, null, list)));
        assertEquals(R.drawable.ic_file, iconRes(adapter().getView(2, null, list)));
    }

    private int iconRes(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sortPreferencesReorderTheRows() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("sort_order", "SIZE").putInt("sort_direction", -1).commit();
        activity.refreshFiles();
        // 30, 20 and 10 bytes give b.txt, d.txt, A.md.
        assertEquals(Arrays.asList("b.txt", "d.txt", "A.md"), rows().subList(2, 5));
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("sort_order", "MTIME").putInt("sort_direction", 1).putBoolean("folders_first", false).commit();
        activity.refreshFiles();
        assertEquals(Arrays.asList("A.md", "c", "b.txt", "d.txt", "RecycleBin"), rows());
    }

    private static int background(View row) {
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void tapSelectsAndUnselectsRow() {
        ListView list = activity.getListView();
        tap("b.txt");
        assertEquals(1, adapter().getSelectedCount());
        assertEquals("b.txt", ((AppInfo) adapter().getSelected().get(0)).getName());
        // b.txt is row 3; selected rows get this translucent blue background and the others stay
        // transparent.
        assertEquals(Color.parseColor("#3366A7E8"), background(adapter().getView(3, null, list)));
        tap("b.txt");
        assertEquals(0, adapter().getSelectedCount());
        assertEquals(Color.TRANSPARENT, background(adapter().getView(3, null, list)));
    }

    @Test
    public void filtersNarrowRowsByNameAndEmptyTextRestoresThem() {
        ListView list = activity.getListView();
        tap("b.txt");
        // Matching ignores case, so TXT finds b.txt and d.txt.
        adapter().new AppFilter().filter("TXT");
        settle();
        assertEquals(Arrays.asList("b.txt", "d.txt"), rows());
        // The highlight moves with the selected row
        assertEquals(Color.parseColor("#3366A7E8"), background(adapter().getView(0, null, list)));
        assertEquals(Color.TRANSPARENT, background(adapter().getView(1, null, list)));
        adapter().new AppFilter().filter("");
        settle();
        // An empty text brings back all five rows.
        assertEquals(5, adapter().getCount());

        // This adapter works on the raw folder listing, whose order is not fixed, so the index of
        // A.md is looked up rather than assumed.
        FileAdapter files = new FileAdapter(activity, Arrays.asList(root.listFiles()));
        files.toggleSelection(Arrays.asList(root.listFiles()).indexOf(new File(root, "A.md")));
        files.getFilter().filter("Md");
        settle();
        assertEquals(1, files.getCount());
        View row = files.getView(0, null, list);
        assertEquals("A.md", ((TextView) row.findViewById(R.id.txtName)).getText());
        // FileAdapter marks selected rows with a lighter tint than AppAdapter uses.
        assertEquals(Color.parseColor("#1A66A7E8"), background(row));
        files.getFilter().filter("");
        settle();
        // After the empty filter, getFileCount counts all five entries again.
        assertEquals(5, files.getFileCount());
    }

    // Long-presses the named row, as ListView does
    private void open(String name) {
        ListView list = activity.getListView();
        int position = rows().indexOf(name);
        // Calls the listener directly with a null view and an id equal to the position.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
    }

    @Test
    public void menuShowsOnTheActionBar() {
        assertTrue(activity.getActionBar().isShowing());
        settle();
        // The framework action bar is a Toolbar with the platform id action_bar; the settle()
        // above first lets the posted menu build run.
        int barId = activity.getResources().getIdentifier("action_bar", "id", "android");
        Toolbar bar = activity.getWindow().getDecorView().findViewById(barId);
        // VOICE is this item's id and, in a later test, also the request code.
        assertEquals("voice search", bar.getMenu().findItem(LWinHomeLauncherActivity.VOICE).getTitle());
    }

    @Test
    public void longPressOpensFolderAndBackGoesUpUntilTheRoot() {
        // Long-pressing a file leaves the list unchanged; only the folder opens.
        open("b.txt");
        open("c");
        assertEquals(Collections.singletonList("x"), rows());
        activity.onBackPressed();
        assertEquals(5, rows().size());
        assertFalse(activity.isFinishing());
        // Back at the root finishes the launcher instead of going further up.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void copyOrCutThenPasteIntoAnOpenedFolder() throws Exception {
        tap("b.txt");
        tap("d.txt");
        // Copy and cut are menu items 3 and 2, and the selection is held until paste.
        shadowOf(activity).clickMenuItem(3); // copy
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // The paste item exists only while something is copied or cut.
        assertNotNull(menu.findItem(LWinHomeLauncherActivity.PASTE));

        open("c");
        shadowOf(activity).clickMenuItem(LWinHomeLauncherActivity.PASTE);
        // Pasted files join the folder's rows in name order.
        assertEquals(Arrays.asList("b.txt", "d.txt", "x"), rows());
        assertEquals(30, new File(root, "c/b.txt").length());
        // A copy leaves the original in place.
        assertTrue(new File(root, "b.txt").exists());
        menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // Paste clears what was held, so the paste item goes away.
        assertNull(menu.findItem(LWinHomeLauncherActivity.PASTE));

        // A folder moves whole
        activity.onBackPressed();
        // Only c is selected now, so only c moves below.
        tap("c");
        shadowOf(activity).clickMenuItem(2); // cut
        open("RecycleBin");
        shadowOf(activity).clickMenuItem(LWinHomeLauncherActivity.PASTE);
        assertEquals(Collections.singletonList("c"), rows());
        // Cut and paste move the folder with everything in it, including the d.txt pasted earlier,
        // and c no longer exists at the root.
        assertEquals(20, new File(root, "RecycleBin/c/d.txt").length());
        assertEquals(1, new File(root, "RecycleBin/c/x").length());
        assertFalse(new File(root, "c").exists());
    }

    @Test
    public void copiedFolderPastesWithAllItHolds() throws Exception {
        new File(root, "c/y").mkdir();
        new File(root, "e").mkdir();
        write("c/y/z", 2, 0);
        // Refreshes so that e, made after setup, appears as a row.
        activity.refreshFiles();
        tap("c");
        shadowOf(activity).clickMenuItem(3); // copy
        open("e");
        shadowOf(activity).clickMenuItem(LWinHomeLauncherActivity.PASTE);
        assertEquals(Collections.singletonList("c"), rows());
        assertEquals(1, new File(root, "e/c/x").length());
        // The copy goes down through nested folders: y/z arrives in e/c too, and the source keeps
        // its own.
        assertEquals(2, new File(root, "e/c/y/z").length());
        assertEquals(2, new File(root, "c/y/z").length());
    }

    @Test
    public void menuOpensSettingsTutorialAndVoiceSearch() {
        shadowOf(activity).clickMenuItem(LWinHomeLauncherActivity.SETTINGS);
        // Settings opens LWinLuncherSettingActivity.
        assertEquals(LWinLuncherSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(LWinHomeLauncherActivity.TUTORIAL);
        Intent tutorial = shadowOf(activity).getNextStartedActivity();
        assertEquals(TutorialNotificationSettingActivity.class.getName(), tutorial.getComponent().getClassName());
        // The tutorial activity is started with no extras at all.
        assertNull(tutorial.getExtras());
        shadowOf(activity).clickMenuItem(LWinHomeLauncherActivity.VOICE);
        ShadowActivity.IntentForResult voice = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(VoiceRecognitionActivity.class.getName(), voice.intent.getComponent().getClassName());
        // Voice search is started for a result, with the default locale's tag and display name
        // passed as extras.
        assertEquals(LWinHomeLauncherActivity.VOICE, voice.requestCode);
        assertEquals(Locale.getDefault().toLanguageTag(), voice.intent.getStringExtra("SpeechLng"));
        assertEquals(Locale.getDefault().getDisplayName(), voice.intent.getStringExtra("Language"));
    }

    @Test
    public void voiceResultNarrowsTheRows() {
        shadowOf(activity).clickMenuItem(LWinHomeLauncherActivity.VOICE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Builds the voice activity from the same intent the launcher sent, so the locale extras
        // are in place.
        VoiceRecognitionActivity voice = Robolectric.buildActivity(VoiceRecognitionActivity.class, intent).setup().get();
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("TXT")));
        // The recognised text TXT becomes that activity's result.
        voice.onResults(results);
        // A cancelled result with no data leaves all the rows.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals(5, rows().size());
        // Passing on the voice activity's own result code and intent filters the rows by the
        // recognised text.
        shadowOf(activity).receiveResult(intent, shadowOf(voice).getResultCode(), shadowOf(voice).getResultIntent());
        settle();
        assertEquals(Arrays.asList("b.txt", "d.txt"), rows());
    }

    @Test
    public void signalStrengthChangeReachesLauncherIcon() {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        ImageView icon = activity.findViewById(R.id.theme_icon);
        // Each pair is an RSSI in dBm and the icon level expected for it; the levels fall and then
        // rise, so each change must replace the previous level.
        int[][] rssiToLevel = {{-89, 4}, {-105, 1}, {-99, 2}, {-97, 3}};
        for (int[] pair : rssiToLevel) {
            SignalStrength strength = SignalStrengthBuilder.newBuilder().setCellSignalStrengths(
                    Collections.singletonList(CellSignalStrengthGsmBuilder.newBuilder().setRssi(pair[0]).build())).build();
            // Setting the strength reaches the launcher's listener, and idling the main looper
            // lets it update the icon.
            shadowOf(telephony).setSignalStrength(strength);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pair[1], icon.getDrawable().getLevel());
        }
    }
}
