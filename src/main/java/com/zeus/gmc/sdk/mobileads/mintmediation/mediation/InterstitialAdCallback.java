/*
 * Events an adapter reports for one interstitial, from load to close; BaseAdsAdapter's load and
 * show methods take it, and each failure carries an AdapterError.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.mediation;

public interface InterstitialAdCallback {
    void onInterstitialAdLoadSuccess();

    void onInterstitialAdLoadFailed(AdapterError error);

    void onInterstitialAdShowSuccess();

    /**
     * Shown, with the revenue the network reported for it.
     */
    void onInterstitialAdShowSuccess(double showPrice);

    void onInterstitialAdShowFailed(AdapterError error);

    void onInterstitialAdClick();

    void onInterstitialAdClosed();
}
