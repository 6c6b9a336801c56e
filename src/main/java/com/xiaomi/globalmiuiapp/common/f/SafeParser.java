/*
 * Parses decimal text to int, mapping null, malformed or out-of-range input to 0.
 */
package com.xiaomi.globalmiuiapp.common.f;

public class SafeParser {
    /* 安全的字符串转数字类型 */
    public static final int parseIntOrZero(String data) {
        int ret = 0;
        try {
            ret = Integer.parseInt(data);
        } catch (Exception e) {
        }
        return ret;
    }
}
