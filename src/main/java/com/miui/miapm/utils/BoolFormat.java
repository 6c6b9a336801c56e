package com.miui.miapm.utils;

import android.util.Log;

import com.miui.miapm.plugin.PluginBase;

import java.io.FileInputStream;
import java.security.MessageDigest;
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
     * The name MiAPM.Builder set; without one, the process's own command line.
     */
    public static String getProcessName() {
        String name = PluginBase.getProcessName();
        if (name != null && name.length() > 0) {
            return name;
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int len = 0;
            int b;
            while ((b = in.read()) > 0 && len < buffer.length) {
                buffer[len++] = (byte) b;
            }
            return new String(buffer, 0, len);
        } catch (Exception e) {
            return "";
        }
    }

    public static String stackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    public static String digest(String text) throws Exception {
        byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : hash) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Minutes with two decimals.
     */
    public static String formatAliveTime(double minutes) {
        return String.format(Locale.US, "%.2f", minutes);
    }
}
