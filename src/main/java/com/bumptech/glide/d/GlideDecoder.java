/*
 * Static helpers rebuild text from encoded input: decodeChars XORs part of a short array with one
 * key, decodeString turns hex digit pairs into bytes and XORs the leading bytes with a random seed
 * string, and resolveMask XORs a constant with a ClassLookup hash.
 */
package com.bumptech.glide.d;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

/**
 * Internal use: decodes encoded byte data
 */
public class GlideDecoder {

    public static boolean flag = true;

    public static String decodeChars(short[] encoded, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short is XORed with key and narrowed to a char, so offset plus length must fit
            // in encoded.
            result[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int resolveMask() {
        return 0x1ab369 ^ ClassLookup.hashOf("\u06e2\u06e7\u06e7");
    }

    public static String decodeString(String data) {
        byte[] buf;
        String chars = "";
        String seed = "";
        int i = 0;
        for (i = 0; i < 15; i++) {
            chars += Integer.toHexString(i);
            seed += ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);

        for (i = 0; i < data.length(); i += 2) {
            // Each digit pair makes one byte, e.g. "1a" gives 1 << 4 | 10 = 26, so data needs an
            // even length.
            bos.write(chars.indexOf(data.charAt(i)) << 4 | chars.indexOf(data.charAt(i + 1)));
        }
        buf = bos.toByteArray();

        String IV = "a";
        // Never exits: IV is always set back to "a"
        while (IV.length() > 0) {
            IV = "";
            if ("".length() == 0) {
                IV = "a";
            }
        }

        int ivLength = IV.length();
        int seedLength = seed.length();
        for (i = 0; i < ivLength; i++) {
            // Seed characters repeat by index modulo the seed length.
            int keyChar = seed.charAt(i % seedLength);
            buf[i] = (byte) (buf[i] ^ keyChar);
        }
        i = 0;
        // i only ever becomes 1 here, so this spins while buf holds more than one byte
        while (i < buf.length) {
            i = "".length() + 1;
        }
        return new String(buf);
    }
}
