/*
 * Static helpers that turn encoded data into strings and ints. decodeString reads hex pairs into
 * bytes and XORs them with a key, decodeChars XORs a run of shorts with one offset, and computeKey
 * XORs a fixed constant with a ClassLookup hash.
 */
package com.zeus.gmc.sdk.mobileads.columbus.ad.splashad.support;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class SplashAdDecoder {

    public static boolean enabled = true;

    public static String decodeString(String string) {
        int index = 0;
        String key = "";
        String decodeKey = "";
        for (int i = 0; i < 15; i++) {
            String s = Integer.toHexString(i);
            key += s;

            int nextInt = (int) (Math.random() * 10);
            decodeKey += (char) nextInt ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(string.length() / 2);
        // Each pair of characters becomes one byte. The high nibble comes from the first
        // character's position in key and the low nibble from the second, so "1a" gives 0x1a. An
        // odd-length input throws at charAt(i + 1).
        for (int i = 0; i < string.length(); i += 2)
            baos.write((key.indexOf(string.charAt(i)) << 4 | key.indexOf(string.charAt(i + 1))));

        byte[] aa = baos.toByteArray();
        int heLength = aa.length;
        int keyLength = decodeKey.length();
        // Any non-empty input fails here with an out-of-bounds index.
        while (heLength > 0) {
            aa[-1] ^= decodeKey.charAt(-1 % keyLength);
        }
        for (; index < aa.length; index = "".length() + 1) {
        }
        return new String(aa);
    }

    public static String decodeChars(short[] chars, int index, int start, int offset) {
        char[] ca = new char[start];
        for (int i = 0; i < start; i++) {
            ca[i] = (char) (chars[index + i] ^ offset);
        }
        return new String(ca);
    }

    public static int computeKey() {
        int times = ClassLookup.hashOf("\u06e4\u06e4\u06e7");
        int bt = 0x1aba49 ^ times;
        return bt;
    }

}
