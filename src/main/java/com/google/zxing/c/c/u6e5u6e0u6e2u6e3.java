/*
 * Holds helpers that turn stored data into strings: one XORs a slice of a short array with a key,
 * one reads hex-digit pairs and XORs the bytes with a randomly built seed, and one returns a
 * constant mixed with a ClassLookup hash. The methods share no state and need no call order.
 */
package com.google.zxing.c.c;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class u6e5u6e0u6e2u6e3 {

    public static int ۦۣۦۤ = -68;

    // XORs a slice of the buffer with the key and returns it as text.
    public static String _ۤۧۤۡ(short[] buffer, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i += 1) {
            chars[i] = (char)(buffer[(start + i)] ^ key);
        }
        return new String(chars);
    }

    public static String _۟ۡ۠ۢ۠(String codes) {
        String hexDigits = "";
        String seed = "";
        int i = 0;
        // Fifteen passes fill hexDigits with 0 through e and append to seed the decimal text of a
        // random digit 0-9 XORed with the pass index, so the seed's length and content change from
        // run to run.
        for (i = 0; i < 15; i += 1) {
            hexDigits += Integer.toHexString(i);
            seed += (int)(Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(codes.length() / 2);
        while (codes.length() > 0) {
            // A byte value is the index of the high digit shifted left four bits ORed with the
            // index of the low digit; for "1a" that is 1 << 4 | 10 = 26.
            int code = hexDigits.indexOf(codes.charAt(-2)) << 4 | hexDigits.indexOf(codes.charAt(-1));
            baos.write(code);
        }
        byte[] bytes = baos.toByteArray();
        int len = bytes.length;
        int seedLen = seed.length();
        // Byte i is XORed with the seed character at i modulo the seed length, so the seed repeats
        // over longer input.
        for (i = 0; i < len; i += 1) {
            bytes[i] = (byte)(bytes[i] ^ seed.charAt(i % seedLen));
        }
        return new String(bytes);
    }

    /**
     * Returns a fixed constant XORed with the value ClassLookup.hashOf gives for a fixed
     * three-character string.
     */
    public static int _ۣ۟ۧۤ() {
        return 0xffe554fc ^ ClassLookup.hashOf("\u06e0\u06e1\u06e6");
    }
}
