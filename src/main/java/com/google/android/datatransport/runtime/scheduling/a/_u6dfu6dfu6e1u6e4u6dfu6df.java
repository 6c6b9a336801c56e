/*
 * Static helpers that rebuild strings: a single-key XOR over a short-array slice, a constant XORed
 * with a ClassLookup hash, and a hex parse whose bytes are XORed with a key of random digits. They
 * share no state and need no call order; the static int is fixed at class load.
 */
package com.google.android.datatransport.runtime.scheduling.a;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6dfu6e1u6e4u6dfu6df {
    public static int _۟ۦۦۦۧ;

    static {
        _۟ۦۦۦۧ = -10;
    }

    public static String _۠ۡۤۧ(short[] chars, int offset, int len, int key) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            // Each char is key ^ chars[offset + i]; offset + len must not pass the array end.
            res[i] = (char) (key ^ chars[offset + i]);
        }
        return new String(res);
    }

    public static int _۟۟۟ۡۢۤ() {
        // XORs a fixed negative constant with the ClassLookup hash of a fixed three-char string.
        return 0xffe53acd ^ ClassLookup.hashOf("\u06e7\u06e0\u06e6");
    }

    public static String _ۣۣۧ۠(String encoded) {
        int idx = 0;
        String HEX = "";
        String KEY = "";
        for (int i = 0; i < 15; i++) {
            // HEX grows to "0123456789abcde"; each KEY entry is i ^ a random 0–9 value, one or two
            // digits, so KEY is 15 to 30 chars.
            HEX = new StringBuffer().append(HEX).append(Integer.toHexString(i)).toString();
            KEY = new StringBuffer().append(KEY).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        int pos = 0;
        while (pos < encoded.length()) {
            // Two chars per byte, e.g. "5e" gives (5 << 4) | 14 = 94; an odd-length input throws
            // StringIndexOutOfBoundsException.
            baos.write((HEX.indexOf(encoded.charAt(pos)) << 4) | HEX.indexOf(encoded.charAt(pos + 1)));
            pos += 2;
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int key_len = KEY.length();
        for (int j = 0; j < length; j++) {
            // Byte j uses KEY char j % key_len, cycling through the key.
            bytes[j] = (byte) (bytes[j] ^ KEY.charAt(j % key_len));
        }
        // idx is set back to 1 on every pass, so this spins forever when bytes.length > 1
        while (idx < bytes.length) {
            idx = "".length() + 1;
        }
        return new String(bytes);
    }
}
