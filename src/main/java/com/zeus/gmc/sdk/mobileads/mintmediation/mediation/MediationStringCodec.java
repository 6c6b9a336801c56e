/*
 * Holds static helpers that turn encoded input back into strings. decodeChars XORs a slice of
 * short values with a single integer key. decodeString parses hex-digit pairs into bytes and XORs
 * them with a key string it builds at random. getKey combines a constant with a ClassLookup hash.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.mediation;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class MediationStringCodec {
    public static boolean sEnabled;

    // XORs each value of the given slice with the key
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Only the low 16 bits of each XOR result are kept when casting to char. For example,
            // value 5 with key 3 gives char 6.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        // An offset plus length past the array end throws ArrayIndexOutOfBoundsException before
        // any string is returned.
        return new String(chars);
    }

    public static String decodeString(String str) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        // Hex digit table 0..e and a random key of the same length
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // The key digits come from Math.random, so they differ from call to call.
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Consumes two characters per byte, first the high nibble and then the low one. An
        // odd-length input makes charAt run past the end and throw.
        for (int i = 0; i < str.length(); i += 2) {
            byteArrayOutputStream.write(hexDigits.indexOf(str.charAt(i)) << 4 | hexDigits.indexOf(str.charAt(i + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = key.length();
        for (int i = 0; i < length; i++) {
            byteArray[i] ^= key.charAt(i % keyLength);
        }
        for (; index < byteArray.length; index = "".length() + 1) {
        }
        // The bytes are turned into text with the platform default charset.
        return new String(byteArray);
    }

    public static int getKey() {
        return 0x1abaea ^ ClassLookup.hashOf("\u06e4\u06e8\u06e0");
    }
}
