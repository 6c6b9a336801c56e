// Stand-in for the Columbus ad network's native ad manager listener. Only the members the app's
// code implements.
package com.zeus.gmc.sdk.mobileads.columbus.ad.nativead;

public interface AdManagerListener {
    void onAdsLoaded();

    void onAdError(NativeAdError error);
}
