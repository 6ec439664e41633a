package com.welnenix.computerclauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
        write("b.txt", 30, 3000);
        write("A.md", 10, 1000);
        write("d.txt", 20, 4000);
        new File(root, "c").mkdir();
        write("c/x", 1, 0);
        new File(root, "c").setLastModified(2000_000);
        activity = Robolectric.buildActivity(LWinHomeLauncherActivity.class).setup().get();
    }

    private void write(String name, int size, long seconds) throws Exception {
        File file = new File(root, name);
        Files.write(file.toPath(), new byte[size]);
        file.setLastModified(seconds * 1000);
    }

    private AppAdapter adapter() {
        return (AppAdapter) activity.getListView().getAdapter();
    }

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
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(String name) {
        ListView list = activity.getListView();
        int position = rows().indexOf(name);
        shadowOf(list).performItemClick(position);
    }

    @Test
    public void listsFolderInComparatorOrderInEachViewType() {
        assertEquals(Arrays.asList("c", "RecycleBin", "A.md", "b.txt", "d.txt"), rows());
        ListView list = activity.getListView();
        for (int type = 1; type <= 8; type++) {
            adapter().setViewType(type);
            boolean detail = type == 5 || type == 6 || type == 8;
            View row = adapter().getView(0, null, list);
            assertEquals("c", text(row, detail ? R.id.detail_name : R.id.label));
            if (detail) {
                assertEquals("1", text(row, R.id.detail_count));
            }
            if (type == 6 || type == 8) {
                assertTrue(text(adapter().getView(3, null, list), R.id.detail_info).startsWith("0.03 KB"));
            }
        }
        adapter().setViewType(1);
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
        assertEquals(Arrays.asList("b.txt", "d.txt", "A.md"), rows().subList(2, 5));
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("sort_order", "MTIME").putInt("sort_direction", 1).putBoolean("folders_first", false).commit();
        activity.refreshFiles();
        assertEquals(Arrays.asList("A.md", "c", "b.txt", "d.txt", "RecycleBin"), rows());
    }

    @Test
    public void tapSelectsAndUnselectsRow() {
        ListView list = activity.getListView();
        tap("b.txt");
        assertEquals(1, adapter().getSelectedCount());
        assertEquals("b.txt", ((AppInfo) adapter().getSelected().get(0)).getName());
        assertEquals(Color.parseColor("#3366A7E8"), ((ColorDrawable) adapter().getView(3, null, list).getBackground()).getColor());
        tap("b.txt");
        assertEquals(0, adapter().getSelectedCount());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) adapter().getView(3, null, list).getBackground()).getColor());
    }

    @Test
    public void filtersNarrowRowsByNameAndEmptyTextRestoresThem() {
        adapter().new AppFilter().filter("TXT");
        settle();
        assertEquals(Arrays.asList("b.txt", "d.txt"), rows());
        adapter().new AppFilter().filter("");
        settle();
        assertEquals(5, adapter().getCount());

        FileAdapter files = new FileAdapter(activity, Arrays.asList(root.listFiles()));
        files.getFilter().filter("Md");
        settle();
        assertEquals(1, files.getCount());
        assertEquals("A.md", ((TextView) files.getView(0, null, activity.getListView()).findViewById(R.id.txtName)).getText());
        files.getFilter().filter("");
        settle();
        assertEquals(5, files.getFileCount());
    }

    @Test
    public void copyOrCutThenPasteCopiesOrMovesFiles() throws Exception {
        tap("b.txt");
        tap("d.txt");
        shadowOf(activity).clickMenuItem(3); // copy
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(LWinHomeLauncherActivity.PASTE));

        File other = tmp.newFolder("other");
        ShadowEnvironment.setExternalStorageDirectory(other.toPath());
        shadowOf(activity).clickMenuItem(LWinHomeLauncherActivity.PASTE);
        assertEquals(Arrays.asList("b.txt", "d.txt"), rows());
        assertEquals(30, new File(other, "b.txt").length());
        assertTrue(new File(root, "b.txt").exists());
        menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertNull(menu.findItem(LWinHomeLauncherActivity.PASTE));

        tap("d.txt");
        shadowOf(activity).clickMenuItem(2); // cut
        File third = tmp.newFolder("third");
        ShadowEnvironment.setExternalStorageDirectory(third.toPath());
        shadowOf(activity).clickMenuItem(LWinHomeLauncherActivity.PASTE);
        assertEquals(Collections.singletonList("d.txt"), rows());
        assertEquals(20, new File(third, "d.txt").length());
        assertFalse(new File(other, "d.txt").exists());
    }

    @Test
    public void signalStrengthChangeReachesLauncherIcon() {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        ImageView icon = activity.findViewById(R.id.theme_icon);
        int[][] rssiToLevel = {{-89, 4}, {-105, 1}, {-99, 2}, {-97, 3}};
        for (int[] pair : rssiToLevel) {
            SignalStrength strength = SignalStrengthBuilder.newBuilder().setCellSignalStrengths(
                    Collections.singletonList(CellSignalStrengthGsmBuilder.newBuilder().setRssi(pair[0]).build())).build();
            shadowOf(telephony).setSignalStrength(strength);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pair[1], icon.getDrawable().getLevel());
        }
    }
}
