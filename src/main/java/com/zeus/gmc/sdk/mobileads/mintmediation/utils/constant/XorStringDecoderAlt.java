/*
 * Offers the same helpers as its sibling, except that decode here also XORs each parsed byte with
 * a repeating key string before building the String. computeKey uses its own constant and hash
 * input.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.utils.constant;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderAlt {

    public static int key = 67;

    public static String decodeShorts(short data[], int start, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            int value = data[start + i];
            chars[i] = (char) (value ^ mask);
        }
        return new String(chars);
    }
    public static String decode(String encoded) {
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; ++i) {
            hexDigits = hexDigits + Integer.toHexString(i);
            // Appends i XOR a random value from 0 to 9, written in decimal, so the key text can
            // change from call to call.
            keyDigits = keyDigits + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            byteArrayOutputStream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int byteCount = bytes.length;
        int keyLength = keyDigits.length();
        for (int i = 0; i < byteCount; ++i) {
            // Key characters repeat by index modulo keyLength; for example, with a keyLength of
            // 20, byte 21 uses key character 1.
            bytes[i] = (byte) (bytes[i] ^ keyDigits.charAt(i % keyLength));
        }
        // Filler loop that leaves the bytes unchanged.
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int computeKey() {
        // The result depends on the hash that ClassLookup gives for a fixed string.
        return 0x1ac942 ^ ClassLookup.hashOf("\u06e8\u06e1\u06e3");
    }
}
