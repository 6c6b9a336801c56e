/*
 * Calls android.os.SystemProperties.get(key, defaultValue) through reflection on every call. Any
 * failure, such as the class being absent outside Android, returns defaultValue instead.
 */
package com.miui.zeus.common.system;

/**
 * Reads Android system properties (android.os.SystemProperties, through reflection).
 */
public final class SystemPropertiesReader {
    private SystemPropertiesReader() {
    }

    public static String get(String key, String defaultValue) {
        try {
            return (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
