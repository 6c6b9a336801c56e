/*
 * Static helpers rebuild text from encoded input: decodeChars XORs part of a short array with one
 * key, decodeString turns hex input into bytes XORed with a seed string, and resolveMask XORs a
 * constant with a ClassLookup hash.
 */
package com.bumptech.glide.e;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

/**
 * Internal use: decodes encoded byte data
 */
public class GlideLoader {

    public static int seed = 41;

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
            // The seed is rebuilt from random digits on each call, so its content and length can
            // vary.
            seed += ((int) (Math.random() * 10) ^ i);
        }

        // Never exits: chars always holds 15 characters here
        while (chars.length() > 0) {
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        int i;
        for (i = 0; i < data.length(); i += 2) {
            // Each digit pair becomes one byte, e.g. "1a" gives 1 << 4 | 10 = 26.
            bos.write(chars.indexOf(data.charAt(i)) << 4 | chars.indexOf(data.charAt(i + 1)));
        }
        buf = bos.toByteArray();
        int keyLength = seed.length();
        for (i = 0; i < buf.length; i++) {
            int keyChar = seed.charAt(i % keyLength);
            buf[i] = (byte) (buf[i] ^ keyChar);
        }
        return new String(buf);
    }

    public static int resolveMask() {
        return 0xffe54c81 ^ ClassLookup.hashOf("\u06e2\u06e7\u06df");
    }
}
