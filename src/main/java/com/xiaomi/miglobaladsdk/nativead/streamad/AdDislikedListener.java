package com.xiaomi.miglobaladsdk.nativead.streamad;

import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;

/**
 * Told when the user dislikes an ad of the stream, with the reason chosen.
 */
public interface AdDislikedListener {
    void onAdDisliked(INativeAd nativeAd, int reason);
}
