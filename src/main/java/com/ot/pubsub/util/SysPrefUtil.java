package com.ot.pubsub.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.miui.zeus.common.ContextHolder;

/**
 * Static wrapper over one SharedPreferences file named PREF_NAME. Every accessor opens it lazily
 * on first use, so ContextHolder must already hold a context before any call here.
 */
public class SysPrefUtil {
    private static final String TAG = "SysPrefUtil";
    private static final String PREF_NAME = "one_track_pub_sub";
    private static SharedPreferences sharedPreferences;
    private static volatile SharedPreferences.Editor editor;
    private static final String KEY_INSTANCE_ID = "pref_instance_id";
    private static final String KEY_INSTANCE_ID_LAST_USE_TIME = "pref_instance_id_last_use_time";
    private static final String KEY_PRIVACY_POLICY_PREFIX = "pref_custom_privacy_policy_";
    private static final String KEY_CUSTOM_ID = "custom_id";
    private static final String KEY_COMMON_CONFIG_HASH = "common_config_hash";
    private static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";
    private static final String KEY_COMMON_CLOUD_DATA = "common_cloud_data";
    private static final String KEY_LOC_CONFIG = "loc_config";
    private static final String KEY_LOC_TOKEN = "loc_token";
    private static final String KEY_NEXT_UPDATE_COMMON_CONF_TIME = "next_update_common_conf_time";
    private static final String KEY_SECRET_KEY_DATA = "pub_sub_secret_key_data";
    private static final String KEY_SECRET_KEY_TIME = "last_secret_key_time";
    private static final String KEY_REGION_RUL = "region_rul";

    /**
     * editor is the flag that is checked, so sharedPreferences must be assigned before it. The
     * second check inside the lock keeps two racing threads from both opening the file. Mode 0 is
     * Context.MODE_PRIVATE.
     */
    private static void ensureInitialized() {
        if (editor == null) {
            synchronized (SysPrefUtil.class) {
                if (editor == null) {
                    Context context = ContextHolder.getContext();
                    sharedPreferences = context.getSharedPreferences(PREF_NAME, 0);
                    editor = sharedPreferences.edit();
                }
            }
        }
    }

    /**
     * All setters share one editor and call apply(), which updates memory at once, so getters see
     * the value straight away. The disk write happens later.
     */
    private static void setBooleanPref(final String str, final boolean z) {
        ensureInitialized();
        editor.putBoolean(str, z).apply();
    }

    private static void setLongPref(final String str, final long j) {
        ensureInitialized();
        editor.putLong(str, j).apply();
    }

    private static void setFloatPref(final String str, final float f) {
        ensureInitialized();
        editor.putFloat(str, f).apply();
    }

    private static void setStringPref(final String str, final String str2) {
        ensureInitialized();
        editor.putString(str, str2).apply();
    }

    private static boolean getBooleanPref(final String str, final boolean z) {
        ensureInitialized();
        return sharedPreferences.getBoolean(str, z);
    }

    /**
     * Long getters here default to 0L and string getters to "", so a stored 0 or "" reads the same
     * as a key never written.
     */
    private static long getLongPref(final String str, final long defValue) {
        ensureInitialized();
        return sharedPreferences.getLong(str, defValue);
    }

    private static float getFloatPref(final String str, final float defValue) {
        ensureInitialized();
        return sharedPreferences.getFloat(str, defValue);
    }

    private static String getStringPref(final String str, final String defValue) {
        ensureInitialized();
        return sharedPreferences.getString(str, defValue);
    }

    public static long getInstanceIdLastUseTime() {
        return getLongPref(KEY_INSTANCE_ID_LAST_USE_TIME, 0L);
    }

    public static String getCustomId(Context context) {
        return getStringPref(KEY_CUSTOM_ID, "");
    }

    public static void setInstanceIdLastUseTime(final long instanceIdLastUseTime) {
        setLongPref(KEY_INSTANCE_ID_LAST_USE_TIME, instanceIdLastUseTime);
    }

    public static void setCustomId(Context context, final String customId) {
        setStringPref(KEY_CUSTOM_ID, customId);
    }

    public static void setLocToken(final String locToken) {
        setStringPref(KEY_LOC_TOKEN, locToken);
    }

    /**
     * A null or empty tag is dropped without storing anything. isPrivacyPolicyAccepted reports
     * such tags as accepted.
     */
    public static void setPrivacyPolicy(final String tag, final boolean privacyPolicy) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        setBooleanPref(KEY_PRIVACY_POLICY_PREFIX + tag, privacyPolicy);
    }

    public static String getLocToken() {
        return getStringPref(KEY_LOC_TOKEN, "");
    }

    public static void setSecretKeyTime(final long secretKeyTime) {
        setLongPref(KEY_SECRET_KEY_TIME, secretKeyTime);
    }

    public static void setLocConfig(final String locConfig) {
        setStringPref(KEY_LOC_CONFIG, locConfig);
    }

    public static String getLocConfig() {
        return getStringPref(KEY_LOC_CONFIG, "");
    }

    public static void setFirstLaunchTime(final long l) {
        setLongPref(KEY_FIRST_LAUNCH_TIME, l);
    }

    public static void setSecretKeyData(final String str) {
        setStringPref(KEY_SECRET_KEY_DATA, str);
    }

    public static String getSecretKeyData() {
        return getStringPref(KEY_SECRET_KEY_DATA, "");
    }

    public static void setNextUpdateCommonConfTime(final long l) {
        setLongPref(KEY_NEXT_UPDATE_COMMON_CONF_TIME, l);
    }

    /**
     * Consent defaults to true. A null or empty tag, or a tag never set, counts as accepted. For
     * tag "abc" the key read is "pref_custom_privacy_policy_abc".
     */
    public static boolean isPrivacyPolicyAccepted(final String str) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }

        boolean accepted = getBooleanPref(KEY_PRIVACY_POLICY_PREFIX + str, true);
        return accepted;
    }

    public static long getSecretKeyTime() {
        return getLongPref(KEY_SECRET_KEY_TIME, 0L);
    }

    /**
     * Storing an id also stamps its last-use time with the current time. These are two separate
     * applies, not one atomic write.
     */
    public static void setInstanceId(final String str) {
        setStringPref(KEY_INSTANCE_ID, str);
        setInstanceIdLastUseTime(TimeUtil.getCurrentTime());
    }

    public static String getInstanceId() {
        return getStringPref(KEY_INSTANCE_ID, "");
    }

    public static void setCommonCloudData(final String str) {
        setStringPref(KEY_COMMON_CLOUD_DATA, str);
    }

    public static long getFirstLaunchTime() {
        return getLongPref(KEY_FIRST_LAUNCH_TIME, 0L);
    }

    public static void setRegionRul(final String str) {
        setStringPref(KEY_REGION_RUL, str);
    }

    public static String getCommonCloudData() {
        return getStringPref(KEY_COMMON_CLOUD_DATA, "");
    }

    public static void setCommonConfigHash(final String commonConfigHash) {
        setStringPref(KEY_COMMON_CONFIG_HASH, commonConfigHash);
    }

    public static long getNextUpdateCommonConfTime() {
        return getLongPref(KEY_NEXT_UPDATE_COMMON_CONF_TIME, 0L);
    }

    public static String getRegionRul() {
        return getStringPref(KEY_REGION_RUL, "");
    }

    public static String getCommonConfigHash() {
        return getStringPref(KEY_COMMON_CONFIG_HASH, "");
    }
}
