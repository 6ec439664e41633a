/*
 * Lays out a real RecyclerView with two fixed-size cells and SpacingItemDecoration(12), then reads
 * the insets the layout manager recorded for each cell. Left, right and bottom get the spacing and
 * the top gets none, so the cells stack with exactly one gap between them.
 */
package app.launcher.support;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpacingItemDecorationTest {
    @Test
    public void itemsGetSpacingAtSidesAndBottom() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        list.setLayoutManager(manager);
        list.addItemDecoration(new SpacingItemDecoration(12));
        list.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(context);
                // Each cell is 50 pixels tall, which is the base for the 62 checked below: 50 plus
                // 12 of bottom spacing.
                cell.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
                return new RecyclerView.ViewHolder(cell) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // Measuring and laying out by hand at 500 by 500 makes the list create and place its
        // children without a window, so getChildAt finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 500);
        for (int i = 0; i < 2; i++) {
            View cell = list.getChildAt(i);
            assertEquals(12, manager.getLeftDecorationWidth(cell));
            assertEquals(12, manager.getRightDecorationWidth(cell));
            assertEquals(12, manager.getBottomDecorationHeight(cell));
            // The top inset stays zero, so the first cell sits at the very top of the list.
            assertEquals(0, manager.getTopDecorationHeight(cell));
        }
        // The second cell starts below the first one's bottom spacing.
        assertEquals(62, list.getChildAt(1).getTop());
    }
}
