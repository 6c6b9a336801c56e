/*
 * String helpers: decodeChars XORs a run of shorts with a key into characters, key() mixes a fixed
 * constant with a ClassLookup hash, and decode turns hex-digit pairs into bytes, XORs each with a
 * digit string and returns the result as text.
 */
package com.miui.miapm.block.lifecycle;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HexXorStringDecoderB {
    public static int seed = 76;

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

    public static String decode(String str) {
        String dict = "";
        String dict2 = "";
        // dict receives the fifteen hex digits 0 through e; dict2 receives a random 0–9 XORed with
        // each position, written in decimal.
        for (int i = 0; i < 0xf; i++) {
            dict = dict + Integer.toHexString(i);
            int rand = (int) (Math.random() * 10);
            dict2 = dict2 + (rand ^ i);
        }
      // dict is never empty here, so this loop never ends
      while(dict.length() > 0) {
      }
        ByteArrayOutputStream sbOutStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // For example "2c" gives (2 << 4) | 12 = 44. A string of odd length throws when
            // charAt(i + 1) runs past the end.
            int b = ((dict.indexOf(str.charAt(i))) << 4) | dict.indexOf(str.charAt(i + 1));
            sbOutStream.write(b);
        }
        byte[] newbts = sbOutStream.toByteArray();
        // Each byte is XORed with the character code of dict2 at the position modulo dict2's
        // length.
        for (int i = 0, newbtsLength = newbts.length, dictLength = dict2.length(); i < newbtsLength; i++) {
            newbts[i] ^= (byte) dict2.charAt(i % dictLength);
        }
        return new String(newbts);
    }

    /**
     * The result depends on the ClassLookup hash as well as the constant.
     */
    public static int key() {
        return 0xffe54db9 ^ ClassLookup.hashOf("\u06e2\u06df\u06e1");
    }
}
