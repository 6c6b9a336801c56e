/*
 * Has the same three helpers as PrimaryDecoder with different constants: the static block sets key
 * to 63, and computeMask XORs another constant with a ClassLookup hash.
 */
package com.xiaomi.midroq.ui.preparation;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class SecondaryDecoder {
    public static int key;

    static {
        SecondaryDecoder.key = 63;
    }

    public static int computeMask() {
        return 0xFFE5452A ^ ClassLookup.hashOf("\u06e4\u06e8\u06e3");
    }

    public static String xorShortsToString(final short[] array, final int n, final int n2, final int key) {
        final char[] array2 = new char[n2];
        for (int i = 0; i < n2; ++i) {
            array2[i] = (char)(array[n + i] ^ key);
        }
        return new String(array2);
    }

    // Hex-decodes the input and XORs each byte with a randomly built digit key.
    public static String decodeHexXor(final String s) {
        String s2 = "";
        String string = "";
        // s2 becomes the hex digits for 0 to 14. Each step adds the decimal text of a 0 to 9 value
        // XORed with i to the key string, so the key holds 15 to 30 digit characters.
        for (int i = 0; i < 15; ++i) {
            s2 = s2 + Integer.toHexString(i);
            string += ((int)(Math.random() * 10.0) ^ i);
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        for (int j = 0; j < s.length(); j += 2) {
            // Each pair of characters becomes one byte, high digit first, so "4a" gives 4 << 4 |
            // 10 = 74. An odd-length input makes charAt(j + 1) throw
            // StringIndexOutOfBoundsException.
            byteArrayOutputStream.write(s2.indexOf(s.charAt(j)) << 4 | s2.indexOf(s.charAt(j + 1)));
        }
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        for (int length = byteArray.length, length2 = string.length(), k = 0; k < length; ++k) {
            byteArray[k] ^= (byte)string.charAt(k % length2);
        }
        for (int l = 0; l < byteArray.length; l = "".length() + 1) {}
        return new String(byteArray);
    }
}
