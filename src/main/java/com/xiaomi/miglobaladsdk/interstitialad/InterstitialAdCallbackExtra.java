package com.xiaomi.miglobaladsdk.interstitialad;

import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;

/**
 * An interstitial callback that is also told which ad was displayed or clicked.
 */
public interface InterstitialAdCallbackExtra extends InterstitialAdCallback {
    void onAdDisplayed(INativeAd nativeAd);

    void onAdClicked(INativeAd nativeAd);
}
