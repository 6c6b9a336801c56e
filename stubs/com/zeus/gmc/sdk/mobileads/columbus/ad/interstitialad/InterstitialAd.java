// Stand-in for the Columbus ad network's interstitial ad, whose ad servers can't be reached here:
// a load always ends in the listener's "no fill" error, so no ad is ever loaded or shown. Only the
// members the app's code calls.
package com.zeus.gmc.sdk.mobileads.columbus.ad.interstitialad;

import android.content.Context;

import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAdError;

public class InterstitialAd {
    private final String tagId;
    private InterstitialAdListener listener;
    private String dcid;
    private String bucketId;

    public InterstitialAd(Context context, String tagId) {
        this.tagId = tagId;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void setBucket(String dcid, String bucketId) {
        this.dcid = dcid;
        this.bucketId = bucketId;
    }

    public void setAdEventListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdError(new InterstitialAdError(NativeAdError.NO_FILL.getErrorCode(),
                    "no fill for " + tagId));
        }
    }

    /**
     * Shows the loaded ad; none is ever loaded.
     */
    public void registerViewForInteraction() {
    }

    public void destroy() {
        listener = null;
    }
}
