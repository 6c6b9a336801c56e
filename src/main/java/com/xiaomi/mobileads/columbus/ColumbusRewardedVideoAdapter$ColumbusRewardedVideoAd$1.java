/*
 * Runnable whose run() calls loadAd() on the RewardedVideoAd held by the ColumbusRewardedVideoAd
 * it was built with.
 */
package com.xiaomi.mobileads.columbus;

class ColumbusRewardedVideoAdapter$ColumbusRewardedVideoAd$1 implements Runnable {
    final ColumbusRewardedVideoAdapter.ColumbusRewardedVideoAd this$1;

    ColumbusRewardedVideoAdapter$ColumbusRewardedVideoAd$1(ColumbusRewardedVideoAdapter.ColumbusRewardedVideoAd ad) {
        this.this$1 = ad;
    }

    @Override
    public void run() {
        this.this$1.mRewardedVideoAd.loadAd();
    }
}
