package com.xiaomi.miglobaladsdk.interstitialad;

import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;

/**
 * Events of one interstitial placement: load result, display, click, dismiss and dislike.
 */
public interface InterstitialAdCallback {
    void onAdLoaded();

    void onAdLoadedFailed(int errorCode);

    void onAdDisplayed();

    void onAdClicked();

    void onAdDismissed();

    void adDisliked(INativeAd nativeAd, int position);
}
