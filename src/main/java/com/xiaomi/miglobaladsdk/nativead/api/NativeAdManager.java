/*
 * Public facade over NativeAdManagerInternal: every call is forwarded to one delegate created in
 * the constructor, most behind a null check. getAd and getAdList run their lookups through
 * AppExecutors.call and return the result. getAdList asks for adSize ads, which is 1 until
 * setLoadConfig supplies a non-null bean. Each load passes a null view-when to the delegate, so a
 * value set by isReady(String) lasts only until the next load. destroyAd detaches the ad listener
 * and the paid-event listener before destroying the delegate.
 */
package com.xiaomi.miglobaladsdk.nativead.api;

import android.app.Activity;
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
import java.util.concurrent.Callable;

public class NativeAdManager {

    /**
     * Readiness levels passed to NativeAdManagerInternal.isAdReady; only READY_TYPE_DEVELOPER is
     * used in this class, by both isReady overloads.
     */
    public static final int READY_TYPE_DEVELOPER = 1;//对外接口约束
    public static final int READY_TYPE_INVOKE_SHOW = 2;//对内展示约束
    public static final int READY_TYPE_CHECK = 3; //对内展示前的检测约束

    /**
     * 广告流的监听器
     */
    public interface NativeAdManagerListener {
        /**
         * 加载成功
         */
        void adLoaded();

        /**
         * 加载失败回调
         *
         * @param errorcode
         */
        void adFailedToLoad(int errorcode);

        /**
         * 广告展示
         *
         * @param nativeAd
         */
        void adImpression(INativeAd nativeAd);

        /**
         * 广告点击
         *
         * @param nativeAd
         */
        void adClicked(INativeAd nativeAd);

        /**
         * 广告不喜欢
         *
         * @param nativeAd
         * @param reason
         */
        void adDisliked(INativeAd nativeAd, int reason);
    }

    /**
     * 广告流的监听器
     */
    public interface NativeAdListManagerListener extends NativeAdManagerListener {
        /**
         * 广告加载成功，传入已加载的数量
         *
         * @param loadedAdsCount
         */
        void adLoaded(int loadedAdsCount);
    }

    /**
     * All work is forwarded to this delegate; it is assigned once, in the constructor.
     */
    private NativeAdManagerInternal delegate = null;
    /**
     * Number of ads getAdList requests; starts at 1 and is overwritten by setLoadConfig when given
     * a non-null bean.
     */
    private int adSize = 1;

    /**
     * The shorter constructors fill in registerRenderers=false and pageSource=null and defer to
     * the four-argument one.
     */
    public NativeAdManager(Context context, String placementId) {
        this(context, placementId, false, null);
    }

    public NativeAdManager(Context context, String placementId, String pageSource) {
        this(context, placementId, false, pageSource);
    }

    public NativeAdManager(Context context, String placementId, boolean registerRenderers) {
        this(context, placementId, registerRenderers, null);
    }

    public NativeAdManager(Context context, String placementId, boolean registerRenderers, String pageSource) {
        // An Activity context is swapped for its application context, so the delegate never
        // receives the Activity itself; other Context types are passed unchanged.
        if (context instanceof Activity) {
            context = context.getApplicationContext();
        }

        delegate = new NativeAdManagerInternal(context, placementId);

        // When asked, each renderer class name from RendererType is instantiated with
        // AppUtils.createInstance; names for which it returns null are skipped rather than failing
        // the constructor.
        if (registerRenderers) {
            final java.util.Set<String> names = RendererType.getRendererClassNames();
            for (String name : names) {
                final AdRenderer adRenderer = AppUtils.createInstance(name, AdRenderer.class);
                if (adRenderer != null) {
                    delegate.registerAdRenderer(adRenderer);
                }
            }
        }
        // Runs after the delegate exists, since setLoadWhen forwards to it; a null pageSource is
        // forwarded as it is.
        setLoadWhen(pageSource);
    }

    public void preloadAd() {
        // preloadAd and loadAd differ only in the isPreload flag given to the delegate; their
        // pageSource overloads set the load-when value first.
        updateDelegate(true, null);
    }

    public void preloadAd(String pageSource) {
        setLoadWhen(pageSource);
        updateDelegate(true, null);
    }

    public void loadAd() {
        updateDelegate(false, null);
    }

    public void loadAd(String pageSource) {
        setLoadWhen(pageSource);
        updateDelegate(false, null);
    }

    public void loadAdWithUserAction(String pageSource) {
        // Behaves exactly as loadAd(pageSource); the user action is not told apart here.
        loadAd(pageSource);
    }

    /**
     * Resets the delegate's view-when on each load; every caller in this class passes null, so a
     * load clears any value left by isReady(String).
     */
    private void updateDelegate(boolean isPreload, String viewWhen) {
        if (delegate != null) {
            delegate.setViewWhen(viewWhen);
            delegate.loadAd(isPreload);
        }
    }

