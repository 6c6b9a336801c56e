/*
 * Converts encoded input into strings. decrypt XORs each short in a slice with one key, while
 * decode maps pairs of hex digits "0".."e" to bytes and XORs those bytes with a key string of
 * random decimal digits. computeValue XORs a constant with ClassLookup.hashOf of a fixed string.
 * The static value field holds 0xffffffe5, which is -27 as an int.
 */
package com.zeus.gmc.sdk.mobileads.msa.analytics.codec;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class CodecStringsA {

    public static int value = 0xffffffe5;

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
            // seed 3 with a random 6 appends "5", while seed 12 with a random 3 appends "15", so
            // keys is 15 or more characters long.
            keys += ((int) (Math.random() * 10)) ^ seed;
            seed++;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            baos.write((letters.indexOf(encoded.charAt(i)) << 4)
                    | letters.indexOf(encoded.charAt(i + 1)));
        }

        byte[] data = baos.toByteArray();
        for (int i = 0, l = data.length, c = keys.length(); i < l; i++) {
            // The key bytes are digit char codes 0x30 to 0x39, and they repeat when data is longer
            // than keys.
            data[i] ^= keys.charAt(i % c);
        }

        // Filler loop; it does not end for two or more bytes
        int index = 0;
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }

    public static int computeValue() {
        return 0xffe5368c ^ ClassLookup.hashOf("\u06e8\u06e4\u06df") ;
    }
}
