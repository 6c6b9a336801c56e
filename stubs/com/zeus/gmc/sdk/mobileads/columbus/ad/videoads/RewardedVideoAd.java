// Stand-in for the Columbus ad network's rewarded video ad, whose ad servers can't be reached
// here: a load always ends in the listener's "no fill" error, so no video is ever loaded or shown.
// Only the members the app's code calls.
package com.zeus.gmc.sdk.mobileads.columbus.ad.videoads;

import android.content.Context;

import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAdError;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private String bid;
    private String dcid;
    private String bucketId;

    public RewardedVideoAd(Context context, String tagId) {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBucket(String dcid, String bucketId) {
        this.dcid = dcid;
        this.bucketId = bucketId;
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(NativeAdError.NO_FILL);
        }
    }

    /**
     * Shows the loaded video; none is ever loaded.
     */
    public void show() {
    }

    public void destroy() {
        listener = null;
    }
}
