/*
 * Static helpers that turn encoded input into strings. unscramble converts pairs of characters to
 * bytes using a generated digit table, then XORs leading bytes with a key that is randomized per
 * call. fromShorts XORs a slice of shorts with an int key, and computeKey XORs a constant with a
 * ClassLookup hash. The methods share no state.
 */
package com.xiaomi.globalmiuiapp.common.deeplink;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ResourceStringDecoder {
    public static int mask = -53;

    public static int computeKey() {
        return 0xdc2a ^ ClassLookup.hashOf("\u06e1\u06e6");
    }

    public static String unscramble(String source) {
        int i = 0;
        int i2;

        String key = "";
        String digits = "";

        String ss = "15";

        // digits ends up as the hex characters for 0 through 14; key gets 15 appended numbers,
        // each i XOR a random digit from 0 to 9.
        for (i = 0; i < Integer.parseInt(ss); ++i) {
            digits += Integer.toHexString(i);
            key += (int) ((i) ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream((source.length()) / 2);
        for (i2 = 0; i2 < source.length(); i2 += 2) {
            // The index of the first character in digits forms the high nibble and the second
            // forms the low nibble, e.g. "2b" gives 0x2b; a character missing from digits yields
            // -1, and an odd length throws.
            baos.write((byte) ((digits.indexOf(source.charAt(i2)) << 4) | (digits.indexOf(source.charAt(i2 + 1)))));
        }
        byte[] toReturn = baos.toByteArray();

        // does not terminate: k2 is set back to "a" on every pass
        String k2 = "a";
        while (k2.length() > 0) {
            k2 = "";
            if ("".length() == 0) {
                k2 = "a";
            }
        }
        int keyLength = k2.length();
        int passLength = key.length();
        for (i2 = 0; i2 < keyLength; i2++) {
            // Each of the first keyLength bytes is XORed with a key character, the index wrapping
            // by passLength.
            toReturn[i2] ^= key.charAt(i2 % passLength);
        }
        for (i = 0; i < toReturn.length; i = "".length() + 1) {
        }
        return new String(toReturn);
    }

    public static String fromShorts(short[] shorts, int start, int length, int key) {
        char[] toRet = new char[length];
        for (int i = 0; i < toRet.length; i++) {
            // Each output char is the short XOR key, cut to 16 bits; reading past start + length
            // of shorts throws ArrayIndexOutOfBoundsException.
            toRet[i] = (char) (shorts[start + i] ^ key);

        }
        return new String(toRet);
    }
}
