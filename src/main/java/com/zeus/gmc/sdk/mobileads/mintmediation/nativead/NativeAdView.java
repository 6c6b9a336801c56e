/*
 * A RelativeLayout container that an app fills with its own ad asset views and then passes to
 * NativeAd.registerNativeAdView. It only records which view plays which role (title, description,
 * call to action, advertiser, media, icon) and adds no layout or click handling of its own. Any
 * role left unset returns null from its getter.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class NativeAdView extends RelativeLayout {

    /**
     * Role references are stored as given; setting one does not add that view as a child of this
     * layout.
     */
    private View advertiserView;
    private View callToActionView;
    private View descView;
    private MediaView mediaView;
    private View titleView;

    private AdIconView adIconView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdIconView getAdIconView() {
        return adIconView;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getDescView() {
        return descView;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public View getTitleView() {
        return titleView;
    }

    public void setAdIconView(AdIconView adIconView) {
        this.adIconView = adIconView;
    }

    public void setAdvertiserView(View advertiserView) {
        this.advertiserView = advertiserView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public void setDescView(View descView) {
        this.descView = descView;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }
}
