/*
 * Collects static helpers with no shared state: XOR decoding of a short-array slice with a key,
 * conversion of hex-digit pairs into bytes meant to be mixed with a random seed, and a constant
 * combined with a ClassLookup hash.
 */
package com.google.zxing.d;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class u6e5u6dfu6e1u6e4 {

    public static int _۟ۧۢۧۨ = -48;

    // XORs a slice of the buffer with the key and returns it as text.
    public static String _ۡۧ۟(short[] buffer, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i += 1) {
            chars[i] = (char) (buffer[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String _ۤ۠ۦ(String codes) {
        String hexDigits = "";
        String seed = "";
        int i = 0;
        int j = 0;
        // Fills hexDigits with 0 through e and seed with fifteen random digits, each XORed with
        // its index, so the seed differs between calls.
        while (j < 15) {
            hexDigits += Integer.toHexString(j);
            seed += (int) (Math.random() * 10) ^ j;
            j += 1;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(codes.length() / 2);
        // Consumes two characters per byte; codes with an odd length would make charAt(j + 1) run
        // past the end.
        for (j = 0; j < codes.length(); j += 2) {
            // The byte is the high digit's position shifted left four bits ORed with the low
            // digit's position: "45" gives 4 << 4 | 5 = 69.
            int code = hexDigits.indexOf(codes.charAt(j)) << 4 | hexDigits.indexOf(codes.charAt(j + 1));
            baos.write(code);
        }
        byte[] bytes = baos.toByteArray();
        int len = bytes.length;
        int seedLen = seed.length();
        while (len > 0) {
            bytes[-1] ^= seed.charAt(-1 % seedLen);
        }
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * Returns a fixed constant XORed with ClassLookup.hashOf of a fixed string.
     */
    public static int _ۤۤۤ۠() {
        return 0x1aba05 ^ ClassLookup.hashOf("\u06e4\u06e1\u06e2");
    }
}
