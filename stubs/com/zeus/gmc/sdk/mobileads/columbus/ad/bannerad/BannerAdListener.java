// Stand-in for the Columbus ad network's banner listener. Only the members the app's code
// implements.
package com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad;

public interface BannerAdListener {
    void onAdLoaded(int width, int height);

    void onAdError(BannerAdError error);

    void onAdClosed();

    void onAdClicked();

    void onLoggingImpression();
}
