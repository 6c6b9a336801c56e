package com.xiaomi.midroq.ad.interstitial;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The clean-result screen's native ad, as the screen asks for it: with no ad network answering,
 * the load and its one retry end in the SDK's failed-load callback, the screen is never told an ad
 * is ready, and its ad container stays empty.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultNativeNoFillTest {

    @Test
    public void nativeLoadEndsInNoFillAndLeavesTheSlotEmpty() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger told = new AtomicInteger();
        InterstitialAdHelper helper = InterstitialAdHelper.getInstance();
        ShadowLog.clear();

        helper.loadNativeAd(activity, told::incrementAndGet);
        helper.setEnabled(true);
        helper.showAd();

        // the helper logs a warning for each failed load and one for the retry in between
        long deadline = System.currentTimeMillis() + 20000;
        while (helperWarnings() < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(helperWarnings() >= 3);

        FrameLayout container = new FrameLayout(activity);
        helper.showNativeAd(container);
        assertEquals(0, container.getChildCount());
        assertEquals(0, told.get());
    }

    private static int helperWarnings() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type == android.util.Log.WARN && item.msg.startsWith("RensaFen:")) {
                n++;
            }
        }
        return n;
    }
}
