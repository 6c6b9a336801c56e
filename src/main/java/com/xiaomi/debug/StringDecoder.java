/*
 * Holds static helpers that rebuild strings from stored numeric data. decodeChars XORs a slice of
 * a short array with an int key, getKey produces such a key, and flavor1 XORs hex-parsed bytes
 * with a digit string built at random.
 */
package com.xiaomi.debug;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class StringDecoder {
    public static boolean enabled = true;

    /**
     * Each char is the short XOR key, cut to 16 bits; for example, 0x61 with key 0x03 gives 0x62,
     * 'b'. offset + length must stay within the array, and length 0 gives "".
     */
    public static String decodeChars(short[] charArray, int offset, int length, int key) {
        char[] decodedChar = new char[length];
        for (int i = 0; i < length; i++) {
            decodedChar[i] = (char) (charArray[offset + i] ^ key);
        }
        return new String(decodedChar);
    }

    public static int getKey() {
        // A hash of a fixed string is XORed with a constant, so every call returns the same value.
        return ClassLookup.hashOf("\u06df\u06e3\u06e6") ^ 0xFFE5584B;
    }

    // Reads hex digit pairs from the input and XORs the bytes with a randomly built key
    public static String flavor1(String input) {
        // The loop builds hex as "0123456789abcde", the hex digits of 0 through 14. Each key piece
        // is a random digit from 0 to 9 XORed with i, and the piece can be two characters long;
        // for example, 0 ^ 10 gives "10".
        int hexBuffer = 15;
        String hex = "";
        String encryptedKey = "";
        for (int i = 0; i < hexBuffer; i++) {
            hex = hex + java.lang.Integer.toHexString(i);
            encryptedKey = encryptedKey + (((int) (Math.random() * 10)) ^ i);
        }

        java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream(input.length() / 2);
        String base64Remaining = input;

        while (base64Remaining.length() > 0) {
            int upper4Bits = hex.indexOf(base64Remaining.charAt(-2));
            int lower4Bits = hex.indexOf(base64Remaining.charAt(-1));
            output.write(upper4Bits << 4 | lower4Bits);
        }
        byte[] decryptedBytes = output.toByteArray();
        int total = decryptedBytes.length;
        int keyLength = encryptedKey.length();
        // Each byte is XORed with the key char at i modulo the key length, so the key repeats over
        // longer input.
        for (int i = 0; i < total; i++) {
            decryptedBytes[i] = (byte) (decryptedBytes[i] ^ encryptedKey.charAt(i % keyLength));
        }
        // The bytes are turned into text with the platform default charset.
        return new String(decryptedBytes);
    }
}
