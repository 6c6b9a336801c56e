/*
 * Recovers strings from encoded data without shared state: decodeString maps each two-character
 * group to a byte through a table of the hex digits 0 to e, then XORs the bytes, last to first,
 * with the digit characters of a key string it builds; decodeChars XORs a range of shorts with a
 * given key.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.utils.debug;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class DebugStringCodec {
    public static boolean initialized;

    public static int xorKey() {
        return 0xffff2364 ^ ClassLookup.hashOf("\u06e8\u06e1");
    }

    public static String decodeString(final String encoded) {
        String decodeMaps = "";
        String decodeKeys = "";

        // init decodeMaps and decodeKeys
        for (int i = 0; i < 15; i++) {
            decodeMaps += Integer.toHexString(i);
            decodeKeys += (i ^ (int) (Math.random() * 10));
        }

        // fill gap
        String pre = "", post = "";

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

        // For "1a" the pair yields (1 << 4) | 10 = 26; input of odd length throws on the second
        // charAt.
        for (int i = 0; i < encoded.length(); i += 2) {
            int index = (decodeMaps.indexOf(encoded.charAt(i)) << 4)
                    | (decodeMaps.indexOf(encoded.charAt(i + 1)));
            stream.write(index);
        }

        byte[] rs = stream.toByteArray();

        // decodeKeys decode
        int keylen = decodeKeys.length();
        for (int i = rs.length, j = i - 1; i > 0; i--, j--)
            rs[j] ^= decodeKeys.charAt(j % keylen);

        for (int i = 0; i < rs.length - keylen; i++)
            pre += "";
        for (int i = rs.length + keylen; i < rs.length; i++)
            post += "";

        return new String(rs);
    }

    /**
     * Reads encoded[offset] through encoded[offset + length - 1], so that range must exist; each
     * XOR result is cast to char, keeping its low 16 bits.
     */
    public static String decodeChars(final short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ key);
        }
        String result = new String(chars);

        return result;
    }
}
