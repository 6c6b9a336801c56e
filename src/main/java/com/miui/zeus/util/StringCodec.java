/*
 * Static helpers that turn encoded data back into strings and derive an int. decodeString parses a
 * hex string into bytes, XORs them with a mask built from Math.random digits, and builds a String
 * from the result. decodeShorts XORs a range of shorts with a key into chars. magicValue combines
 * ClassLookup.hashOf with a constant. The methods share no state and need no call order, and the
 * offset field is not read by any of them.
 */
package com.miui.zeus.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static int offset = -60;

    // Decodes a hex string and XORs its bytes with a randomly built mask.
    public static String decodeString(String encoded) {
        int index = 0;
        String nibbleSet = "";
        String maskChars = "";
        // Each pass appends Integer.toHexString(i) to nibbleSet, so a char's index in it is its
        // nibble value. It also appends the decimal text of a random digit XORed with i to
        // maskChars, so the mask changes from call to call.
        for (int i = 0; i < 15; i++) {
            nibbleSet += Integer.toHexString(i);
            maskChars += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pair of chars becomes one byte, with the first char as the high nibble: "4a" gives
        // (4 << 4) | 10 = 74. An odd-length input makes charAt(i + 1) throw
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < encoded.length(); i += 2) {
            baos.write((nibbleSet.indexOf(encoded.charAt(i)) << 4) | nibbleSet.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int maskLen = maskChars.length();
        // Each byte is XORed with the mask char at i mod maskLen, so the mask repeats when the
        // byte array is longer than it.
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ maskChars.charAt(i % maskLen));
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        // The bytes are decoded with the platform default charset.
        return new String(bytes);
    }

    // XORs each short of the given range with the key and builds a string from the result.
    public static String decodeShorts(short[] encoded, int runStart, int runLen, int key) {
        // runStart to runStart + runLen - 1 must lie inside encoded, or an
        // ArrayIndexOutOfBoundsException is thrown. A negative runLen throws
        // NegativeArraySizeException. The cast keeps the low 16 bits, so with key 0x20 the short
        // 0x61 becomes 0x41, 'A'.
        char[] chars = new char[runLen];
        for (int i = 0; i < runLen; i++) {
            chars[i] = (char) (encoded[runStart + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * The result is whatever ClassLookup.hashOf returns for the fixed string, XORed with 0xDC1D,
     * so it changes if either of them changes.
     */
    public static int magicValue() {
        int nonce = ClassLookup.hashOf("\u06e1\u06e5");
        return nonce ^ 0xDC1D;
    }
}
