/*
 * Checks that the AdMob adapter turns AdMob's show events into the mediation's show-success
 * callback with a price. Each test puts an anonymous AdMob ad into the adapter's ad map. That ad
 * does nothing on show and stores the listeners the adapter sets into a ShownAd. The test marks
 * the unit ready by reflection and calls the adapter's show method with a callback that records
 * prices. It then plays AdMob's part: an impression, then a paid event of 1,500,000 micros. It
 * expects one price of 1500.0, the micros divided by 1000.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.adapters;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.AdapterError;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.InterstitialAdCallback;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.RewardedVideoCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Mint mediation's AdMob adapter, on an ad the test hands it as a loaded one: the show events
 * AdMob sends reach the mediation's callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class AdMobAdapterTest {

    /** An AdMob ad as AdMob shows it: it keeps the listeners the adapter sets. */
    static class ShownAd {
        /**
         * Set by the adapter through setFullScreenContentCallback; the test calls onAdImpression
         * on it.
         */
        FullScreenContentCallback fullScreen;
        /**
         * Set through setOnPaidEventListener; the test sends the paid event through it.
         */
        OnPaidEventListener paid;
    }

    /**
     * Puts true for the unit into the adapter's private mAdUnitReadyStatus map by reflection, the
     * ready state the show path is tested from.
     */
    @SuppressWarnings("unchecked")
    private static void markReady(AdMobAdapter adapter, String adUnitId) {
        ((Map<Object, Object>) ReflectionHelpers.getField(adapter, "mAdUnitReadyStatus")).put(adUnitId, true);
    }

    @Test
    public void interstitialShowSuccessCarriesRevenueOfPaidEventAfterImpression() {
        AdMobAdapter adapter = new AdMobAdapter();
        final ShownAd shown = new ShownAd();
        // mInterstitialAds is reachable from this package, while the rewarded test needs
        // reflection for mRewardedAds.
        adapter.mInterstitialAds.put("unit", new InterstitialAd() {
            @Override
            public void show(Activity activity) {
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                shown.fullScreen = callback;
            }

            @Override
            public void setOnPaidEventListener(OnPaidEventListener listener) {
                shown.paid = listener;
            }
        });
        markReady(adapter, "unit");
        final List<Double> prices = new ArrayList<>();
        // show on the fake ad does nothing, so the test observes only which listeners the adapter
        // attached and what they report.
        adapter.showInterstitialAd(Robolectric.buildActivity(Activity.class).setup().get(), "unit",
                new InterstitialAdCallback() {
                    public void onInterstitialAdLoadSuccess() { }
                    public void onInterstitialAdLoadFailed(AdapterError error) { }
                    public void onInterstitialAdShowSuccess() { }
                    // Only the priced overload records, so the assertions count priced show
                    // successes.
                    public void onInterstitialAdShowSuccess(double showPrice) { prices.add(showPrice); }
                    public void onInterstitialAdShowFailed(AdapterError error) { }
                    public void onInterstitialAdClick() { }
                    public void onInterstitialAdClosed() { }
                });
        // Runs anything the adapter posted to the main looper, so listeners set from a posted task
        // are in place before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Impression first, then the paid event, the order the test name requires; 1,500,000
        // micros must become 1500.0.
        shown.fullScreen.onAdImpression();
        shown.paid.onPaidEvent(new AdValue(1500000, "USD"));

        assertEquals(1, prices.size());
        // Delta 0 demands the exact double 1500.0.
        assertEquals(1500.0, prices.get(0), 0);
    }

    @Test
    public void rewardedShowSuccessCarriesRevenueOfPaidEventAfterImpression() {
        AdMobAdapter adapter = new AdMobAdapter();
        final ShownAd shown = new ShownAd();
        // The rewarded map is private, so the fake ad goes in through ReflectionHelpers.
        ReflectionHelpers.<Map<String, Object>>getField(adapter, "mRewardedAds").put("unit", new RewardedAd() {
            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                shown.fullScreen = callback;
            }

            @Override
            public void setOnPaidEventListener(OnPaidEventListener listener) {
                shown.paid = listener;
            }
        });
        markReady(adapter, "unit");
        final List<Double> prices = new ArrayList<>();
        adapter.showRewardedVideo(Robolectric.buildActivity(Activity.class).setup().get(), "unit",
                new RewardedVideoCallback() {
                    public void onRewardedVideoLoadSuccess() { }
                    public void onRewardedVideoLoadFailed(AdapterError error) { }
                    public void onRewardedVideoAdShowSuccess() { }
                    public void onRewardedVideoAdShowSuccess(double showPrice) { prices.add(showPrice); }
                    public void onRewardedVideoAdShowFailed(AdapterError error) { }
                    public void onRewardedVideoAdStarted() { }
                    public void onRewardedVideoAdClicked() { }
                    public void onRewardedVideoAdRewarded() { }
                    public void onRewardedVideoAdEnded() { }
                    public void onRewardedVideoAdClosed() { }
                });
        shadowOf(Looper.getMainLooper()).idle();

        // Same sequence as the interstitial test: impression, then a paid event of 1,500,000
        // micros that must yield one price of 1500.0.
        shown.fullScreen.onAdImpression();
        shown.paid.onPaidEvent(new AdValue(1500000, "USD"));

        assertEquals(1, prices.size());
        assertEquals(1500.0, prices.get(0), 0);
    }
}
