/*
 * Relays full-screen events from a shown interstitial to two places. Clicks and impressions go to
 * the SDK adapter listener, and dismissal and display go to the caller's InterstitialAdCallback,
 * which the adapter holds weakly. Each method reaches the ad object and the adapter through the
 * outer references of the enclosing load callback.
 */
package com.xiaomi.mobileads.admob;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.interstitialad.InterstitialAdCallback;

class AdmobInterstitialAdapter$AdmobInterstitialAd$1$2 extends FullScreenContentCallback {
    final AdmobInterstitialAdapter$AdmobInterstitialAd$1 this$2;

    AdmobInterstitialAdapter$AdmobInterstitialAd$1$2(AdmobInterstitialAdapter$AdmobInterstitialAd$1 loadCallback) {
        this.this$2 = loadCallback;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdClicked() {
        ZeusLogger.debug("AdmobInterstitialAdapter", "onClick");
        this.this$2.this$1.notifyNativeAdClick(this.this$2.this$1);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {
        ZeusLogger.debug("AdmobInterstitialAdapter", "onAdDismissedFullScreenContent");
        // Both the weak-reference field and its referent may be null, and either case skips the
        // notification without error.
        if (this.this$2.this$1.this$0.mWeakCallback != null) {
            InterstitialAdCallback interstitialAdCallback = (InterstitialAdCallback) this.this$2.this$1.this$0.mWeakCallback.get();
            if (interstitialAdCallback != null) {
                interstitialAdCallback.onAdDismissed();
            }
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdImpression() {
        ZeusLogger.debug("AdmobInterstitialAdapter", "onAdImpression");
        if (this.this$2.this$1.this$0.mWeakCallback != null) {
            InterstitialAdCallback interstitialAdCallback = (InterstitialAdCallback) this.this$2.this$1.this$0.mWeakCallback.get();
            if (interstitialAdCallback != null) {
                interstitialAdCallback.onAdDisplayed();
            }
        }
        // The impression is reported one second later through the ad's guarded method. It is still
        // reported only once, because the paid-event path shares the same flag.
        this.this$2.this$1.postNotifyAdImpression();
    }
}
