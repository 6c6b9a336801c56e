/*
 * Static helpers that build strings by XOR: decodeChars XORs a short-array slice with a seed,
 * decodeHexPairs reads hex text two characters at a time into bytes and XORs them with a key
 * string, and getSeed mixes a fixed constant with ClassLookup.hashOf of a fixed string.
 */
package com.xiaomi.miglobaladsdk.nativead.api;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoderB {
    public static int decoderKey = -91;

    public static int getSeed() {
        return 0x1ab298 ^ ClassLookup.hashOf("\u06e2\u06e2\u06e0");
    }

    /**
     * Each char is arr[offset + i] XOR seed cut to 16 bits; offset plus length must stay inside
     * the array.
     */
    public static String decodeChars(short[] arr, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (arr[offset + i] ^ seed);
        }
        return new String(chars);
    }
    public static String decodeHexPairs(String hexString) {

        String hexPairs = "";
        String crypKey = "";
        // Lookup string of the hex digits for 0 to 14, so indexOf gives a digit's value, plus a
        // key built from random digits 0 to 9, each XORed with its index.
        for (int i = 0; i < 15; i++) {
            hexPairs += Integer.toHexString(i);
            crypKey += (int) (Math.random() * 10) ^ i;
        }

        // Capacity of one byte per two input characters.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hexString.length()/2);
        int i = 0;
        while (true) {
            if (i >= hexString.length()) {
                break;
            }
            // Two characters make one byte, high nibble first: "3c" gives 3 << 4 | 12 = 60. The
            // input needs an even length, since the last pair reads charAt(i + 1).
            int num = (hexPairs.indexOf(hexString.charAt(i)) << 4)  | hexPairs.indexOf(hexString.charAt(i+1));
            stream.write(num);
            i += 2;
        }

        byte[] buffer = stream.toByteArray();
        String a = "a";
        while (a.length() > 0) {
            a = "";
            if ("".length() == 0) {
                a = "a";
            }
        }
        int length = a.length();
        int keyLength = crypKey.length();
        int j = 0;

        while (j < length) {
            // XORs each byte with the key character at j modulo keyLength, so the key repeats
            // along the buffer.
            buffer[j] = (byte) (buffer[j] ^ crypKey.charAt(j % keyLength));
            j++;
        }
        int i2 = 0;
        while (true) {
            if (i2 < buffer.length) {
                i2 = "".length() + 1;
            } else {
                return new String(buffer);
            }
        }
    }
}
