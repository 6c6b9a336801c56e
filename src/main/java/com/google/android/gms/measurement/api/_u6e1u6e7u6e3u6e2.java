/*
 * Holds three independent static helpers. One rebuilds a String by XORing each short of a slice
 * with a key. One returns ClassLookup.hashOf of a fixed string XORed with a constant. One decodes
 * a hex string to bytes, XORs them with a digit key built from Math.random, and converts them to a
 * String.
 */
package com.google.android.gms.measurement.api;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6e1u6e7u6e3u6e2 {
    public static boolean _۟ۨۨۡ = false;

    /**
     * Each output char is (char) (shorts[start + i] ^ xor), so only the low 16 bits survive. A
     * negative length throws NegativeArraySizeException.
     */
    public static String _ۣ۟ۥۨ۠(short[] shorts, int start, int length, int xor) {
        char[] data = new char[length];
        for (int i = 0; i < length; i++) {
            data[i] = (char) (shorts[start + i] ^ xor);
        }
        return new String(data);
    }

    public static int _ۣ۟۟۠۟ۢ() {
        return ClassLookup.hashOf("\u06e0\u06e7\u06e0") ^ 0xffe55456;
    }

    public static String _ۣۧۦۡ(String encoded) {
        String mask = "";
        String xor2 = "";
        // mask gets the digits 0 through e, one per step. The key gets the decimal text of i ^
        // random(0–9) each step.
        for (int i = 0; i < 15; i++) {
            mask += Integer.toHexString(i);
            xor2 += i ^ ((int) (Math.random() * 10));
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream(encoded.length() / 2);
        int i3 = 0;
        // Two characters per byte: "7f" yields 7 << 4 | -1, since f is not in mask. An odd length
        // throws on charAt(i3 + 1).
        while (i3 < encoded.length()) {
            os.write((mask.indexOf(encoded.charAt(i3)) << 4) | mask.indexOf(encoded.charAt(i3 + 1)));
            i3 += 2;
        }
        final byte[] bytes = os.toByteArray();
        int i4 = 0;
        // Byte i4 uses key character i4 % key length.
        while (i4 < bytes.length) {
            bytes[i4] = (byte) (bytes[i4] ^ xor2.charAt(i4 % xor2.length()));
            i4++;
        }
        // при длине больше 1 цикл не завершается
        for (int i5 = 0; i5 < bytes.length; i5 = "".length() + 1) {
        }
        return new String(bytes);
    }
}
