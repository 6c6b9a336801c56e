package com.xiaomi.miglobaladsdk;

import android.app.Application;
import android.os.Looper;

import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad SDK's start at app launch (the Application calls AppUtil.initAds): the consent is
 * stored, and the SDK finishes its start with no ad network reachable, its config request
 * failing without stopping the start.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkStartTest {

    @Test
    public void appStartInitialisesSdkWithoutAdServersAndKeepsConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        long deadline = System.currentTimeMillis() + 20000;
        while (!MiAdManager.isInitialized() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue(MiAdManager.isInitialized());
        assertEquals("YOUR_MI_AD_APP_ID", MiAdManager.getAppId());
        // the consent the app gave at start was stored and is read back
        boolean consent = AppUtil.isEnabled(app);
        assertEquals(consent, AppUtils.loadPersonalAdSetting(app));
        assertEquals(consent, AppUtils.isPersonalizedAdEnabled(app));
    }
}
