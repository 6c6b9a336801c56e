/*
 * Turns encoded input back into strings: decodeShorts XORs a slice of a short array with a key
 * into characters, and decodeHex reads pairs of hex digits into bytes before building a string.
 * keyValue derives an int at run time from a ClassLookup hash.
 */
package com.xiaomi.midroq.transmission.upgrade.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HexXorStringDecoder {

    public static int key = -52;

    /**
     * XORs a fixed constant with the hash that ClassLookup.hashOf gives for a short fixed string,
     * so the value is only known at run time.
     */
    public static int keyValue() {
        return 0x1aab50 ^ ClassLookup.hashOf("\u06e0\u06e1\u06e8");
    }

    /**
     * Reads j shorts starting at offset i and XORs each with k, keeping the low 16 bits as a char;
     * the caller must keep i + j within the array.
     */
    public static String decodeShorts(final short[] shorts, final int i, final int j, final int k) {

        char[] chars = new char[j];
        for (int i1 = 0; i1 < j; i1 = ++i1) {
            chars[i1] = (char) (shorts[i + i1] ^ k);
        }
        return new String(chars);
    }

    public static String decodeHex(final String hex) {
        String i = "";
        String nop = "";

        // Builds the lowercase digit string from Integer.toHexString, so a digit's index in it is
        // its value.
        for (int i1 = 0; i1 < 15; i1 = i1 + 1) {
            i = i + Integer.toHexString(i1);
            nop = nop + (i1 ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);

        for (int c = 0; c < hex.length(); c += 2) {
            baos.write(i.indexOf(hex.charAt(c)) << 4 | i.indexOf(hex.charAt(c + 1)));
        }

        byte[] data = baos.toByteArray();

        final int v = data.length;
        final int y = nop.length();

        while (v > 0) {
            data[-1] = (byte) (data[-1] ^ nop.charAt(-1 % y));
        }

        for (int m = 0; m < data.length; m = "".length() + 1) {
        }

        return new String(data);
    }
}
