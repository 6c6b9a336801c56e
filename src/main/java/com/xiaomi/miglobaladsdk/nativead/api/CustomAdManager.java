/*
 * Public entry point for one ad tag. It hands loading state, readiness, retrieval and listeners to
 * a NativeAdManagerInternal created in each constructor. Ads come back from the internal manager
 * as INativeAd and are cast to ICustomAd, both in getAd and in the listener bridge. The count
 * passed to the internal manager by getAdList is adSize, which only setLoadConfig changes. The
 * test constructor also registers each RendererType renderer that can be created.
 */
package com.xiaomi.miglobaladsdk.nativead.api;

import android.content.Context;

import com.xiaomi.miglobaladsdk.AdLoadParams;
import com.xiaomi.miglobaladsdk.adcache.NativeAdManagerInternal;
import com.xiaomi.miglobaladsdk.advalue.OnAdPaidEventListener;
import com.xiaomi.miglobaladsdk.loader.RendererType;
import com.xiaomi.miglobaladsdk.nativead.streamad.AdRenderer;
import com.xiaomi.miglobaladsdk.style.DspConfigManager;
import com.xiaomi.utils.AppExecutors;
import com.xiaomi.utils.AppUtils;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public class CustomAdManager {

    /**
     * Readiness types for the internal manager's isAdReady; both isReady overloads here use
     * READY_TYPE_DEVELOPER.
     */
    public static final int READY_TYPE_DEVELOPER = 1;
    public static final int READY_TYPE_INVOKE_SHOW = 2;
    public static final int READY_TYPE_CHECK = 3;
    private NativeAdManagerInternal adManager = null;
    /**
     * Count requested by getAdList. It starts at 1 and is replaced only when setLoadConfig gets a
     * non-null LoadConfigBean.
     */
    private int adSize = 1;

    public CustomAdManager(Context context, String tagId) {
        this(context, tagId, null);
    }

    /**
     * The page source becomes the internal manager's load-when value right after the manager is
     * created.
     */
    public CustomAdManager(Context context, String tagId, String pageSource) {
        adManager = new NativeAdManagerInternal(context, tagId);
        setLoadWhen(pageSource);
    }

    public CustomAdManager(Context context, String tagId, boolean isTest, String pageSource) {
        adManager = new NativeAdManagerInternal(context, tagId);
        // Each renderer class is created through AppUtils.createInstance. A class that yields null
        // is skipped, so one missing renderer does not stop the others from registering.
        if (isTest) {
            Set<String> classNames = RendererType.getRendererClassNames();
            for (String className : classNames) {
                AdRenderer adRender = AppUtils.createInstance(className, AdRenderer.class);
                if (adRender != null) {
                    adManager.registerAdRenderer(adRender);
                }
            }
        }
        setLoadWhen(pageSource);
    }

    private void applyLoadState(boolean isPreload, String viewWhen) {
        if (adManager != null) {
            adManager.setViewWhen(viewWhen);
            adManager.loadAd(isPreload);
        }
    }

    private boolean isReadyType(int readyType) {
        if (adManager != null) {
            return adManager.isAdReady(readyType);
        } else {
            return false;
        }
    }

    /**
     * Clears the paid-event listener before destroying. setOnAdPaidEventListener ignores null, so
     * this is the only place in this class that detaches that listener.
     */
    public void destroyAd() {
        if (adManager != null) {
            adManager.setOnAdPaidEventListener(null);
            adManager.destroy();
        }
    }

    public ICustomAd getAd() {
        return adManager == null ? null : (ICustomAd) adManager.getAd();
    }

    public ICustomAd getAd(String viewWhen) {
        return adManager == null ? null : (ICustomAd) adManager.getAd(viewWhen);
    }

    /**
     * The lookup runs inside a Callable handed to AppExecutors.runCallable, whose result is
     * returned as is. adSize is read when the callable executes, not when getAdList is called.
     */
    public List<INativeAd> getAdList() {
        return AppExecutors.runCallable(new Callable<List<INativeAd>>() {
            @Override
            public List<INativeAd> call() throws Exception {
                if (adManager != null) {
                    return adManager.getAdList(adSize);
                }
                return null;
            }
        });
    }

    public List<INativeAd> getAdList(String viewWhen) {
        return AppExecutors.runCallable(new Callable<List<INativeAd>>() {
            @Override
            public List<INativeAd> call() throws Exception {
                if (adManager != null) {
                    return adManager.getAdList(adSize, viewWhen);
                }
                return null;
            }
        });
    }

    public String getExtraInfo(String key) {
        return DspConfigManager.getInstance().getExtraInfo(key);
    }

    public boolean isAdPositionOpen() {
        return (adManager == null ? false : adManager.isAdEnabled());
    }

    public boolean isReady() {
        return isReadyType(READY_TYPE_DEVELOPER);
    }

    /**
     * Sets viewWhen on the internal manager first, then runs the same developer-type readiness
     * check as isReady().
     */
    public boolean isReady(String viewWhen) {
        if (adManager != null) {
            adManager.setViewWhen(viewWhen);
        }
        return isReady();
    }

    public void loadAd() {

    }

    public void loadAd(String viewWhen) {

    }

    public void loadAdWithUserAction(String userAction) {

    }

    public void preloadAd() {

    }

    public void preloadAd(String viewWhen) {

    }

    public void setDisableAdType(List<String> whiteList) {
        if (adManager != null) {
            adManager.addDisabledTypes(whiteList);
        }
    }

    /**
     * A null config leaves adSize unchanged but is still passed on to the internal manager.
     */
    public void setLoadConfig(LoadConfigBean params) {
        if (params != null) {
            adSize = params.adSize;
        }
        if (adManager != null) {
            adManager.setLoadConfig(params);
        }
    }

    @Deprecated
    public void setLoadParams(AdLoadParams params) {
    }

    public void setLoadWhen(String pageSource) {
        if (adManager != null) {
            adManager.setLoadWhen(pageSource);
        }
    }

    /**
     * Wraps the caller's listener in an adapter that casts each ad to ICustomAd before forwarding
     * it. A null adListener is accepted, and each callback then does nothing.
     */
    public void setNativeAdManagerListener(final CustomAdManagerListener adListener) {
        if (adManager != null) {
            adManager.setNativeAdManagerListener(new NativeAdManager.NativeAdManagerListener() {
                @Override
                public void adClicked(INativeAd ad) {
                    if (adListener != null) {
                        adListener.adClicked((ICustomAd) ad);
                    }
                }

                @Override
                public void adDisliked(INativeAd ad, int reason) {
                    if (adListener != null) {
                        adListener.adDisliked((ICustomAd) ad, reason);
                    }
                }

                @Override
                public void adFailedToLoad(int errCode) {
                    if (adListener != null) {
                        adListener.adFailedToLoad(errCode);
                    }
                }

                @Override
                public void adImpression(INativeAd ad) {
                    if (adListener != null) {
                        adListener.adImpression((ICustomAd) ad);
                    }
                }

                @Override
                public void adLoaded() {
                    if (adListener != null) {
                        adListener.adLoaded();
                    }
                }
            });
        }
    }

    /**
     * A null listener is ignored; it does not clear one that is already set.
     */
    public void setOnAdPaidEventListener(OnAdPaidEventListener onAdPaidEventListener) {
        if (onAdPaidEventListener != null && adManager != null) {
            adManager.setOnAdPaidEventListener(onAdPaidEventListener);
        }
    }

    public interface CustomAdManagerListener {
        void adClicked(ICustomAd ad);

        void adDisliked(ICustomAd ad, int reason);

        void adFailedToLoad(int errCode);

        void adImpression(ICustomAd ad);

        void adLoaded();
    }
}
