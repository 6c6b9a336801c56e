package com.xiaomi.midroq.util;

import android.content.Context;

import com.xiaomi.midroq.RensaFenApplication;

/**
 * Named settings of the screens, kept in the app's settings store: the newest version the update
 * check found, and the two app-update switches of the about screen.
 */
public class PreferenceHelper {

    private static final String KEY_NEW_VERSION_CODE = "new_version_code";
    private static final String KEY_NEW_VERSION_NAME = "new_version_name";
    private static final String KEY_FREE_UPGRADE = "free_upgrade";
    private static final String KEY_FREE_UPGRADE_OTHER_APPS = "free_upgrade_other_apps";
    private static final String KEY_RATE_SCORE = "rate_score";
    private static final String KEY_LAST_LOCAL_UPGRADE_SHOW_TIME = "last_local_upgrade_show_time";
    private static final String KEY_LOCAL_UPGRADE_SHOWN_TIMES = "local_upgrade_shown_times_";
    private static final String KEY_LAST_CHECK_FOR_UPDATES_TIME = "last_check_for_updates_time";
    private static final String KEY_LAST_HOME_RIGHT_CORNER_ID = "last_home_right_corner_id";
    private static final String KEY_LAST_HOME_RIGHT_CORNER_TIP_SHOW_AT = "last_home_right_corner_tip_show_at";
    private static final String KEY_LAST_HOME_DIALOG_ID = "last_home_dialog_id";
    private static final String KEY_LAST_HOME_DIALOG_SHOW_AT = "last_home_dialog_show_at";
    private static final String KEY_TRANS_ACTIVITY_ID = "trans_activity_id";
    private static final String KEY_TRANS_ACTIVITY_REGISTER_DEVICE_URL = "trans_activity_register_device_url";
    private static final String KEY_TRANS_ACTIVITY_SYNC_URL = "trans_activity_sync_url";
    private static final String KEY_APK_PACKAGE = "apk_package";
    /** How often the dialog offering a newer version found on this device is shown for one version. */
    private static final int MAX_LOCAL_UPGRADE_SHOWN_TIMES = 3;

    private static Context context() {
        return RensaFenApplication.getAppContext();
    }

    /** The version code of the newest release the update check found; 0 when none. */
    public static int getNewVersionCode() {
        return rensafen.service.log.PreferenceHelper.getInt(context(), KEY_NEW_VERSION_CODE, 0);
    }

    public static String getNewVersionName() {
        return rensafen.service.log.PreferenceHelper.getString(context(), KEY_NEW_VERSION_NAME, "");
    }

    /** Whether this device takes newer app versions from nearby devices; on until switched off. */
    public static boolean isFreeUpgrade() {
        return rensafen.service.log.PreferenceHelper.getBoolean(context(), KEY_FREE_UPGRADE, true);
    }

    public static void switchFreeUpgrade(boolean enabled) {
        rensafen.service.log.PreferenceHelper.putBoolean(context(), KEY_FREE_UPGRADE, enabled);
    }

    /** Whether this device offers newer app versions to nearby devices; on until switched off. */
    public static boolean isFreeUpgradeOtherApps() {
        return rensafen.service.log.PreferenceHelper.getBoolean(context(), KEY_FREE_UPGRADE_OTHER_APPS, true);
    }

    public static void switchFreeUpgradeOtherApps(boolean enabled) {
        rensafen.service.log.PreferenceHelper.putBoolean(context(), KEY_FREE_UPGRADE_OTHER_APPS, enabled);
    }

    /** The score the user gave the app in the rating card (1 to 5); 0 when not rated. */
    public static int getRensaFenScore() {
        return rensafen.service.log.PreferenceHelper.getInt(context(), KEY_RATE_SCORE, 0);
    }

    public static void setRateScore(int score) {
        rensafen.service.log.PreferenceHelper.putInt(context(), KEY_RATE_SCORE, score);
    }

    /** Whether the dialog offering this newer version (found on this device) may still be shown. */
    public static boolean shouldShowLocalUpgradeDialog(int versionCode) {
        return rensafen.service.log.PreferenceHelper.getInt(context(), KEY_LOCAL_UPGRADE_SHOWN_TIMES + versionCode, 0)
                < MAX_LOCAL_UPGRADE_SHOWN_TIMES;
    }

