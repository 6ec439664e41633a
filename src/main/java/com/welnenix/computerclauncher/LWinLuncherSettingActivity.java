/*
 * Settings screen for the launcher. onCreate binds the rows, wires the click listeners, restores
 * two toggles from the "mypref" preferences and builds two colour grid adapters, in that order,
 * and then loads a banner. Toggle taps and the colour dialogs write string values into those
 * preferences under keys such as "TaskTrans", "HideIcon", "Taskbar" and "nameKey". Both dialogs
 * use one grid layout. Taps in the grid come back through onItemAction or onColorSelected, which
 * update the static selection flag lists and the selectedColor field that the Select button later
 * saves. The other rows open system settings, the wallpaper grid or the store.
 */
package com.welnenix.computerclauncher;

import app.launcher.support.ColorPalette;
import app.launcher.support.ThemeImageConstants;

import app.TintAdapter;
import app.TintListAdapter;
import app.OnAppActionListener;
import app.OnColorSelectedListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdCallback;
import ads.AdHelper;

import java.util.ArrayList;
import java.util.List;

public class LWinLuncherSettingActivity extends Activity implements OnColorSelectedListener, OnAppActionListener {
    /**
     * Last colour read from the palette by either grid callback. It is static, so it outlives this
     * activity; it starts as opaque black.
     */
    public static int lastPickedColor = Color.argb(255, 0, 0, 0);
    // Per-position flags: FALSE marks the currently selected palette entry
    public static List recentSelectionFlags = new ArrayList();
    /**
     * Same scheme as recentSelectionFlags, for the adapter the taskbar dialog shows. Both lists
     * are static, so a selection survives leaving and reopening this screen.
     */
    public static List paletteSelectionFlags = new ArrayList();

    ImageView backButton;
    ImageView shareButton;
    ImageView rateButton;
    LinearLayout homeSettingsRow;
    LinearLayout settingsRow;
    LinearLayout notificationRow;
    LinearLayout wallpaperRow;
    LinearLayout noopRowA;
    LinearLayout noopRowB;
    LinearLayout noopRowC;
    LinearLayout noopRowD;
    LinearLayout noopRowE;
    LinearLayout noopRowF;
    LinearLayout colorPickerRow;
    LinearLayout taskbarColorRow;
    LinearLayout personalizeRow;
    ToggleButton noopToggle;
    ToggleButton taskTransToggle;
    ToggleButton hideIconToggle;

    /**
     * The "mypref" store. Every value this class writes is a string, committed synchronously with
     * commit.
     */
    SharedPreferences prefs;

    /**
     * Opaque white. Pressing Select before any pick stores "-1", its value as an int.
     */
    private int selectedColor = Color.WHITE;
    TintListAdapter colorAdapter;
    TintAdapter paletteAdapter;
    /**
     * Palette that both grid adapters and both callbacks index by position; initAdapters replaces
     * it with ColorPalette.createPalette().
     */
    private List colors = new ArrayList();
    String recycleBinPath = Environment.getExternalStorageDirectory() + "/RecycleBin";

    /**
     * Packs hue in degrees, and saturation and value in 0..1, into an ARGB int with alpha fixed at
     * 255.
     */
    public static int hsvToColor(float hue, float saturation, float value) {
        return Color.HSVToColor(255, new float[]{hue, saturation, value});
    }

    ArrayList paletteColors;

