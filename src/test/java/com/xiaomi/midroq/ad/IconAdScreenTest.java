package com.xiaomi.midroq.ad;

import android.app.Application;
import android.os.Looper;

import com.xiaomi.miftp.util.ThreadUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen asks for the icon-ad screen when it resumes; with no icon ads waiting, the
 * screen is not opened.
 */
@RunWith(RobolectricTestRunner.class)
public class IconAdScreenTest {

    @Test
    public void iconAdScreenStaysClosedWithoutPendingAds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdmobIconActivity.launchDelayed();
        Looper background = ThreadUtils.getBackgroundHandler().getLooper();
        Thread.sleep(700);
        shadowOf(background).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
