package com.xiaomi.midroq.ad.mint;

import android.view.View;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Written for the build, a stand-in of the ad service that is not rebuilt: it answers "no ad".
 * Native ads of the result screen, loaded ahead of the screen and kept by placement until a
 * presenter takes them. No ad network answers here, so a preload finds nothing to keep.
 */
public class NativeAdManager {
    private static final NativeAdManager INSTANCE = new NativeAdManager();

    private final Map<String, View> readyAds = new ConcurrentHashMap<>();
    private volatile long lastPreloadTime;

    private NativeAdManager() {
    }

    public static NativeAdManager getInstance() {
        return INSTANCE;
    }

    public void preload() {
        lastPreloadTime = System.currentTimeMillis();
    }

    /**
     * Takes the loaded ad view of the placement out of the cache, or null when none was loaded.
     */
    public View take(String placementId) {
        return placementId == null ? null : readyAds.remove(placementId);
    }
}
