package app.activity;

import android.app.ListActivity;

/**
 * The launcher's base activity. It is a ListActivity, and FileComparator reads SortPreferences
 * through it.
 */
public class ActivityBase extends ListActivity {
}
