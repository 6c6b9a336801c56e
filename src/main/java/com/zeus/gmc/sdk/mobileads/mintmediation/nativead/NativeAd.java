/*
 * Wraps an AdInfo as a native ad tied to a mediation adapter: the constructor copies the display
 * fields, then setNativeAdapter and setInstanceId attach the mediation side. registerNativeAdView
 * and destroy forward to that adapter when one is set and skip it when it is null, and destroyed
 * is a flag that destroy sets and registration only logs about.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.nativead;

import com.zeus.gmc.sdk.mobileads.mintmediation.core.AdSceneController;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.BaseNativeAdapter;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MLog;

public class NativeAd extends AdInfo {

    public static final String TAG = "NativeAd";
    private boolean destroyed = false;
    private BaseNativeAdapter nativeAdapter;

    private String instanceId;

    /**
     * Category name is not among the copied fields, so a new NativeAd returns null from
     * getCategoryName; a null adInfo throws NullPointerException on the first getter.
     */
    public NativeAd(AdInfo adInfo) {
        setTitle(adInfo.getTitle());
        setDesc(adInfo.getDesc());
        setType(adInfo.getType());
        setStarRating(adInfo.getStarRating());
        setCallToActionText(adInfo.getCallToActionText());
        setAdObject(adInfo.getAdObject());

    }

    public static void enterAdScene(String adSceneName) {
        // Passes the fixed value 1 to AdSceneController alongside the scene name.
        AdSceneController.enterAdScene(adSceneName, 1);
    }

    public void destroy() {
        // The flag is set before forwarding, so it becomes true even when no adapter is attached.
        destroyed = true;
        if (nativeAdapter != null) {
            nativeAdapter.destroy(this);
        }
    }

    public String getInstanceId() {
        return instanceId;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void registerNativeAdView(NativeAdView nativeAdView) {
        // A destroyed ad only draws a warning; registration still continues to the adapter below.
        if (destroyed) {
            MLog.w(TAG, "register already destroyed native ad");
        }
        if (nativeAdapter != null) {
            nativeAdapter.registerNativeView(this, nativeAdView);
        }
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setNativeAdapter(BaseNativeAdapter nativeAdapter) {
        this.nativeAdapter = nativeAdapter;
    }
}
