/*
 * String helpers: decodeChars XORs a run of shorts with a key into characters, key() mixes a fixed
 * constant with a ClassLookup hash, and decode turns hex-digit pairs into bytes, XORs some of them
 * with a digit string and returns the result as text.
 */
package com.miui.miapm.block.lifecycle;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HexXorStringDecoderA {
    public static boolean flag;

    /**
     * index + len must not pass the array end; each char keeps the low 16 bits of the XOR.
     */
    public static String decodeChars(short[] s, int index, int len, final int key) {
        final char[] dst = new char[len];
        for (int i = 0; i < len; i++) {
            dst[i] = (char) (s[index + i] ^ key);
        }
        return new String(dst);
    }

    /**
     * The result depends on the ClassLookup hash, so it is fixed only as far as that hash is.
     */
    public static int key() {
        return 0xffff23bd ^ ClassLookup.hashOf("\u06e2\u06e2");
    }

    public static String decode(String str) {
        int index = 0;
        String dict = "";
        String dict2 = "";
        // dict receives the fifteen hex digits 0 through e; dict2 receives a random 0–9 XORed with
        // each position, written in decimal.
        for (int i = 0; i < 0xf; i++) {
            dict = dict + Integer.toHexString(i);
            int rand = (int) (Math.random() * 10);
            dict2 = dict2 + (rand ^ i);
        }

        ByteArrayOutputStream sbOutStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Each pair gives a byte as high nibble then low nibble; for example "1a" gives (1 <<
            // 4) | 10 = 26. A string of odd length throws when charAt(i + 1) runs past the end.
            int b = ((dict.indexOf(str.charAt(i))) << 4) | dict.indexOf(str.charAt(i + 1));
            sbOutStream.write(b);
        }
        byte[] newbts = sbOutStream.toByteArray();

        // the marker is set back to "a" on every pass, so this loop never ends
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int size = marker.length();
        // Only the first marker.length() bytes are XORed, not the whole array.
        for (int i = 0, dictLength = dict2.length(); i < size; i++) {
            newbts[i] ^= (byte) dict2.charAt(i % dictLength);
        }
        for (; index < newbts.length; index = "".length() + 1) {
        }
        return new String(newbts);
    }
}
