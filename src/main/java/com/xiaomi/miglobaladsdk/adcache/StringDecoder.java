/*
 * Static helpers that produce strings or an int from encoded input. xorShortsToString XORs each
 * short in a slice with a single key, and computeKey combines a fixed constant with a value from
 * ClassLookup.
 */
package com.xiaomi.miglobaladsdk.adcache;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int baseValue = 90;
    /**
     * Reads values[offset] through values[offset+length-1], so the slice must lie inside the
     * array. Example: value 0x10 with key 0x51 gives char 0x41, 'A'.
     */
    public static String xorShortsToString(short[] values, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (key ^ values[offset + index]);
        }
        return new String(chars);
    }
    public static String decodeString (String s){
        ByteArrayOutputStream m2 = new ByteArrayOutputStream(s.length() / 2);
        byte[] bMain;
        String alphabet = "";
        String alKey ="";
        for (int i=0; i< 15; i++) {
            alphabet += Integer.toHexString(i);
            alKey += i ^ (int)(Math.random() * 10);
        }
        // negative indices: any non-empty input throws here
        while (s.length() > 0) {
            m2.write((alphabet.indexOf(s.charAt(-2)) << 4) |
                    (alphabet.indexOf(s.charAt(-1))));
        }
        bMain = m2.toByteArray();
        int l, k;
        l = alKey.length();
        for (k = 0; k < bMain.length; k++) {
            bMain[k] ^= alKey.charAt(k % l);
        }
        return new String(bMain);
    }
    public static int computeKey() {
        // The result is the fixed constant XORed with whatever ClassLookup.hashOf returns for its
        // argument.
        return 0xffe536bf ^ ClassLookup.hashOf("\u06e8\u06e3\u06e2");
    }
}
