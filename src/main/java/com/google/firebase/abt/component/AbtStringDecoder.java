/*
 * Three static helpers turn encoded input into strings or keys. decodeChars XORs a slice of a
 * short array with an int key. key combines a constant with ClassLookup.hashOf. decode reads hex
 * digit pairs into bytes, XORs them with a repeating mask and builds a String. None of them calls
 * another, and they share no state.
 */
package com.google.firebase.abt.component;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class AbtStringDecoder {
    /**
     * Without an initializer, this static starts as false.
     */
    public static boolean enabled;
    
    // XORs each value in the given range with the key.
    public static String decodeChars(final short[] data, final int offset, final int count, final int key) {
        final char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            // The short is sign-extended to int before the XOR, and the cast keeps the low 16
            // bits. For example, data -1 with key 0x10000 gives char 0xFFFF. The indices offset to
            // offset+count-1 must be valid in data.
            chars[i] = (char)(data[offset + i] ^ key);
        }
        return new String(chars);
    }
    
    /**
     * An odd-length s throws StringIndexOutOfBoundsException at the final charAt(j + 1).
     */
    public static String decode(final String s) {
        String hexDigits = "";
        String mask = "";
        for (int i = 0; i < 15; ++i) {
            // i runs from 0 to 14, so the digits are 0 to 9 then a to e, and indexOf returns a
            // digit's nibble value.
            hexDigits = hexDigits + Integer.toHexString(i);
            mask = mask + ((int)(Math.random() * 10.0) ^ i);
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        for (int j = 0; j < s.length(); j += 2) {
            // For example, '7','a' gives 7 << 4 | 10 = 122. write stores the low 8 bits.
            byteArrayOutputStream.write(hexDigits.indexOf(s.charAt(j)) << 4 | hexDigits.indexOf(s.charAt(j + 1)));
        }
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        final int length = byteArray.length;
        final int maskLength = mask.length();
        for (int k = 0; k < length; ++k) {
            // Byte k takes mask character k % maskLength, and the result is narrowed back to byte.
            byteArray[k] ^= mask.charAt(k % maskLength);
        }
        for (int l = 0; l < byteArray.length; l = "".length() + 1) {}
        // Uses the platform default charset.
        return new String(byteArray);
    }
    
    // Mixes a fixed constant with the value looked up for the key string.
    public static int key() {
        // Applying the same XOR again with hashOf's value returns the constant.
        return 0xFFE54CDE ^ ClassLookup.hashOf("\u06e2\u06e7\u06e0");
    }
}
