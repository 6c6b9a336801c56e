package com.xiaomi.midroq.ad.interstitial;

import android.view.View;
import android.view.ViewGroup;
import com.google.android.gms.signin._u6dfu6e0u6e0u6df;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.ad.AbstractAdScheduler;
import com.xiaomi.miglobaladsdk.interstitialad.InterstitialAdCallback;
import com.xiaomi.miglobaladsdk.interstitialad.InterstitialAdManager;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdManager;
import java.util.concurrent.atomic.AtomicBoolean;
import rensafen.service.log.RensaFenLog;
import rensafen.service.transmitter.manipulator.response.resolver.fallback.HandlerHexDecoder;

public class InterstitialAdHelper extends AbstractAdScheduler {

    // ===================== 插屏广告 =====================
    private InterstitialAdManager interstitialAdManager;
    private NativeAdManager nativeAdManager;
    private INativeAd nativeAd;
    private final AtomicBoolean adShown;

    public void showNativeAd(ViewGroup container) {
        NativeAdManager adManager = nativeAdManager;
        if (adManager == null) {
            return;
        }
        if (container == null) {
            return;
        }

        // 获取广告（可能为 null）
        INativeAd ad = adManager.getAd();
        // Stored even when null, so an earlier ad is dropped on every call.
        nativeAd = ad;

        if (ad != null) {
            ad.setOnAdDislikedListener(new INativeAd.IOnAdDislikedListener() {
                // Encoded log tag and message
                private static final short[] ENCODED_TEXT = {861, 889, 861, 885, 884, 889, 881, 868, 889, 895,
                        894, 849, 884, 856, 885, 892, 864, 885, 866, 626, 627, 604, 633, 601, 628, 622, 625,
                        628, 630, 632, 633};

                @Override
                public void onAdDisliked(INativeAd ad, int position) {
                    RensaFenLog.logWarn(_u6dfu6e0u6e0u6df._۟ۦۣۢۡ(ENCODED_TEXT, 0, 19, 784),
                            HandlerHexDecoder.decode(ENCODED_TEXT, 19, 12, 541), new Object[0]);
                    // A dislike empties the whole container, not just the ad view.
                    container.removeAllViews();
                }
            });
            View adView = nativeAd.getAdView();
            if (adView != null) {
                // Clearing first keeps at most one ad view in the container.
                container.removeAllViews();
                container.addView(adView);
            }
        }
        // Runs whether or not an ad was returned or had a view, but never after the early returns
        // for a missing manager or container.
        requestAd(false);
    }

    public void loadInterstitialAd(InterstitialAdCallback callback) {
        // When cold-start ads are off, the callback is never registered or called.
        if (!RensaFenApplication.i().isShowColdStartAd()) {
            return;
        }
        InterstitialAdManager adManger = interstitialAdManager;
        if (adManger != null) {
            // Set before loading so load results reach this callback.
            adManger.setInterstitialAdCallback(callback);
            interstitialAdManager.loadAd();
        }
    }
}
