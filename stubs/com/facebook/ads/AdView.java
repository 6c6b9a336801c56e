// Stand-in for the Audience Network SDK (not served; its ad servers are not rebuilt): the banner
// view, which stays empty as no banner is ever served. Only the members the app's code calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void destroy() {
        removeAllViews();
    }
}
