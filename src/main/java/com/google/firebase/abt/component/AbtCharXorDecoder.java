/*
 * Three static helpers turn encoded input into strings. decodeChars XORs a slice of a short array
 * with an int key. key combines a constant with ClassLookup.hashOf. decode reads pairs of hex
 * digits into bytes, XORs them with a repeating mask and builds a String. None of them calls
 * another, and they share no state.
 */
package com.google.firebase.abt.component;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class AbtCharXorDecoder {
    public static boolean enabled = true;
    
    // XORs each value in the given range with the key.
    public static String decodeChars(final short[] data, final int offset, final int count, final int key) {
        // A negative count throws NegativeArraySizeException here, and a count of zero returns an
        // empty string.
        final char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            // The short is sign-extended to int before the XOR, and the cast keeps only the low 16
            // bits. For example, data -1 with key 0x10000 gives 0xFFFEFFFF, which becomes char
            // 0xFFFF. Every index from offset to offset+count-1 must lie inside data.
            chars[i] = (char)(data[offset + i] ^ key);
        }
        return new String(chars);
    }
    
    /**
     * Reads s as two-character pairs with the high digit first, so an odd length throws
     * StringIndexOutOfBoundsException at charAt(j + 1).
     */
    public static String decode(final String s) {
        String hexDigits = "";
        String mask = "";
        for (int i = 0; i < 15; ++i) {
            // Appending toHexString(i) for i from 0 to 14 gives the lowercase digits 0 to 9 and
            // then a to e, so indexOf maps each digit to its nibble value.
            hexDigits = hexDigits + Integer.toHexString(i);
            mask = mask + ((int)(Math.random() * 10.0) ^ i);
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        for (int j = 0; j < s.length(); j += 2) {
            // For example, the pair '3','c' gives 3 << 4 | 12 = 60. write keeps only the low 8
            // bits of the int.
            byteArrayOutputStream.write(hexDigits.indexOf(s.charAt(j)) << 4 | hexDigits.indexOf(s.charAt(j + 1)));
        }
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        final int length = byteArray.length;
        final int maskLength = mask.length();
        for (int k = 0; k < length; ++k) {
            // Byte k uses mask character k % maskLength. The char widens to int for the XOR, and
            // the compound assignment narrows the result back to byte.
            byteArray[k] ^= mask.charAt(k % maskLength);
        }
        for (int l = 0; l < byteArray.length; l = "".length() + 1) {}
        // new String(byte[]) decodes the bytes with the platform default charset.
        return new String(byteArray);
    }
    
    // Mixes a fixed constant with the value looked up for the key string.
    public static int key() {
        // XOR is its own inverse, so XORing this result again with the same hashOf value gives
        // back the constant.
        return 0xFFE5373D ^ ClassLookup.hashOf("\u06e8\u06df\u06e6");
    }
}
