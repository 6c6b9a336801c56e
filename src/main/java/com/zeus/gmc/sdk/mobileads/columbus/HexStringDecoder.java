/*
 * Static helpers that turn encoded values into strings, either by XORing shorts with a key or by
 * parsing hex pairs into bytes in decrypt, plus an int key built by XORing a String hash from
 * ClassLookup.hashOf with a constant.
 */
package com.zeus.gmc.sdk.mobileads.columbus;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {

    public static int shift = 6;

    public static String decodeShorts(final short[] data, final int offset, final int count, final int k) {
        final char[] result = new char[count];
        for (int i = 0; i < count; i++) {
            result[i] = (char) (data[offset + i] ^ k);
        }
        return new String(result);
    }

    public static int computeKey() {
        final String original = "\u06e1\u06e8\u06e1";
        final int hash = ClassLookup.hashOf(original);

        return hash ^ 0x1aaf94;
    }

    public static String decrypt(final String mixedString) {

        String hexCipher = "";
        String probets = "";
        for (int probN = 0; probN < 15; probN++) {
            // Builds the lowercase hex digits for 0 to 14, so indexOf on a digit in that set
            // returns its value; for example, 'a' gives 10.
            hexCipher += Integer.toHexString(probN);
            probets += probN ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream temp = new ByteArrayOutputStream(mixedString.length() / 2);    // result bytes
        for (int x = 0; x < mixedString.length(); x += 2)               // split string into hex pairs
        {
            // Shifts the high nibble left by 4 and ORs it with the low nibble, so the pair "4a"
            // gives 4 << 4 | 10 = 74, and write keeps only the low 8 bits.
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

        String decoded = new String(result);

        return decoded;
    }

}
