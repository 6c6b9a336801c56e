/*
 * Decodes strings from encoded input. decrypt XORs each short in a slice with a single key. decode
 * builds the hex alphabet "0".."e" and a random digit key, reads pairs of letters as the high and
 * low nibble of a byte, and XORs the bytes with the key characters. computeValue XORs a fixed
 * constant with ClassLookup.hashOf of a two-character string.
 */
package com.zeus.gmc.sdk.mobileads.msa.analytics.codec;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class CodecStringsB {

    public static int value = 0xffffffd1;

    public static String decrypt(short[] encodedString, int start, int length, int key) {
        char[] decodedString = new char[length];
        for (int i = 0; i <  length; i++) {
            // The cast keeps the low 16 bits of the XOR, and a length of 0 gives an empty string.
            decodedString[i] = (char)(encodedString[start + i] ^ key);
        }
        return new String(decodedString);
    }

    public static int computeValue() {
        return 0xffff23af ^ ClassLookup.hashOf("\u06e0\u06e8");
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
            // A letter outside the alphabet gives indexOf -1, which ORs into the byte as all ones.
            baos.write((letters.indexOf(encoded.charAt(i)) << 4)
                    | letters.indexOf(encoded.charAt(i + 1)));
        }

        byte[] data = baos.toByteArray();
        for (int i = 0, l = data.length, c = keys.length(); i < l; i++) {
            data[i] ^= keys.charAt(i % c);
        }

        return new String(data);
    }
}
