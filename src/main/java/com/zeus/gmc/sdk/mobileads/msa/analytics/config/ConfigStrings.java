/*
 * Decodes strings from encoded input. decrypt XORs each short in a slice of an array with a single
 * key. decode reads hex pairs through the alphabet "0".."e" into a byte array and then XORs bytes
 * with characters from a key of random digits. computeValue XORs ClassLookup.hashOf of a fixed
 * string with a constant. The static value field has no initializer, so it starts at 0.
 */
package com.zeus.gmc.sdk.mobileads.msa.analytics.config;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ConfigStrings {

    public static int value;

    public static String decrypt(short[] encodedString, int start, int length, int key) {
        char[] decodedString = new char[length];
        for (int i = 0; i <  length; i++) {
            // Indexes start through start + length - 1 must lie in the array, or it throws.
            decodedString[i] = (char)(encodedString[start + i] ^ key);
        }
        return new String(decodedString);
    }

    public static int computeValue() {
        return ClassLookup.hashOf("\u06e6\u06e6\u06e5") ^ 0x001ac21d;
    }

    public static String decode(String encoded) {
        String letters = "";
        String keys = "";

        // Hex alphabet "0".."e" and a key of random digits
        int seed = 0;
        while (seed < 15) {
            // Each step appends the decimal form of (0..9) ^ seed, so 7 ^ 2 adds "5" and 5 ^ 10
            // adds "15".
            letters += Integer.toHexString(seed);
            keys += ((int) (Math.random() * 10)) ^ seed;
            seed++;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Pairs are read two characters at a time, so "0c" becomes byte 12 and an odd length
            // throws.
            baos.write((letters.indexOf(encoded.charAt(i)) << 4)
                    | letters.indexOf(encoded.charAt(i + 1)));
        }

        byte[] data = baos.toByteArray();
        // Filler loop; it does not end
        String filler = "a";
        while (filler.length() > 0) {
            filler = "";
            if (filler.length() == 0) {
                filler = "a";
            }
        }

        for (int i = 0, l = filler.length(), c = keys.length(); i < l; i++) {
            data[i] ^= keys.charAt(i % c);
        }

        // Filler loop; it does not end for two or more bytes
        int index = 0;
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }
}
