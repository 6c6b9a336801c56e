/*
 * Static helpers that rebuild strings. decodeString parses hex pairs into bytes, XORs every byte
 * with a random digit mask, and returns the default-charset String of the result. decodeShorts
 * XORs a range of shorts with a key into chars. magic derives an int from a ClassLookup hash. No
 * method reads the shift field or any other shared state.
 */
package com.miui.zeus.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringCodecExtra {
    public static int shift = -21;

    // Decodes a hex string and XORs its bytes with a randomly built mask.
    public static String decodeString(String encoded) {
        int index = 0;
        String nibbleSet = "";
        String maskChars = "";
        for (int i = 0; i < 15; i++) {
            nibbleSet += Integer.toHexString(i);
            // maskChars gets the decimal text of a random digit XORed with i, so two calls can
            // mask the same input differently.
            maskChars += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // Pairs of chars become bytes, high nibble first: "3c" gives (3 << 4) | 12 = 60. An
        // odd-length input throws at charAt(i + 1).
        for (int i = 0; i < encoded.length(); i += 2) {
            baos.write((nibbleSet.indexOf(encoded.charAt(i)) << 4) | nibbleSet.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int maskLen = maskChars.length();
        // All bytes are masked, and the mask index wraps with i mod maskLen.
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ maskChars.charAt(i % maskLen));
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    // XORs each short of the given range with the key and builds a string from the result.
    public static String decodeShorts(short[] encoded, int runStart, int runLen, int key) {
        // The whole range starting at runStart must be inside encoded. The char cast keeps 16
        // bits: key 0x20 turns 0x61 into 0x41, 'A'.
        char[] chars = new char[runLen];
        for (int i = 0; i < runLen; i++) {
            chars[i] = (char) (encoded[runStart + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * The result is ClassLookup.hashOf of the fixed string XORed with 0xFFE558AD, so both inputs
     * decide the value.
     */
    public static int magic() {
        int nonce = ClassLookup.hashOf("\u06df\u06e0\u06df");
        return nonce ^ 0xFFE558AD;
    }
}
