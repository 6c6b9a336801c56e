/*
 * Turns hex digit pairs into bytes XORed with a key of random digits built on each call, XORs a
 * slice of a short array with one value, and derives an int key from ClassLookup.hashOf.
 */
package com.xiaomi.miglobaladsdk.appopenad;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class AppOpenStringCodecB {
    public static int seed = 0xfffffff2;

    public static String decodeString(String str) {
        int n = 15;
        String password = "";
        String salt = "";
        for (int i = 0; i < n; i++) {
            // The salt becomes the hex digits "0" to "e", whose indexOf positions serve as nibble
            // values.
            salt = salt + Integer.toHexString(i);
            password = password + ((int) (10 * Math.random()) ^ i);
        }
        while (salt.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2)
            baos.write((salt.indexOf(str.charAt(i)) << 4 | salt.indexOf(str.charAt(i + 1))));
        byte[] bytes = baos.toByteArray();
        // XOR
        int i = 0;
        for (byte c : bytes) {
            // The key cycles by index modulo its length, and its characters are digits with codes
            // 48 to 57.
            char k = password.charAt(i++ % password.length());
            c ^= k;
            bytes[i - 1] = (byte) c;
        }
        return new String(bytes);
    }

    /**
     * Copies secure2 shorts starting at index secure1, XORing each with secure4, so secure1 +
     * secure2 must not exceed the array length.
     */
    public static String decodeShorts(short[] s, int secure1, int secure2, int secure4) {
        char[] chars = new char[secure2];
        for (int i = 0; i < secure2; i++) {
            int c = s[secure1 + i];
            chars[i] = (char) (c ^ secure4);
        }
        return new String(chars);
    }

    public static int computeKey() {
        // The int key comes from a fixed constant XORed with ClassLookup.hashOf.
        int x1 = ClassLookup.hashOf("\u06e3\u06e3\u06e8");
        return 0x001ab6a8 ^ x1;
    }
}
