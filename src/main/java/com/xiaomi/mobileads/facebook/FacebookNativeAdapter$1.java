/*
 * Deferred load task for FacebookNativeAdapter: it captures the banner flag and bid payload and,
 * when run, starts the load on the adapter's current FacebookNativeAd.
 */
package com.xiaomi.mobileads.facebook;

import com.miui.zeus.util.ZeusLogger;

class FacebookNativeAdapter$1 implements Runnable {
    final FacebookNativeAdapter adapter;
    final boolean finalIsNativeBannerAd;
    final String finalPayLoad;

    FacebookNativeAdapter$1(FacebookNativeAdapter facebookNativeAdapter, boolean isNativeBannerAd, String payLoad) {
        this.adapter = facebookNativeAdapter;
        this.finalIsNativeBannerAd = isNativeBannerAd;
        this.finalPayLoad = payLoad;
    }

    @Override
    public void run() {
        // Any exception from the load is logged and reported as a failure with the text "facebook
        // load error" instead of escaping run().
        try {
            this.adapter.mFacebookNativeAd.loadAd(this.finalIsNativeBannerAd, this.finalPayLoad);
        } catch (Exception e) {
            this.adapter.notifyNativeAdFailed("facebook load error");
            ZeusLogger.error("FacebookNativeAdapter", "Load error", e);
        }
    }
}
