package com.xiaomi.midroq.ad;

import com.zeus.gmc.sdk.mobileads.mintmediation.interstitial.InterstitialAd;

/**
 * Asks for the ad shown with the hint of the first back press (a page of its own, not the quit
 * ad): the callback gets the page type when its ad is loaded, else onFailed.
 */
public final class AdCallbackRegistry {
    public static final String PAGE_BACK_PRESS = "backpress";

    public interface AdCallback {
        void onFailed();

        void onLoaded(String pageType);
    }

    private AdCallbackRegistry() {
    }

    public static void request(AdCallback callback) {
        if (InterstitialAd.isReady(PAGE_BACK_PRESS)) {
            callback.onLoaded(PAGE_BACK_PRESS);
        } else {
            callback.onFailed();
        }
    }

    public static void load(AdCallback callback) {
        request(callback);
    }
}
