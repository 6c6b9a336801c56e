/*
 * Starts the app from its launcher intent through AppStarter and checks the chain begins at
 * HomeActivity and ends on MainFragmentActivity, whose window is shown.
 */
package com.xiaomi.midroq;

import android.app.Activity;

import com.xiaomi.midroq.activity.MainFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesTheMainScreen() {
        List<Activity> started = AppStarter.startFromLauncher();

        assertEquals(HomeActivity.class, started.get(0).getClass());
        Activity last = started.get(started.size() - 1);
        assertEquals(MainFragmentActivity.class, last.getClass());
        // isShown holds only when the decor view and each ancestor are visible and attached.
        assertTrue(last.getWindow().getDecorView().isShown());
    }
}
