/*
 * Offers separate static string helpers: one XORs a short-array slice with a key, one reads
 * hex-digit pairs into bytes and XORs a leading run of them with a random seed, and one mixes a
 * constant with a ClassLookup hash. The methods share no state and may be called in any order.
 */
package com.google.zxing.d.a;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e1u6e4u6e7u6e7 {

    public static boolean _۠۠ۧۥ;

    // XORs a slice of the buffer with the key and returns it as text.
    public static String ۥۦ۟ۤ(short[] buffer, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i += 1) {
            chars[i] = (char) (buffer[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String _۟۟ۡ۟ۧ۠(String codes) {
        String hexDigits = "";
        String seed = "";
        int i = 0;
        int j = 0;
        // hexDigits grows to the fifteen digits 0 through e, and seed collects random digits 0-9,
        // each XORed with the loop index and written as decimal text.
        while (j < 15) {
            hexDigits += Integer.toHexString(j);
            seed += (int) (Math.random() * 10) ^ j;
            j += 1;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(codes.length() / 2);
        // Reads codes two characters per byte, so an even length is expected; with an odd length
        // charAt(j + 1) goes past the end.
        for (j = 0; j < codes.length(); j += 2) {
            // Each byte is the high digit's index shifted four bits ORed with the low digit's
            // index: "7c" gives 7 << 4 | 12 = 124.
            int code = hexDigits.indexOf(codes.charAt(j)) << 4 | hexDigits.indexOf(codes.charAt(j + 1));
            baos.write(code);
        }
        byte[] bytes = baos.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int len = marker.length();
        int seedLen = seed.length();
        // The first len bytes are XORed with the seed, cycling through it by j modulo the seed
        // length.
        for (j = 0; j < len; j += 1) {
            bytes[j] = (byte) (bytes[j] ^ seed.charAt(j % seedLen));
        }
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * Returns a fixed constant XORed with ClassLookup.hashOf of a fixed three-character string.
     */
    public static int ۦۤۡۥ() {
        return 0x1abd95 ^ ClassLookup.hashOf("\u06e5\u06e0\u06e7");
    }
}
