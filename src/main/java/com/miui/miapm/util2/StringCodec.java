/*
 * Static text helpers: xorChars XORs a slice of a short array with a mask, decode parses hex pairs
 * into bytes and XORs them with a cycled key, and hashKey XORs a constant with a ClassLookup hash.
 */
package com.miui.miapm.util2;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    /**
     * Public and non-final, so its value of 5 can be changed by any caller.
     */
    public static int seed = 5;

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
            // key gains one decimal number per step, so its length m, and with it the cycle used
            // below, varies between calls.
            key += (i ^ (int) (Math.random() * 10));
        }

        while (hex.length() > 0);

        //将编码后的字符串解码
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // Each two characters form one byte, with the first giving the high nibble and the second
        // the low one; e.g. "2b" gives 2 << 4 | 11 = 43.
        for (int i = 0; i < str.length(); i += 2) {
            baos.write((hex.indexOf(str.charAt(i)) << 4 | hex.indexOf(str.charAt(i + 1))));
        }

        byte[] data = baos.toByteArray();
        {
            int n = data.length;
            int m = key.length();
            for (int i = 0; i < n; i++) {
                // Byte i is XOR-ed with key char i % m, so the key wraps around for inputs longer
                // than m bytes.
                data[i] ^= key.charAt(i % m);
            }
        }
        return new String(data);
    }

    public static int hashKey() {
        return 0x1abe04 ^ ClassLookup.hashOf("\u06e5\u06e3\u06e8");
    }
}
