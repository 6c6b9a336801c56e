package com.xiaomi.midroq.util;

import com.xiaomi.midroq.RensaFenApplication;

import rensafen.service.log.PreferenceHelper;

/**
 * Settings the cleaner tab reads: the names it lists, stored as one separated string (empty until
 * a setting is saved under KEY_DEFAULT_STRING).
 */
public class ConfigUtils {
    public static final String KEY_DEFAULT_STRING = "clean_item_names";

    public static String getDefaultString() {
        return PreferenceHelper.getString(RensaFenApplication.getAppContext(), KEY_DEFAULT_STRING, "");
    }
}
