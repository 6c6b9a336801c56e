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

    public boolean isAdLoaded() {
        return false;
    }

    public void destroy() {
    }
}
