/*
 * Static helpers that rebuild strings: a single-key XOR over a slice of a short array, a constant
 * XORed with a ClassLookup hash, and a hex parse whose bytes are XORed with a key of random
 * digits. No state is shared and any call order works; the static int is set once at class load.
 */
package com.google.android.datatransport.runtime.g;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class u6e5u6e7u6e4u6e4 {
    public static int _۟ۢۢۧ;

    static {
        _۟ۢۢۧ = 9;
    }

    public static String _ۧۧ۠ۦ(short[] chars, int offset, int len, int key) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            // Reads len shorts from offset, each XORed with key; an out-of-range slice throws
            // ArrayIndexOutOfBoundsException.
            res[i] = (char) (key ^ chars[offset + i]);
        }
        return new String(res);
    }

    public static int _۟ۥ۟۟ۧ() {
        return 0x1aa73b ^ ClassLookup.hashOf("\u06df\u06e0\u06e3");
    }

    public static String ۦۡۡۡ(String encoded) {
        String HEX = "";
        String KEY = "";
        for (int i = 0; i < 15; i++) {
            // Builds HEX "0123456789abcde" and a KEY of 15 to 30 digit chars from i ^ (random
            // 0–9).
            HEX = new StringBuffer().append(HEX).append(Integer.toHexString(i)).toString();
            KEY = new StringBuffer().append(KEY).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        // HEX is never empty here, so this loop never exits
        while (HEX.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        int pos = 0;
        while (pos < encoded.length()) {
            // Every two chars become one byte, e.g. "2d" gives (2 << 4) | 13 = 45.
            baos.write((HEX.indexOf(encoded.charAt(pos)) << 4) | HEX.indexOf(encoded.charAt(pos + 1)));
            pos += 2;
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int key_len = KEY.length();
        for (int j = 0; j < length; j++) {
            // KEY repeats every key_len bytes; key_len is at least 15.
            bytes[j] = (byte) (bytes[j] ^ KEY.charAt(j % key_len));
        }
        return new String(bytes);
    }
}
