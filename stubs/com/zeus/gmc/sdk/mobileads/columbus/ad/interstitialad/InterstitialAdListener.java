// Stand-in for the Columbus ad network's interstitial listener. Only the members the app's code
// calls.
package com.zeus.gmc.sdk.mobileads.columbus.ad.interstitialad;

public interface InterstitialAdListener {
    void onAdLoaded();

    void onAdError(InterstitialAdError error);

    void onAdClosed();

    void onAdClicked();

    void onLoggingImpression();
}
