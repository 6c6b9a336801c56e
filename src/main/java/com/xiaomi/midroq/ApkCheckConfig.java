package com.xiaomi.midroq;

import android.content.Context;

import com.xiaomi.midroq.cloud.config.ConfigManager;

/**
 * The cloud setting that has the share screen check the installed APK before offering it (off
 * unless the cloud settings turn it on).
 */
public final class ApkCheckConfig {

    public static final String KEY_APK_CHECK = "apk_check";

    public static boolean isEnabled() {
        return RensaFenApplication.getAppContext().getSharedPreferences(ConfigManager.PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_APK_CHECK, false);
    }
}
