/*
 * Static text helpers: xorChars maps a short-array slice through a mask, decode turns hex text
 * into XOR-ed bytes, and hashKey mixes a constant with a ClassLookup hash.
 */
package com.miui.miapm.config;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class TextCodec {
    /**
     * Public and non-final, so callers can change this shared value.
     */
    public static int shift = -8;

    /**
     * Reads key[offset] through key[offset + n - 1]; a slice running past the array's end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String xorChars(short[] key, int offset, int n, int mask) {
        char[] r = new char[n];
        for (int i = 0; i < n; i++) {
            r[i] = (char) (key[offset + i] ^ mask);
        }
        return new String(r);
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
        while (str.length() > 0) {
            baos.write((hex.indexOf(str.charAt(-2)) << 4 | hex.indexOf(str.charAt(-1))));
        }

        byte[] data = baos.toByteArray();
        {
            int n = data.length;
            int m = key.length();
            // The key is cycled by i % m; with m = 15, byte 16 is XOR-ed with key char 1.
            for (int i = 0; i < n; i++) {
                data[i] ^= key.charAt(i % m);
            }
        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(data);
    }

    public static int hashKey() {
        return 0x1ac5cc ^ ClassLookup.hashOf("\u06e7\u06e6\u06e0");
    }
}
