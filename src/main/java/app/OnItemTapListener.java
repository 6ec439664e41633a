/*
 * Callback for an item tap, with position, view, label and selection flag.
 */
package app;

import android.view.View;

public interface OnItemTapListener {
    void onItemClick(int position, View view, String label, boolean selected);
}
