// Stand-in for the native ad of the Columbus ad network SDK, whose ad servers can't be reached
// here: an ad holds the assets a server sent, and with no server no ad is ever filled. Only the
// members the app's code calls.
package com.zeus.gmc.sdk.mobileads.columbus.ad.nativead;

import android.view.View;
import android.widget.ImageView;

import com.zeus.gmc.sdk.mobileads.columbus.common.DspWeightConfig;
import com.zeus.gmc.sdk.mobileads.columbus.common.GetappsAppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeAd {
    private final String title;
    private final String iconUrl;
    private final String downloadPackageName;
    private AdListener listener;
    private ImageView iconView;
    private final List<View> clickViews = new ArrayList<>();

    public NativeAd(String title, String iconUrl, String downloadPackageName) {
        this.title = title;
        this.iconUrl = iconUrl;
        this.downloadPackageName = downloadPackageName;
    }

    /**
     * An ad is loaded once a server has filled it; none ever is.
     */
    public boolean isAdLoaded() {
        return false;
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

    // The assets below come only from an ad server; with none, the ad has none of them.
    public String getAdBody() {
        return null;
    }

    public String getAdCoverImageUrl() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsored() {
        return null;
    }

    public long getID() {
        return 0L;
    }

    public String getAdPassback() {
        return null;
    }

    public double getAdStarRating() {
        return 0d;
    }

    public int getWeight() {
        return 0;
    }

    public String getCategoryName() {
        return null;
    }

    public List<DspWeightConfig> getDspWeight() {
        return Collections.emptyList();
    }

    public String getAdInfoTagId() {
        return null;
    }

    public int getSourceType() {
        return 0;
    }

    public GetappsAppInfo getGetappsAppInfo() {
        return null;
    }

    /**
     * The view the ad draws its icon in once its assets arrive; with no server none do.
     */
    public void setIcon(ImageView iconView) {
        this.iconView = iconView;
    }

    public void setAdEventListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Taps on the container count as clicks on the ad.
     */
    public void registerViewForInteraction(View container) {
        registerViewForInteraction(container, Collections.singletonList(container));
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

    public void unregisterView() {
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews.clear();
    }
}
