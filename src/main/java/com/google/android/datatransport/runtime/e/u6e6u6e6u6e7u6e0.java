/*
 * Static helpers that rebuild strings from encoded data: a one-key XOR over part of a short array,
 * a hex parse whose bytes are XORed with a random-digit key, and a constant XORed with a
 * ClassLookup hash. The helpers are independent of each other and of call order; the static int is
 * assigned once at class load.
 */
package com.google.android.datatransport.runtime.e;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class u6e6u6e6u6e7u6e0 {
    public static int _ۣ۟ۨۥ;

    static {
        _ۣ۟ۨۥ = 49;
    }

    public static String ۦ۟۠ۡ(short[] chars, int offset, int len, int key) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            // Output length equals len; each char is key ^ chars[offset + i].
            res[i] = (char) (key ^ chars[offset + i]);
        }
        return new String(res);
    }

    public static String _ۡ۠ۨ۠(String encoded) {
        String HEX = "";
        String KEY = "";
        for (int i = 0; i < 15; i++) {
            // Fifteen passes build HEX "0123456789abcde" and a KEY of 15 to 30 digit chars, since
            // i ^ r can reach 15.
            HEX = new StringBuffer().append(HEX).append(Integer.toHexString(i)).toString();
            KEY = new StringBuffer().append(KEY).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        // HEX is never empty here, so this loop never exits
        while (HEX.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        int pos = 0;
        while (pos < encoded.length()) {
            // Pairs of chars become one byte each, e.g. "0c" gives (0 << 4) | 12 = 12.
            baos.write((HEX.indexOf(encoded.charAt(pos)) << 4) | HEX.indexOf(encoded.charAt(pos + 1)));
            pos += 2;
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int key_len = KEY.length();
        for (int j = 0; j < length; j++) {
            // Byte j is XORed with KEY char j % key_len; key_len is at least 15, never zero.
            bytes[j] = (byte) (bytes[j] ^ KEY.charAt(j % key_len));
        }
        return new String(bytes);
    }

    public static int ۦۥۨ۠() {
        return 0x1ac587 ^ ClassLookup.hashOf("\u06e7\u06e4\u06e6");
    }
}
