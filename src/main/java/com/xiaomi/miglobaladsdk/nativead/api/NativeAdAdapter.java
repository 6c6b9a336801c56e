/*
 * Base class for ad-source adapters: a subclass implements loadNativeAd and the reporting getters,
 * and results return to the single NativeAdapterListener held in the listener field. Load and
 * failure results pass through dispatchResult, which picks the listener callback by a string key
 * and does nothing while no listener is set. Failures are first wrapped in a runnable and handed
 * to AppExecutors.execute, and the task classes in this package call dispatchResult or the
 * listener themselves.
 */
package com.xiaomi.miglobaladsdk.nativead.api;

import android.content.Context;
import android.text.TextUtils;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.Const;
import com.xiaomi.utils.AppExecutors;
import com.xiaomi.utils.ThrowableCaughtRunnable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 *
 * 原生广告适配器, 继承这个类, 实现自己的原生广告逻辑
 */
public abstract class NativeAdAdapter {

    /**
     * Package-private so the task classes in this package can read it; set or cleared through
     * setNativeAdAdapterListener, and may be null, which every dispatch checks.
     */
    NativeAdapterListener listener;

    /**
     * 多个广告加载成功的通知, 默认不处理
     * @param results
     */
    protected void notifyNativeAdLoaded(List<INativeAd> results){
    }

    /**
     * 单个广告加载成功的通知, 默认不处理
     * @param result
     */
    protected void notifyNativeAdLoaded(INativeAd result){

    }

    protected void notifyNativeAdLoaded(INativeAd result, boolean isFromRender){

    }

    /**
     * 通知广告加载失败
     * @param errorCode
     */
    public void notifyNativeAdFailed(String errorCode) {
        // The failure is not dispatched on the caller's stack: it is wrapped in a runnable tagged
        // NativeAdAdapter and notifyNativeAdFailed and handed to AppExecutors.execute.
        AppExecutors.execute(new ThrowableCaughtRunnable("NativeAdAdapter", "notifyNativeAdFailed") {
            @Override
            protected void execute() {
                // No ad list and null resultKey and encodedData, so onAdapterFailed gets nulls
                // beside the error code.
                dispatchResult("key_failed", null, null, errorCode, null, null);
            }
        });
    }

    /**
     * Routes a result by key: key_load_ads passes ads, key_load_ad passes ad, key_failed passes
     * ads and the error fields; any other key, or a null listener, is dropped. Final, so
     * subclasses cannot change the routing.
     */
    final void dispatchResult(String key,
                              INativeAd ad,
                              List<INativeAd> ads,
                              String errorCode, String resultKey, String encodedData) {

        if (listener != null) {
            if ("key_load_ads".equals(key)) {
                listener.onAdapterLoaded(ads);
            } else if ("key_load_ad".equals(key)) {
                listener.onAdapterLoaded(ad);
            } else if ("key_failed".equals(key)) {
                listener.onAdapterFailed(ads, errorCode, resultKey, encodedData);
            }
        }
    }

    /**
     * 加载广告的方法, 注意广告加载成功后通过NativeAdapterListener回调回去
     * @param context
     * @param localExtras
     */
    public abstract void loadNativeAd(final Context context, final Map<String, Object> localExtras);

    /**
     * 获得广告的默认缓存时间
     * @return
     */
    public abstract long getDefaultCacheTime();

    /**
     * 获得默认的可加载的数量
     * @return
     */
    public int getDefaultLoadNum() {
        // Default of one ad per load; subclasses may override it.
        return 1;
    }

    public Const.AdType getAdType(){
        return Const.AdType.NATIVE;
    }

    public int getAdErrorCode(Object object) {
        // Default is 0 whatever object is passed.
        return 0;
    }

    /**
     * 获得Adapter的广告类型
     * @return
     */
    public abstract String getAdKeyType();
    /**
     * 获得上报使用的res
     * @return
     */
    public abstract int getReportRes(String extra);

    /**
     * 对应report应该配置的包名
     * @return
     */
    public abstract String getReportPkgName(String extra);

    /**
     * 检查Extras中的placementid是否有效
     * @param extras
     * @return
     */
    protected boolean extrasAreValid(final Map<String, Object> extras) {
        try {
            // True only for non-null extras holding a non-empty placementid; a non-String value,
            // such as an Integer 123, makes the cast throw, and the catch turns that, like any
            // other exception, into false.
            return extras != null && extras.containsKey("placementid") && !TextUtils.isEmpty((String) extras.get("placementid"));
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * 如果不从后台请求, 从本地来, 使用这个拿广告
     * @param placementId
     * @param viewWhen
     * @return
     */
    public List<INativeAd> getAdListForLocal(String placementId, String viewWhen, int localCacheSize) {
        // Default is the immutable empty list, so callers get an empty list rather than null when
        // an adapter has no local ads.
        return Collections.emptyList();
    }

    /**
     * 页面的onPause调用
     */
    public void handleOnPause() {

    }

    /**
     * 页面的onResume调用
     */
    public void handleOnResume() {
    }

    /**
     * 设置Adapter的监听
     * @param listener
     */
    public void setNativeAdAdapterListener(NativeAdapterListener listener){
        // Replaces any previous listener; null detaches it, after which dispatched results and
        // pool additions are dropped.
        this.listener = listener;
    }

    public void removeAdapterListener(){
        ZeusLogger.debug("NativeAdAdapter", "removeAdapterListener");
        // Clears through the setter, so a subclass overriding setNativeAdAdapterListener also sees
        // the removal.
        setNativeAdAdapterListener(null);
    }

    public interface NativeAdapterListener {
        public void onAdapterLoaded(List<INativeAd> nativeAds);

        public void onAdapterLoaded(INativeAd nativeAd);

        public void onAdapterLoadedAddPool(List<INativeAd> nativeAds);

        /**
         * Its parameters line up by position with dispatchResult's: resultKey arrives as
         * responseData and encodedData as versionCode.
         */
        void onAdapterFailed(List<INativeAd> nativeAds,
                             String errorCode, String responseData,
                             String versionCode);
    }

}
