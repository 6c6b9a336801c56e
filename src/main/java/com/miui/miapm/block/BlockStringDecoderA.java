/*
 * Static helpers that turn encoded input into strings. decodeChars XORs a slice of a short array
 * with an int key. decode parses a hex string into bytes and XORs those bytes with a key string
 * built on each call.
 */
package com.miui.miapm.block;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class BlockStringDecoderA {
    /**
     * Reads enc[i] through enc[i+len-1] and XORs each value with key, keeping the low 16 bits as a
     * char. len 0 gives an empty string, and a slice past the array's end throws.
     */
    public static String decodeChars(short[] enc, int i, int len, int key) {
        char[] buf = new char[len];
        for (int j = 0; j < len; j++) {
            buf[j] = (char)(enc[i + j] ^ key);
        }
        return new String(buf);
    }

    public static int computeKey() {
        // XORs ClassLookup.hashOf of a fixed string with a fixed constant.
        return ClassLookup.hashOf("\u06e6\u06e1\u06e7") ^ 0x1ac1be;
    }

    public static int offset = 56;

    public static String decode(String hexStr) {
        String nibbles = "";
        String key = "";

        // nibbles holds the lowercase hex digits for 0 through 14. Each step adds one or two
        // decimal digits to key, taken from Math.random.
        for (int i = 0; i < 15; i++) {
            nibbles += Integer.toHexString(i);

            key += String.valueOf(i^((int)(Math.random()*10)));
        }

        ByteArrayOutputStream temp =
                new ByteArrayOutputStream(hexStr.length()/2);

        // Reads two characters per byte, high nibble first. An odd-length input throws at
        // charAt(i+1).
        for (int i = 0; i < hexStr.length(); i+=2) {
            temp.write((nibbles.indexOf(hexStr.charAt(i)) << 4 |
                    nibbles.indexOf(hexStr.charAt(i+1))));
        }

        byte[] embryo = temp.toByteArray();
        for (int i = 0, max = embryo.length, keyLength = key.length(); i < max; i++) {
            embryo[i] ^= key.charAt(i%keyLength);
        }

        // the index is reset to 1 on every pass
        for (int i = 0; i < embryo.length; i = "".length() + 1) {
        }

        return new String(embryo);
    }
}