    // Full hues, then pastel tints, then darker shades, then a grey ramp
    public static ArrayList buildPaletteColors() {
        ArrayList output = new ArrayList();
        // Hue steps 0, 20, ..., 360 give 19 stops per pass, and hue 360 repeats the red of 0, so
        // each pass yields red twice.
        for (int i = 0; i <= 360; i += 20) {
            output.add(hsvToColor(i, 1f, 1f));
        }
        for (int i = 0; i <= 360; i += 20) {
            // Three tints per hue, so this pass adds 57 colours after the 19 full hues.
            output.add(hsvToColor(i, .25f, 1f));
            output.add(hsvToColor(i, .5f, 1f));
            output.add(hsvToColor(i, .75f, 1f));
        }
        for (int i = 0; i <= 360; i += 20) {
            // Two shades per hue, adding 38 more.
            output.add(hsvToColor(i, 1f, .5f));
            output.add(hsvToColor(i, 1f, .75f));
        }
        for (float i = 0; i <= 1f; i = i + .1f) {
            output.add(hsvToColor(0, 0, i));
        }
        return output;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_launcher_setting);
        // Preferences are opened before restoreToggleStates and the listeners, which read and
        // write them.
        this.prefs = this.getSharedPreferences("mypref", MODE_PRIVATE);
        bindViews();
        setClickListeners();
        // Runs after bindViews because it sets the checked state of the bound toggles.
        restoreToggleStates();
        // The colour dialogs reuse these adapters and do not build their own, so they must exist
        // before either dialog row can be tapped.
        initAdapters();
        AdHelper.loadBanner((RelativeLayout) findViewById(R.id.fl_adplaceholder), this);
    }


    private void bindViews() {
        this.backButton = (ImageView) findViewById(R.id.back_button);
        this.shareButton = (ImageView) findViewById(R.id.share);
        this.rateButton = (ImageView) findViewById(R.id.rate);
        this.homeSettingsRow = (LinearLayout) findViewById(R.id.home_settings);
        this.settingsRow = (LinearLayout) findViewById(R.id.settings);
        this.notificationRow = (LinearLayout) findViewById(R.id.notification);
        this.wallpaperRow = (LinearLayout) findViewById(R.id.wallpaper);
        this.noopRowA = (LinearLayout) findViewById(R.id.row_a);
        this.noopRowB = (LinearLayout) findViewById(R.id.row_b);
        this.noopRowC = (LinearLayout) findViewById(R.id.row_c);
        this.noopRowD = (LinearLayout) findViewById(R.id.row_d);
        this.noopRowE = (LinearLayout) findViewById(R.id.row_e);
        this.noopRowF = (LinearLayout) findViewById(R.id.row_f);
        this.colorPickerRow = (LinearLayout) findViewById(R.id.textcolor);
        this.taskbarColorRow = (LinearLayout) findViewById(R.id.taskbarcolor);
        this.personalizeRow = (LinearLayout) findViewById(R.id.personalize);
        this.noopToggle = (ToggleButton) findViewById(R.id.toggle_a);
        this.taskTransToggle = (ToggleButton) findViewById(R.id.toggle_b);
        this.hideIconToggle = (ToggleButton) findViewById(R.id.toggle_c);
    }


    private void setClickListeners() {
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LWinLuncherSettingActivity.this.onBackPressed();
            }
        });
        this.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market: scheme needs an installed store app to resolve it. If no
                    // activity handles it, startActivity throws and the catch only logs the error.
                    LWinLuncherSettingActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + LWinLuncherSettingActivity.this.getPackageName())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String sharebody = LWinLuncherSettingActivity.this.getString(R.string.app_name);
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // The shared text is the app name plus a web store link built from this
                    // package name.
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "Download " + sharebody + "- https://play.google.com/store/apps/details?id=" + LWinLuncherSettingActivity.this.getPackageName());
                    LWinLuncherSettingActivity.this.startActivity(Intent.createChooser(sharingIntent, "Share Application"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        this.homeSettingsRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LWinLuncherSettingActivity.this.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
            }
        });
        this.settingsRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LWinLuncherSettingActivity.this.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
            }
        });
        this.notificationRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LWinLuncherSettingActivity.this.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
            }
        });
        this.wallpaperRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LWinLuncherSettingActivity.this.startActivity(new Intent(LWinLuncherSettingActivity.this, LWinWallpaperOfflineGridListActivity.class));
                // Finishing here means that going back from the wallpaper grid does not return to
                // this screen.
                LWinLuncherSettingActivity.this.finish();
            }
        });
        this.noopRowA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        this.noopRowB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        this.noopRowC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        this.noopRowD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        this.noopRowE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        this.noopRowF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        this.colorPickerRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LWinLuncherSettingActivity.this.showNameColorDialog();
            }
        });
        this.taskbarColorRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LWinLuncherSettingActivity.this.showTaskbarColorDialog();
            }
        });
        this.personalizeRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editor editor = LWinLuncherSettingActivity.this.prefs.edit();
                // The key string must match whatever reads it, character for character.
                editor.putString("Pesonalize", "1");
                editor.commit();
                // finish does not stop this method, so the ad check below still runs with this
                // activity as its context.
                LWinLuncherSettingActivity.this.finish();
                LWinLuncherSettingActivity.this.maybeShowAd();
            }
        });
        this.noopToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        this.taskTransToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the click listener fires, isChecked already reflects the new state, so "1"
                // means the toggle is checked after the tap.
                if (LWinLuncherSettingActivity.this.taskTransToggle.isChecked()) {
                    Editor editor = LWinLuncherSettingActivity.this.prefs.edit();
                    editor.putString("TaskTrans", "1");
                    editor.commit();
                    return;
                }
                Editor editor = LWinLuncherSettingActivity.this.prefs.edit();
                editor.putString("TaskTrans", "0");
                editor.commit();
            }
        });
        this.hideIconToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LWinLuncherSettingActivity.this.hideIconToggle.isChecked()) {
                    Editor editor = LWinLuncherSettingActivity.this.prefs.edit();
                    editor.putString("HideIcon", "1");
                    editor.commit();
                    return;
                }
                Editor editor = LWinLuncherSettingActivity.this.prefs.edit();
                editor.putString("HideIcon", "0");
                editor.commit();
            }
        });
    }


    private void restoreToggleStates() {
        // A key that was never written leaves the toggle in its layout default. The parse expects
        // the "1" or "0" that the listeners write; any other text would throw
        // NumberFormatException.
        if (this.prefs.contains("TaskTrans")) {
            if (Integer.parseInt(this.prefs.getString("TaskTrans", "0")) == 1) {
                this.taskTransToggle.setChecked(true);
            } else {
                this.taskTransToggle.setChecked(false);
            }
        }
        if (this.prefs.contains("HideIcon")) {
            if (Integer.parseInt(this.prefs.getString("HideIcon", "0")) == 1) {
                this.hideIconToggle.setChecked(true);
            } else {
                this.hideIconToggle.setChecked(false);
            }
        }
    }


    // Shows an interstitial once the counter reaches the limit, otherwise counts up
    private void maybeShowAd() {
        // adLimit is a string and is parsed on each call. With "3", the counter goes 0, 1, 2, 3
        // over three calls and the fourth call shows the ad. The counter returns to 0 only in
        // onAdClosed, so until then each further call shows the ad again.
        if (AdHelper.adCounter == Integer.parseInt(AdHelper.adLimit)) {
            AdHelper.showAd(this, new AdCallback() {
                @Override
                public void onAdClosed() {
                    AdHelper.adCounter = 0;
                }
            });
        } else {
            AdHelper.adCounter = AdHelper.adCounter + 1;
        }
    }

    @Override
    public void onItemAction(int position, String label, boolean selected, int requestCode, View view) {
        // Single-selection update: the first FALSE flag is turned back to TRUE, then the tapped
        // position is marked FALSE. For example, [F,T,T] with position 2 becomes [T,T,F].
        if (requestCode == ThemeImageConstants.requestGallery) {
            // The bound is read from recentSelectionFlags while paletteSelectionFlags is indexed;
            // initAdapters sizes both lists to colors, so their lengths agree.
            for (int i = 0; i < recentSelectionFlags.size(); i++) {
                if (!((Boolean) paletteSelectionFlags.get(i)).booleanValue()) {
                    paletteSelectionFlags.set(i, Boolean.valueOf(true));
                    break;
                }
            }
            paletteSelectionFlags.set(position, Boolean.valueOf(false));
            // Redraws the grid so the moved selection is shown.
            paletteAdapter.refresh();
            Log.e("positionss=>", position + "");
        }
        // The colour is read from colors by position; requestCode only picks the flag list to
        // update. position must be a valid index into colors.
        lastPickedColor = ((Integer) colors.get(position)).intValue();
        this.selectedColor = lastPickedColor;
    }

    @Override
    public void onColorSelected(int position, View view, String label, boolean selected, int requestCode) {
        // Mirrors onItemAction for recentSelectionFlags and colorAdapter. Only requestCamera moves
        // the flags; the colour below is taken for any request code.
        if (requestCode == ThemeImageConstants.requestCamera) {
            for (int i = 0; i < recentSelectionFlags.size(); i++) {
                if (!((Boolean) recentSelectionFlags.get(i)).booleanValue()) {
                    recentSelectionFlags.set(i, Boolean.valueOf(true));
                    break;
                }
            }
            recentSelectionFlags.set(position, Boolean.valueOf(false));
            colorAdapter.refresh();
            Log.e("positionss=>", position + "");
        }
        lastPickedColor = ((Integer) colors.get(position)).intValue();
        this.selectedColor = lastPickedColor;
    }


    /**
     * Shows the taskbar colour dialog over the shared paletteAdapter and registers this activity
     * for its callbacks. Select saves selectedColor under "Taskbar", Default saves opaque black,
     * and Cancel only dismisses.
     */
    protected void showTaskbarColorDialog() {
        this.paletteColors = buildPaletteColors();
        final Dialog dialog = new Dialog(this);
        dialog.setTitle("Computer Launcher");
        dialog.setContentView(R.layout.custom_layout);
        TextView selectedColorText = (TextView) dialog.findViewById(R.id.cl_selectedColor);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.list);
        // Five swatches per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerView.setAdapter(this.paletteAdapter);
        this.paletteAdapter.setListener(this);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
        Button selectButton = (Button) dialog.findViewById(R.id.select);
        Button defaultButton = (Button) dialog.findViewById(R.id.colordefault);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.cl_dialog_title);

        // The swatch shows the colour that is current when the dialog opens, for example white
        // before any pick.
        selectedColorText.setBackgroundColor(selectedColor);

        tvTitle.setText("Text Background Color");

        dialog.show();
        defaultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editor editor = LWinLuncherSettingActivity.this.prefs.edit();
                // -16777216 is 0xFF000000 read as a signed int, that is, opaque black. It is
                // stored as text, in the same form as the Select value.
                editor.putString("Taskbar", "-16777216");
                editor.commit();
                dialog.dismiss();
            }
        });
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editor editor = LWinLuncherSettingActivity.this.prefs.edit();
                // The int is saved as decimal text, so opaque red, 0xFFFF0000, is stored as
                // "-65536".
                editor.putString("Taskbar", "" + LWinLuncherSettingActivity.this.selectedColor);
                editor.commit();
                dialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same dialog layout, wired to colorAdapter. Select saves selectedColor under "nameKey",
     * Default stores "-1", and Cancel only dismisses. Unlike the taskbar dialog, it does not set
     * the swatch colour.
     */
    protected void showNameColorDialog() {
        this.paletteColors = buildPaletteColors();
        final Dialog dialog = new Dialog(this);
        dialog.setTitle("Computer Launcher");
        dialog.setContentView(R.layout.custom_layout);
        TextView selectedColorText = (TextView) dialog.findViewById(R.id.cl_selectedColor);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerView.setAdapter(this.colorAdapter);
        this.colorAdapter.setListener(this);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
        Button selectButton = (Button) dialog.findViewById(R.id.select);
        Button defaultButton = (Button) dialog.findViewById(R.id.colordefault);
        ((TextView) dialog.findViewById(R.id.cl_dialog_title)).setText("Text Background Color");
        dialog.show();
        defaultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editor editor = LWinLuncherSettingActivity.this.prefs.edit();
                editor.putString("nameKey", "-1");
                editor.commit();
                dialog.dismiss();
            }
        });
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editor editor = LWinLuncherSettingActivity.this.prefs.edit();
                editor.putString("nameKey", "" + LWinLuncherSettingActivity.this.selectedColor);
                editor.commit();
                dialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    private void initAdapters() {
        this.colors.clear();
        this.colors = ColorPalette.createPalette();
        // The static flags are seeded only while the list is empty: entry 0 is FALSE (selected)
        // and every other colour gets TRUE. Later instances reuse the existing lists and so keep
        // the earlier selection.
        if (recentSelectionFlags.size() == 0) {
            for (int i = 0; i < this.colors.size(); i++) {
                if (i == 0) {
                    recentSelectionFlags.add(i, Boolean.valueOf(false));
                } else {
                    recentSelectionFlags.add(i, Boolean.valueOf(true));
                }
            }
        }
        // Both adapters share the colors list, but each gets its own flag list.
        this.colorAdapter = new TintListAdapter(this, this.colors, recentSelectionFlags);
        if (paletteSelectionFlags.size() == 0) {
            for (int i = 0; i < this.colors.size(); i++) {
                if (i == 0) {
                    paletteSelectionFlags.add(i, Boolean.valueOf(false));
                } else {
                    paletteSelectionFlags.add(i, Boolean.valueOf(true));
                }
            }
        }
        this.paletteAdapter = new TintAdapter(this, this.colors, paletteSelectionFlags);
    }
}
