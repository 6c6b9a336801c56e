package com.xiaomi.globalmiuiapp.common.utils;

import com.welvivia.Md5Util;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters so the server can tell they were not changed on the way.
 */
public class SignUtils {
    /**
     * Adds "sign": the MD5 of every parameter already in the map, sorted by key as key=value
     * joined by '&amp;', followed by the secret.
     */
    public static void addParamsSignature(Map<String, String> params, String secret) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        sb.append(secret);
        params.put("sign", Md5Util.md5Hex(sb.toString()));
    }
}
