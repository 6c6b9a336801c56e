/*
 * Persists SDK state in one private SharedPreferences file named one_track_pub_sub: the instance
 * id and its last-use time, a custom id, location token and config, per-tag privacy-policy flags,
 * cloud config data and its hash, the next config update time, secret key data and time, the first
 * launch time and a region value. Each public accessor calls a private typed getter or setter, and
 * each of those first calls ensureInitialized. The file is therefore opened lazily on first use,
 * from the context returned by ContextHolder. Writes share one static editor and use apply, so
 * disk writes are queued rather than finished before the call returns. Getters return 0 or an
 * empty string for keys that were never written.
 */
package com.ot.pubsub.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.miui.zeus.common.ContextHolder;

public class SysPrefUtil {
    private static final String TAG = "SysPrefUtil";
    private static final String PREF_NAME = "one_track_pub_sub";
    /**
     * Assigned once, inside ensureInitialized, and read by every getter.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * Marked volatile so that a thread seeing a non-null editor in the unlocked check also sees
     * the sharedPreferences assigned before it; all setters share this one editor.
     */
    private static volatile SharedPreferences.Editor editor;
    private static final String KEY_INSTANCE_ID = "pref_instance_id";
    private static final String KEY_INSTANCE_ID_LAST_USE_TIME = "pref_instance_id_last_use_time";
    /**
     * Joined with a caller's tag to build one key per tag, so tag "ads" reads and writes
     * pref_custom_privacy_policy_ads.
     */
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
     * second check inside the lock keeps two racing threads from both opening the file.
     */
    private static void ensureInitialized() {
        if (editor == null) {
            synchronized (SysPrefUtil.class) {
                if (editor == null) {
                    // A null context here would make the next line throw a NullPointerException,
                    // so the holder must be filled before any accessor runs.
                    Context context = ContextHolder.getContext();
                    sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
                    editor = sharedPreferences.edit();
                }
            }
        }
    }

    private static void setBooleanPref(final String key, final boolean value) {
        ensureInitialized();
        // apply updates the in-memory map at once and writes to disk in the background, so a later
        // getter in the same process already sees the new value.
        editor.putBoolean(key, value).apply();
    }

    private static void setLongPref(final String key, final long value) {
        ensureInitialized();
        editor.putLong(key, value).apply();
    }

    private static void setFloatPref(final String key, final float value) {
        ensureInitialized();
        editor.putFloat(key, value).apply();
    }

    private static void setStringPref(final String key, final String value) {
        ensureInitialized();
        editor.putString(key, value).apply();
    }

    private static boolean getBooleanPref(final String key, final boolean defValue) {
        ensureInitialized();
        return sharedPreferences.getBoolean(key, defValue);
    }

    private static long getLongPref(final String key, final long defValue) {
        ensureInitialized();
        return sharedPreferences.getLong(key, defValue);
    }

    private static float getFloatPref(final String key, final float defValue) {
        ensureInitialized();
        return sharedPreferences.getFloat(key, defValue);
    }

    private static String getStringPref(final String key, final String defValue) {
        ensureInitialized();
        return sharedPreferences.getString(key, defValue);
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

    public static void setPrivacyPolicy(final String tag, final boolean privacyPolicy) {
        // A null or empty tag is dropped without writing, so no key made of the bare prefix is
        // ever stored.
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

    public static void setFirstLaunchTime(final long firstLaunchTime) {
        setLongPref(KEY_FIRST_LAUNCH_TIME, firstLaunchTime);
    }

    public static void setSecretKeyData(final String secretKeyData) {
        setStringPref(KEY_SECRET_KEY_DATA, secretKeyData);
    }

    public static String getSecretKeyData() {
        return getStringPref(KEY_SECRET_KEY_DATA, "");
    }

    public static void setNextUpdateCommonConfTime(final long nextUpdateCommonConfTime) {
        setLongPref(KEY_NEXT_UPDATE_COMMON_CONF_TIME, nextUpdateCommonConfTime);
    }

    public static boolean isPrivacyPolicyAccepted(final String tag) {
        if (TextUtils.isEmpty(tag)) {
            // A null or empty tag counts as accepted, matching the setter that never stores one.
            return true;
        }

        // The default is true, so a tag that was never set counts as accepted and only an
        // explicitly stored false reports refusal.
        return getBooleanPref(KEY_PRIVACY_POLICY_PREFIX + tag, true);
    }

    public static long getSecretKeyTime() {
        // Returns 0 until a secret key time is stored, which is earlier than any positive
        // timestamp.
        return getLongPref(KEY_SECRET_KEY_TIME, 0L);
    }

    public static void setInstanceId(final String instanceId) {
        setStringPref(KEY_INSTANCE_ID, instanceId);
        // Every new instance id also stamps its last-use time with the current time; these are two
        // separate apply calls on the shared editor.
        setInstanceIdLastUseTime(TimeUtil.getCurrentTime());
    }

    public static String getInstanceId() {
        return getStringPref(KEY_INSTANCE_ID, "");
    }

    public static void setCommonCloudData(final String commonCloudData) {
        setStringPref(KEY_COMMON_CLOUD_DATA, commonCloudData);
    }

    public static long getFirstLaunchTime() {
        // Returns 0 until setFirstLaunchTime has run, so a zero result means no launch time was
        // ever recorded.
        return getLongPref(KEY_FIRST_LAUNCH_TIME, 0L);
    }

    public static void setRegionRul(final String regionRul) {
        setStringPref(KEY_REGION_RUL, regionRul);
    }

    public static String getCommonCloudData() {
        return getStringPref(KEY_COMMON_CLOUD_DATA, "");
    }

    public static void setCommonConfigHash(final String commonConfigHash) {
        setStringPref(KEY_COMMON_CONFIG_HASH, commonConfigHash);
    }

    public static long getNextUpdateCommonConfTime() {
        // Returns 0 when never set, a value below any positive time, so a stored schedule always
        // differs from the unset case.
        return getLongPref(KEY_NEXT_UPDATE_COMMON_CONF_TIME, 0L);
    }

    public static String getRegionRul() {
        return getStringPref(KEY_REGION_RUL, "");
    }

    public static String getCommonConfigHash() {
        return getStringPref(KEY_COMMON_CONFIG_HASH, "");
    }
}
