package com.xiaomi.miglobaladsdk.instream;

import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;

/**
 * Events of one in-stream video placement: load failure, impression, click and dislike.
 */
public interface InstreamVideoAdCallback {
    void adFailedToLoad(int errorCode);

    void adImpression(INativeAd nativeAd);

    void adClicked(INativeAd nativeAd);

    void adDisliked(INativeAd nativeAd, int reason);
}
