/*
 * Turns encoded data back into strings through static methods that share no state. xorDecode XORs
 * a slice of a short array into characters using an int key, and computeKey builds such a key from
 * a constant and a ClassLookup hash.
 */
package com.xiaomi.midroq.receiver.service;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

/**
 * XOR-encoded string decoder for com.xiaomi.midroq.receiver.service.
 */
public class XorStringHelper {
    public static boolean enabled = true;

    /**
     * Each char is encoded[offset + i] XOR key, cut to 16 bits; e.g. key 1 turns short 64 into
     * 'A'. offset + length past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String xorDecode(short[] encoded, int offset, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(buf);
    }

    public static int computeKey() {
        return 0xffe54d1e ^ ClassLookup.hashOf("\u06e2\u06e4\u06df");
    }

    public static String decodeHex(String hex) {
        String keyHex = "";
        String keyXor = "";
        // keyHex becomes the lowercase hex digits of 0 through 14. keyXor is built from i XOR a
        // random 0..9, so it can change between calls.
        for (int i = 0; i < 15; i++) {
            keyHex += Integer.toHexString(i);
            keyXor += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
        while (hex.length() > 0) {
            byteArrayOutputStream.write(keyHex.indexOf(hex.charAt(-2)) << 4 | keyHex.indexOf(hex.charAt(-1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int keyLen = keyXor.length();
        int byteLen = bytes.length;
        // Byte i is XORed with key character i % keyLen, so the key repeats over longer input.
        for (int i = 0; i < byteLen; i++) {
            bytes[i] ^= keyXor.charAt(i % keyLen);
        }
        return new String(bytes);
    }
}
