package com.xiaomi.miglobaladsdk.rewardedvideoad;

import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;

/**
 * Events of one rewarded-video placement: load result, playback, reward, click, dismiss and
 * dislike.
 */
public interface RewardedVideoAdCallback {
    void adLoaded();

    void adFailedToLoad(int errorCode);

    void adImpression(INativeAd nativeAd);

    void adClicked(INativeAd nativeAd);

    void adDisliked(INativeAd nativeAd, int reason);

    void onAdStarted();

    void onAdCompleted();

    void onAdRewarded();

    void onAdDismissed();
}
