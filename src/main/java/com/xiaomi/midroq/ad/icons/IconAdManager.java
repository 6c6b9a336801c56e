package com.xiaomi.midroq.ad.icons;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.ad.AdConfigManager;
import com.xiaomi.midroq.ad.IconAdLoader;
import com.xiaomi.midroq.bean.IconRemoteConfigBean;

/**
 * Starts the loading of the icon ads that the icon-ad screen shows: the icon-ad loader
 * {@link IconAdLoader}. A load is asked for at most once per icon-ad interval (the remote
 * config's sTime, in seconds); the ads come from the ad networks, which answer none here, so the
 * icon-ad screen stays closed.
 */
public class IconAdManager extends IconAdLoader {
    private static final IconAdManager INSTANCE = new IconAdManager();

    private long lastLoadTime;

    private IconAdManager() {
    }

    public static IconAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns whether a load was started: false while the previous one is within the interval.
     */
    public synchronized boolean loadAd() {
        IconRemoteConfigBean config = AdConfigManager.Companion.getConfig().getIconConfig();
        long intervalMs = config.sTime == null ? 0 : config.sTime * 1000L;
        long now = System.currentTimeMillis();
        if (lastLoadTime != 0 && now - lastLoadTime < intervalMs) {
            return false;
        }
        lastLoadTime = now;
        start(RensaFenApplication.getAppContext());
        return true;
    }
}
