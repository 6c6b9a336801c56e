/*
 * Keeps ad-identity values in one PreferenceHelper store named common_ad_setting, behind static
 * getters and setters, so every caller reads and writes the same persisted values. The user agent
 * is the one value not stored: each call reads it from the http.agent system property and logs it.
 */
package com.xiaomi.miglobaladsdk.style;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.utils.PreferenceHelper;

public class CommonAdSettings {

    private static PreferenceHelper settings = new PreferenceHelper("common_ad_setting");

    public static String getAdvertisingId() {
        return settings.getString("advertising_id", "");
    }

    public static void setAdvertisingId(String advertisingId) {
        settings.putString("advertising_id", advertisingId);
    }

    public static void setLimitAdTracking(boolean limit) {
        settings.putBoolean("limit_ad_tracking_enabled", limit);
    }

    public static String getUserAgent() {
        String userAgent = System.getProperty("http.agent");
        ZeusLogger.debug("ConfigRequestCommon", "UserAgent: " + userAgent);
        return userAgent;
    }

    /**
     * Returns true until setLimitAdTracking has run; hasLimitAdTrackingSet tells that unset
     * default apart from an explicit true.
     */
    public static boolean isLimitAdTracking() {
        return settings.getBoolean("limit_ad_tracking_enabled", true);
    }

    public static boolean hasLimitAdTrackingSet() {
        return settings.contains("limit_ad_tracking_enabled");
    }

    public static boolean isFlagSet() {
        return settings.getBoolean("flag", false);
    }

    public static void setFlag() {
        settings.putBoolean("flag", true);
    }

}
