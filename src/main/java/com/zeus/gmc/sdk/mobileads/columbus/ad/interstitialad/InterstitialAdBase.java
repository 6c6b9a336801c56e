/*
 * Shared base for interstitial ad formats. load keeps the application context and lets the
 * subclass read what it needs from the ad info. It then replaces any earlier AdLoader2 with one
 * built from the host and timeout, and calls the subclass's loadAd last. destroy unregisters and
 * drops that loader.
 */
package com.zeus.gmc.sdk.mobileads.columbus.ad.interstitialad;

import android.content.Context;

import com.zeus.gmc.sdk.mobileads.columbus.ad.enity.InterstitialAdInfo;

public abstract class InterstitialAdBase {
    private static final String TAG = "ResponseInterstitial";

    protected Context context;

    protected long timeoutMillis;

    private AdLoader2 currentLoader;

    protected abstract void loadAd(TransferHost transferHost);

    protected abstract void extractAdInfo(InterstitialAdInfo interstitialAdInfo);

    public void setPlacementId(String placementId) {

    }

    public abstract void show();

    public void destroy() {
        if (currentLoader != null) {
            currentLoader.unregister(currentLoader);
            currentLoader = null;
        }
    }

    public void load(Context context, TransferHost host, InterstitialAdInfo interstitialAdInfo, Long timeoutMillis) {
        this.context = context.getApplicationContext();
        extractAdInfo(interstitialAdInfo);
        // The Long is unboxed on assignment, so a null timeout throws NullPointerException here,
        // after extractAdInfo has already run.
        this.timeoutMillis = timeoutMillis;
        if (currentLoader != null) {
            currentLoader.unregister(currentLoader);
        }
        currentLoader = new AdLoader2(host, this.timeoutMillis);
        currentLoader.register(currentLoader, this.context);
        loadAd(host);
    }
}
