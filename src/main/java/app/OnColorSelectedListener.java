/*
 * Callback reporting a chosen color item with position, view, label, selection and request code.
 */
package app;

import android.view.View;

public interface OnColorSelectedListener {
    void onColorSelected(int position, View view, String label, boolean selected, int requestCode);
}
