/*
 * Checks that the permissions-use notice stays open on the back key and that its continue button
 * starts WelcomeActivity and then finishes.
 */
package com.xiaomi.midroq.korea.privacy;

import android.content.Intent;
import android.view.KeyEvent;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The permissions-use notice keeps the back key and goes on to the privacy notice when continued. */
@RunWith(RobolectricTestRunner.class)
public class AppPermissionsUseActivityTest {

    @Test
    public void continueOpensThePrivacyNoticeAndBackIsKept() {
        AppPermissionsUseActivity screen = Robolectric.buildActivity(AppPermissionsUseActivity.class).setup().get();

        // onKeyDown returns false for back, yet the screen does not finish.
        assertFalse(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.permissions_use_continue).performClick();
        // getNextStartedActivity returns the intent recorded by the continue click.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
