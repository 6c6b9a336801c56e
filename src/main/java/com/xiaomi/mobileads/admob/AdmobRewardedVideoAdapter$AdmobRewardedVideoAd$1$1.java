/*
 * Handles a paid event for a rewarded ad. It writes the value in micros and the currency straight
 * into the enclosing AdmobRewardedVideoAd's package-private fields, then calls notifyAdImpression,
 * which reports only the first impression.
 */
package com.xiaomi.mobileads.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

class AdmobRewardedVideoAdapter$AdmobRewardedVideoAd$1$1 implements OnPaidEventListener {

	final AdmobRewardedVideoAdapter$AdmobRewardedVideoAd$1 outer$2;

	AdmobRewardedVideoAdapter$AdmobRewardedVideoAd$1$1(AdmobRewardedVideoAdapter$AdmobRewardedVideoAd$1 outer) {
		this.outer$2 = outer;
	}

	@Override
	public void onPaidEvent(AdValue value) {
		this.outer$2.this$1.mAdValue = value.getValueMicros();
		this.outer$2.this$1.mAdCurrencyCode = value.getCurrencyCode();
		this.outer$2.this$1.notifyAdImpression();
	}
}
