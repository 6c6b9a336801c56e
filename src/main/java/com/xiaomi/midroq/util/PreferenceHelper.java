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
}
