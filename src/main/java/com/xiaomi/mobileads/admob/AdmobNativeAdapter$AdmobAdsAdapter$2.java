/*
 * Handles a paid event for one native ad. It stores the value in micros and the currency code on
 * the captured AdmobNativeAd, then asks the enclosing AdmobAdsAdapter to report an impression,
 * which its flag lets through only once.
 */
package com.xiaomi.mobileads.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

class AdmobNativeAdapter$AdmobAdsAdapter$2 implements OnPaidEventListener{

	final AdmobNativeAdapter.AdmobAdsAdapter this$1;
	final AdmobNativeAdapter.AdmobNativeAd val$adsAdapter;

	AdmobNativeAdapter$AdmobAdsAdapter$2(AdmobNativeAdapter.AdmobAdsAdapter adapter, AdmobNativeAdapter.AdmobNativeAd ad) {
		this.this$1 = adapter;
		this.val$adsAdapter = ad;
	}

	@Override
	public void onPaidEvent(AdValue value) {
		long adValue = value.getValueMicros();
		String currencyCode = value.getCurrencyCode();
		// The value is stored before the impression is reported, so listeners that read getAdValue
		// during that notice see the paid amount.
		this.val$adsAdapter.setValue(adValue, currencyCode);
		this.this$1.notifyAdImpression(this.val$adsAdapter);
	}
}
