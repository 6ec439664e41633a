/*
 * Gives every RecyclerView item the same spacing on its left, right and bottom.
 */
package app.launcher.support;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = this.spacing;
        outRect.right = this.spacing;
        outRect.bottom = this.spacing;
        // Only items after adapter position 0 get their top set, to 0; the first item's top offset
        // is left untouched.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = 0;
        }
    }
}
