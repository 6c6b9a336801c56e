package com.xiaomi.midroq.util;

public class StringUtils {
    public static boolean isBlank(String str) {
        // Null, empty and whitespace-only strings all count as blank.
        return str == null || str.trim().equals("");
    }

    /** The parts' strings with the delimiter between them, e.g. "a_b" for "_" and [a, b]. */
    public static String join(String delimiter, Iterable<?> parts) {
        return android.text.TextUtils.join(delimiter, parts);
    }
}
