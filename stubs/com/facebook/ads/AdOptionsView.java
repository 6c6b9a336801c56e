// Stand-in for the Audience Network SDK (not served; its ad servers are not rebuilt): a native
// ad's options badge; it would open the served ad's options, and as no ad is ever served it stays
// empty. Only the members the app's code calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    private final NativeAdBase nativeAd;
    private final NativeAdLayout adLayout;

    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout adLayout) {
        super(context);
        this.nativeAd = nativeAd;
        this.adLayout = adLayout;
    }
}
