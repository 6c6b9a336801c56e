package com.xiaomi.miglobaladsdk.nativead;

/**
 * A native ad loaded through the mediation and kept until a screen shows it; the network's own ad
 * object is the ad itself.
 */
public interface NativeAd {
    /**
     * The network's ad object (an AdMob or Columbus native ad).
     */
    Object getAdObject();
}
