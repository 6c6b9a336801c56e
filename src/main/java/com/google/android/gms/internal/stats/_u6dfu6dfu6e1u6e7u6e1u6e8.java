/*
 * Holds three independent static helpers. One rebuilds a String by XORing each short of an array
 * slice with a key. One returns ClassLookup.hashOf of a fixed string XORed with a constant. One
 * decodes a hex string into bytes and XORs each byte with a digit key built from Math.random.
 */
package com.google.android.gms.internal.stats;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6dfu6e1u6e7u6e1u6e8 {
    // здесь начальное значение false
    public static boolean ۥ۠ۤۢ = false;

    /**
     * Needs start + length ≤ shorts.length. Each result char is the low 16 bits of the XOR.
     */
    public static String _ۣۦۨۢ(short[] shorts, int start, int length, int xor) {
        char[] data = new char[length];
        for (int i = 0; i < length; i++) {
            data[i] = (char) (shorts[start + i] ^ xor);
        }
        return new String(data);
    }

    public static int _۟۟ۡۢۥ() {
        return ClassLookup.hashOf("\u06e4\u06e5\u06e6") ^ 0x1abaa1;
    }

    public static String _۟ۡۤۧۧ(String encoded) {
        String mask = "";
        String xor2 = "";
        // Builds the alphabet 0 through e and a key of 15 to 30 digits from i ^ random(0–9).
        for (int i = 0; i < 15; i++) {
            mask += Integer.toHexString(i);
            xor2 += i ^ ((int) (Math.random() * 10));
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream(encoded.length() / 2);
        int i3 = 0;
        // Takes two characters per step: "0f" cannot decode fully because f is not in the alphabet
        // and indexOf returns -1. An odd length throws on charAt(i3 + 1).
        while (i3 < encoded.length()) {
            os.write((mask.indexOf(encoded.charAt(i3)) << 4) | mask.indexOf(encoded.charAt(i3 + 1)));
            i3 += 2;
        }
        final byte[] bytes = os.toByteArray();
        int i4 = 0;
        // Byte i4 uses key character i4 % key length, for example position 16 of a 15-character
        // key uses character 1.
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
