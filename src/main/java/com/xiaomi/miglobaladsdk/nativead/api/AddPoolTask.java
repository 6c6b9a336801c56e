/*
 * Runnable that hands one ad to the adapter's listener as a one-element list through
 * onAdapterLoadedAddPool.
 */
package com.xiaomi.miglobaladsdk.nativead.api;

import com.xiaomi.utils.ThrowableCaughtRunnable;

import java.util.ArrayList;
import java.util.List;

class AddPoolTask extends ThrowableCaughtRunnable {

    final NativeAdAdapter adapter;
    final INativeAd ad;

    AddPoolTask(NativeAdAdapter adapter, String classTag, String methodTag, INativeAd ad) {
        super(classTag, methodTag);
        this.adapter = adapter;
        this.ad = ad;
    }

    @Override
    public void execute() {
        // The listener is read when the task runs, not when it is built, so a listener removed in
        // between makes the run do nothing.
        if (adapter.listener != null) {
            final List<INativeAd> ads = new ArrayList<>();
            ads.add(ad);
            adapter.listener.onAdapterLoadedAddPool(ads);
        }
    }
}
