package com.xiaomi.midroq.config;

import com.xiaomi.midroq.remote.config.RemoteConfigManager;

/**
 * The transfer, notice and ad settings that the remote config may change. Each key's in-app
 * default stands in res/xml/remote_config_defaults.xml, so the config always has a value.
 */
public class ConfigDecoder {
    static final String KEY_CONNECT_RETRY_COUNT = "connect_retry_count";
    static final String KEY_CONNECT_TIMEOUT = "connect_timeout_ms";
    static final String KEY_NEW_API_CONNECT_TIMEOUT = "new_api_connect_timeout_ms";
    static final String KEY_NATIVE_AD_TYPE = "native_ad_type";
    static final String KEY_NOTICE_CONTENT = "notice_content";
    static final String KEY_REPORT_FILE_AGE = "report_file_age";
    static final String KEY_SCENE_TYPE = "scene_type";
    static final String KEY_SUPPORT_5G = "support_5g";
    static final String KEY_SECURE_CONNECTION = "secure_connection";
    static final String KEY_HOTSPOT_5G = "hotspot_5g";

    /** How often a Wi-Fi connection to a recent peer is tried. */
    public static int getConnectRetryCount() {
        return RemoteConfigManager.getLong(KEY_CONNECT_RETRY_COUNT).intValue();
    }

    /** Milliseconds each of those tries may take. */
    public static int getConnectTimeout() {
        return RemoteConfigManager.getLong(KEY_CONNECT_TIMEOUT).intValue();
    }

    /** Milliseconds of the single try on systems that connect through the newer Wi-Fi API. */
    public static int getNewApiConnectTimeout() {
        return RemoteConfigManager.getLong(KEY_NEW_API_CONNECT_TIMEOUT).intValue();
    }

    /** The kind of native ad to load; 0 when the config names none. */
    public static long getThirdValue() {
        return RemoteConfigManager.getLong(KEY_NATIVE_AD_TYPE);
    }

    /** The notice text (JSON by locale); empty when there is none. */
    public static String decodeFirstString() {
        return RemoteConfigManager.getString(KEY_NOTICE_CONTENT);
    }

    /** Whether the config holds a notice. */
    public static boolean hasEntry() {
        String content = decodeFirstString();
        return content != null && !content.isEmpty();
    }

    /** Whether received files are reported with their age. */
    public static boolean verify() {
        return RemoteConfigManager.getBoolean(KEY_REPORT_FILE_AGE);
    }

    /** The app mode that a shared-in start applies. */
    public static int getSceneType() {
        return RemoteConfigManager.getLong(KEY_SCENE_TYPE).intValue();
    }

    /** Whether this device offers peers the 5 GHz band. */
    public static boolean checkAppState() {
        return RemoteConfigManager.getBoolean(KEY_SUPPORT_5G);
    }

    /** Whether connections use the secure channel. */
    public static boolean isAvailable() {
        return RemoteConfigManager.getBoolean(KEY_SECURE_CONNECTION);
    }

    /** Whether the hotspot may start on the 5 GHz band where the device has the feature. */
    public static boolean resolveFlagOne() {
        return RemoteConfigManager.getBoolean(KEY_HOTSPOT_5G);
    }
}
