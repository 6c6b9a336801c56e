package com.miui.miapm.utils;

import android.util.Log;

import com.miui.miapm.plugin.PluginBase;
import com.xiaomi.globalmiuiapp.common.f.Md5Hasher;
import com.xiaomi.utils.ProcessUtils;

import java.util.Locale;

/**
 * Value formats of the reports: flags as 1 or 0, the process name, MD5 digests and stack traces.
 */
public class BoolFormat {

    public static int format(boolean value) {
        return value ? 1 : 0;
    }

    public static Integer getDev(boolean debuggable) {
        return format(debuggable);
    }

    /**
     * The name MiAPM.Builder set; without one, the running process's.
     */
    public static String getProcessName() {
        String name = PluginBase.getProcessName();
        if (name != null && name.length() > 0) {
            return name;
        }
        return ProcessUtils.getProcessName();
    }

    public static String stackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    public static String digest(String text) throws Exception {
        return Md5Hasher.md5(text);
    }

    /**
     * Minutes with two decimals.
     */
    public static String formatAliveTime(double minutes) {
        return String.format(Locale.US, "%.2f", minutes);
    }
}
