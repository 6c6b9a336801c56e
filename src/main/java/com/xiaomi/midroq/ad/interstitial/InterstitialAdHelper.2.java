package com.xiaomi.midroq.ad.interstitial;

import android.app.Activity;
import androidx.constraintlayout.b._u6dfu6e4u6e4u6e7u6e8;
import com.facebook.ads.internal.context._u6dfu6e2u6e4u6e0u6e4;
import com.miui.miapm.model.u6e6u6e2u6e1u6e2;
import com.ot.pubsub.util.oaid.helpers._u6e8u6e7u6dfu6df;
import com.xiaomi.midroq.ad.AbstractAdScheduler;
import com.xiaomi.midroq.config.ConfigDecoder;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.miglobaladsdk.MiAdManager;
import com.xiaomi.miglobaladsdk.NewSdkInitializationListener;
import com.xiaomi.miglobaladsdk.appopenad._u6dfu6e3u6e2u6dfu6e7;
import com.xiaomi.miglobaladsdk.interstitialad.GlobalIntersManagerHolder;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import decoder.ShortStringDecoder;
import java.util.concurrent.atomic.AtomicBoolean;
import rensafen.service.log.RensaFenLog;
import miui.wifi.ap.common.StringDecryptor;

public class InterstitialAdHelper extends AbstractAdScheduler {
    private INativeAd nativeAd;
    private AdShowListener interstitialCallback;
    private final AtomicBoolean adShown;
    private int adType;

    private void initSdk(Activity activity, AdShowListener callBack) {
        prepareActivity(activity);
        // The callback is stored before applicationInit, because the listener below reads it when
        // initialization finishes.
        this.interstitialCallback = callBack;
        // The int cast drops any fractional part or high bits of the config value.
        int nativeAdType = (int) ConfigDecoder.getThirdValue();
        // a zero value from the config falls back to 1
        adType = nativeAdType == 0 ? 1 : nativeAdType;
        // Consent is set before applicationInit so the SDK already has it when initialization
        // starts.
        MiAdManager.setGDPRConsent(AppUtil.isEnabled(activity));
        MiAdManager.applicationInit(activity, "YOUR_MI_AD_APP_ID", new NewSdkInitializationListener() {
            // encoded text, decoded by range and key where it is used
            private final short[] encodedStrings = {2418, 2335, 2363, 2418, 2335, 2359, 2358, 2363, 2355,
                    2342, 2363, 2365, 2364, 2418, 2363, 2364, 2363, 2342, 2418, 2356, 2355, 2363, 2366,
                    2359, 2358, 2418, 2337, 2418, 2408, 2418, 1745, 1781, 1745, 1785, 1784, 1781, 1789,
                    1768, 1781, 1779, 1778, 1757, 1784, 1748, 1785, 1776, 1772, 1785, 1774, 1731, 1752,
                    1757, 1752, 1753, 1729, 1752, 3004, 2968, 3004, 2964, 2965, 2968, 2960, 2949, 2968,
                    2974, 2975, 2992, 2965, 3001, 2964, 2973, 2945, 2964, 2947, 2874, 2903, 2931, 2874,
                    2903, 2943, 2942, 2931, 2939, 2926, 2931, 2933, 2932, 2874, 2931, 2932, 2931, 2926,
                    2874, 2921, 2927, 2937, 2937, 2943, 2921, 2921, 2874, 563, 556, 566, 564, 562, 556,
                    563, 565, 556, 563, 1890, 1917, 1895, 1893, 1891, 1917, 1890, 1892, 1917, 1889};

            @Override
            public void onInitializationFailed(String s) {
                // The warning is a fixed prefix followed by the SDK's reason. A null reason is
                // appended as the text "null".
                StringBuilder sb = new StringBuilder();
                sb.append(_u6dfu6e2u6e4u6e0u6e4._۟۟۟۠ۤۧ(encodedStrings, 0, 30, 2386));
                sb.append(s);
                RensaFenLog.logWarn(StringDecryptor.decodeChars(encodedStrings, 30, 19, 1692), sb.toString(),
                        new Object[0]);
                InterstitialAdHelper.this.onInterstitialFailed(false,
                        ShortStringDecoder.decode(encodedStrings, 49, 7, 1718));
            }

            @Override
            public void onInitializationFinished() {
                RensaFenLog.logWarn(u6e6u6e2u6e1u6e2._۠ۥۣۧ(encodedStrings, 56, 19, 3057),
                        _u6dfu6e4u6e4u6e7u6e8._ۡۥۧ۟(encodedStrings, 75, 27, 2842), new Object[0]);
                // adShown becomes true only on successful initialization; the failure path leaves
                // it unchanged.
                InterstitialAdHelper.this.adShown.set(true);
                // Two ad managers are fetched, each with its own decoded key, and both are
                // replaced on every successful initialization.
                InterstitialAdHelper.this.interstitialAdManager = GlobalIntersManagerHolder.INSTANCE
                        .getAdManager(_u6e8u6e7u6dfu6df._ۣ۟ۦۦ۠(encodedStrings, 102, 10, 514));
                InterstitialAdHelper.this.secondaryInterstitialAdManager = GlobalIntersManagerHolder.INSTANCE
                        .getAdManager(_u6dfu6e3u6e2u6dfu6e7.ۥۡۢ۠(encodedStrings, 112, 10, 1875));
                // The callback may be null, so it is notified only when one was passed in.
                // onSdkInitResult still runs either way.
                if (InterstitialAdHelper.this.interstitialCallback != null) {
                    InterstitialAdHelper.this.interstitialCallback.onSdkInitialized();
                }
                // Success reports an empty message.
                InterstitialAdHelper.this.onSdkInitResult(true, "");
            }
        });
    }
}
