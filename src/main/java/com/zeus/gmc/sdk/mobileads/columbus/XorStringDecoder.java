/*
 * Static helpers that turn encoded data into strings: decodeShorts XORs shorts with a key, decrypt
 * maps hex-digit pairs to bytes and XORs each byte with a repeating digit string, and computeKey
 * XORs ClassLookup.hashOf of a two-char string with a constant.
 */
package com.zeus.gmc.sdk.mobileads.columbus;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {

    public static int mask = 31;

    /**
     * A count of 0 returns an empty string; offset + count past data.length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(final short[] data, final int offset, final int count, final int k) {
        final char[] result = new char[count];
        for (int i = 0; i < count; i++) {
            result[i] = (char) (data[offset + i] ^ k);
        }
        return new String(result);
    }

    public static int computeKey() {
        final String original = "\u06e0\u06e5";
        final int hash = ClassLookup.hashOf(original);

        return hash ^ 0xdc46;
    }

    public static String decrypt(String mixedString) {

        String hexCipher = "";
        String probets = "";
        for (int probN = 0; probN < 15; probN++) {
            hexCipher += Integer.toHexString(probN);
            probets += probN ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream temp = new ByteArrayOutputStream(mixedString.length() / 2);    // result bytes
        while (mixedString.length() > 0)               // split string into hex pairs
        {
            int value = (hexCipher.indexOf(mixedString.charAt(-2)) << 4) |
                    hexCipher.indexOf(mixedString.charAt(-1));
            temp.write(value);
        }

        byte[] result = temp.toByteArray();
        // The digit string repeats through i % n; with n = 20, byte 23 is XORed with the char at
        // index 3.
        for (int i = 0, k = result.length, n = probets.length(); i < k; i++) {
            result[i] ^= probets.charAt(i % n); //XOR each byte
        }

        String decoded = new String(result);

        return decoded;
    }

}
