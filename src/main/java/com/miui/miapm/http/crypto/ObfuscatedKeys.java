/*
 * Static helpers that rebuild strings. decodeChars XORs a slice of a short array with a mask,
 * decodeString turns hex pairs into bytes XORed with a repeating key, and decodeSeed XORs a fixed
 * constant with a ClassLookup value. No state is shared, and enabled is not assigned in this
 * class, so it starts false.
 */
package com.miui.miapm.http.crypto;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ObfuscatedKeys {
    public static boolean enabled;

    /**
     * Each char is values[offset + i] ^ mask; a slice that runs past the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(final short[] values, final int offset, final int length, final int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (values[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static String decodeString(final String s) {
        int k = 0;
        String hexDigits = "";
        String key = "";
        // hexDigits becomes "0123456789abcde", so indexOf gives a character's nibble value; for
        // example, "2b" gives 2 << 4 | 11 = 43.
        for (int i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
        }
        // spins for as long as hexDigits is non-empty
        while (hexDigits.length() > 0) {
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
        // Input is consumed in character pairs, so an odd-length s makes charAt(j + 1) throw.
        for (int j = 0; j < s.length(); j += 2) {
            out.write(hexDigits.indexOf(s.charAt(j)) << 4 | hexDigits.indexOf(s.charAt(j + 1)));
        }
        final byte[] bytes = out.toByteArray();
        final int length = bytes.length;
        final int keyLength = key.length();
        for (; k < length; ++k) {
            // The key string repeats through k % keyLength over inputs longer than the key.
            bytes[k] ^= key.charAt(k % keyLength);
        }
        return new String(bytes);
    }

    public static int decodeSeed() {
        return 0xFFE54D79 ^ ClassLookup.hashOf("\u06e2\u06e1\u06e0");
    }
}
