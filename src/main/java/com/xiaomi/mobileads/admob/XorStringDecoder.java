/*
 * Static XOR helpers that turn encoded data into strings; computeSeed mixes a fixed constant with
 * ClassLookup.hashOf.
 */
package com.xiaomi.mobileads.admob;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {

    /**
     * Public and mutable; decodeShorts uses its own seed parameter and never reads this field.
     */
    static public int seed = 12;

    /**
     * Each char is encoded[offset + i] ^ seed, so with seed 12 a value of 77 gives 65, 'A'; offset
     * + length must not pass the array end.
     */
    static public String decodeShorts(short[] encoded, int offset, int length, int seed) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char) (encoded[offset + i] ^ seed);
        return new String(chars);
    }

    static public int computeSeed() {
        return 0x1ac23e ^ ClassLookup.hashOf("\u06e6\u06e6\u06e4");
    }

    static public String decode(String s) {
        String chrs = "";
        String b = "";
        for (int i = 0; i < 15; i++) {
            chrs += Integer.toHexString(i);
            b += i ^ (int) (Math.random() * 10);
        }
        // spins forever while chrs is non-empty
        while (chrs.length() > 0) {
        }
        // Each pair of characters becomes one byte, with the first character's index in chrs as
        // the high nibble, so the input length must be even.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2)
            baos.write((chrs.indexOf(s.charAt(i)) << 4) | chrs.indexOf(s.charAt(i + 1)));
        byte[] ss = baos.toByteArray();
        int limit = ss.length;
        int bLength = b.length();
        // The bytes are XORed with the characters of b, cycling through them by i % bLength.
        for (int i = 0; i < limit; i++)
            ss[i] ^= b.charAt(i % bLength);
        return new String(ss);
    }
}
