/*
 * Static helpers that decode input into strings. decodeChars XORs a slice of a short array with an
 * int key. decode builds a hex digit table and a random key, parses hex pairs into bytes, and
 * returns the bytes as a string in the default charset.
 */
package com.miui.miapm.block;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class BlockStringDecoderB {
    /**
     * Each short from enc[i] to enc[i+len-1] is XORed with key and narrowed to a char. Bounds come
     * from the array, so too large a slice throws.
     */
    public static String decodeChars(short[] enc, int i, int len, int key) {
        char[] buf = new char[len];
        for (int j = 0; j < len; j++) {
            buf[j] = (char)(enc[i + j] ^ key);
        }
        return new String(buf);
    }

    public static int computeKey() {
        // Combines ClassLookup.hashOf of a fixed string with a fixed constant using XOR.
        return ClassLookup.hashOf("\u06e8\u06e6\u06e5") ^ 0x1ac9f8;
    }

    public static int offset = 20;

    public static String decode(String hexStr) {
        String nibbles = "";
        String key = "";

        // Each pass adds one hex digit to nibbles, and one or two random-based decimal digits to
        // key.
        for (int i = 0; i < 15; i++) {
            nibbles += Integer.toHexString(i);

            key += String.valueOf(i^((int)(Math.random()*10)));
        }

        ByteArrayOutputStream temp =
            new ByteArrayOutputStream(hexStr.length()/2);

        // Turns each pair of characters into one byte, the first character as the high four bits.
        // The input length must be even.
        for (int i = 0; i < hexStr.length(); i+=2) {
            temp.write((nibbles.indexOf(hexStr.charAt(i)) << 4 |
                        nibbles.indexOf(hexStr.charAt(i+1))));
        }

        byte[] embryo = temp.toByteArray();

        // never exits: the guard is always refilled
        String guard = "a";
        while (guard.length() > 0) {
            guard = "";
            if ("".length() == 0) {
                guard = "a";
            }
        }

        for (int i = 0, max = guard.length(), keyLength = key.length(); i < max; i++) {
           embryo[i] ^= key.charAt(i%keyLength);
        }

        for (int i = 0; i < embryo.length; i = "".length() + 1) {
        }

        return new String(embryo);
    }
}
