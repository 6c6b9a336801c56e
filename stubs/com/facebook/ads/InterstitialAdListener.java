// Stand-in for the Audience Network SDK (not served; its ad servers are not rebuilt): the
// interstitial's events the app's code implements.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
