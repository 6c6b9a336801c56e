/*
 * Receives paid-event reports for the interstitial. It stores the value in micros and the currency
 * code on the ad reached through the load callback, then triggers that ad's impression report,
 * which fires at most once.
 */
package com.xiaomi.mobileads.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

class AdmobInterstitialAdapter$AdmobInterstitialAd$1$1 implements OnPaidEventListener {
    final AdmobInterstitialAdapter$AdmobInterstitialAd$1 this$2;

    AdmobInterstitialAdapter$AdmobInterstitialAd$1$1(AdmobInterstitialAdapter$AdmobInterstitialAd$1 loadCallback) {
        this.this$2 = loadCallback;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        this.this$2.this$1.mAdValue = adValue.getValueMicros();
        this.this$2.this$1.mAdCurrencyCode = adValue.getCurrencyCode();
        this.this$2.this$1.notifyAdImpression();
    }
}
