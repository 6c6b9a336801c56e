// Stand-in for the Audience Network SDK (not served; its ad servers are not rebuilt): the layout a
// native ad's views are placed in. Only the members the app's code calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }
}
