/*
 * Runnable that reports one loaded ad through dispatchResult under key_load_ad, which reaches the
 * listener's single-ad onAdapterLoaded when a listener is set.
 */
package com.xiaomi.miglobaladsdk.nativead.api;

import com.xiaomi.utils.ThrowableCaughtRunnable;

class LoadAdTask extends ThrowableCaughtRunnable {

    final NativeAdAdapter adapter;
    final INativeAd ad;

    LoadAdTask(NativeAdAdapter adapter, String classTag, String methodTag, INativeAd ad) {
        super(classTag, methodTag);
        this.adapter = adapter;
        this.ad = ad;
    }

    @Override
    public void execute() {
        adapter.dispatchResult("key_load_ad", ad, null,"", null, null);

    }
}
