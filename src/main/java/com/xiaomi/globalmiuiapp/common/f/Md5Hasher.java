/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters.
 */
package com.xiaomi.globalmiuiapp.common.f;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 计算字符串MD5，返回小写十六进制
 */
public class Md5Hasher {

    public static String md5(String str) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.reset();
        md5.update(str.getBytes("utf-8"));
        byte[] digest = md5.digest();
        return toHex(digest);
    }

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private static String toHex(byte[] data) {
        char[] r = new char[data.length * 2];
        for (int i = 0; i < data.length; ++i) {
            // Masking turns a negative byte such as -1 into 255, keeping both table indexes in
            // 0..15.
            int b = data[i] & 0xFF;
            // E.g. 0xA3 yields 'a' from the high nibble, then '3' from the low one.
            r[i * 2] = HEX_DIGITS[b >>> 4];
            r[i * 2 + 1] = HEX_DIGITS[b & 0x0F];
        }
        return new String(r);
    }
}
