/*
 * Runnable that reports a batch of ads: a non-empty list goes through dispatchResult as
 * key_load_ads, and a null or empty list is turned into a failure.
 */
package com.xiaomi.miglobaladsdk.nativead.api;

import com.xiaomi.utils.ThrowableCaughtRunnable;

import java.util.List;

class LoadAdsTask extends ThrowableCaughtRunnable {

    final List ads;

    final NativeAdAdapter adapter;

    LoadAdsTask(NativeAdAdapter adapter, String classTag, String methodTag, List ads) {
        super(classTag, methodTag);
        this.adapter = adapter;
        this.ads = ads;
    }

    @Override
    public void execute() {
        if (ads != null && !ads.isEmpty()) {
            adapter.dispatchResult("key_load_ads", null, ads, "", null, null);
        } else {
            // The failure goes through notifyNativeAdFailed with code 10002, which posts a further
            // runnable via AppExecutors instead of calling the listener here.
            adapter.notifyNativeAdFailed(String.valueOf(10002));
        }
    }
}
