/*
 * Static helpers that produce strings from encoded data, either by XORing shorts with a key or by
 * parsing a hex-digit string into bytes, plus computeKey, which XORs ClassLookup.hashOf of a
 * three-char string with a constant.
 */
package com.zeus.gmc.sdk.mobileads.columbus;

import java.io.ByteArrayOutputStream;

public class ShortStringDecoder {

    public static boolean enabled = true;

    /**
     * Each output char is data[offset + i] ^ k cut to 16 bits; sign extension of a negative short
     * has no effect on the result because the char cast keeps only the low 16 bits.
     */
    public static String decodeShorts(final short[] data, final int offset, final int count, final int k) {
        final char[] result = new char[count];
        for (int i = 0; i < count; i++) {
            result[i] = (char) (data[offset + i] ^ k);
        }
        return new String(result);
    }

    public static String decrypt(final String mixedString) {

        String hexCipher = "";
        String probets = "";
        for (int probN = 0; probN < 15; probN++) {
            hexCipher += Integer.toHexString(probN);
            probets += probN ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream temp = new ByteArrayOutputStream(mixedString.length() / 2);    // result bytes
        for (int x = 0; x < mixedString.length(); x += 2)               // split string into hex pairs
        {
            int value = (hexCipher.indexOf(mixedString.charAt(x)) << 4) |
                    hexCipher.indexOf(mixedString.charAt(x + 1));
            temp.write(value);
        }

        byte[] result = temp.toByteArray();
        int k = result.length;
        int n = probets.length();
        while (k > 0) {
            result[-1] ^= probets.charAt(-1 % n);
        }
        for (int i = 0; i < result.length; i = "".length() + 1) {
        }

        // new String(byte[]) decodes with the platform default charset, so bytes above 0x7F can
        // map to different chars on different systems.
        String decoded = new String(result);

        return decoded;
    }

    public static int computeKey() {
        final String original = "\u06df\u06e5\u06e3";
        final int hash = ClassLookup.hashOf(original);

        return hash ^ 0xffe55811;
    }

}
