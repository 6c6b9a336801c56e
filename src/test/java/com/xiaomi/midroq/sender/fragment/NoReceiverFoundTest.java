/*
 * Checks what the sender screen shows when its search finds no receiver. After TwoEnds opens both
 * screens, the main looper's clock is moved on 30 s so the search runs out. The test then clicks
 * two views of that screen: the first goes back to searching, and the second starts ShareActivity
 * and closes the send screen.
 */
package com.xiaomi.midroq.sender.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.ShareActivity;
import com.xiaomi.midroq.testing.TwoEnds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Choosing the receiver, none found: the sender screen searches its 30 s, then offers to search
 * again and to share the app.
 */
@RunWith(RobolectricTestRunner.class)
public class NoReceiverFoundTest {

    private final TwoEnds ends = new TwoEnds();

    @After
    public void tearDown() {
        ends.destroy();
    }

    @Test(timeout = 120000)
    public void theSearchEndsWithSearchingAgainAndSharingTheApp() throws Exception {
        ends.open();
        // Robolectric's main looper runs on a paused clock, so idleFor runs every task posted with
        // a delay of up to 30 s at once, and the search ends without any real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        View screen = ends.receivers().getView();
        View refresh = screen.findViewById(0x7f0a0206);
        assertEquals(View.VISIBLE, ((View) refresh.getParent()).getVisibility());
        assertEquals(View.GONE, screen.findViewById(0x7f0a0371).getVisibility());

        // The click must hide the panel that holds this view again and show the pulse, which is
        // how the test can tell a new search has begun.
        refresh.performClick();
        assertEquals(View.GONE, ((View) refresh.getParent()).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sender_pulse).getVisibility());

        // The next activity started is read from the send screen's shadow, so this click must be
        // the first one after the setup that starts an activity.
        screen.findViewById(0x7f0a04b8).performClick();
        assertEquals(ShareActivity.class.getName(), shadowOf(ends.sendScreen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ends.sendScreen.isFinishing());
    }
}
