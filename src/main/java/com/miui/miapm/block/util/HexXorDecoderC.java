/*
 * Same decoder set as its siblings, with state kept per call only. decodeChars XORs a short slice
 * into chars. decode maps hex pairs to bytes and combines them with a key built from digits.
 * getKey mixes a fixed constant with ClassLookup.hashOf of a fixed string by XOR.
 */
package com.miui.miapm.block.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderC {
    public static int code = 0x2F;

    /**
     * The XOR value applies to all 16 bits of each short before the cast: 0x1234 ^ 0x00FF gives
     * 0x12CB.
     */
    public static String decodeChars(short[] data, int base, int length, int offset) {
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            buffer[i] = (char)(data[base + i] ^ offset);
        }
        return new String(buffer);
    }

    public static String decode(String encrypted) {
        StringBuilder hexBuilder = new StringBuilder();
        StringBuilder keyBuilder = new StringBuilder();

        // The key differs on each call, because each entry uses a fresh Math.random digit. An
        // entry such as 14 ^ 3 = 13 adds two characters.
        for (int i = 0; i < 15; i++) {
            hexBuilder.append(Integer.toHexString(i));
            keyBuilder.append(i ^ (int)(Math.random() * 10));
        }

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(encrypted.length() / 2);
        // Pairs are read high nibble first: "e0" gives 14 << 4 | 0 = 224, which the stream stores
        // as one byte.
        for (int i = 0; i < encrypted.length(); i += 2) {
            int highNibble = hexBuilder.indexOf(String.valueOf(encrypted.charAt(i)));
            int lowNibble = hexBuilder.indexOf(String.valueOf(encrypted.charAt(i + 1)));
            byteStream.write((highNibble << 4) | lowNibble);
        }

        byte[] data = byteStream.toByteArray();
        String keyString = keyBuilder.toString();
        int keyLength = keyString.length();

        // networkGarbage is always set back to "a", so this loop does not end
        String networkGarbage = "a";
        while (networkGarbage.length() > 0) {
            networkGarbage = "";
            if ("".length() == 0) {
                networkGarbage = "a";
            }
        }

        int length = networkGarbage.length();
        for (int i = 0; i < length; i++) {
            data[i] ^= keyString.charAt(i % keyLength);
        }

        // index is never advanced past 1
        int index = 0;
        for (; index < data.length; index = "".length() + 1) {
        }

        return new String(data);
    }

    /**
     * Returns the XOR of a fixed constant with ClassLookup.hashOf applied to a fixed string, so
     * the result depends on that hash implementation.
     */
    public static int getKey() {
        return 0x000DC57 ^ ClassLookup.hashOf("\u06e4\u06e1");
    }
}
