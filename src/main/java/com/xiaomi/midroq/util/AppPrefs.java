/*
 * Static accessors over PreferenceHelper, one constant key per value, each resolving the
 * application context on every call. Unset values read as false, 0 or null, except the
 * permission-guide and auto-start switches, which default to true. The two SafeBox spellings share
 * one key. shouldShowWebshareGuide and getDeviceId write on their first read.
 */
package com.xiaomi.midroq.util;

import android.content.Context;

import com.xiaomi.midroq.RensaFenApplication;

import rensafen.service.log.PreferenceHelper;

/**
 * The main screens' stored values: safebox flag, cache-clean time, tip counts, guide switches and
 * the device id that web links carry.
 */
public class AppPrefs {
    private static final String KEY_HAS_SAFEBOX_FILES = "has_safebox_files";
    private static final String KEY_LAST_CACHE_CLEAN_TIME = "last_cache_clean_time";
    private static final String KEY_TIP_SHOW_COUNT = "tip_show_count";
    private static final String KEY_HOME_TIP_SHOW_COUNT = "home_tip_show_count";
    private static final String KEY_WEBSHARE_GUIDE_SHOWN = "webshare_guide_shown";
    private static final String KEY_PERMISSION_GUIDE_ENABLED = "permission_guide_enabled";
    private static final String KEY_AUTO_START_PROMPT_ENABLED = "auto_start_prompt_enabled";
    private static final String KEY_PROFILE_SETTING_NEW = "profile_setting_new";
    private static final String KEY_SHOW_PROFILE_HINT = "show_profile_hint";
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * Resolved on each call rather than cached, so accessors depend on the application having set
     * its context.
     */
    private static Context context() {
        return RensaFenApplication.getAppContext();
    }

    public static boolean hasSafeboxFiles() {
        return PreferenceHelper.getBoolean(context(), KEY_HAS_SAFEBOX_FILES, false);
    }

    public static void setHasSafeboxFiles(boolean has) {
        PreferenceHelper.putBoolean(context(), KEY_HAS_SAFEBOX_FILES, has);
    }

    /**
     * The alternate spelling reads the same has_safebox_files key, so writes through either pair
     * are seen by both.
     */
    public static boolean hasSafeBoxFiles() {
        return hasSafeboxFiles();
    }

    public static void setHasSafeBoxFiles(boolean has) {
        setHasSafeboxFiles(has);
    }

    /**
     * 0 means no clean has been recorded yet.
     */
    public static long getLastCacheCleanTime() {
        return PreferenceHelper.getLong(context(), KEY_LAST_CACHE_CLEAN_TIME, 0L);
    }

    public static void setLastCacheCleanTime(long time) {
        PreferenceHelper.putLong(context(), KEY_LAST_CACHE_CLEAN_TIME, time);
    }

    /**
     * The counts are stored exactly as given; callers do the incrementing.
     */
    public static int getTipShowCount() {
        return PreferenceHelper.getInt(context(), KEY_TIP_SHOW_COUNT, 0);
    }

    public static void setTipShowCount(int count) {
        PreferenceHelper.putInt(context(), KEY_TIP_SHOW_COUNT, count);
    }

    public static int getHomeTipShowCount() {
        return PreferenceHelper.getInt(context(), KEY_HOME_TIP_SHOW_COUNT, 0);
    }

    public static void setHomeTipShowCount(int count) {
        PreferenceHelper.putInt(context(), KEY_HOME_TIP_SHOW_COUNT, count);
    }

    /** The guide shows once: the first call answers true and marks it shown. */
    public static boolean shouldShowWebshareGuide() {
        if (PreferenceHelper.getBoolean(context(), KEY_WEBSHARE_GUIDE_SHOWN, false)) {
            return false;
        }
        // Marked before returning, so a second call answers false even if the caller never showed
        // the guide.
        PreferenceHelper.putBoolean(context(), KEY_WEBSHARE_GUIDE_SHOWN, true);
        return true;
    }

    public static boolean isPermissionGuideEnabled() {
        // True until something stores false; this class has no setter for it.
        return PreferenceHelper.getBoolean(context(), KEY_PERMISSION_GUIDE_ENABLED, true);
    }

    /**
     * Same default as the permission guide: enabled until false is stored.
     */
    public static boolean isAutoStartPromptEnabled() {
        return PreferenceHelper.getBoolean(context(), KEY_AUTO_START_PROMPT_ENABLED, true);
    }

    public static void setProfileSettingNew(boolean isNew) {
        PreferenceHelper.putBoolean(context(), KEY_PROFILE_SETTING_NEW, isNew);
    }

    public static void setShowProfileHint(boolean show) {
        PreferenceHelper.putBoolean(context(), KEY_SHOW_PROFILE_HINT, show);
    }

    /** A random id made on first use and kept from then on. */
    public static String getDeviceId() {
        // A null default tells "never stored" apart from any stored id.
        String id = PreferenceHelper.getString(context(), KEY_DEVICE_ID, null);
        if (id == null) {
            // A random UUID string, such as 36 characters with hyphens, stored so later calls
            // return the same value.
            id = AppUtil.buildUuidToken();
            PreferenceHelper.putString(context(), KEY_DEVICE_ID, id);
        }
        return id;
    }
}
