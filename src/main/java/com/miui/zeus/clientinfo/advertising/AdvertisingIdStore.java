/*
 * Keeps the advertising id and the limit-ad-tracking flag in one preference store, created once in
 * the static initializer; reads fall back to an empty id and true.
 */
package com.miui.zeus.clientinfo.advertising;

import com.xiaomi.utils.PreferenceHelper;

public class AdvertisingIdStore
{

    private static PreferenceHelper store;

    static
    {
        store = new PreferenceHelper("google_advertising_id");
    }

    public static String getAdvertisingId()
    {
        return store.getString("google_advertising_id", "");
    }

    public static void setAdvertisingId(String advertisingId)
    {
        store.putString("google_advertising_id", advertisingId);
    }

    public static void setLimitAdTracking(boolean isLimitAdTracking)
    {
        store.putBoolean("limit_ad_tracking_enabled", isLimitAdTracking);
    }

    public static boolean isLimitAdTracking()
    {
        // Reports true until setLimitAdTracking has written a value.
        return store.getBoolean("limit_ad_tracking_enabled", true);
    }

}
