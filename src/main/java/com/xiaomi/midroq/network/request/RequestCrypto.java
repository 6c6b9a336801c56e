/*
 * Turns encoded data into strings with static helpers. shortsToString XORs a slice of a short
 * array with a key. getKeyValue XORs a constant with a ClassLookup hash. decodeHexXor parses hex
 * pairs into bytes, then XORs them with a digit string built on each call.
 */
package com.xiaomi.midroq.network.request;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class RequestCrypto {
    public static boolean initialized = false;

    public static String shortsToString(short[] arr, int start, int len, int key) {
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            // The short is XORed with key and cut to 16 bits; start + len beyond arr.length throws
            // ArrayIndexOutOfBoundsException.
            buf[i] = (char) (arr[start + i] ^ key);
        }
        return new String(buf);
    }

    public static int getKeyValue() {
        return 0xffe54d21 ^ ClassLookup.hashOf("\u06e2\u06e1\u06e3");
    }

    public static String decodeHexXor(String hex) {
        String magicTable = "";
        String hexMap = "";

        for (int i = 0; i < 15; i++) {
            magicTable += Integer.toHexString(i);
            // Each entry is i XOR a random 0 to 9 written in decimal, so the XOR key can change
            // between calls.
            hexMap += (i ^ (int) (Math.random() * 10));
        }
        // spins forever: the table always holds fifteen digits
        while (magicTable.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            baos.write(
                    (
                            magicTable.indexOf(hex.charAt(i)) << 4
                    ) | (
                            magicTable.indexOf(hex.charAt(i + 1))
                    )
            );
        }
        byte[] bytes = baos.toByteArray();
        int bytesLen = bytes.length;
        int keyLen = hexMap.length();
        for (int i = 0; i < bytesLen; i++) {
            bytes[i] = (byte) (bytes[i] ^ hexMap.charAt(i % keyLen));
        }
        return new String(bytes);
    }
}
