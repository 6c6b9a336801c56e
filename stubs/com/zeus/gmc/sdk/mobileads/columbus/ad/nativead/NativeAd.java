// Stand-in for the native ad of the Columbus ad network SDK, whose ad servers can't be reached
// here: an ad holds the assets a server sent, and with no server no ad is ever filled. Only the
// members the app's code calls.
package com.zeus.gmc.sdk.mobileads.columbus.ad.nativead;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private final String title;
    private final String iconUrl;
    private final String downloadPackageName;
    private AdListener listener;
    private final List<View> clickViews = new ArrayList<>();

    public NativeAd(String title, String iconUrl, String downloadPackageName) {
        this.title = title;
        this.iconUrl = iconUrl;
        this.downloadPackageName = downloadPackageName;
    }

    public String getAdTitle() {
        return title;
    }

    public String getAdIconUrl() {
        return iconUrl;
    }

    public String getDownloadPackageName() {
        return downloadPackageName;
    }

    public void setAdEventListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Taps on any of the views count as clicks on the ad.
     */
    public void registerViewForInteraction(View container, List<View> views) {
        clickViews.clear();
        clickViews.addAll(views);
        for (View view : views) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClicked(NativeAd.this);
                    }
                }
            });
        }
    }
}
