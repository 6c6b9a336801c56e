/*
 * Builds an intent that names the redirect screen by package and class strings, runs the screen,
 * and checks the one intent it starts. The last build of the pick screen from that intent checks
 * that the handed-on data lets it set up without throwing.
 */
package com.xiaomi.midroq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.xiaomi.midroq.send.PickFileToSendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An outside app's intent to the exported redirect screen is handed on to the pick screen, and the redirect closes. */
@RunWith(RobolectricTestRunner.class)
public class RedirectActivityTest {

    @Test(timeout = 60000)
    public void outsideIntentGoesOnToThePickScreen() {
        // Strings rather than a class literal address the screen the way a caller without the
        // app's classes would.
        Intent outside = new Intent().setClassName(RuntimeEnvironment.getApplication().getPackageName(), RedirectActivity.class.getName());

        RedirectActivity redirect = Robolectric.buildActivity(RedirectActivity.class, outside).setup().get();

        Intent next = shadowOf(redirect).getNextStartedActivity();
        assertEquals(PickFileToSendActivity.class.getName(), next.getComponent().getClassName());
        // Exactly one extra must be passed on.
        assertEquals(1, next.getExtras().size());
        assertTrue(redirect.isFinishing());
        Robolectric.buildActivity(PickFileToSendActivity.class, next).setup();
    }
}
