/*
 * Taps a plain view twice in a row and expects one click, then taps again after waiting past the
 * window and expects a second.
 */
package com.xiaomi.midroq.util;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A click set through the helper reaches its action once per one-second window. */
@RunWith(RobolectricTestRunner.class)
public class ViewClickHelperTest {

    @Test
    public void aSecondTapWithinTheWindowIsDroppedAndOneAfterItCounts() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        AtomicInteger clicks = new AtomicInteger();
        ViewClickHelper.Companion.setClickListener(view, v -> clicks.incrementAndGet());

        // Both taps come before any looper idling, so the second falls inside the window the first
        // one opened.
        view.performClick();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicks.get());

        // A real sleep, so wall-clock time moves 100 ms beyond the one-second window before the
        // third tap.
        Thread.sleep(1100);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, clicks.get());
    }
}
