// Stand-in for AdMob's full-screen ad callback (Google Mobile Ads SDK, which no registry serves):
// the events the app's code listens for; with no ad shown none comes.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
