package com.welnenix.computerclauncher;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command, not a test (surefire's own run leaves it out by its name): starts the
 * launcher through the app's manifest on the folder -Dfolder names as external storage, and prints
 * its action bar's title and menu, and its rows: name and, for folders, how many entries they hold.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherStart {
    @Test
    public void printRows() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(System.getProperty("folder")).toAbsolutePath());
        LWinHomeLauncherActivity activity = Robolectric.buildActivity(LWinHomeLauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ((Toolbar) activity.getWindow().getDecorView().findViewById(
                activity.getResources().getIdentifier("action_bar", "id", "android"))).getMenu();
        System.out.print("Action bar: " + activity.getActionBar().getTitle() + "; menu:");
        for (int i = 0; i < menu.size(); i++) {
            System.out.print(" " + menu.getItem(i).getTitle());
        }
        System.out.println();
        ListAdapter rows = activity.getListView().getAdapter();
        System.out.println("Launcher rows:");
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getView(i, null, activity.getListView());
            System.out.println("  " + ((TextView) row.findViewById(R.id.detail_name)).getText()
                    + "  (" + ((TextView) row.findViewById(R.id.detail_count)).getText() + ")");
        }
    }
}
