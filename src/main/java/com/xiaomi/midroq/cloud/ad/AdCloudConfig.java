package com.xiaomi.midroq.cloud.ad;

import com.xiaomi.midroq.RensaFenApplication;

/** The cloud's ad switches as the cleaner screen reads them. */
public class AdCloudConfig {

    /** The cleaner's interstitial is the clean-result ad. */
    public static boolean isInterstitialEnabled() {
        return RensaFenApplication.getConfig().isShowCleanResultAd();
    }
}
