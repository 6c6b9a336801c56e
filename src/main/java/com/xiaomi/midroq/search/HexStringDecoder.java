/*
 * Turns encoded input back into strings in two ways. xorShortsToString XORs each short in a slice
 * with one key to get a char. decode reads pairs of hex digits into bytes and XORs them with a
 * digit string built afresh on each call. key gives a fixed constant XORed with a ClassLookup
 * hash, and the only state is the public enabled flag.
 */
package com.xiaomi.midroq.search;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {
    public static boolean enabled = true;

    public static int key() {
        return 0xffe53da7 ^ ClassLookup.hashOf("\u06e6\u06e8\u06e4");
    }

    /**
     * Needs offset + length inside ss, and length zero returns an empty string. Each char is the
     * low 16 bits of short ^ key.
     */
    public static String xorShortsToString(short[] ss, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = ((char) (ss[offset + i] ^ key));
        }
        return new String(chars);
    }

    public static String decode(String input) {
        String hexHitStat = "";
        String xorStat = "";
        for (int i = 0; i < 15; i++) {
            hexHitStat += Integer.toHexString(i);
            // Appends the decimal text of i XOR a random digit from 0 to 9, so the key string
            // changes per call and can exceed 15 chars when a result reaches two digits.
            xorStat += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Odd-length input makes charAt(i + 1) throw. For example, "1a" gives (1 << 4) | 10 =
            // 26.
            bos.write((hexHitStat.indexOf(input.charAt(i)) << 4) | hexHitStat.indexOf(input.charAt(i + 1)));
        }
        byte[] xBytes = bos.toByteArray();
        int xorLength = xorStat.length();
        int resLength = xBytes.length;
        for (int i = 0; i < resLength; i++) {
            // Uses the char code of each key digit, not its value, cycling with i % xorLength.
            xBytes[i] = (byte) (xBytes[i] ^ (int) xorStat.charAt(i % xorLength));
        }
        // index stays at 1, so this only ends when the result has fewer than two bytes
        for (int index = 0; index < xBytes.length; index = "".length() + 1) {
        }
        return new String(xBytes);

    }

}
