package app.textview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.welnenix.computerclauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LineHeightTextViewTest {
    @Test
    public void lineHeightComesFromTheViewElseItsTextAppearance() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        View root = LayoutInflater.from(activity).inflate(R.layout.line_height_text_views, null);
        LineHeightTextView own = root.findViewById(R.id.line_height_own);
        LineHeightTextView fromAppearance = root.findViewById(R.id.line_height_appearance);
        LineHeightTextView off = root.findViewById(R.id.line_height_off);
        assertEquals(70, own.getLineHeight());
        assertEquals(40, fromAppearance.getLineHeight());
        // app:lineHeight on the view wins over the appearance too
        assertEquals(50, ((LineHeightTextView) root.findViewById(R.id.line_height_app)).getLineHeight());
        // The overlay turns the step off, so the appearance's line height is not applied.
        assertNotEquals(40, off.getLineHeight());
        // setTextAppearance applies the appearance's line height over the view's own.
        own.setTextAppearance(activity, R.style.LineHeightAppearance);
        assertEquals(40, own.getLineHeight());
    }
}
