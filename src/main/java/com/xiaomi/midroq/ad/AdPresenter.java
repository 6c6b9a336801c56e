package com.xiaomi.midroq.ad;

import android.app.Activity;

import com.zeus.gmc.sdk.mobileads.mintmediation.interstitial.InterstitialAd;

/**
 * Shows the loaded ad of a page type over the given screen.
 */
public class AdPresenter {

    public void show(Activity activity, String pageType) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        InterstitialAd.showAd(pageType);
    }
}
