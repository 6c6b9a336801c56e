/*
 * Static helpers that turn encoded data back into strings. decodeChars XORs a slice of a short
 * array with a mask, decodeString parses hex pairs into bytes XORed with a repeating key, and
 * decodeSeed combines a fixed constant with a ClassLookup value. The methods share no state, and
 * enabled is set to true when the class loads.
 */
package com.miui.miapm.http;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ObfuscatedStrings {
    public static boolean enabled;

    static {
        ObfuscatedStrings.enabled = true;
    }

    /**
     * Each output char is values[offset + i] ^ mask for i from 0 to length - 1; for example,
     * values {0x44} with mask 5 yields "A". The slice must lie inside values or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static String decodeChars(final short[] values, final int offset, final int length, final int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char)(values[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static String decodeString(String s) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        // After 15 rounds hexDigits is "0123456789abcde", so a character's index in it is its
        // nibble value. For example, the pair "1a" gives 1 << 4 | 10 = 26.
        for (int offset = 0; offset < 15; ++offset) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(offset)).toString();
            key = new StringBuffer().append(key).append((int)(Math.random() * 10) ^ offset).toString();
        }
        // s is read two characters at a time, so its length must be even; an odd length makes
        // charAt(i + 1) throw.
        int capacity = s.length() / 2;
        final ByteArrayOutputStream out = new ByteArrayOutputStream(capacity);
        for (int i = 0; i < s.length(); i += 2) {
            int value = hexDigits.indexOf(s.charAt(i)) << 4 | hexDigits.indexOf(s.charAt(i + 1));
            out.write(value);
        }
        byte[] bytes = out.toByteArray();
        for (int length = bytes.length, keyLength = key.length(), pos = 0; pos < length; ++pos) {
            // The byte at pos is XORed with the key character at pos % keyLength, so the key
            // repeats over longer input.
            bytes[pos] ^= key.charAt(pos % keyLength);
        }
        // does not terminate once bytes holds more than one element
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int decodeSeed() {
        return 0xFFE55414 ^ ClassLookup.hashOf("\u06e0\u06e7\u06e6");
    }
}
