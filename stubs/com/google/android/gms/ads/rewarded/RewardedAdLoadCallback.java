// Stand-in for AdMob's rewarded ad load callback (Google Mobile Ads SDK, which no registry serves):
// with no ad network, a load ends in onAdFailedToLoad.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {

    public void onAdLoaded(RewardedAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
