/*
 * Holds three independent static helpers. One XORs each short of an array slice with a key to
 * build a String. One returns ClassLookup.hashOf of a fixed string XORed with a constant. One
 * builds a random digit key and turns pairs of hex digits from its input into bytes, two
 * characters per byte.
 */
package com.google.android.gms.measurement.api;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6dfu6dfu6e0u6e1 {
    public static boolean _ۣ۟ۧۨۨ = true;

    /**
     * Reads shorts[start] through shorts[start + length - 1]. Each char keeps the low 16 bits of
     * the XOR.
     */
    public static String _ۣۤۧ۠(short[] shorts, int start, int length, int xor) {
        final char[] data = new char[length];
        for (int i = 0; i < length; i++) {
            data[i] = (char) ((shorts[start + i]) ^ xor);
        }
        return new String(data);
    }

    public static int _ۣ۟ۨ۠۠() {
        return ClassLookup.hashOf("\u06e8\u06e3\u06e5") ^ 0x1ac940;
    }

    public static String ۥ۠ۢۥ(String encoded) {
        String mask = "";
        String xor2 = "";
        // mask becomes 0 through e. Each key piece is i ^ r for a random r in 0–9, for example 14
        // ^ 9 = 7.
        for (int i2 = 0; i2 < 15; i2++) {
            mask += Integer.toHexString(i2);
            xor2 += i2 ^ ((int) (Math.random() * 10));
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream(encoded.length() / 2);
        // The high digit is shifted left by four: "3c" gives 3 * 16 + 12 = 60. An odd-length input
        // throws on the last charAt.
        for (int i5 = 0; i5 < encoded.length(); i5 += 2) {
            os.write((mask.indexOf(encoded.charAt(i5)) << 4) | mask.indexOf(encoded.charAt(i5 + 1)));
        }
        final byte[] bytes = os.toByteArray();
        // при непустом массиве бросает ArrayIndexOutOfBoundsException
        while (bytes.length > 0) {
            bytes[-1] ^= xor2.charAt(-1 % xor2.length());
        }
        for (int i6 = 0; i6 < bytes.length; i6 = "".length() + 1) {
        }
        return new String(bytes);
    }

}
