package com.xiaomi.midroq.ad;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.bean.IconRemoteConfigBean;
import com.xiaomi.miglobaladsdk.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Written for the build, a stand-in of the ad service that is not rebuilt: it answers "no ad".
 * The icon ads' settings: the remote icon-ad config, and the loaded icon ads waiting for the
 * icon-ad screen (none while no ad network answers). Reached as {@code AdConfigManager.Companion.getConfig()}.
 */
public class AdConfigManager {
    public static final Companion Companion = new Companion();

    private static final AdConfigManager CONFIG = new AdConfigManager();

    private final List<NativeAd> pendingAds = new ArrayList<>();
    private final IconRemoteConfigBean iconConfig = new IconRemoteConfigBean();

    public static final class Companion {
        private Companion() {
        }

        public AdConfigManager getConfig() {
            return CONFIG;
        }
    }

    /**
     * The icon-ad screen opens only when icon ads are switched on and at least one ad is waiting.
     */
    public boolean shouldShowAds() {
        if (!RensaFenApplication.getConfig().isShowIconsAd()) {
            return false;
        }
        synchronized (pendingAds) {
            return !pendingAds.isEmpty();
        }
    }

    public List<NativeAd> getPendingAds() {
        synchronized (pendingAds) {
            return Collections.unmodifiableList(new ArrayList<>(pendingAds));
        }
    }

    public IconRemoteConfigBean getIconConfig() {
        return iconConfig;
    }
}
