package com.xiaomi.midroq.config;

import com.xiaomi.midroq.RensaFenApplication;

import rensafen.service.log.PreferenceHelper;

/**
 * App switches the cleaner tab reads: whether its promotion strip is shown (off until a setting is
 * saved under KEY_ENABLED).
 */
public class AppConfig {
    public static final String KEY_ENABLED = "promotion_enabled";
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return PreferenceHelper.getBoolean(RensaFenApplication.getAppContext(), KEY_ENABLED, false);
    }
}
