/*
 * Three static helpers turn encoded input into strings or keys. decodeChars XORs a slice of a
 * short array with an int key. key combines a constant with ClassLookup.hashOf. decode reads hex
 * digit pairs into bytes and then XORs a prefix of them with a repeating mask before building a
 * String. None of them calls another, and they share no state.
 */
package com.google.firebase.abt.component;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class AbtXorDecoder {
    public static boolean enabled = true;
    
    // XORs each value in the given range with the key.
    public static String decodeChars(final short[] data, final int offset, final int count, final int key) {
        // A negative count throws NegativeArraySizeException, and zero returns an empty string.
        final char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            // The sign-extended short is XORed as an int, and the char cast keeps the low 16 bits.
            // For example, data -1 with key 0x10000 yields char 0xFFFF.
            chars[i] = (char)(data[offset + i] ^ key);
        }
        return new String(chars);
    }
    
    // Mixes a fixed constant with the value looked up for the key string.
    public static int key() {
        // XORing the result with the same hashOf value gives back the constant.
        return 0xFFE54145 ^ ClassLookup.hashOf("\u06e5\u06e8\u06e4");
    }
    
    public static String decode(final String s) {
        String hexDigits = "";
        String mask = "";
        for (int i = 0; i < 15; ++i) {
            // The loop appends the digits 0 to 14 in lowercase hex, namely 0 to 9 and a to e, so
            // indexOf gives each digit's value.
            hexDigits = hexDigits + Integer.toHexString(i);
            mask = mask + ((int)(Math.random() * 10.0) ^ i);
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        // s is consumed two characters at a time, so an odd length throws
        // StringIndexOutOfBoundsException at charAt(j + 1).
        for (int j = 0; j < s.length(); j += 2) {
            // For example, '1','b' gives 1 << 4 | 11 = 27, and write keeps the low 8 bits.
            byteArrayOutputStream.write(hexDigits.indexOf(s.charAt(j)) << 4 | hexDigits.indexOf(s.charAt(j + 1)));
        }
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        final int length = marker.length();
        final int maskLength = mask.length();
        for (int k = 0; k < length; ++k) {
            // Byte k is XORed with mask character k % maskLength.
            byteArray[k] ^= mask.charAt(k % maskLength);
        }
        for (int l = 0; l < byteArray.length; l = "".length() + 1) {}
        // Decodes with the platform default charset.
        return new String(byteArray);
    }
}
