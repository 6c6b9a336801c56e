// Stand-in for AdMob's rewarded interstitial load callback (Google Mobile Ads SDK, which no registry
// serves): with no ad network, a load ends in onAdFailedToLoad.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedInterstitialAdLoadCallback {
    public void onAdLoaded(RewardedInterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
