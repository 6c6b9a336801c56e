/*
 * Turns hex digit pairs into bytes XORed with a per-call random digit key, XORs a slice of a short
 * array with one value, and derives an int key from ClassLookup.hashOf.
 */
package com.xiaomi.miglobaladsdk.appopenad;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class AppOpenStringCodecA {
    public static boolean enableSecurity = true;

    public static String decodeString(String str) {
        int n = 15;
        String salt = "";
        String password = "";

        for (int i = 0; i < n; i++) {
            salt = salt + Integer.toHexString(i);
            // Each step adds a random 0..9 XOR i as decimal digits, so the key's length and
            // contents change on every call.
            password = password + ((int) (10 * Math.random()) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        while (str.length() > 0)
            baos.write((salt.indexOf(str.charAt(-2)) << 4 | salt.indexOf(str.charAt(-1))));
        byte[] bytes = baos.toByteArray();
        // XOR
        int i = 0;
        for (byte c : bytes) {
            // Bytes are XORed with the digit character codes 48 to 57, cycling through the key.
            char k = password.charAt(i++ % password.length());
            c ^= k;
            bytes[i - 1] = (byte) c;
        }
        return new String(bytes);
    }

    /**
     * Reads secure2 consecutive shorts from index secure1; 0x61 with secure4 0x20 gives 0x41, 'A'.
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
        // The result is a fixed constant XORed with the hash of the given string, so it is only
        // known at run time.
        int x1 = ClassLookup.hashOf("\u06df\u06e0\u06e1");
        return 0xffe558f9 ^ x1;
    }
}
