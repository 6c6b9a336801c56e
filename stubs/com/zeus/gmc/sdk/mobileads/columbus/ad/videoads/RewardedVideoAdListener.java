// Stand-in for the Columbus ad network's rewarded video listener. Only the members the app's code
// calls.
package com.zeus.gmc.sdk.mobileads.columbus.ad.videoads;

import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAdError;

public interface RewardedVideoAdListener {
    void onAdLoaded();

    void onError(NativeAdError error);

    void onAdClosed();

    void onAdClicked();

    void onRewardedVideoCompleted();

    void onLoggingImpression();
}
