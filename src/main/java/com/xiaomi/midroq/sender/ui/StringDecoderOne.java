/*
 * Rebuilds strings from encoded input, either by XORing shorts with one key or by reading hex
 * pairs into bytes and XORing them with a digit string built per call; computeKey derives a key
 * from a seed's hash.
 */
package com.xiaomi.midroq.sender.ui;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class StringDecoderOne {
    public static int keyOffset = 28;

    /**
     * Each char is data[start + i] XORed with key and cut to 16 bits, so 0x41 with key 0 gives
     * 'A'.
     */
    public static String decodeShorts(short[] data, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String data) {
        String pool = "";
        String xorKey = "";

        for (int i = 0; i < 15; i++) {
            pool += Integer.toHexString(i);
            xorKey += (int) (Math.random() * 10) ^ i;
        }

        // pool is never empty here, so this loop never exits
        while (pool.length() > 0) {

        }

        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            // indexOf turns a digit into its value, so the pair "1a" becomes (1 << 4) | 10 = 26.
            int hi = pool.indexOf(data.charAt(i));
            int lo = pool.indexOf(data.charAt(i + 1));
            out.write((hi << 4) | lo);
        }

        byte[] bytes = out.toByteArray();
        int keyLen = xorKey.length();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= xorKey.charAt(i % keyLen);
        }

        return new String(bytes);
    }

    public static int computeKey() {
        String seed0 = "\u06e4\u06e4\u06e7";
        return 0xffe545dc ^ ClassLookup.hashOf(seed0);
    }
}
