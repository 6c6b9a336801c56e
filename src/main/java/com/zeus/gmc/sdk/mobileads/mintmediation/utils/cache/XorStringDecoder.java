/*
 * decodeShorts XORs a slice of a short array with a mask, one char per element; decode packs pairs
 * of digit characters into bytes for a String; computeKey mixes a constant with a ClassLookup
 * hash. None of them shares state.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.utils.cache;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {

    public static int offset = -11;
    public static String decodeShorts(short data[], int start, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            // Reads data[start] through data[start + length - 1], so that range must lie inside
            // the array; a length of 0 gives an empty string.
            int value = data[start + i];
            chars[i] = (char) (value ^ mask);
        }
        return new String(chars);
    }

    public static int computeKey() {
        return 0x1ac27e ^ ClassLookup.hashOf("\u06e6\u06e6\u06e8");
    }

    public static String decode(String encoded) {
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; ++i) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyDigits = keyDigits + (i ^ (int) (Math.random() * 10));
        }
        int index = 0;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Each character's value is its index in hexDigits, and each pair becomes one byte.
            // For example, "4a" gives 4 << 4 | 10 = 74. An odd-length input throws at charAt(i +
            // 1).
            byteArrayOutputStream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int byteCount = bytes.length;
        int keyLength = keyDigits.length();
        // Any non-empty input fails here with an out-of-bounds index.
        while (byteCount > 0) {
            bytes[-1] ^= keyDigits.charAt(-1 % keyLength);
        }
        // Filler loop that leaves the bytes unchanged.
        while (index < bytes.length) {
            index = "".length() + 1;
        }
        return new String(bytes);
    }
}