    public static void increaseLocalUpgradeDialogShownTimes(int versionCode) {
        String key = KEY_LOCAL_UPGRADE_SHOWN_TIMES + versionCode;
        rensafen.service.log.PreferenceHelper.putInt(context(), key,
                rensafen.service.log.PreferenceHelper.getInt(context(), key, 0) + 1);
    }

    public static long getLastLocalUpgradeShowTime() {
        return rensafen.service.log.PreferenceHelper.getLong(context(), KEY_LAST_LOCAL_UPGRADE_SHOW_TIME, 0L);
    }

    public static void setLastLocalUpgradeShowTime(long time) {
        rensafen.service.log.PreferenceHelper.putLong(context(), KEY_LAST_LOCAL_UPGRADE_SHOW_TIME, time);
    }

    /** When the online update check may run next. */
    public static void setLastCheckForUpdatesTime(long time) {
        rensafen.service.log.PreferenceHelper.putLong(context(), KEY_LAST_CHECK_FOR_UPDATES_TIME, time);
    }
    /** The cloud activity whose icon the main screen showed last, and when its tip was shown. */
    public static String getLastHomeRightCornerId() {
        return rensafen.service.log.PreferenceHelper.getString(context(), KEY_LAST_HOME_RIGHT_CORNER_ID, "");
    }

    public static void setLastHomeRightCornerId(String id) {
        rensafen.service.log.PreferenceHelper.putString(context(), KEY_LAST_HOME_RIGHT_CORNER_ID, id);
    }

    public static long getLastHomeRightCornerTipShowAt() {
        return rensafen.service.log.PreferenceHelper.getLong(context(), KEY_LAST_HOME_RIGHT_CORNER_TIP_SHOW_AT, 0L);
    }

    public static void setLastHomeRightCornerTipShowAt(long time) {
        rensafen.service.log.PreferenceHelper.putLong(context(), KEY_LAST_HOME_RIGHT_CORNER_TIP_SHOW_AT, time);
    }

    /** The cloud activity whose dialog the main screen showed last, and when. */
    public static String getLastHomeDialogId() {
        return rensafen.service.log.PreferenceHelper.getString(context(), KEY_LAST_HOME_DIALOG_ID, "");
    }

    public static void setLastHomeDialogId(String id) {
        rensafen.service.log.PreferenceHelper.putString(context(), KEY_LAST_HOME_DIALOG_ID, id);
    }

    public static long getLastHomeDialogShowAt() {
        return rensafen.service.log.PreferenceHelper.getLong(context(), KEY_LAST_HOME_DIALOG_SHOW_AT, 0L);
    }

    public static void setLastHomeDialogShowAt(long time) {
        rensafen.service.log.PreferenceHelper.putLong(context(), KEY_LAST_HOME_DIALOG_SHOW_AT, time);
    }

    /** The transfer activity the cloud settings named last, with its two addresses. */
    public static String getTransActivityId() {
        return rensafen.service.log.PreferenceHelper.getString(context(), KEY_TRANS_ACTIVITY_ID, "");
    }

    public static void setTransActivityId(String id) {
        rensafen.service.log.PreferenceHelper.putString(context(), KEY_TRANS_ACTIVITY_ID, id);
    }

    public static void setTransActivityRegisterDeviceUrl(String url) {
        rensafen.service.log.PreferenceHelper.putString(context(), KEY_TRANS_ACTIVITY_REGISTER_DEVICE_URL, url);
    }

    public static void setTransActivitySyncUrl(String url) {
        rensafen.service.log.PreferenceHelper.putString(context(), KEY_TRANS_ACTIVITY_SYNC_URL, url);
    }

    /** The packages of received apps, joined by commas. */
    public static String getKeyApkPackage() {
        return rensafen.service.log.PreferenceHelper.getString(context(), KEY_APK_PACKAGE, "");
    }

    public static void setKyeApkPackage(String packages) {
        rensafen.service.log.PreferenceHelper.putString(context(), KEY_APK_PACKAGE, packages);
    }
}
