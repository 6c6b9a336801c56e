/*
 * Request parameters kept as untyped values under string keys, plus a config string and one
 * arbitrary object. Boolean getters count only a stored Boolean true. Int getters accept any
 * Number and truncate it. View and list getters cast directly. onDestory empties the map and the
 * object slot.
 */
package com.xiaomi.miglobaladsdk;

import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parameters of an ad request that the host or the load config sets, kept by key (the
 * BaseNativeAd.KEY_* names) and read back typed. A key never set reads as null, false or 0.
 */
public class AdLoadParams {
    /**
     * A put under an existing key replaces the value, and a stored null reads the same as an unset
     * key.
     */
    private final Map<String, Object> exposeExtras = new HashMap<>();
    private String configBeanExtra;
    private Object extraObject;

    public void setExposeExtra(String key, Object value) {
        exposeExtras.put(key, value);
    }

    public Object getExposeExtra(String key) {
        return exposeExtras.get(key);
    }

    public void setConfigBeanExtra(String extra) {
        configBeanExtra = extra;
    }

    public String getConfigBeanExtra() {
        return configBeanExtra;
    }

    public void setExtraObject(Object extraObject) {
        this.extraObject = extraObject;
    }

    public Object getExtraObject() {
        return extraObject;
    }

    public boolean isBannerAd() {
        return getBoolean("is_banner");
    }

    public boolean isInstreamVideo() {
        return getBoolean("is_instream");
    }

    public boolean isAudioAd() {
        return getBoolean("is_audio");
    }

    public boolean getIsAdaptiveBanner() {
        return getBoolean("is_adaptivebanner");
    }

    public boolean getWebViewBannerSupported() {
        return getBoolean("support_webview");
    }

    public boolean getReportShowIgnoreView() {
        return getBoolean("cm_check_view");
    }

    public List<?> getAdSizes() {
        // Cast without a check, so a value of another type under this key throws
        // ClassCastException; the two view getters below behave the same way.
        return (List<?>) exposeExtras.get("banner_ad_sizes");
    }

    public View getContainerView() {
        return (View) exposeExtras.get("ad_container_view");
    }

    public View getAdLoadingView() {
        return (View) exposeExtras.get("ad_loading_view");
    }

    public int getContainerWidth() {
        return getInt("container_width");
    }

    public int getContainerHeight() {
        return getInt("container_height");
    }

    public int getAudioType() {
        return getInt("audio_type");
    }

    public int getMediaAspectRatio() {
        return getInt("native_media_aspect_ratio");
    }

    public int getImgWidth() {
        return getInt("imgWidthFromMedia");
    }

    public Object getLauncherActivity() {
        return exposeExtras.get("launcher_activity");
    }

    public Object getExceptPackages() {
        return exposeExtras.get("except_packages");
    }

    /**
     * Drops the views and objects held for the request, so a finished screen is not kept.
     */
    public void onDestory() {
        // configBeanExtra is not cleared, so a params object used after this still returns it.
        exposeExtras.clear();
        extraObject = null;
    }

    private boolean getBoolean(String key) {
        Object value = exposeExtras.get(key);
        // The string "true", a null or any non-Boolean value gives false.
        return value instanceof Boolean && (Boolean) value;
    }

    private int getInt(String key) {
        Object value = exposeExtras.get(key);
        // A Double 320.9 reads as 320, a Long is narrowed to int, and the string "320" reads as 0.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
