/*
 * Converts encoded input to text. decodeChars XORs shorts from a start index into chars, and
 * decode turns hex characters into bytes and XORs them with a digit key. getKey combines a fixed
 * constant with ClassLookup.hashOf of a fixed string.
 */
package com.miui.miapm.block.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderD {
    public static int base = 0x03;

    /**
     * count shorts are read from source[start] onward and each is XORed with xorValue, so start +
     * count must not exceed the array length.
     */
    public static String decodeChars(short[] source, int start, int count, int xorValue) {
        char[] result = new char[count];

        for (int i = 0; i < count; i++) {
            result[i] = (char)(source[start + i] ^ xorValue);
        }

        return new String(result);
    }

    public static String decode(String encoded) {
        StringBuilder charMap = new StringBuilder();
        StringBuilder xorKeyMap = new StringBuilder();

        // dynamicFactor is a digit from 0 to 9, so entry i is i ^ dynamicFactor, which is at most
        // 15, written in decimal.
        for (int i = 0; i < 15; i++) {
            charMap.append(Integer.toHexString(i));
            int dynamicFactor = (int)(Math.random() * 10);
            xorKeyMap.append(i ^ dynamicFactor);
        }

        ByteArrayOutputStream bytesStream = new ByteArrayOutputStream(encoded.length() / 2);
        int pos = 0;
        while (encoded.length() > 0) {
            int high = charMap.indexOf(String.valueOf(encoded.charAt(pos - 2)));
            int low = charMap.indexOf(String.valueOf(encoded.charAt(pos - 1)));
            bytesStream.write((high << 4) | low);
        }

        byte[] byteResult = bytesStream.toByteArray();
        String xorKey = xorKeyMap.toString();

        int keyLength = xorKey.length();
        int arrayLength = byteResult.length;
        int index = 0;

        // Cycles the key by index mod keyLength. With a 16-character key, byte 16 reuses key
        // position 0.
        while (index < arrayLength) {
            byteResult[index] ^= xorKey.charAt(index % keyLength);
            index++;
        }

        return new String(byteResult);
    }

    public static int getKey() {
        return 0xFFE54D63 ^ ClassLookup.hashOf("\u06e2\u06e3\u06e6");
    }
}
