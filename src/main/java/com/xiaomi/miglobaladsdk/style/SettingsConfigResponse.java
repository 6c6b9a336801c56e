/*
 * Takes the raw config array and picks the "app" string of the entry whose "ct" is "5". It
 * persists that string in preferences, and falls back to the last persisted copy when no such
 * entry is found. The chosen settings JSON is then read for "configRetryInterval", a
 * comma-separated list that replaces the contents of the shared retry-interval list. Everything
 * runs from the constructor, in the order extract, cache or read back, then parse.
 */
package com.xiaomi.miglobaladsdk.style;

import android.text.TextUtils;

import com.xiaomi.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.miui.zeus.util.ZeusLogger;

public class SettingsConfigResponse {
    private static final String CACHE_KEY = "miadsdk_config_settings";
    private static final String CONFIG_RETRY_INTERVAL_KEY = "configRetryInterval";
    /**
     * The defaults of 30, 60 and 180 remain until some settings config supplies a list of its own.
     */
    public static final List<Integer> DEFAULT_RETRY_INTERVALS = new ArrayList(Arrays.asList(30, 60, 180));
    private static final String SETTINGS_CONFIG_TYPE = "5";
    private final String LOG_TAG = "SettingsConfigResponse";
    private PreferenceHelper cache = new PreferenceHelper(PreferenceHelper.getPreferenceName());
    // Shares the static default list, so parsed intervals apply globally.
    private final List<Integer> retryIntervals = DEFAULT_RETRY_INTERVALS;

    public SettingsConfigResponse(String rawConfig) {
        loadSettings(rawConfig);
    }

    private String readCachedSettings() {
        PreferenceHelper preferenceHelper = this.cache;
        if (preferenceHelper != null) {
            return preferenceHelper.getString("miadsdk_config_settings", "");
        }
        return "";
    }

    /**
     * Returns "" for empty input, for a parse error, or when no entry has "ct" "5". An entry
     * lacking "ct" before the match ends the scan.
     */
    private String extractSettingsApp(String rawConfig) {
        if (TextUtils.isEmpty(rawConfig)) {
            return "";
        }
        try {
            JSONArray configArray = new JSONArray(rawConfig);
            for (int i = 0; i < configArray.length(); i++) {
                JSONObject config = configArray.getJSONObject(i);
                if ("5".equals(config.getString("ct"))) {
                    return config.getString("app");
                }
            }
        } catch (Exception e) {
            ZeusLogger.error("SettingsConfigResponse", "get Settings Config had error", e);
        }
        return "";
    }

    /**
     * A non-empty fresh value overwrites the cache before it is parsed. So even a value whose JSON
     * later fails to parse becomes the fallback for the next construction.
     */
    private void loadSettings(String rawConfig) {
        String settingsApp = extractSettingsApp(rawConfig);
        if (TextUtils.isEmpty(settingsApp)) {
            settingsApp = readCachedSettings();
            ZeusLogger.info("SettingsConfigResponse", "get settings config from cache");
        } else {
            cacheSettings(settingsApp);
        }
        if (TextUtils.isEmpty(settingsApp)) {
            ZeusLogger.debug("SettingsConfigResponse", "settings config is empty, return");
            return;
        }
        try {
            // A missing or empty "configRetryInterval" leaves the current intervals untouched.
            updateRetryIntervals(new JSONObject(settingsApp).optString(CONFIG_RETRY_INTERVAL_KEY, ""));
        } catch (Exception e) {
            ZeusLogger.error("SettingsConfigResponse", "analytics settings config had error", e);
        }
    }

    private void cacheSettings(String settingsConfig) {
        PreferenceHelper preferenceHelper = this.cache;
        if (preferenceHelper != null) {
            preferenceHelper.putString("miadsdk_config_settings", settingsConfig);
        }
    }

    private void updateRetryIntervals(String intervalConfig) {
        if (!TextUtils.isEmpty(intervalConfig)) {
            try {
                ZeusLogger.debug("SettingsConfigResponse", "config intervalStr = " + intervalConfig);
                // Items are parsed without trimming. "30,60,180" gives [30, 60, 180], while "30,
                // 60" throws on " 60".
                String[] items = intervalConfig.split(",");
                synchronized (this.retryIntervals) {
                    // The list is cleared before parsing, so a failure midway keeps only the items
                    // already added: "30,x" leaves [30]. Locking on the list itself serializes
                    // this rewrite with other code that synchronizes on the same list.
                    this.retryIntervals.clear();
                    for (String item : items) {
                        this.retryIntervals.add(Integer.valueOf(Integer.parseInt(item)));
                    }
                }
            } catch (Exception e) {
                ZeusLogger.error("SettingsConfigResponse", "setRetryInterval had error:", e);
            }
        }
    }

    /**
     * Returns the shared static list itself, not a snapshot.
     */
    public List<Integer> getRetryIntervals() {
        return this.retryIntervals;
    }
}
