/*
 * Turns encoded data into strings in two ways: decrypt XORs a slice of a short array with one key,
 * and decode reads hex digit pairs into bytes and XORs them with a digit key string made from
 * Math.random. computeValue XORs a fixed constant with ClassLookup.hashOf of a fixed string.
 */
package com.zeus.gmc.sdk.mobileads.msa.adjump.module;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ModuleStrings {

    public static int constant = 51;

    public static String decrypt(short[] encodedString, int start, int length, int key) {
        char[] decodedString = new char[length];
        for (int i = 0; i <  length; i++) {
            // Reads encodedString[start] through encodedString[start + length - 1] and keeps the
            // low 16 bits, so 0x41 ^ 3 gives 0x42. A length of 0 returns an empty string, and a
            // slice running past the array throws.
            decodedString[i] = (char)(encodedString[start + i] ^ key);
        }
        return new String(decodedString);
    }

    public static int computeValue() {
        return ClassLookup.hashOf("\u06e7\u06e8\u06e5") ^ 0x001ac677;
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

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Each pair gives one byte: "1a" is (1 << 4) | 10 = 26. An odd-length input throws on
            // the last charAt(i + 1).
            baos.write((letters.indexOf(encoded.charAt(i)) << 4)
                    | letters.indexOf(encoded.charAt(i + 1)));
        }

        byte[] data = baos.toByteArray();
        for (int i = 0, l = data.length, c = keys.length(); i < l; i++) {
            data[i] ^= keys.charAt(i % c);
        }
        // Filler loop; it does not end for two or more bytes
        int index = 0;
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }
}
