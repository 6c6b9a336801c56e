/*
 * Receives paid-event reports from the banner view. It copies the value in micros and the currency
 * code onto the banner ad reached through the enclosing listener, then asks that ad to report its
 * impression, which fires at most once.
 */
package com.xiaomi.mobileads.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

class AdmobBannerAdapter$AdmobBannerAd$1$1 implements OnPaidEventListener {
    final AdmobBannerAdapter$AdmobBannerAd$1 this$2;

    AdmobBannerAdapter$AdmobBannerAd$1$1(AdmobBannerAdapter$AdmobBannerAd$1 adListener) {
        this.this$2 = adListener;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        this.this$2.this$1.mAdValue = adValue.getValueMicros();
        this.this$2.this$1.mAdCurrencyCode = adValue.getCurrencyCode();
        this.this$2.this$1.notifyAdImpression();
    }
}
