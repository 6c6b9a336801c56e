// Stand-in for the Audience Network SDK (not served; its ad servers are not rebuilt): a
// full-screen ad that is never loaded, as no ad server answers. Only the members the app's code
// calls.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private LoadAdConfigBuilder<InterstitialAdListener> loadAdConfig;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfigBuilder<InterstitialAdListener> buildLoadAdConfig() {
        loadAdConfig = new LoadAdConfigBuilder<>();
        return loadAdConfig;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void destroy() {
        loadAdConfig = null;
    }
}
