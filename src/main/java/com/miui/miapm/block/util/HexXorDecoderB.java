/*
 * Holds the same pair of decoders and key helper as its sibling classes. decodeChars maps shorts
 * to chars by XOR with one value. decode parses a hex string into bytes, then XORs bytes with a
 * digit key. getKey XORs a fixed constant with ClassLookup.hashOf of a fixed string.
 */
package com.miui.miapm.block.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderB {
    public static int threshold = 0x50;

    /**
     * Each char is data[base + i] ^ offset cut to 16 bits, so for base 2 and length 3 the shorts
     * at indexes 2, 3 and 4 are read.
     */
    public static String decodeChars(short[] data, int base, int length, int offset) {
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            buffer[i] = (char)(data[base + i] ^ offset);
        }
        return new String(buffer);
    }

    public static int getKey() {
        return 0x001AC5BE ^ ClassLookup.hashOf("\u06e7\u06e4\u06e4");
    }

    public static String decode(String src) {
        StringBuilder alphabetBuilder = new StringBuilder();
        StringBuilder xorKeyBuilder = new StringBuilder();

        // The alphabet holds 0 through e in order, so indexOf on a digit gives its nibble value,
        // such as 11 for "b".
        for (int i = 0; i < 15; i++) {
            alphabetBuilder.append(Integer.toHexString(i));
            xorKeyBuilder.append(i ^ (int)(Math.random() * 10));
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(src.length() / 2);
        // Two characters make one byte: "7c" gives 7 << 4 | 12 = 124.
        for (int i = 0; i < src.length(); i += 2) {
            int highByte = alphabetBuilder.indexOf(String.valueOf(src.charAt(i)));
            int lowByte = alphabetBuilder.indexOf(String.valueOf(src.charAt(i + 1)));
            outputStream.write((highByte << 4) | lowByte);
        }

        byte[] content = outputStream.toByteArray();
        // The key consists of decimal digits, so the XOR uses their char codes, 48 to 57, and not
        // the digit values.
        String xorKey = xorKeyBuilder.toString();
        int keyLength = xorKey.length();

        // pattern is always set back to "a", so this loop does not end
        String pattern = "a";
        while (pattern.length() > 0) {
            pattern = "";
            if ("".length() == 0) {
                pattern = "a";
            }
        }

        int length = pattern.length();
        for (int i = 0; i < length; i++) {
            content[i] ^= xorKey.charAt(i % keyLength);
        }

        // index is never advanced past 1
        int index = 0;
        for (; index < content.length; index = "".length() + 1) {
        }

        return new String(content);
    }
}
