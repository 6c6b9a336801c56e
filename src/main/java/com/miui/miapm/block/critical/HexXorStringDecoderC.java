/*
 * String helpers: decodeChars XORs a run of shorts with a key and turns them into characters,
 * key() mixes a fixed constant with a ClassLookup hash, and decode turns hex-digit pairs into
 * bytes that are then XORed with a digit string.
 */
package com.miui.miapm.block.critical;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HexXorStringDecoderC {
    public static boolean flag = true;

    /**
     * Reads len entries starting at index, so index + len must not pass the array end; each char
     * keeps the low 16 bits of s[...] ^ key.
     */
    public static String decodeChars(short[] s, int index, int len, final int key) {
        final char[] dst = new char[len];
        for (int i = 0; i < len; i++) {
            dst[i] = (char) (s[index + i] ^ key);
        }
        return new String(dst);
    }

    public static String decode(String str) {
        String dict = "";
        String dict2 = "";
        // dict receives the hex digits 0 through e, fifteen characters; dict2 receives, per
        // position, a random 0–9 XORed with that position, written in decimal.
        for (int i = 0; i < 0xf; i++) {
            dict = dict + Integer.toHexString(i);
            int rand = (int) (Math.random() * 10);
            dict2 = dict2 + (rand ^ i);
        }
        ByteArrayOutputStream sbOutStream = new ByteArrayOutputStream(str.length() / 2);
        // reads before the start of a non-empty string and fails there
        while (str.length() > 0) {
            int b = ((dict.indexOf(str.charAt(-2))) << 4) | dict.indexOf(str.charAt(-1));
            sbOutStream.write(b);
        }
        byte[] newbts = sbOutStream.toByteArray();
        for (int i = 0, newbtsLength = newbts.length, dictLength = dict2.length(); i < newbtsLength; i++) {
            // Each byte is XORed with the character code of dict2 at the position modulo dict2's
            // length.
            newbts[i] ^= (byte) dict2.charAt(i % dictLength);
        }
        // The bytes are turned into text with the platform default charset.
        return new String(newbts);
    }

    public static int key() {
        return 0xffe55830 ^ ClassLookup.hashOf("\u06df\u06e6\u06e0");
    }
}
