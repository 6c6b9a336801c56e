package com.xiaomi.miglobaladsdk;

import android.app.Application;
import android.os.Looper;

import com.xiaomi.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad SDK's start at app launch: the consent is stored, the SDK starts with no ad network
 * reachable, and its config request fails without stopping the start.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkStartTmpAds2Test {

    @Test
    public void applicationInitFinishesWithoutAdServersAndKeepsConsent() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out; Application app = RuntimeEnvironment.getApplication(); System.out.println("XX start initializing=" + MiAdManager.isInitializing());
        final AtomicReference<String> result = new AtomicReference<>();

        MiAdManager.setGDPRConsent(false);
        MiAdManager.applicationInit(app, "YOUR_MI_AD_APP_ID", new NewSdkInitializationListener() {
            @Override
            public void onInitializationFailed(String message) {
                result.set("failed: " + message);
            }

            @Override
            public void onInitializationFinished() {
                result.set("finished");
            }
        });

        long deadline = System.currentTimeMillis() + 12000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        System.out.println("XX result=" + result.get() + " initialized=" + MiAdManager.isInitialized() + " initializing=" + MiAdManager.isInitializing());
        assertTrue(MiAdManager.isInitialized());
        assertFalse(MiAdManager.isInitializing());
        assertEquals("YOUR_MI_AD_APP_ID", MiAdManager.getAppId());
        // the refused consent was stored and is read back
        assertFalse(AppUtils.loadPersonalAdSetting(app));
        assertFalse(AppUtils.isPersonalizedAdEnabled(app));
    }
}
