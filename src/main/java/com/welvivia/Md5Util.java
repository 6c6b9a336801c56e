/*
 * Hashes a string with the platform MessageDigest MD5 and formats the 16-byte digest as 32
 * upper-case hex characters.
 */
package com.welvivia;

import java.security.MessageDigest;
import java.util.Locale;

public class Md5Util {

    // Upper-case hex MD5 of the string's default-charset bytes, or null on failure.
    public static String md5Hex(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input can hash differently
            // across systems. A null str throws inside the try and yields null.
            digest.update(str.getBytes());
            byte[] messageDigest = digest.digest();
            return bytesToHex(messageDigest);
        } catch (Exception e) {
            return null;
        }
    }

    private static String bytesToHex(byte[] bytes) {
        char[] hexDigits = {
            '0', '1', '2', '3',
            '4', '5', '6', '7',
            '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
        };
        char[] chars = new char[32];
        int index = 0;

        for (final byte b : bytes) {
            // The mask drops the sign bits left by widening: byte 0xA7 (-89) maps to 'a' then '7',
            // and upper-casing gives "A7".
            chars[index++] = hexDigits[b >>> 4 & 0xf];
            chars[index++] = hexDigits[b & 0xf];
        }
        return new String(chars).toUpperCase(Locale.ENGLISH);
    }

}
