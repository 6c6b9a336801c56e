/*
 * Static string helpers. decodeChars XORs a slice of a short array with a mask, decodeString
 * converts hex pairs into bytes XORed with a repeating key, and decodeSeed XORs a fixed constant
 * with a ClassLookup value. The only state is seedBase, which the static initializer sets to 37
 * when the class loads.
 */
package com.miui.miapm.http.crypto;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class SecretStrings {
    public static int seedBase;

    /**
     * Output char i is values[offset + i] ^ mask, so offset + length must not exceed the array
     * length.
     */
    public static String decodeChars(final short[] values, final int offset, final int length, final int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char) (values[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static int decodeSeed() {
        return 0xFFFF2399 ^ ClassLookup.hashOf("\u06e3\u06e2");
    }

    public static String decodeString(final String s) {
        int k = 0;
        String hexDigits = "";
        String key = "";
        // Fifteen rounds make hexDigits "0123456789abcde", the hex digits of 0 to 14, whose index
        // equals their value; for example, "0c" gives 12.
        for (int i = 0; i < 15; ++i) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
        }
        // spins for as long as hexDigits is non-empty
        while (hexDigits.length() > 0) {
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
        // Each two input characters form one byte, so s needs an even length or charAt(j + 1)
        // throws.
        for (int j = 0; j < s.length(); j += 2) {
            out.write(hexDigits.indexOf(s.charAt(j)) << 4 | hexDigits.indexOf(s.charAt(j + 1)));
        }
        final byte[] bytes = out.toByteArray();
        final int length = bytes.length;
        final int keyLength = key.length();
        for (; k < length; ++k) {
            // Byte k is XORed with key.charAt(k % keyLength), cycling through the key.
            bytes[k] ^= key.charAt(k % keyLength);
        }
        return new String(bytes);
    }

    static {
        SecretStrings.seedBase = 37;
    }
}
