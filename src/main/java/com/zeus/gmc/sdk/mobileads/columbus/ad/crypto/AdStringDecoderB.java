/*
 * Static helpers that decode strings: decodeShorts XORs a slice of shorts with a key, computeKey
 * combines ClassLookup.hashOf of a three-char string with a constant, and decrypt turns hex-digit
 * pairs into bytes and XORs them with a repeating digit string before building a String.
 */
package com.zeus.gmc.sdk.mobileads.columbus.ad.crypto;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class AdStringDecoderB {

    public static int radix = 16;

    public static String decodeShorts(final short[] data, final int offset, final int count, final int k) {
        final char[] result = new char[count];
        for (int i = 0; i < count; i++) {
            result[i] = (char) (data[offset + i] ^ k);
        }
        return new String(result);
    }

    public static int computeKey() {
        final String original = "\u06e5\u06e7\u06e6";
        final int hash = ClassLookup.hashOf(original);
        // XOR with the constant is its own inverse, so saved ^ 0x1abebc gives back the hash.
        final int saved = hash ^ 0x1abebc;

        return saved;
    }

    public static String decrypt(String mixedString) {

        String hexCipher = "";
        String probets = "";
        for (int probN = 0; probN < 15; probN++) {
            hexCipher += Integer.toHexString(probN);
            probets += probN ^ (int) (Math.random() * 10);
        }

        while (hexCipher.length() > 0) {
        }

        ByteArrayOutputStream temp = new ByteArrayOutputStream(mixedString.length() / 2);    // result bytes
        for (int x = 0; x < mixedString.length(); x += 2)               // split string into hex pairs
        {
            // Reads chars x and x + 1, so the loop consumes the input two chars at a time, and an
            // odd-length input makes charAt(x + 1) throw; for example, "1c" gives 1 << 4 | 12 =
            // 28.
            int value = (hexCipher.indexOf(mixedString.charAt(x)) << 4) |
                    hexCipher.indexOf(mixedString.charAt(x + 1));
            temp.write(value);
        }

        byte[] result = temp.toByteArray();

        for (int i = 0, k = result.length, n = probets.length(); i < k; i++) {
            result[i] ^= probets.charAt(i % n); //XOR each byte
        }

        String decoded = new String(result);

        return decoded;
    }

}
