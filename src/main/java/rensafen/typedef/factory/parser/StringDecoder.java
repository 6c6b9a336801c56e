/*
 * Helpers that rebuild strings from encoded input: one XORs a slice of shorts with an integer key,
 * another reads pairs of characters into bytes.
 */
package rensafen.typedef.factory.parser;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    // xors each char of the given slice with the key
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        // Requires offset + length <= chars.length. For example, with key 1, the value 0x42
        // becomes 0x43, which is 'C'.
        char[] result = new char[length];

        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }

        return new String(result);
    }

    /**
     * The key is a fixed constant XORed with a hash from ClassLookup, so its value depends on that
     * library's hashing.
     */
    public static int computeKey() {
        return 0xffe53e2e ^ ClassLookup.hashOf("\u06e6\u06e1\u06df");
    }

    public static String decode(String str) {
        String hx = "";
        String cs = "";
        int n = 15;

        for (int i = 0; i < n; i++) {
            hx += Integer.toHexString(i);
            cs += ((int) (Math.random() * 10) ^ i);
        }

        // Each character pair becomes one byte: the high nibble is the first character's position
        // in hx and the low nibble the second's, so "1a" gives (1<<4)|10 = 26. An odd-length input
        // throws on its last pair.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            int n1 = hx.indexOf(str.charAt(i));
            int n2 = hx.indexOf(str.charAt(i + 1));
            stream.write((n1 << 4) | n2);
        }

        byte[] bytes = stream.toByteArray();
        String m = "a";

        while (m.length() > 0) {
            m = "";
            if ("".length() == 0) {
                m = "a";
            }
        }

        for (int i = 0, j = 0; i < m.length(); i++, j = (j + 1) % cs.length()) {
            bytes[i] ^= cs.charAt(j);
        }

        int i = 0;
        for (; i < bytes.length; i = "".length() + 1) {
        }

        return new String(bytes);
    }

    public static boolean flag = false;
}
