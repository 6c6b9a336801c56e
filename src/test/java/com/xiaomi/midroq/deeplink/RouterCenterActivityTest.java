package com.xiaomi.midroq.deeplink;

import android.content.Intent;
import android.net.Uri;

import com.xiaomi.midroq.HomeActivity;
import com.xiaomi.midroq.send.PickFileToSendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A link the system hands to the router screen (as its manifest filter takes it) opens the page
 * the link names, the main screen first; an unknown page leaves the user on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterCenterActivityTest {

    private static RouterCenterActivity open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        assertEquals(RouterCenterActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent.setPackage(RuntimeEnvironment.getApplication().getPackageName()), 0)
                .activityInfo.name);
        return Robolectric.buildActivity(RouterCenterActivity.class, intent).setup().get();
    }

    @Test(timeout = 60000)
    public void linkOpensTheNamedPageOverTheMainScreen() {
        RouterCenterActivity router = open("rensafen://router/PickFileToSendActivity?from=push");
        // the most recent start first: the page, started after the main screen
        Intent page = shadowOf(router).getNextStartedActivity();
        assertEquals(PickFileToSendActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("from=push", page.getStringExtra("query_params"));
        assertEquals(HomeActivity.class.getName(), shadowOf(router).getNextStartedActivity().getComponent().getClassName());
        assertTrue(router.isFinishing());
    }

    @Test(timeout = 60000)
    public void unknownLinkLeavesTheMainScreen() {
        RouterCenterActivity router = open("rensafen://router/NoSuchPage");
        assertEquals(HomeActivity.class.getName(), shadowOf(router).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(router).getNextStartedActivity());
        assertTrue(router.isFinishing());
    }
}
