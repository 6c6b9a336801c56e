// Stand-in for the Columbus ad network's media view, whose ad servers can't be reached here: it
// shows a native ad's image or video, and as no ad is ever served it stays empty. Only the members
// the app's code calls.
package com.zeus.gmc.sdk.mobileads.columbus.ad;

import android.content.Context;
import android.widget.FrameLayout;

import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAd;

public class MediaView extends FrameLayout {
    private NativeAd nativeAd;

    public MediaView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
