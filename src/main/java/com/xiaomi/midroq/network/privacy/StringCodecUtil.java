/*
 * Static string helpers that share no state. decodeShorts turns shorts into chars by XOR with a
 * key. getKey XORs a ClassLookup hash with a fixed constant. decodeHexXor turns hex digit pairs
 * into bytes and XORs them with a digit key built at random on each call.
 */
package com.xiaomi.midroq.network.privacy;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringCodecUtil {
    public static int offset = 71;

    /**
     * Reads length shorts from start. A range running past the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] encoded, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(result);
    }

    public static int getKey() {
        int hash = ClassLookup.hashOf("\u06e1\u06e0\u06e7");
        // With the high bits of the constant set, the key is negative unless the hash sets them
        // too.
        return 0xffe55176 ^ hash;
    }

    public static String decodeHexXor(String encoded) {
        String hexDigits = "";
        String xorKey = "";
        // Builds the hex digit table for 0 to 14 and a key of decimal digits, each index XOR a
        // random 0 to 9.
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            int randomXor = (int) (Math.random() * 10);
            xorKey = xorKey + String.valueOf(i ^ randomXor);
        }

        // Never ends, since the hex digit table is never empty
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // Two characters form one byte, for example "2f" read through the table as high and low
        // nibbles.
        for (int index = 0; index < encoded.length(); index += 2) {
            int hi = hexDigits.indexOf(encoded.charAt(index));
            baos.write((hi << 4) | hexDigits.indexOf(encoded.charAt(index + 1)));
        }
        byte[] input = baos.toByteArray();

        int size2 = input.length;
        int keySize2 = xorKey.length();
        // Each byte is XORed with the key character at its index modulo the key length.
        for (int i2 = 0; i2 < size2; i2++) {
            input[i2] = (byte) (input[i2] ^ xorKey.charAt(i2 % keySize2));
        }
        return new String(input);
    }
}
