/*
 * Starts the notification tutorial with a PERMISSION_NUM step extra and identifies each slide by
 * the colour of its background image's top-left pixel, matched against the S constants.
 * slidesShown walks forward with Next until it hides and collects the colours it meets.
 * assertButtons checks which of Prev, Next and Skip show, while Done stays gone. The tests cover
 * which slides each step holds, moving within a set, and the result that Skip and Done return.
 */
package com.welnenix.computerclauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TutorialNotificationSettingActivityTest {
    // The placeholder slides' colours: 02, 03, 06, 07, 09, 10, 11.
    private static final int S02 = 0xFFE53935, S03 = 0xFFFB8C00, S06 = 0xFFFDD835, S07 = 0xFF43A047,
            S09 = 0xFF00ACC1, S10 = 0xFF1E88E5, S11 = 0xFF8E24AA;

    /**
     * Each call builds a new activity through the full lifecycle with the given launch intent.
     */
    private static Activity start(Intent intent) {
        return Robolectric.buildActivity(TutorialNotificationSettingActivity.class, intent).setup().get();
    }

    /**
     * A null step leaves the extra out, so the activity's handling of a missing key can be
     * checked.
     */
    private static Intent step(Integer num) {
        Intent intent = new Intent();
        if (num != null) {
            intent.putExtra("PERMISSION_NUM", num);
        }
        return intent;
    }

    private static int slideColour(Activity activity) {
        ImageView image = activity.findViewById(R.id.backgroundImage);
        // Assumes the slide is a BitmapDrawable; the top-left pixel stands for the whole slide's
        // colour.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /** The colours of the slides met by tapping Next until it hides. */
    private static List<Integer> slidesShown(Intent intent) {
        Activity activity = start(intent);
        List<Integer> shown = new ArrayList<>();
        shown.add(slideColour(activity));
        View next = activity.findViewById(R.id.next);
        // Stops once Next is no longer VISIBLE, so a set of n slides yields n colours; step 2
        // yields four.
        while (next.getVisibility() == View.VISIBLE) {
            next.performClick();
            shown.add(slideColour(activity));
        }
        return shown;
    }

    private static void assertButtons(Activity activity, int prev, int next, int skip) {
        assertEquals(prev, activity.findViewById(R.id.prev).getVisibility());
        assertEquals(next, activity.findViewById(R.id.next).getVisibility());
        assertEquals(skip, activity.findViewById(R.id.skip).getVisibility());
        // Done is expected gone in every state these tests reach.
        assertEquals(View.GONE, activity.findViewById(R.id.done).getVisibility());
    }

    @Test
    public void eachStepShowsItsOwnSlides() {
        assertEquals(Arrays.asList(S02, S03), slidesShown(step(1)));
        assertEquals(Arrays.asList(S06, S07, S09, S10), slidesShown(step(2)));
        assertEquals(Arrays.asList(S11), slidesShown(step(3)));
        // Extras without the key read 0: the whole folder.
        List<Integer> all = slidesShown(step(null).putExtra("other", 5));
        // The full folder's order is not checked, so both lists are sorted before they are
        // compared.
        all.sort(null);
        List<Integer> folder = Arrays.asList(S02, S03, S06, S07, S09, S10, S11);
        folder.sort(null);
        assertEquals(folder, all);
        // No extras at all keep step 1.
        assertEquals(Arrays.asList(S02, S03), slidesShown(step(null)));
    }

    @Test
    public void nextAndPreviousStepWithTheButtonsShowSlideSets() {
        Activity activity = start(step(2));
        View next = activity.findViewById(R.id.next);
        View prev = activity.findViewById(R.id.prev);
        assertButtons(activity, View.INVISIBLE, View.VISIBLE, View.GONE);
        // Prev on the first slide leaves it in place.
        prev.performClick();
        assertEquals(S06, slideColour(activity));
        next.performClick();
        assertButtons(activity, View.VISIBLE, View.VISIBLE, View.GONE);
        next.performClick();
        next.performClick();
        assertEquals(S10, slideColour(activity));
        // On the last slide, S10, Next hides and Skip shows.
        assertButtons(activity, View.VISIBLE, View.GONE, View.VISIBLE);
        prev.performClick();
        assertEquals(S09, slideColour(activity));
        assertButtons(activity, View.VISIBLE, View.VISIBLE, View.GONE);
        prev.performClick();
        prev.performClick();
        assertEquals(S06, slideColour(activity));
        assertButtons(activity, View.INVISIBLE, View.VISIBLE, View.GONE);
        // A single slide is first and last: only Skip shows.
        assertButtons(start(step(3)), View.INVISIBLE, View.GONE, View.VISIBLE);
    }

    @Test
    public void skipAndDoneReturnOkAndBackDoesNothing() {
        // Both buttons are tried on the one-slide step 3, and each finishes with RESULT_OK.
        for (int button : new int[]{R.id.skip, R.id.done}) {
            Activity activity = start(step(3));
            activity.findViewById(button).performClick();
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        }
        Activity activity = start(step(1));
        // Back is swallowed: the activity stays open on its first slide.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(S02, slideColour(activity));
    }
}
