/*
 * Forwards revenue values from the Google Mobile Ads SDK to the listener of the owning
 * AdPrefetcher. The listener is read when each event arrives, so one set after construction is
 * still used.
 */
package com.xiaomi.mobileads.admob.AppOpen;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Custom {@link OnPaidEventListener} used to observe paid events from Google Mobile Ads SDK.
 */
class AdPrefetcherPaidListener implements OnPaidEventListener {
  final AdPrefetcher prefetcher;

  AdPrefetcherPaidListener(AdPrefetcher prefetcher) {
    this.prefetcher = prefetcher;
  }

  @Override
  public void onPaidEvent(AdValue adValue) {
    // The value is in micros of the currency, so 1500000 is one unit.
    long valueInMicros = adValue.getValueMicros();
    String currencyCode = adValue.getCurrencyCode();
    if (prefetcher.mAppOpenAdListener != null) {
      prefetcher.mAppOpenAdListener.onAdPaidEvent(valueInMicros, currencyCode);
    }
  }
}
