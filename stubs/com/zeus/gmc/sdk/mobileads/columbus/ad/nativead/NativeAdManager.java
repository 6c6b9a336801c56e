// Stand-in for the Columbus ad network's manager of several native ads, whose ad servers can't be
// reached here: no ad is ever requested or loaded, so its list stays empty. Only the members the
// app's code calls.
package com.zeus.gmc.sdk.mobileads.columbus.ad.nativead;

import java.util.ArrayList;
import java.util.List;

public class NativeAdManager {
    private final List<NativeAd> ads = new ArrayList<>();

    public int getRequestAdsSize() {
        return ads.size();
    }

    public List<NativeAd> getAdsList() {
        return ads;
    }
}
