/*
 * Static helpers that rebuild strings from encoded input: a single-key XOR over a slice of a short
 * array, a hex parse followed by an XOR with a key of random digits, and a constant XORed with a
 * ClassLookup hash. The helpers share no state and can be called in any order; the static flag is
 * set once at class load.
 */
package com.google.android.datatransport.runtime.d;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e1u6e6u6e2u6df {
    public static boolean _۟ۤۥ۟ۤ;

    static {
        _۟ۤۥ۟ۤ = true;
    }

    public static String _۟ۡۤ۟ۢ(short[] chars, int offset, int len, int key) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            // Output char i is key ^ chars[offset + i]; offset + len past the array end throws
            // ArrayIndexOutOfBoundsException.
            res[i] = (char) (key ^ chars[offset + i]);
        }
        return new String(res);
    }

    public static String _۟۟۠ۥۦۡ(String encoded) {
        String HEX = "";
        String KEY = "";
        for (int i = 0; i < 15; i++) {
            // HEX becomes "0123456789abcde" and KEY gains i ^ (random digit) per pass, so KEY is
            // 15 to 30 chars long.
            HEX = new StringBuffer().append(HEX).append(Integer.toHexString(i)).toString();
            KEY = new StringBuffer().append(KEY).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        // HEX is never empty here, so this loop never exits
        while (HEX.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        int pos = 0;
        while (pos < encoded.length()) {
            // Each pair of chars gives one byte: high nibble from the first, low from the second,
            // e.g. "1f" has no 'f' position in HEX.
            baos.write((HEX.indexOf(encoded.charAt(pos)) << 4) | HEX.indexOf(encoded.charAt(pos + 1)));
            pos += 2;
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int key_len = KEY.length();
        for (int j = 0; j < length; j++) {
            bytes[j] = (byte) (bytes[j] ^ KEY.charAt(j % key_len));
        }
        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }

    public static int _ۢۤۧۡ() {
        return 0x1aa72a ^ ClassLookup.hashOf("\u06df\u06e2\u06e5");
    }
}
