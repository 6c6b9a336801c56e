// Stand-in for the Columbus ad network's pool of ads kept from earlier loads, whose ad servers
// can't be reached here: no ad was ever loaded, so the pool holds none. Only the members the app's
// code calls.
package com.zeus.gmc.sdk.mobileads.columbus.ad.cache;

import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAd;

import java.util.Collections;
import java.util.List;

public final class AdCachePool {
    private AdCachePool() {
    }

    public static List<NativeAd> getNativeAds(String placementId, String entranceId, int num) {
        return Collections.emptyList();
    }
}
