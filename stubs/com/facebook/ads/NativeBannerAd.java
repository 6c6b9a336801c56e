// Stand-in for the Audience Network SDK (not served; its ad servers are not rebuilt): a native
// banner ad (icon, no media), never filled as no ad server answers. Only the members the app's
// code calls.
package com.facebook.ads;

import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public void registerViewForInteraction(View view, MediaView adIconView, List<View> clickableViews) {
        clickViews.clear();
        clickViews.addAll(clickableViews);
    }
}
