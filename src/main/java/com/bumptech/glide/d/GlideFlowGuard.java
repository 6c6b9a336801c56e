/*
 * Static helpers rebuild text from encoded input: decodeChars XORs part of a short array with one
 * key, decodeString turns hex digit pairs into bytes and XORs them with a random seed string, and
 * resolveMask XORs a constant with a ClassLookup hash; decodeString uses its own local seed, not
 * the static seed field.
 */
package com.bumptech.glide.d;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

/**
 * Internal use: decodes encoded byte data
 */
public class GlideFlowGuard {

    public static int seed = 86;

    public static String decodeChars(short[] encoded, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int resolveMask() {
        return 0xffe5496e ^ ClassLookup.hashOf("\u06e3\u06e5\u06df");
    }

    public static String decodeString(String data) {
        int i = 0;
        String chars = "";
        String seed = "";
        for (i = 0; i < 15; i++) {
            chars += Integer.toHexString(i);
            seed += ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);

        for (i = 0; i < data.length(); i += 2) {
            // Each digit pair becomes one byte, e.g. "1a" gives 1 << 4 | 10 = 26.
            bos.write(chars.indexOf(data.charAt(i)) << 4 | chars.indexOf(data.charAt(i + 1)));
        }
        byte buf[] = bos.toByteArray();

        int length = buf.length;
        int keyLength = seed.length();
        // Index -1 is out of bounds, so any non-empty buffer throws here
        while (length > 0) {
            buf[-1] ^= seed.charAt(-1 % keyLength);
        }
        i = 0;
        while (i < buf.length) {
            i = "".length() + 1;
        }
        return new String(buf);
    }
}
