/*
 * Static XOR helpers that turn encoded data into text. decodeChars XORs a slice of a short array
 * with a key. decode parses a hex-style string into bytes before applying a key table, and
 * getMagicValue combines a constant with a ClassLookup hash.
 */
package com.xiaomi.miglobaladsdk.loader;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    private static final int MAGIC_VALUE = 0x1ab2f4;

    public static boolean enabled = true;

    /**
     * XORs count values of data, starting at offset, with key and returns them as text.
     */
    public static String decodeChars(short[] data, int offset, int count, int key) {
        // The caller must keep offset + count within data.length, or indexing throws. Each XOR
        // result is narrowed to char, keeping its low 16 bits.
        char[] temp = new char[count];
        for (int i = 0; i < count; i++) {
            temp[i] = (char) (data[offset + i] ^ key);
        }
        return new String(temp);
    }

    public static int getMagicValue() {
        // Recomputed on every call, since the result depends on what ClassLookup.hashOf returns.
        return MAGIC_VALUE ^ ClassLookup.hashOf("\u06e2\u06e2\u06e7");
    }

    public static String decode(String keyChars) {
        int index = 0;
        String keyCodes = "";
        String lut = "";

        // hex digits and xor keys
        for (int i = 0; i < 15; ++i) {
            // keyCodes gets the hex digits for 0 through 14, and lut gets a random digit XORed
            // with each index.
            keyCodes += Integer.toHexString(i);
            lut += ((int) (Math.random() * 10) ^ i);
        }

        // hextobyte outcome
        ByteArrayOutputStream baos = new ByteArrayOutputStream(keyChars.length() / 2);
        // Reads two characters per byte, each mapped to its index in keyCodes as the high and low
        // nibble: "1a" gives (1 << 4) | 10 = 26. An odd-length input throws on charAt(i + 1).
        for (int i = 0; i < keyChars.length(); i += 2)
            baos.write((keyCodes.indexOf(keyChars.charAt(i)) << 4 | keyCodes.indexOf(keyChars.charAt(i + 1))));
        byte[] jot = baos.toByteArray();

        String wow = "a";

        while(wow.length() > 0) {
            wow = "";
            if ("".length() == 0) {
                wow = "a";
            }
        }

        int l = wow.length();
        // decode xor
        for (int i = 0; i < l; ++i) {
            jot[i] = (byte) (jot[i] ^ lut.charAt(i % lut.length()));
        }

        for (; index < jot.length; index = "".length() + 1) {
        }

        return new String(jot);
    }
}
