/*
 * A process-wide singleton that loads ad style definitions into preference stores from two
 * sources: a locally supplied JSON string, and a remote config fetched through
 * MediationConfigProxySdk. refresh clears the local store and refills it from the string given to
 * setLocalStyleConfig, so that setter must run before refresh. refresh then requests the remote
 * config, whose callback stores the update time, the disable list and each valid style by tag id,
 * and forwards each style to StyleConfigManager. isDisabled reads the stored disable list back.
 */
package com.xiaomi.miglobaladsdk.style;

import android.text.TextUtils;

import com.xiaomi.miglobaladsdk.Const;
import com.xiaomi.miglobaladsdk.config.mediationconfig.MediationConfigProxySdk;
import com.xiaomi.utils.PreferenceHelper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.miui.zeus.common.ContextHolder;
import com.miui.zeus.common.TransferHost;
import com.miui.zeus.util.ZeusLogger;

public class StyleConfigRequest {
    /**
     * Local styles sit in a preference store of their own, kept apart from the remote styles in
     * styleCache.
     */
    public static final PreferenceHelper localStyleCache = new PreferenceHelper("miadsdk_local_style");
    private static volatile StyleConfigRequest mInstance;
    public static final PreferenceHelper styleCache = new PreferenceHelper("miadsdk_cache_style");
    private String localStyleConfig;
    private volatile boolean loadingStyles = false;

    private StyleConfigRequest() {
    }

    /**
     * Double-checked locking. The volatile field lets threads that skip the lock see a fully built
     * instance.
     */
    public static StyleConfigRequest getInstance() {
        if (mInstance == null) {
            synchronized (StyleConfigRequest.class) {
                if (mInstance == null) {
                    mInstance = new StyleConfigRequest();
                }
            }
        }
        return mInstance;
    }

    /**
     * Reads only the first array entry. Returns the raw styleList string on success, null when
     * styleList is an empty array, and "" for a missing piece or any error. The update time and
     * disable list are written before the styles are checked, so they persist even when the style
     * list turns out to be empty or bad.
     */
    private String parseStyleConfig(String rawConfig) {
        if (TextUtils.isEmpty(rawConfig)) {
            return "";
        }
        try {
            JSONObject config = new JSONArray(rawConfig).getJSONObject(0);
            if (config == null) {
                ZeusLogger.warn("StyleConfigRequest", "JsonObject is null");
                return "";
            }
            JSONObject app = new JSONObject(config.getString("app"));
            String lastUpdateTime = app.optString("lastUpdateTime");
            // An absent "lastUpdateTime" stores "", so the next request sends an empty time.
            styleCache.putString("lastUpdateTime", lastUpdateTime);
            JSONArray disableArray = app.optJSONArray("disableList");
            if (disableArray != null) {
                // A missing "disableList" keeps the previously stored list instead of clearing it.
                styleCache.putString("disableList", disableArray.toString());
            }
            String styleListStr = app.optString("styleList");
            if (TextUtils.isEmpty(styleListStr)) {
                ZeusLogger.warn("StyleConfigRequest", "styleList is null");
                return "";
            }
            JSONArray styleList = new JSONArray(styleListStr);
            if (styleList.length() == 0) {
                return null;
            }
            // A non-object element gives a null style, and the optString call on it throws,
            // aborting the loop. Styles stored before that point stay stored.
            for (int i = 0; i < styleList.length(); i++) {
                JSONObject style = styleList.optJSONObject(i);
                String tagId = style.optString("tagid");
                // Each valid style is written under its tag id, replacing any earlier style with
                // the same tag. Invalid styles are skipped without touching stored entries.
                if (!isInvalidStyle(style, tagId)) {
                    styleCache.putString(tagId, style.toString());
                    StyleConfigManager.getInstance().updateStyles(tagId, style.toString());
                }
            }
            return styleListStr;
        } catch (Exception e) {
            ZeusLogger.error("StyleConfigRequest", "getStyleConfigString had error", e);
            return "";
        }
    }

    // A style needs a tag id, tid, sid and non-empty styleInfo.
    private boolean isInvalidStyle(JSONObject style, String tagId) {
        if (TextUtils.isEmpty(tagId)) {
            return true;
        }
        if (TextUtils.isEmpty(style.optString("tid"))) {
            return true;
        }
        // For example, with tagid, tid and sid present, {"styleInfo":{}} passes and
        // {"styleInfo":""} fails.
        if (!TextUtils.isEmpty(style.optString("sid"))) {
            return style.optJSONObject("styleInfo") == null && TextUtils.isEmpty(style.optString("styleInfo"));
        }
        return true;
    }

    private void loadLocalStyleConfig() {
        try {
            // Clearing first means an empty or unparsable local config leaves no local styles,
            // rather than the previous set.
            localStyleCache.clear();
            if (TextUtils.isEmpty(this.localStyleConfig)) {
                ZeusLogger.debug("StyleConfigRequest", "localStyleConfig is invalid");
                return;
            }
            String localStyleList = new JSONObject(this.localStyleConfig).optString("styleList");
            if (TextUtils.isEmpty(localStyleList)) {
                return;
            }
            JSONArray styleList = new JSONArray(localStyleList);
            if (styleList.length() == 0) {
                return;
            }
            for (int i = 0; i < styleList.length(); i++) {
                JSONObject style = styleList.optJSONObject(i);
                String tagId = style.optString("tagid");
                if (!isInvalidStyle(style, tagId)) {
                    localStyleCache.putString(tagId, style.toString());
                }
            }
        } catch (Exception e) {
            ZeusLogger.error("StyleConfigRequest", "localStyleConfig is invalid", e);
        }
    }

    /**
     * Checks for an exact tag-id match in the JSON array stored by parseStyleConfig. When nothing
     * is stored, the default "[]" leaves every id enabled. A corrupt stored value is logged and
     * treated the same way.
     */
    public static boolean isDisabled(String tagId) {
        String disablePlacements = styleCache.getString("disableList", "[]");
        try {
            List<String> disabledList = TransferHost.toList(new JSONArray(disablePlacements));
            if (disabledList.contains(tagId)) {
                return true;
            }
        } catch (JSONException e) {
            ZeusLogger.warn("StyleConfigRequest", "", e);
        }
        return false;
    }

    private void requestStyleConfig() {
        // The stored update time is sent with the request; it is "" until a parse has stored one.
        String lastUpdateTime = styleCache.getString("lastUpdateTime", "");
        ZeusLogger.info("StyleConfigRequest", "loadStyleConfigFromNetwork");
        MediationConfigProxySdk.getStyleCloudConfig(ContextHolder.getContext(), 500502, Const.CONFIG_STYLE_SETTINGS, "overseaSdkAd", lastUpdateTime, new MediationConfigProxySdk.OnConfigListener() {
            @Override
            public void onConfig(String configRsp) {
            }

            @Override
            public void onConfig(String configRsp, int configThreshold, String level) {
                ZeusLogger.debug("StyleConfigRequest", "onConfig state: " + configThreshold);
                String noNullStyle = StyleConfigRequest.this.parseStyleConfig(configRsp);
                StyleConfigRequest.this.loadingStyles = false;
                ZeusLogger.debug("StyleConfigRequest", "remoteConfig: " + noNullStyle);
            }
        });
    }

    /**
     * Sets loadingStyles before the local reload and the remote request. In the shown code, only
     * the remote callback clears it.
     */
    public void refresh() {
        this.loadingStyles = true;
        loadLocalStyleConfig();
        requestStyleConfig();
    }

    public void setLocalStyleConfig(String localStyleConfig) {
        this.localStyleConfig = localStyleConfig;
    }
}
