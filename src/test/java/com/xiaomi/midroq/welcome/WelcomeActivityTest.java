/*
 * Starts the app from the launcher and takes the last started activity as the welcome notice.
 * Agreeing must store consent, finish the notice and start the main screen, and a second start
 * must show no notice; declining must finish the notice with no consent stored and no activity
 * started.
 */
package com.xiaomi.midroq.welcome;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.xiaomi.midroq.AppStarter;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.activity.MainFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import miui.privacy.PrivacyHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first-run notice: agreeing goes on to the main screen and is remembered; declining leaves. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test(timeout = 120000)
    public void agreeingOpensTheMainScreenAndIsRemembered() {
        Application app = RuntimeEnvironment.getApplication();
        // The returned list ends with the activity left on top, which on a first run is the
        // notice.
        List<Activity> started = AppStarter.startFromLauncher(false);
        Activity welcome = started.get(started.size() - 1);
        assertEquals(WelcomeActivity.class, welcome.getClass());

        welcome.findViewById(R.id.welcome_agree).performClick();
        assertTrue(PrivacyHelper.isPrivacyAgreed(app));
        assertTrue(welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // Only the started intent is checked here; the main screen itself is not built.
        assertEquals(MainFragmentActivity.class.getName(), next.getComponent().getClassName());

        // The next start goes past the notice.
        List<Activity> again = AppStarter.startFromLauncher(false);
        // Checks every activity of the second start, not just the top one, so the notice must not
        // appear even briefly.
        for (Activity activity : again) {
            assertFalse(activity instanceof WelcomeActivity);
        }
        assertEquals(MainFragmentActivity.class, again.get(again.size() - 1).getClass());
    }

    @Test(timeout = 120000)
    public void decliningLeavesTheApp() {
        List<Activity> started = AppStarter.startFromLauncher(false);
        Activity welcome = started.get(started.size() - 1);

        welcome.findViewById(R.id.welcome_disagree).performClick();
        assertTrue(welcome.isFinishing());
        // Consent is checked right after the click, so declining must leave nothing stored.
        assertFalse(PrivacyHelper.isPrivacyAgreed(welcome));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
