/*
 * Loads and shows app open ads on top of the shared native ad manager. A load first checks whether
 * the device allows mediation splash ads and records the answer in splashAvailable. That flag
 * gates showAd, which takes a cached ad and registers the activity with it. The ad that was shown
 * is kept so that clearAds can release its view.
 */
package com.xiaomi.miglobaladsdk.appopenad;

import android.app.Activity;
import android.content.Context;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.adcache.NativeAdManagerInternal;
import com.xiaomi.miglobaladsdk.adcache.StreamNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.utils.AppExecutors;
import com.xiaomi.utils.DeviceInfo;
import com.xiaomi.utils.ThrowableCaughtRunnable;

class AppOpenAdInternal extends NativeAdManagerInternal {
    private INativeAd loadedAd;
    /**
     * Written by loadAd on the executor thread and read by showAd on the caller's thread; volatile
     * makes the write visible to the reader.
     */
    private volatile boolean splashAvailable;

    AppOpenAdInternal(Context context, String codeId) {
        super(context, codeId);
    }

     public void requestAd() {
        // The load runs on the shared executor inside a ThrowableCaughtRunnable, so a failure is
        // caught there instead of reaching the caller.
        AppExecutors.EXECUTOR.execute(new ThrowableCaughtRunnable("AppOpenAdManagerInternal", "requestAd") {
            @Override
            public void execute() {
                AppOpenAdInternal.this.loadAd(false);
            }
        });
    }

    boolean showAd(Activity activity) {
        ZeusLogger.debug("AppOpenAdManagerInternal", "showAd");
        //当前展示尚未初始化
        if (!splashAvailable) {
            // Stays false until a loadAd call finds mediation splash enabled, so showing before
            // any load always fails.
            return false;
        }

        // The shown ad is kept so clearAds can unregister its view.
        loadedAd = getAd();
        if (loadedAd != null) {
            ZeusLogger.debug("AppOpenAdManagerInternal", "registerViewForInteraction");
            try {
                // The cast assumes getAd returns a StreamNativeAd; a ClassCastException or any
                // failure while registering is caught and reported as false.
                return ((StreamNativeAd)loadedAd).registerViewForInteraction(activity);
            } catch (Exception e) {
                ZeusLogger.error("AppOpenAdManagerInternal", "showAd error", e);
                return false;
            }
        }
        return false;
    }

    @Override
    public void loadAd(boolean isOption) {
        splashAvailable = DeviceInfo.isMediationSplash(context);
        if (!splashAvailable) {
            ZeusLogger.info("AppOpenAdManagerInternal", "Is No Mediation Splash");
            if (adListener != null) {
                // The listener receives the failure at once, and no request goes to the parent
                // loader.
                adListener.adFailedToLoad(10019);
            }
            return;
        }
        super.loadAd(isOption);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void clearAds() {
        // The parent clears its cache first, then the ad kept by showAd has its view unregistered
        // and is dropped.
        super.clearAds();
        if (loadedAd != null) {
            loadedAd.unregisterView();
            loadedAd = null;
        }
    }
}
