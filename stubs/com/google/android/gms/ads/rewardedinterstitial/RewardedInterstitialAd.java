// Stand-in for AdMob's rewarded interstitial ad (Google Mobile Ads SDK, which no registry serves):
// no ad is ever loaded, so none is created. Only the members the app's code calls.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;

public abstract class RewardedInterstitialAd {
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);
}
