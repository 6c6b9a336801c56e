/*
 * Builds the view with no attributes and checks that the part_selected attribute is absent from
 * its drawable state, then present after setPartSelected(true).
 */
package com.xiaomi.midroq.view;

import com.xiaomi.midroq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The part-selected flag shows in the view's drawable state, so its selectors can match it. */
@RunWith(RobolectricTestRunner.class)
public class PartSelectViewTest {

    @Test(timeout = 60000)
    public void partSelectedReachesTheDrawableState() {
        PartSelectView view = new PartSelectView(RuntimeEnvironment.getApplication(), null);
        assertFalse(Arrays.stream(view.getDrawableState()).anyMatch(state -> state == R.attr.part_selected));

        view.setPartSelected(true);
        assertTrue(Arrays.stream(view.getDrawableState()).anyMatch(state -> state == R.attr.part_selected));
    }
}
