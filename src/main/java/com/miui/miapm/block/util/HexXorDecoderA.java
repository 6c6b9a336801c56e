/*
 * Decodes text in two independent ways. decodeChars XORs shorts with one value into chars. decode
 * turns a hex string into bytes and XORs each byte with the char codes of a digit key, cycling
 * through that key. getKey XORs a fixed constant with ClassLookup.hashOf of a fixed string.
 */
package com.miui.miapm.block.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderA {
    public static boolean flag = false;

    public static String decodeChars(short[] array, int offset, int length, int key) {
        char[] result = new char[length];

        for (int i = 0; i < length; i++) {
            result[i] = (char) (array[offset + i] ^ key);
        }

        return new String(result);
    }

    public static int getKey() {
        return 0xFFFF23E4 ^ ClassLookup.hashOf("\u06e0\u06e1");
    }

    public static String decode(String input) {
        StringBuilder asciiMap = new StringBuilder();
        StringBuilder keyBuilder = new StringBuilder();

        // The key text varies in length between calls, because i XOR a digit 0 to 9 can reach 15,
        // and any value of 10 or more adds two characters.
        for (int i = 0; i < 15; i++) {
            asciiMap.append(Integer.toHexString(i));
            keyBuilder.append(i ^ (int) (Math.random() * 10));
        }

        // Convert hex string to bytes
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            int high = asciiMap.indexOf(String.valueOf(input.charAt(i)));
            int low = asciiMap.indexOf(String.valueOf(input.charAt(i + 1)));
            byteStream.write((high << 4) | low);
        }

        byte[] bytes = byteStream.toByteArray();
        String key = keyBuilder.toString();

        // Byte i is XORed with the char code at key position i mod key length. For example, with a
        // key starting "3", byte 0 is XORed with '3', which is 51.
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key.charAt(i % key.length());
        }

        // index is never advanced past 1
        int index = 0;
        for (; index < bytes.length; index = "".length() + 1) {
        }

        // new String(byte[]) reads the bytes with the platform default charset.
        return new String(bytes);
    }
}
