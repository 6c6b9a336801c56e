// Stand-in for the Audience Network SDK (not served; its ad servers are not rebuilt): a
// full-screen ad that is never loaded, as no ad server answers. Only the members the app's code
// calls.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {
    public RewardedVideoAd(Context context, String placementId) {
    }

    public LoadAdConfigBuilder<RewardedVideoAdListener> buildLoadAdConfig() {
        return new LoadAdConfigBuilder<>();
    }

    /** No ad server answers, so the listener hears of no fill. */
    public void loadAd(LoadAdConfigBuilder<RewardedVideoAdListener> config) {
        if (config.listener != null) {
            config.listener.onError(this, new AdError(1001, "No fill"));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Nothing is ever loaded, so nothing is shown. */
    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
