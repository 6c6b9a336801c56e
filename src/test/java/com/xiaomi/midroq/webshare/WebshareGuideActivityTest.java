package com.xiaomi.midroq.webshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.xiaomi.midroq.send.PickFileToSendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web-share guide leads to picking the files to share. */
@RunWith(RobolectricTestRunner.class)
public class WebshareGuideActivityTest {

    @Test(timeout = 60000)
    public void startButtonOpensTheFilePickerWithTheShareExtra() {
        WebshareGuideActivity activity = Robolectric.buildActivity(WebshareGuideActivity.class).setup().get();
        View start = activity.findViewById(0x7f0a04b8);
        assertNotNull(start);
        start.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PickFileToSendActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getExtras().size());
    }
}
