package com.xiaomi.midroq.cloud.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.bean.OkspinBean;

/**
 * The cloud settings of the home screen, as last stored: the okspin icons, the home style (0 bottom
 * tabs, 1 video sheet, 2 neither) and whether the bottom tabs are off.
 */
public class ConfigManager {

    public static final String PREFS_NAME = "cloud_config";
    public static final String KEY_OKSPIN = "okspin";
    public static final String KEY_HOME_STYLE = "home_style";
    public static final String KEY_TAB_DISABLED = "tab_disabled";
    public static final int HOME_STYLE_NONE = 2;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored okspin icons, or null when none are stored or the stored value is unreadable. */
    public static OkspinBean getOkspinBean(Context context) {
        String json = prefs(context).getString(KEY_OKSPIN, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, OkspinBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static int getHomeStyle() {
        return prefs(RensaFenApplication.getAppContext()).getInt(KEY_HOME_STYLE, HOME_STYLE_NONE);
    }

    public static boolean isTabDisabled() {
        return prefs(RensaFenApplication.getAppContext()).getBoolean(KEY_TAB_DISABLED, false);
    }
}
