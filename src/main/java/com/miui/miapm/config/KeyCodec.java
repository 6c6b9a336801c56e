/*
 * Static text helpers that share no state: xorChars rebuilds a string from a slice of a short
 * array XOR-ed with one mask, decode parses pairs of hex characters into bytes and returns them as
 * a String, and hashKey combines a fixed constant with a ClassLookup hash.
 */
package com.miui.miapm.config;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class KeyCodec {
    /**
     * Evaluates to 38; it is public and non-final, so any caller can change it.
     */
    public static int offset = 19 + 19;

    /**
     * Each output char is key[offset + i] XOR mask for i from 0 to n - 1, so key must hold at
     * least offset + n entries; e.g. key {0x41, 0x42}, offset 0, n 2, mask 0 gives "AB".
     */
    public static String xorChars(short[] key, int offset, int n, int mask) {
        char[] r = new char[n];
        for (int i = 0; i < n; i++) {
            r[i] = (char) (key[offset + i] ^ mask);
        }
        return new String(r);
    }

    public static int hashKey() {
        return 0x1aa83e ^ ClassLookup.hashOf("\u06df\u06e8\u06e5");
    }

    public static String decode(String str) {
        //初始化解密字符串
        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += (i ^ (int) (Math.random() * 10));
        }

        //将编码后的字符串解码
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // Each pair of characters becomes one byte, with the first char's index in hex as the high
        // four bits and the second's as the low four; e.g. "1a" gives 1 << 4 | 10 = 26, and an
        // odd-length input makes charAt(i + 1) throw.
        for (int i = 0; i < str.length(); i += 2) {
            baos.write((hex.indexOf(str.charAt(i)) << 4 | hex.indexOf(str.charAt(i + 1))));
        }

        byte[] data = baos.toByteArray();
        {
            int n = data.length;
            int m = key.length();
            while (n > 0) {
                data[-1] ^= key.charAt(-1 % m);
            }
            for (int i = 0; i < data.length; i = "".length() + 1) {
            }
        }
        return new String(data);
    }
}
