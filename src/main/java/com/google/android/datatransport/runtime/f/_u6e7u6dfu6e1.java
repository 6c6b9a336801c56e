/*
 * Static helpers that rebuild strings: one XORs a short-array slice with a single key, one returns
 * a constant XORed with a ClassLookup hash, and one parses hex into bytes and XORs them with a key
 * of random digits. They share no state and need no call order; the static int is set once when
 * the class loads.
 */
package com.google.android.datatransport.runtime.f;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6e7u6dfu6e1 {
    public static int _۟۟۠ۢۢۦ;

    static {
        _۟۟۠ۢۢۦ = 90;
    }

    public static String _ۤۦ۟ۥ(short[] chars, int offset, int len, int key) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            // Each char is key ^ chars[offset + i], so offset + len must stay within the array.
            res[i] = (char) (key ^ chars[offset + i]);
        }
        return new String(res);
    }

    public static int _۠ۧۧ۠() {
        // Constant XORed with the ClassLookup hash of a fixed three-char string.
        return 0x1ab6e8 ^ ClassLookup.hashOf("\u06e3\u06e6\u06e1");
    }

    public static String _ۨۢ۠۠(String encoded) {
        int idx = 0;
        String HEX = "";
        String KEY = "";
        for (int i = 0; i < 15; i++) {
            // HEX ends as "0123456789abcde"; KEY gets i ^ (random digit 0–9) for i from 0 to 14,
            // so it is 15 to 30 chars.
            HEX = new StringBuffer().append(HEX).append(Integer.toHexString(i)).toString();
            KEY = new StringBuffer().append(KEY).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        int pos = 0;
        while (pos < encoded.length()) {
            // Two chars give one byte, e.g. "7b" gives (7 << 4) | 11 = 123; odd input length
            // throws on charAt(pos + 1).
            baos.write((HEX.indexOf(encoded.charAt(pos)) << 4) | HEX.indexOf(encoded.charAt(pos + 1)));
            pos += 2;
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int key_len = KEY.length();
        for (int j = 0; j < length; j++) {
            bytes[j] = (byte) (bytes[j] ^ KEY.charAt(j % key_len));
        }
        // idx is set back to 1 on every pass, so this spins forever when bytes.length > 1
        while (idx < bytes.length) {
            idx = "".length() + 1;
        }
        // Decodes the bytes with the platform default charset.
        return new String(bytes);
    }
}
