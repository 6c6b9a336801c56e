/*
 * Static helpers that turn encoded input into strings. unscramble parses two characters per byte
 * against a generated digit table and then applies a key built randomly on each call. fromShorts
 * XORs a slice of shorts with an int key, and computeKey XORs a constant with a ClassLookup hash.
 */
package com.xiaomi.globalmiuiapp.common.deeplink;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class LocaleStringDecoder {
    public static boolean enabled = true;

    public static int computeKey() {
        return 0xffe55469 ^ ClassLookup.hashOf("\u06e0\u06e6\u06e0");
    }

    public static String unscramble(String source) {
        int i = 0;

        String key = "";
        String digits = "";

        String ss = "15";

        // digits becomes the hex characters for 0 through 14, and key becomes 15 numbers, each i
        // XOR a random digit, so key changes from call to call.
        for (i = 0; i < Integer.parseInt(ss); ++i) {
            digits += Integer.toHexString(i);
            key += (int) ((i) ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream((source.length()) / 2);
        for (i = 0; i < source.length(); i += 2) {
            // Two characters make one byte, high nibble first, e.g. "2b" gives 0x2b; characters
            // outside digits give indexOf -1, and an odd length throws at charAt(i + 1).
            baos.write((byte) ((digits.indexOf(source.charAt(i)) << 4) | (digits.indexOf(source.charAt(i + 1)))));
        }
        byte[] toReturn = baos.toByteArray();
        // Empty input gives an empty array, skips both loops and returns an empty string.
        int length = toReturn.length;
        int passLength = key.length();
        // index -1 is always out of range, so any non-empty input throws here
        while (length > 0) {
            toReturn[-1] ^= key.charAt(-1 % passLength);
        }

        for (i = 0; i < toReturn.length; i = "".length() + 1) {
        }
        return new String(toReturn);
    }

    public static String fromShorts(short[] shorts, int start, int length, int key) {
        char[] toRet = new char[length];
        for (int i = 0; i < toRet.length; i++) {
            // Each char is the short XOR key, truncated to 16 bits; start + length must stay
            // within shorts.
            toRet[i] = (char) (shorts[start + i] ^ key);

        }
        return new String(toRet);
    }
}
