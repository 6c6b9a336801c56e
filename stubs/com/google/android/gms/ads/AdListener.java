// Stand-in for AdMob's ad listener (Google Mobile Ads SDK, which no registry serves): the events
// the app's code listens for; with no ad network, none comes.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
