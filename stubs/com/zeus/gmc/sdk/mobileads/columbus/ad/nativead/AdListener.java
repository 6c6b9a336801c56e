// Stand-in for the native ad listener of the Columbus ad network SDK, whose ad servers can't be
// reached here: the callbacks the app's code implements.
package com.zeus.gmc.sdk.mobileads.columbus.ad.nativead;

public interface AdListener {
    void onAdLoaded(NativeAd nativeAd);

    void onLoggingImpression(NativeAd nativeAd);

    void onAdClicked(NativeAd nativeAd);

    void onAdError(NativeAdError error);
}
