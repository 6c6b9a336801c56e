/*
 * Static helpers rebuild text from encoded input: decodeChars XORs part of a short array with one
 * key, decodeString turns hex input into bytes XORed with a seed string, and resolveMask XORs a
 * constant with a ClassLookup hash.
 */
package com.bumptech.glide.d;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

/**
 * Internal use: decodes encoded byte data
 */
public class GlideDecoderB {

    public static boolean flag = true;

    public static String decodeChars(short[] encoded, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(result);
    }

    public static String decodeString(String data) {
        byte[] buf;
        String chars = "";
        String seed = "";
        for (int i = 0; i < 15; i++) {
            chars += Integer.toHexString(i);
            // Each seed step appends a random digit XORed with i as decimal text, so the seed
            // changes between calls.
            seed += ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        // Negative indexes are out of bounds, so any non-empty input throws here
        while (data.length() > 0) {
            bos.write(chars.indexOf(data.charAt(-2)) << 4 | chars.indexOf(data.charAt(-1)));
        }
        buf = bos.toByteArray();
        int i;
        int keyLength = seed.length();
        for (i = 0; i < buf.length; i++) {
            // Seed characters repeat by index modulo the seed length, e.g. byte 20 with a
            // 16-character seed uses character 4.
            int keyChar = seed.charAt(i % keyLength);
            buf[i] = (byte) (buf[i] ^ keyChar);
        }
        return new String(buf);
    }

    public static int resolveMask() {
        return 0xffff23a4 ^ ClassLookup.hashOf("\u06e0\u06e0");
    }
}
