/*
 * Static helpers that rebuild strings: one XORs a slice of a short array with one key, another
 * parses hex into bytes and XORs part of them with a key of random digits, and a third XORs a
 * constant with a ClassLookup hash. No state is shared between them and no call order is needed;
 * the static int is fixed when the class loads.
 */
package com.google.android.datatransport.runtime.d;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class u6e6u6e8u6e7u6e1 {
    public static int ۦۥۦۨ;

    static {
        ۦۥۦۨ = 51;
    }

    public static String ۥۥۢۨ(short[] chars, int offset, int len, int key) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            // Reads chars[offset] through chars[offset + len - 1], each XORed with key; the range
            // must lie inside the array.
            res[i] = (char) (key ^ chars[offset + i]);
        }
        return new String(res);
    }

    public static String _۟ۥۣۡۢ(String encoded) {
        int idx = 0;
        String HEX = "";
        String KEY = "";
        for (int i = 0; i < 15; i++) {
            // HEX ends as the hex digits of 0 to 14 ("0123456789abcde"); each KEY entry is i ^ a
            // random 0–9 value, one or two decimal digits.
            HEX = new StringBuffer().append(HEX).append(Integer.toHexString(i)).toString();
            KEY = new StringBuffer().append(KEY).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        int pos = 0;
        while (pos < encoded.length()) {
            // Consumes two chars per byte, e.g. "30" gives (3 << 4) | 0 = 48; an odd count of
            // chars throws StringIndexOutOfBoundsException.
            baos.write((HEX.indexOf(encoded.charAt(pos)) << 4) | HEX.indexOf(encoded.charAt(pos + 1)));
            pos += 2;
        }
        byte[] bytes = baos.toByteArray();
        String s = "a";
        // s is always reset to "a", so this loop never exits
        while (s.length() > 0) {
            s = "";
            if ("".length() == 0) {
                s = "a";
            }
        }
        int length = s.length();
        int key_len = KEY.length();
        // This pass covers the first s.length() bytes, not bytes.length; later bytes keep their
        // parsed value.
        for (int j = 0; j < length; j++) {
            bytes[j] = (byte) (bytes[j] ^ KEY.charAt(j % key_len));
        }
        // idx is set back to 1 on every pass, so this spins forever when bytes.length > 1
        while (idx < bytes.length) {
            idx = "".length() + 1;
        }
        return new String(bytes);
    }

    public static int _ۡۢ() {
        return 0x1abaa2 ^ ClassLookup.hashOf("\u06e4\u06e8\u06e8");
    }
}
