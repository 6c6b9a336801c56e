/*
 * Public banner facade that builds a BannerAdImpl in its constructor and forwards destroy and
 * setAdSize to it. loadAd has no body, and enterAdScene passes the scene id to AdSceneController.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.banner;

import android.app.Activity;

import com.zeus.gmc.sdk.mobileads.mintmediation.core.AdSceneController;
import com.zeus.gmc.sdk.mobileads.mintmediation.core.ads.banner.BannerAdImpl;

public class BannerAd {
    private final BannerAdImpl adImpl;

    public BannerAd(Activity activity, String instancesKey, BannerAdListener bannerAdListener) {
        adImpl = new BannerAdImpl(activity, instancesKey, bannerAdListener);
    }

    public void destroy() {
        if (adImpl != null) {
            adImpl.destroy();
        }
    }

    /**
     * No load is started through this method.
     */
    public void loadAd() {
    }

    public void setAdSize(AdSize adSize) {
        if (adImpl != null) {
            adImpl.setAdSize(adSize);
        }
    }

    public static void enterAdScene(String mpid) {
        // The scene id is forwarded with a fixed second argument of 0.
        AdSceneController.enterAdScene(mpid, 0);
    }
}
