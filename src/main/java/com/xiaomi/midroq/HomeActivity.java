/*
 * Picks the next screen: it starts a web intent built from a string in a bundle extra of the
 * launching intent, otherwise the SplashScreen activity. Both paths sit between matching
 * LifeCycleRecorder begin and end calls, and every string comes from the encodedCC3 table via
 * ClassLookup.decodeShorts.
 */
package com.xiaomi.midroq;

import android.content.Intent;
import android.os.Bundle;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import rensafen.service.log.IntentFactory;

public class HomeActivity extends BaseLanguageMiuiActivity {

    @Override
protected void onCreate(Bundle savedInstanceState) {
    // Encoded trace tag and method name for the lifecycle recorder
    String traceTag = ClassLookup.decodeShorts(encodedCC3, 0, 30, 2057);
    String traceMethod = ClassLookup.decodeShorts(encodedCC3, 30, 8, 2955);
    // The same tag and method strings must reach onTraceEnd on each return path, so they are
    // decoded once and kept.
    LifeCycleRecorder.onTraceBegin(2, traceTag, traceMethod);
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    Intent i = null;
    Bundle bundleExtra = intent.getBundleExtra(ClassLookup.decodeShorts(encodedCC3, 38, 11, 1110));
    if (bundleExtra != null) {
        // A missing extra, or a null from createWebIntent, leaves i null and falls through to the
        // splash screen.
        i = IntentFactory.createWebIntent(this, bundleExtra.getString(ClassLookup.decodeShorts(encodedCC3, 49, 8, 2845)));
    }
    if (i != null) {
        startActivity(i);
        LifeCycleRecorder.onTraceEnd(2, traceTag, traceMethod);
        return;
    }
    // No target from the extras: fall back to the splash screen
    startActivity(new Intent(this, SplashScreen.class));
    LifeCycleRecorder.onTraceEnd(2, traceTag, traceMethod);
}

    /**
     * Four back-to-back slices cover all 57 entries: offsets 0, 30, 38 and 49, with lengths 30, 8,
     * 11 and 8. Each slice is decoded with its own key.
     */
    private static final short[] encodedCC3 = {2154, 2150, 2148, 2086, 2161, 2144, 2152, 2150, 2148, 2144, 2086, 2148, 2144, 2157, 2171, 2150, 2168, 2086, 2113, 2150, 2148, 2156, 2120, 2154, 2173, 2144, 2175, 2144, 2173, 2160, 3044, 3045, 3016, 3065, 3054, 3050, 3071, 3054, 1062, 1059, 1061, 1086, 1033, 1076, 1059, 1080, 1074, 1082, 1075, 2925, 2920, 2926, 2933, 2882, 2920, 2927, 2929};

}
