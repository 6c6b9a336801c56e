// Stand-in for the Audience Network SDK (not served; its ad servers are not rebuilt): the
// rewarded video's events the app's code implements.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
