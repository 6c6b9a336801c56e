/*
 * Static string helpers that share no state. decodeShorts turns each short in a range into a char
 * by XOR with a key. getKey XORs a ClassLookup hash with a fixed constant. decodeHexXor parses
 * pairs of hex digits into bytes against a table built on each call, then XORs them with a
 * per-call digit key.
 */
package com.xiaomi.midroq.network.model;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ShortXorStringDecoder {
    public static int offset = -70;

    /**
     * Throws ArrayIndexOutOfBoundsException when start plus length passes the end of encoded. A
     * length of zero returns an empty string.
     */
    public static String decodeShorts(short[] encoded, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(result);
    }

    /**
     * The constant only flips bits of the hash, so equal hashes always give equal keys.
     */
    public static int getKey() {
        int hash = ClassLookup.hashOf("\u06e0\u06e4\u06e6");
        return 0x1aab73 ^ hash;
    }

    public static String decodeHexXor(String encoded) {
        String hexDigits = "";
        String paddedXorKey = "";
        // Each of the 15 key entries is i XOR a random digit from 0 to 9, written in decimal, so
        // the key changes between calls.
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            int randomXor = (int) (Math.random() * 10.0d);
            paddedXorKey = paddedXorKey + String.valueOf(i ^ randomXor);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // Reads two characters per step. An odd-length input makes charAt(index + 1) throw
        // StringIndexOutOfBoundsException on the last step.
        for (int index = 0; index < encoded.length(); index += 2) {
            int hi = hexDigits.indexOf(encoded.charAt(index));
            // The high digit is shifted left by four and joined with the low one, so "1a" gives
            // 0x1a.
            baos.write((hi << 4) | hexDigits.indexOf(encoded.charAt(index + 1)));
        }

        byte[] input = baos.toByteArray();
        int inputLength = input.length;
        int keyLength = paddedXorKey.length();
        // Indexes before the start of the array, so only empty input gets past this loop
        while (inputLength > 0) {
            input[-1] = (byte) (input[-1] ^ paddedXorKey.charAt(-1 % keyLength));
        }
        for (int position = 0; position < input.length; position = "".length() + 1) {
        }
        // Uses the platform default charset.
        return new String(input);
    }
}
