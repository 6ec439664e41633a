/*
 * Callback for a row tap, with position, view, label and selection state.
 */
package app;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View view, String label, boolean selected);
}
