/*
 * Performs one interstitial load for ColumbusAdapter on the adapter's executor. It runs the
 * adapter's check, creates a fresh SDK instance through getInterstitialAd, and either reports an
 * already loaded instance as ready or attaches the adapter's listener and starts a load. It writes
 * the adapter's shared mAdUnitReadyStatus map directly, which is what showInterstitialAd later
 * reads.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.adapters;

import android.content.Context;
import android.text.TextUtils;

import com.zeus.gmc.sdk.mobileads.columbus.ad.interstitialad.InterstitialAd;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.AdapterErrorBuilder;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.InterstitialAdCallback;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MLog;

import java.util.Map;

class InterstitialLoadTask implements Runnable {
    /**
     * Kept only to ask the adapter whether an already loaded instance should be refreshed.
     */
    final Map extras;
    final InterstitialAdCallback callback;
    final String adUnitId;
    final Context context;
    final ColumbusAdapter adapter;

    InterstitialLoadTask(final ColumbusAdapter adapter, final Context context, final String adUnitId, final InterstitialAdCallback callback, final Map extras) {

        this.adapter = adapter;
        this.context = context;
        this.adUnitId = adUnitId;
        this.callback = callback;
        this.extras = extras;
    }

    @Override
    public void run() {
        try {
            String msg = adapter.check(context, adUnitId);
            if (!TextUtils.isEmpty(msg)) {
                InterstitialAdCallback cb = callback;
                if (cb != null) {
                    cb.onInterstitialAdLoadFailed(AdapterErrorBuilder.buildLoadCheckError("Interstitial", adapter.mAdapterName, msg));
                }
                return;
            }

            InterstitialAd interstitialAd = adapter.getInterstitialAd(context, adUnitId);
            // Reuse path: a loaded instance is flagged ready and success is reported immediately,
            // unless the extras ask for a refresh. In that case, or if the instance is not loaded,
            // the listener is set before loadAd.
            if (interstitialAd.isAdLoaded() && !adapter.isRefreshAvailableInstance(extras)) {
                adapter.mAdUnitReadyStatus.put(adUnitId, true);
                InterstitialAdCallback cb = callback;
                if (cb != null) {
                    cb.onInterstitialAdLoadSuccess();
                }
            } else {
                interstitialAd.setAdEventListener(adapter.createInterstitialListener(adUnitId,
                        callback));
                interstitialAd.loadAd();
            }
        } catch (Exception e) {
            MLog.e(adapter.TAG, "Load Interstitial Failed", e);
            InterstitialAdCallback cb = callback;
            if (cb != null) {
                // Any exception, including one from check or from creating the SDK instance, is
                // reported as a load failure with code 245.
                cb.onInterstitialAdLoadFailed(AdapterErrorBuilder.buildLoadError("Interstitial", adapter.mAdapterName,
                        245, "InterstitialAd Load Failed:" + e.getMessage()));
            }
        }
    }
}
