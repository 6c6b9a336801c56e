/*
 * Static helpers that rebuild strings from encoded data. fromShorts XORs each short with an int
 * key, computeKey derives such a key from a constant and a class-lookup hash, and decode turns
 * hex-digit pairs into bytes.
 */
package com.xiaomi.miglobaladsdk.nativead.streamad;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int limit = 50;

    /**
     * Reads length shorts starting at offset, so the caller must keep offset + length within the
     * array. Each char is the short XOR key cut to 16 bits; for example, 0x40 with key 1 gives
     * 'A'.
     */
    public static String fromShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[(offset + index)] ^ key);
        }

        return new String(chars);
    }

    public static int computeKey() {
        return 0xffe55112 ^ ClassLookup.hashOf("\u06e1\u06e2\u06e1");
    }

    public static String decode(String input) {
        int position = 0;
        String hexDigits = "";
        String key = "";

        for (int index = 0; index < 15; index++) {
            hexDigits += Integer.toHexString(index);
            key += (int) (Math.random() * 10) ^ index;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);

        // Parse pairs of hex digits into bytes
        for (int index = 0; index < input.length(); index += 2) {
            // Input is read two characters at a time, high digit first, so it must have an even
            // length.
            out.write(hexDigits.indexOf(input.charAt(index)) << 4 | hexDigits.indexOf(input.charAt(index + 1)));
        }

        byte[] bytes = out.toByteArray();

        int remaining = bytes.length;
        int keyLength = key.length();
        while (remaining > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }

        for (; position < bytes.length; position = "".length() + 1) {
        }

        return new String(bytes);
    }
}
