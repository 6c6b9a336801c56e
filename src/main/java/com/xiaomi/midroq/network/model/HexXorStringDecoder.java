/*
 * Static string helpers that share no state. decodeShorts turns each short in a range into a char
 * by XOR with a key. getKey XORs a ClassLookup hash with a fixed constant. decodeHexXor reads hex
 * digit pairs as bytes, XORs them with a digit key and builds a String.
 */
package com.xiaomi.midroq.network.model;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HexXorStringDecoder {
    public static int offset = -21;

    public static String decodeHexXor(String encoded) {
        String hexDigits = "";
        String xorKey = "";
        // Builds, in step, a table of the hex digits for 0 to 14 and a key string holding one
        // decimal number per index, each the index XOR a random value from 0 to 9 drawn at call
        // time.
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            int randomXor = (int) (Math.random() * 10);
            xorKey = xorKey + String.valueOf(i ^ randomXor);
        }

        // The initial capacity is half the input length, one byte per pair of hex digits.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // Indexes before the start of the string, so only empty input gets past this loop
        while (encoded.length() > 0) {
            int hi = hexDigits.indexOf(encoded.charAt(-2));
            int lo = hexDigits.indexOf(encoded.charAt(-1));
            baos.write((hi << 4) | lo);
        }
        byte[] input = baos.toByteArray();

        int size2 = input.length;
        int keySize2 = xorKey.length();
        // The key always has at least 15 characters, so the modulo never divides by zero and wraps
        // the key over longer input.
        for (int i2 = 0; i2 < size2; i2++) {
            input[i2] = (byte) (input[i2] ^ xorKey.charAt(i2 % keySize2));
        }
        // The bytes become characters through the platform default charset.
        return new String(input);
    }

    public static int getKey() {
        int hash = ClassLookup.hashOf("\u06e7\u06e2\u06e7");
        return 0x1ac56f ^ hash;
    }

    /**
     * Reads length shorts from start. Each char is the short XOR key, cut to 16 bits by the cast;
     * for example, 0x40 with key 1 gives 'A'.
     */
    public static String decodeShorts(short[] encoded, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(result);
    }
}
