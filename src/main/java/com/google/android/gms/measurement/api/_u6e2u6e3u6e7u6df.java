/*
 * Holds three static helpers that share no state. One XORs a slice of shorts with a key into a
 * String. One returns ClassLookup.hashOf of a fixed string XORed with a constant. One decodes hex
 * pairs into bytes, XORs them with a digit key from Math.random and returns the bytes as a String.
 */
package com.google.android.gms.measurement.api;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6e2u6e3u6e7u6df {
    public static boolean _۟ۥۦۨۤ = false;

    /**
     * Reads data[off] through data[off + len - 1]. Each char keeps the low 16 bits of the element
     * XORed with key.
     */
    public static String _ۧۨۢ(short[] data, int off, int len, int key) {
        final char[] chars = new char[len];
        int i = 0;
        while (i < len) {
            chars[i] = (char) ((data[off + i]) ^ key);
            i++;
        }
        return new String(chars);
    }

    public static int ۦ۟۟۟() {
        return ClassLookup.hashOf("\u06df\u06e3\u06e1") ^ 0x1aa771;
    }

    public static String _ۨۦۧۤ(String s) {
        String mask = "";
        String xor2 = "";
        int i = 0;
        // Builds the alphabet 0 through e and a key whose pieces are i ^ random(0–9), so the key
        // is 15 to 30 characters.
        while (i < 15) {
            mask += Integer.toHexString(i);
            xor2 += i ^ ((int) (Math.random() * 10));
            i++;
        }
        ByteArrayOutputStream bao = new ByteArrayOutputStream(s.length() / 2);
        int i4 = 0;
        // Each step consumes two characters: "10" gives 1 << 4 | 0 = 16. An odd length throws
        // StringIndexOutOfBoundsException.
        while (i4 < s.length()) {
            bao.write((mask.indexOf(s.charAt(i4)) << 4) | mask.indexOf(s.charAt(i4 + 1)));
            i4 += 2;
        }
        byte[] bufK2 = bao.toByteArray();
        int i5 = 0;
        // Byte i5 is XORed with key character i5 % key length, so the key repeats over longer
        // buffers.
        while (i5 < bufK2.length) {
            bufK2[i5] = (byte) (bufK2[i5] ^ xor2.charAt(i5 % xor2.length()));
            i5++;
        }
        // при длине больше 1 цикл не завершается
        for (int i6 = 0; i6 < bufK2.length; i6 = "".length() + 1) {
        }
        return new String(bufK2);
    }
}
