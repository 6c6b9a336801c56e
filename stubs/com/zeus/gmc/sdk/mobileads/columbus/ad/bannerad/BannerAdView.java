// Stand-in for the Columbus ad network's banner view, whose ad servers can't be reached here: it
// keeps its settings and stays empty, as no banner is ever served. Only the members the app's code
// calls.
package com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

public class BannerAdView extends FrameLayout {
    private String placeId;
    private List<AdSize> adSizeList;
    private boolean webViewAllowed;
    private String dcid;
    private String bucketId;
    private BannerAdListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setAdSizeList(List<AdSize> adSizeList) {
        this.adSizeList = adSizeList;
    }

    public void setWebViewAllowed(boolean allowed) {
        this.webViewAllowed = allowed;
    }

    public void setBucket(String dcid, String bucketId) {
        this.dcid = dcid;
        this.bucketId = bucketId;
    }

    public void setAdEventListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