    /**
     * False without a delegate; otherwise the delegate decides for the given READY_TYPE level.
     */
    private boolean checkReady(int younkType) {
        if (delegate != null) {
            return delegate.isAdReady(younkType);
        }
        return false;
    }

    /**
     * Does nothing with the bean; setLoadConfig is the call that takes effect.
     */
    @Deprecated
    public void setLoadParams(AdLoadParams loadParams) {
    }

    /**
     * Adds a renderer after construction, the same call the constructor makes for each class when
     * registerRenderers is true.
     */
    public void registerAdRenderer(AdRenderer adRenderer) {
        delegate.registerAdRenderer(adRenderer);
    }

    public boolean isAdPositionOpen() {
        if (delegate != null) {
            return delegate.isAdEnabled();
        }
        return false;
    }

    /**
     * adSize is copied before forwarding; a null bean keeps the old adSize but is still passed to
     * the delegate.
     */
    public void setLoadConfig(LoadConfigBean loadParams) {
        if (loadParams != null) {
            adSize = loadParams.adSize;
        }
        if (delegate != null) {
            delegate.setLoadConfig(loadParams);
        }
    }

    public void setLoadWhen(String loadWhen) {
        if (delegate != null) {
            delegate.setLoadWhen(loadWhen);
        }
    }

    public void destroyAd() {
        // The caller's listeners are detached first, so they are already gone when the delegate is
        // destroyed.
        setNativeAdManagerListener(null);
        if (delegate != null) {
            delegate.setOnAdPaidEventListener(null);
            delegate.destroy();
        }
    }

    /**
     * 检测是否有广告可用的条件
     *
     * @return 是否有可用广告
     */
    public boolean isReady() {
        return checkReady(READY_TYPE_DEVELOPER);
    }

    /**
     * 设置广告源的广告使用, 屏蔽的广告将不会展示
     *
     * @param disableTypeList
     */
    public void setDisableAdType(List<String> disableTypeList) {
        if (delegate != null) {
            delegate.addDisabledTypes(disableTypeList);
        }
    }

    /**
     * 如果有可用广告会返回
     *
     * @return
     */
    public INativeAd getAd(final String viewWhen) {
        // The lookup runs inside AppExecutors.call and its result is returned; null when there is
        // no delegate.
        return AppExecutors.call(new Callable<INativeAd>() {
            @Override
            public INativeAd call() {
                if (delegate != null) {
                    return delegate.getAd(viewWhen);
                }
                return null;
            }
        });
    }

    public INativeAd getAd() {
        return AppExecutors.call(new Callable<INativeAd>() {
            @Override
            public INativeAd call() {
                if (delegate != null) {
                    return delegate.getAd();
                }
                return null;
            }
        });
    }

    public List<INativeAd> getAdList(final String viewWhen) {
        return AppExecutors.call(new Callable<List<INativeAd>>() {
            @Override
            public List<INativeAd> call() throws Exception {

                if (delegate != null) {
                    // Requests adSize ads, for example 3 after setLoadConfig with adSize 3, or 1
                    // by default; null rather than an empty list when there is no delegate.
                    return delegate.getAdList(adSize, viewWhen);
                }
                return null;
            }
        });
    }

    public List<INativeAd> getAdList() {
        return AppExecutors.call(new Callable<List<INativeAd>>() {
            @Override
            public List<INativeAd> call() throws Exception {
                if (delegate != null) {
                    return delegate.getAdList(adSize);
                }
                return null;
            }
        });
    }

    /**
     * 获取额外信息
     *
     * @return
     */
    public String getExtraInfo(String viewWhen) {
        // Answered by the DspConfigManager singleton, not the delegate, so only viewWhen affects
        // the result.
        return DspConfigManager.getInstance().getExtraInfo(viewWhen);
    }

    /**
     * 设置广告监听
     *
     * @param adListener
     */
    public void setNativeAdManagerListener(NativeAdManagerListener adListener) {
        // Passing null detaches the listener; destroyAd relies on this.
        if (null != delegate) {
            delegate.setNativeAdManagerListener(adListener);
        }
    }

    /**
     * 设置展示时机后检测是否有可用广告
     *
     * @param viewWhen
     */
    public boolean isReady(String viewWhen) {
        if (null != delegate) {
            // The view-when stays set on the delegate after this check, until the next load resets
            // it to null.
            delegate.setViewWhen(viewWhen);
        }
        return checkReady(READY_TYPE_DEVELOPER);
    }

    /**
     * 设置PaidEvent加载的监听
     *
     * @param paidEventListener
     */
    public void setOnAdPaidEventListener(OnAdPaidEventListener paidEventListener) {
        // A null listener is ignored here, so this cannot clear one; in this class only destroyAd
        // clears it, by passing null to the delegate directly.
        if (paidEventListener != null && delegate != null) {
            delegate.setOnAdPaidEventListener(paidEventListener);
        }
    }

}
