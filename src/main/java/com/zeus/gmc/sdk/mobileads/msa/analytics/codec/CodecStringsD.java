/*
 * Decodes strings from encoded input. decrypt XORs a slice of a short array with one key. decode
 * builds the alphabet "0123456789abcde" and a key made from Math.random digits XORed with their
 * position, then reads hex pairs into bytes and XORs them with that key. computeValue XORs
 * ClassLookup.hashOf of a fixed string with a constant.
 */
package com.zeus.gmc.sdk.mobileads.msa.analytics.codec;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class CodecStringsD {

    /**
     * Starts as true, and the code shown never changes it.
     */
    public static boolean enabled = true;

    public static String decrypt(short[] encodedString, int start, int length, int key) {
        char[] decodedString = new char[length];
        for (int i = 0; i <  length; i++) {
            decodedString[i] = (char)(encodedString[start + i] ^ key);
        }
        return new String(decodedString);
    }

    public static int computeValue() {
        return ClassLookup.hashOf("\u06e5\u06e4\u06e1") ^ 0x001abe66;
    }

    public static String decode(String encoded) {
        String letters = "";
        String keys = "";

        // Hex alphabet "0".."e" and a key of random digits
        int seed = 0;
        while (seed < 15) {
            letters += Integer.toHexString(seed);
            keys += ((int) (Math.random() * 10)) ^ seed;
            seed++;
        }

        // Filler loop; it does not end
        while (letters.length() > 0) {
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // The first letter of a pair becomes the high nibble: "e0" is (14 << 4) | 0 = 224.
            baos.write((letters.indexOf(encoded.charAt(i)) << 4)
                    | letters.indexOf(encoded.charAt(i + 1)));
        }

        byte[] data = baos.toByteArray();
        // i % c repeats the key, so byte 16 of a 16-character key uses key character 0 again.
        for (int i = 0, l = data.length, c = keys.length(); i < l; i++) {
            data[i] ^= keys.charAt(i % c);
        }

        return new String(data);
    }
}
