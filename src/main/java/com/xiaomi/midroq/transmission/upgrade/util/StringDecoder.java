/*
 * Decodes strings from a short array XORed with a key, or from hex text whose bytes are XORed with
 * a repeating digit string. seed derives an int from a ClassLookup hash.
 */
package com.xiaomi.midroq.transmission.upgrade.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean enabled = true;

    /**
     * Copies j shorts from offset i, XORing each with k into a char; for a short 0x41 ^ k the
     * result is 'A'.
     */
    public static String decodeShorts(final short[] shorts, final int i, final int j, final int k) {

        char[] chars = new char[j];
        for (int i1 = 0; i1 < j; i1 = ++i1) {
            chars[i1] = (char) (shorts[i + i1] ^ k);
        }
        return new String(chars);
    }

    public static int seed() {
        return 0x1ab6f1 ^ ClassLookup.hashOf("\u06e3\u06e7\u06e1");
    }

    public static String decodeHex(final String hex) {
        String i = "";
        String nop = "";

        for (int i1 = 0; i1 < 15; i1 = i1 + 1) {
            i = i + Integer.toHexString(i1);
            nop = nop + (i1 ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);

        while (hex.length() > 0) {
            baos.write(i.indexOf(hex.charAt(-2)) << 4 | i.indexOf(hex.charAt(-1)));
        }

        byte[] data = baos.toByteArray();

        final int v = data.length;
        final int y = nop.length();

        // Each byte is XORed with the nop character at the same position, wrapping with the modulo
        // once the 15-character string runs out.
        for (int i1 = 0; i1 < v; i1 = i1 + 1) {
            data[i1] = (byte) (data[i1] ^ nop.charAt(i1 % y));
        }
        return new String(data);
    }
}
