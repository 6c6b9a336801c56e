/*
 * Provides three standalone static helpers: an int made by XORing a constant with a ClassLookup
 * hash, a slice of a short array XORed into characters, and hex text decoded and then XORed with a
 * generated digit key. None of the methods reads the key field; xorShortsToString takes its own
 * key argument.
 */
package com.xiaomi.midroq.ui.preparation;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class PrimaryDecoder {
    public static int key;

    static {
        PrimaryDecoder.key = 44;
    }

    public static int computeMask() {
        return 0x1AAEC6 ^ ClassLookup.hashOf("\u06e1\u06e2\u06e7");
    }

    public static String xorShortsToString(final short[] array, final int n, final int n2, final int key) {
        final char[] array2 = new char[n2];
        for (int i = 0; i < n2; ++i) {
            // Reads array[n] through array[n + n2 - 1], XORs each short with key and narrows it to
            // a char, so 77 ^ 44 = 97 gives 'a'.
            array2[i] = (char)(array[n + i] ^ key);
        }
        return new String(array2);
    }

    // Hex-decodes the input and XORs each byte with a randomly built digit key.
    public static String decodeHexXor(final String s) {
        String s2 = "";
        String string = "";
        for (int i = 0; i < 15; ++i) {
            s2 = s2 + Integer.toHexString(i);
            string += ((int)(Math.random() * 10.0) ^ i);
        }
        while (s2.length() > 0) {}
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        for (int j = 0; j < s.length(); j += 2) {
            // Two input characters make one byte, high digit first, so "4a" gives 4 << 4 | 10 =
            // 74.
            byteArrayOutputStream.write(s2.indexOf(s.charAt(j)) << 4 | s2.indexOf(s.charAt(j + 1)));
        }
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        for (int length = byteArray.length, length2 = string.length(), k = 0; k < length; ++k) {
            byteArray[k] ^= (byte)string.charAt(k % length2);
        }
        return new String(byteArray);
    }
}
