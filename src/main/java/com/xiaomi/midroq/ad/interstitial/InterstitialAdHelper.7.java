package com.xiaomi.midroq.ad.interstitial;

import com.bumptech.glide.load._u6e8u6e6u6e2u6e1;
import com.xiaomi.midroq.ad.AbstractAdScheduler;
import com.xiaomi.miglobaladsdk.interstitialad.GlobalIntersManagerHolder;
import com.xiaomi.miglobaladsdk.interstitialad.InterstitialAdManager;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdManager;

public class InterstitialAdHelper extends AbstractAdScheduler {

    private NativeAdManager nativeAdManager;
    private InterstitialAdManager interstitialAdManager;

    @Override
    public boolean isReady() {
        // Stays false while no manager is set, including after release.
        boolean ready = false;
        if (interstitialAdManager != null) {
            ready = interstitialAdManager.isReady();
        }
        return ready;
    }


    @Override
    public void release() {
        // Only the first release after a manager is set destroys it; later calls find the field
        // null and do nothing.
        if (interstitialAdManager != null) {
            // Detach the callback first so the manager stops reporting events to this helper.
            interstitialAdManager.setInterstitialAdCallback(null);
            interstitialAdManager = null;
            // The manager's key is decoded from the shared short table.
            GlobalIntersManagerHolder.INSTANCE.destroyManager(
                    _u6e8u6e6u6e2u6e1._۟ۥۨ۠ۡ(
                            shortTable,
                            68,
                            10,
                            2678
                    )
            );
        }
    }
}
