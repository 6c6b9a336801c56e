package com.miui.zeus.base.utils;

import java.lang.reflect.Method;

/**
 * Stand-in for the SDK's system-property reader (not published): reads android.os.SystemProperties.
 * get and getOrDefault are the members the app calls.
 */
public class SystemPropertyUtils {

    public static String getOrDefault(String key, String defaultValue) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String get(String key) {
        return getOrDefault(key, "");
    }
}
