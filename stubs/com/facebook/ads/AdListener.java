// Stand-in for the Audience Network SDK (not served; its ad servers are not rebuilt): the ad
// events the app's code implements.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
