package com.xiaomi.mobileads.admob.AppOpen;

/**
 * What the app-open ad's prefetcher and screen tell their adapter: the ad loaded or failed to
 * (an error code), was shown, clicked, paid for (micros of a currency) or closed, or could not be
 * shown.
 */
public interface AppOpenAdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdImpression();

    void onAdClicked();

    void onAdPaidEvent(long valueMicros, String currencyCode);

    void onAdClosed();

    void onAdShowError(String error);
}
