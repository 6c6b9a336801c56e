package com.xiaomi.midroq.sender.ui;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

/**
 * Provides the same short-XOR and hex-pair decoders, plus computeKey2, which XORs a constant with
 * the hash of a fixed seed string.
 */
public class StringDecoderTwo {
    public static int keyOffset2 = -32;

    /**
     * Reads length shorts starting at start; start + length past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts2(short[] data, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex2(String data) {
        String pool = "";
        String xorKey = "";
        for (int i = 0; i < 15; i++) {
            pool += Integer.toHexString(i);
            xorKey += (int) (Math.random() * 10) ^ i;
        }

        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(data.length() / 2);
        // Negative indices: any non-empty input throws here
        while (data.length() > 0) {
            int hi = pool.indexOf(data.charAt(-2));
            int lo = pool.indexOf(data.charAt(-1));
            out.write((hi << 4) | lo);
        }

        byte[] bytes = out.toByteArray();
        // keyLen is at least 15, since each of the 15 steps appends one or two digits, so the
        // modulo never divides by zero.
        int keyLen = xorKey.length();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= xorKey.charAt(i % keyLen);
        }

        return new String(bytes);
    }

    public static int computeKey2() {
        String seed1 = "\u06e2\u06e5\u06e2";
        return 0x1ab2d8 ^ ClassLookup.hashOf(seed1);
    }
}
