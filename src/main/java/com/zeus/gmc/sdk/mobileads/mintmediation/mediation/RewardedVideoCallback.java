/*
 * Events an adapter reports for one rewarded video, from load through start, reward, end and
 * close; each failure carries an AdapterError.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.mediation;

public interface RewardedVideoCallback {
    void onRewardedVideoLoadSuccess();

    void onRewardedVideoLoadFailed(AdapterError error);

    void onRewardedVideoAdShowSuccess();

    /**
     * Shown, with the revenue the network reported for it.
     */
    void onRewardedVideoAdShowSuccess(double showPrice);

    void onRewardedVideoAdShowFailed(AdapterError error);

    void onRewardedVideoAdStarted();

    void onRewardedVideoAdClicked();

    /**
     * The reward is its own event, separate from onRewardedVideoAdEnded.
     */
    void onRewardedVideoAdRewarded();

    void onRewardedVideoAdEnded();

    void onRewardedVideoAdClosed();
}
