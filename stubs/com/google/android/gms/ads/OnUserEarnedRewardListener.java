// Stand-in for AdMob's reward listener (Google Mobile Ads SDK, which no registry serves): with no
// ad shown, no reward is earned.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
