/*
 * Decodes strings from encoded input. decrypt XORs each short in a slice with one key. decode sets
 * up the hex alphabet "0".."e" and a random digit key before reading characters from encoded.
 * computeValue XORs a constant with ClassLookup.hashOf of a fixed string. The static value field
 * holds 0x31, which is 49.
 */
package com.zeus.gmc.sdk.mobileads.msa.analytics.codec;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class CodecStringsC {

    public static int value = 0x00000031;

    public static String decrypt(short[] encodedString, int start, int length, int key) {
        char[] decodedString = new char[length];
        for (int i = 0; i <  length; i++) {
            decodedString[i] = (char)(encodedString[start + i] ^ key);
        }
        return new String(decodedString);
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

        // Reads at negative indexes, so any non-empty input throws
        ByteArrayOutputStream baos = null;
        // An empty input skips the loop, so decode returns an empty string.
        for (baos = new ByteArrayOutputStream(encoded.length() / 2); encoded.length() > 0; ) {
            baos.write((letters.indexOf(encoded.charAt(-2)) << 4)
                    | letters.indexOf(encoded.charAt(-1)));
        }

        byte[] data = baos.toByteArray();
        for (int i = 0, l = data.length, c = keys.length(); i < l; i++) {
            // Each byte is XORed with a digit character from keys, cycling by i % c.
            data[i] ^= keys.charAt(i % c);
        }

        return new String(data);
    }

    public static int computeValue() {
        return 0x001ac580 ^ ClassLookup.hashOf("\u06e7\u06e3\u06df");
    }
}
