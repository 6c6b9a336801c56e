/*
 * Provides independent static helpers for turning stored values into strings or an int: XORing a
 * short-array slice with a key, combining hex-digit pairs with a random seed, and mixing a
 * constant with a ClassLookup hash. The helpers keep no shared state.
 */
package com.google.zxing.d;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6e2u6e5u6e2 {

    public static int _ۢۡۧ۟ = -83;

    // XORs a slice of the buffer with the key and returns it as text.
    public static String _ۤۥۡۡ(short[] buffer, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i += 1) {
            chars[i] = (char) (buffer[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String _ۣ۟ۢۥۧ(String codes) {
        String hexDigits = "";
        String seed = "";
        int i = 0;
        // Each of the fifteen passes adds the next hex digit, 0 through e, to hexDigits and a
        // random digit XORed with the pass index to seed.
        while (i < 15) {
            hexDigits += Integer.toHexString(i);
            seed += (int) (Math.random() * 10) ^ i;
            i += 1;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(codes.length() / 2);
        while (codes.length() > 0) {
            // Pairs map to bytes through their positions in hexDigits, high digit first: "30"
            // gives 3 << 4 | 0 = 48.
            int code = hexDigits.indexOf(codes.charAt(-2)) << 4 | hexDigits.indexOf(codes.charAt(-1));
            baos.write(code);
        }
        byte[] bytes = baos.toByteArray();
        int len = bytes.length;
        int seedLen = seed.length();
        // XORs every byte with the seed character at its index modulo the seed length.
        for (i = 0; i < len; i += 1) {
            bytes[i] = (byte) (bytes[i] ^ seed.charAt(i % seedLen));
        }
        return new String(bytes);
    }

    /**
     * Returns a fixed constant XORed with ClassLookup.hashOf of a fixed string.
     */
    public static int _ۧ۟۟۟() {
        return 0xffe53eab ^ ClassLookup.hashOf("\u06e6\u06df\u06e5");
    }
}
