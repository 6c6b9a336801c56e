// Stand-in for the Columbus ad network's ad-choices badge, whose ad servers can't be reached here:
// it would open the served ad's information, and as no ad is ever served it stays empty. Only the
// members the app's code calls.
package com.zeus.gmc.sdk.mobileads.columbus.ad;

import android.content.Context;
import android.widget.FrameLayout;

import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAd;

public class AdChoicesView extends FrameLayout {
    private final NativeAd nativeAd;

    public AdChoicesView(Context context, NativeAd nativeAd) {
        super(context);
        this.nativeAd = nativeAd;
    }
}
