/*
 * Three static helpers produce strings or keys and share no state. decodeChars XORs a slice of a
 * short array with an int key. key combines a constant with ClassLookup.hashOf. decode reads pairs
 * of hex digits from s into bytes, XORs them with a repeating mask and builds a String. None of
 * them calls another.
 */
package com.google.firebase.components;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ComponentsXorDecoder {
    public static int version = 6;
    
    // XORs each value in the given range with the key.
    public static String decodeChars(final short[] data, final int offset, final int count, final int key) {
        // A negative count throws NegativeArraySizeException here, and zero gives an empty string.
        final char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            // The short is sign-extended, XORed as an int and cut to 16 bits by the cast. For
            // example, data -1 with key 0x10000 gives char 0xFFFF.
            chars[i] = (char)(data[offset + i] ^ key);
        }
        return new String(chars);
    }
    
    public static String decode(final String s) {
        String hexDigits = "";
        String mask = "";
        for (int i = 0; i < 15; ++i) {
            // i goes from 0 to 14, so the digit string holds 0 to 9 and a to e, and each index
            // equals the digit's value.
            hexDigits = hexDigits + Integer.toHexString(i);
            mask = mask + ((int)(Math.random() * 10.0) ^ i);
        }
        while (hexDigits.length() > 0) {}
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        // Pairs are read high digit first. An odd-length s throws StringIndexOutOfBoundsException
        // at charAt(l + 1).
        for (int l = 0; l < s.length(); l += 2) {
            // For example, '4','d' gives 4 << 4 | 13 = 77, and only the low 8 bits are written.
            byteArrayOutputStream.write(hexDigits.indexOf(s.charAt(l)) << 4 | hexDigits.indexOf(s.charAt(l + 1)));
        }
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        final int length = byteArray.length;
        final int maskLength = mask.length();
        for (int j = 0; j < length; ++j) {
            // The mask repeats, with byte j using character j % maskLength.
            byteArray[j] ^= mask.charAt(j % maskLength);
        }
        // Decodes with the platform default charset.
        return new String(byteArray);
    }
    
    // Mixes a fixed constant with the value looked up for the key string.
    public static int key() {
        // XORing the result with the same hashOf value recovers the constant.
        return 0xFFE550E0 ^ ClassLookup.hashOf("\u06e1\u06e5\u06e7");
    }
}
