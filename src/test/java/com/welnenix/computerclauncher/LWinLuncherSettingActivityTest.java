/*
 * Drives the settings activity under Robolectric, clicking its rows and checking three things: the
 * intents each row starts, the strings it stores in the "mypref" preferences, and whether the
 * activity finishes. Each test builds a fresh activity through start(). Preferences persist within
 * a test, so a second or third start() shows what the stored values restore. Both colour tests
 * share checkColourDialog, which opens a palette dialog, taps swatches and checks what Select,
 * Cancel and the default button each leave stored. The ad test sets the static AdHelper counter
 * before starting, so its order of steps matters.
 */
package com.welnenix.computerclauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdHelper;
import app.launcher.support.ColorPalette;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LWinLuncherSettingActivityTest {
    /**
     * Runs the full create, start and resume sequence, so the returned activity has its views
     * inflated and its click listeners set.
     */
    private static LWinLuncherSettingActivity start() {
        return Robolectric.buildActivity(LWinLuncherSettingActivity.class).setup().get();
    }

    /**
     * Clicks the view with the given id and returns the next intent the shadow recorded as
     * started, or null if none was recorded; each call consumes one recorded intent.
     */
    private static Intent click(LWinLuncherSettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static SharedPreferences prefs(LWinLuncherSettingActivity activity) {
        // The name must match the preferences file the activity writes, or these reads would see
        // nothing; mode 0 is Context.MODE_PRIVATE.
        return activity.getSharedPreferences("mypref", 0);
    }

    @Test
    public void rowsStartTheirScreensAndWallpaperFinishes() {
        LWinLuncherSettingActivity activity = start();
        assertEquals(Settings.ACTION_HOME_SETTINGS, click(activity, R.id.home_settings).getAction());
        // The settings row is launched for a result, so the test reads it from the for-result
        // record instead of through click().
        activity.findViewById(R.id.settings).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_SETTINGS, settings.intent.getAction());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, click(activity, R.id.notification).getAction());
        // The home, settings and notification rows leave the activity open; of the four rows, only
        // the wallpaper row is checked to finish it.
        assertFalse(activity.isFinishing());
        Intent wallpapers = click(activity, R.id.wallpaper);
        assertEquals(LWinWallpaperOfflineGridListActivity.class.getName(), wallpapers.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareStartsChooserWithAppNameAndPackage() {
        LWinLuncherSettingActivity activity = start();
        Intent chooser = click(activity, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // Passing the text as the assertion message makes a failure print the whole share text.
        assertTrue(text, text.contains(activity.getString(R.string.app_name)));
        assertTrue(text, text.contains(activity.getPackageName()));
    }

    @Test
    public void rateOpensTheStorePage() {
        LWinLuncherSettingActivity activity = start();
        Intent rate = click(activity, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store link is built from the running package name, so the expectation holds for any
        // application id.
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
    }

    @Test
    public void togglesStoreOneOrZeroAndNextStartRestoresThem() {
        LWinLuncherSettingActivity activity = start();
        activity.findViewById(R.id.toggle_b).performClick();
        activity.findViewById(R.id.toggle_c).performClick();
        // Each toggle is stored as the string "1" or "0", not a boolean, under the keys the
        // activity uses.
        assertEquals("1", prefs(activity).getString("TaskTrans", null));
        assertEquals("1", prefs(activity).getString("HideIcon", null));
        // A new instance reads the same preferences, so its toggles start checked; clicking
        // toggle_b again flips it back and stores "0".
        LWinLuncherSettingActivity next = start();
        assertTrue(((ToggleButton) next.findViewById(R.id.toggle_b)).isChecked());
        assertTrue(((ToggleButton) next.findViewById(R.id.toggle_c)).isChecked());
        next.findViewById(R.id.toggle_b).performClick();
        assertEquals("0", prefs(next).getString("TaskTrans", null));
        LWinLuncherSettingActivity third = start();
        assertFalse(((ToggleButton) third.findViewById(R.id.toggle_b)).isChecked());
        assertTrue(((ToggleButton) third.findViewById(R.id.toggle_c)).isChecked());
    }

    private static Dialog open(LWinLuncherSettingActivity activity, int row) {
        activity.findViewById(row).performClick();
        // Draining the main looper lets the dialog's show run before it is fetched as the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    // Taps swatch `position`, then checks that its badge is the only one shown.
    private static void tap(Dialog dialog, int position) {
        RecyclerView list = dialog.findViewById(R.id.list);
        // The holder at that position must be laid out, or findViewHolderForAdapterPosition
        // returns null and the click throws.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tint_app_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only attached children are checked, so swatches not laid out are not compared.
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            int badge = item.findViewById(R.id.tint_app_icon_badge).getVisibility();
            assertEquals(list.getChildAdapterPosition(item) == position ? View.VISIBLE : View.GONE, badge);
        }
    }

    private static void checkColourDialog(int row, String key, String defaultValue) {
        LWinLuncherSettingActivity activity = start();
        // Swatch 3 is the one tapped below; its colour int, written as a decimal string, is what
        // Select should store.
        String picked = String.valueOf(ColorPalette.createPalette().get(3));
        Dialog dialog = open(activity, row);
        tap(dialog, 3);
        dialog.findViewById(R.id.select).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(picked, prefs(activity).getString(key, null));
        // Reopening, tapping swatch 5 and then pressing Cancel must leave swatch 3's value stored.
        dialog = open(activity, row);
        tap(dialog, 5);
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(picked, prefs(activity).getString(key, null));
        // The default button stores the fixed string passed in, for example "-1" for the text
        // colour key.
        open(activity, row).findViewById(R.id.colordefault).performClick();
        assertEquals(defaultValue, prefs(activity).getString(key, null));
    }

    @Test
    public void textColourDialogTapMovesBadgeAndSelectDefaultCancelStore() {
        checkColourDialog(R.id.textcolor, "nameKey", "-1");
    }

    @Test
    public void taskbarColourDialogTapMovesBadgeAndSelectDefaultCancelStore() {
        checkColourDialog(R.id.taskbarcolor, "Taskbar", "-16777216");
    }

    @Test
    public void personalizeStoresFlagFinishesAndShowsAdAtTheLimit() {
        // Starting one below the limit means the first personalize click reaches it exactly; the
        // counter is static, so it carries across the activities built in this test.
        AdHelper.adCounter = Integer.parseInt(AdHelper.adLimit) - 1;
        LWinLuncherSettingActivity activity = start();
        activity.findViewById(R.id.personalize).performClick();
        assertEquals("1", prefs(activity).getString("Pesonalize", null));
        assertTrue(activity.isFinishing());
        assertEquals(Integer.parseInt(AdHelper.adLimit), AdHelper.adCounter);
        // A second click, made with the counter already at the limit, leaves it at 0.
        start().findViewById(R.id.personalize).performClick();
        assertEquals(0, AdHelper.adCounter);
    }
}
