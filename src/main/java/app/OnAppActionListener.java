/*
 * Callback reporting an item action with position, label, selection, request code and view.
 */
package app;

import android.view.View;

public interface OnAppActionListener {
    void onItemAction(int position, String label, boolean selected, int requestCode, View view);
}
