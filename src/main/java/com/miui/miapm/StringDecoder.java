/*
 * Static helpers that build strings from encoded input; decodeChars XORs a slice of a short array
 * with one key value.
 */
package com.miui.miapm;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int offset = -28;

    /**
     * Reads count shorts from offset2 on, XORs each with fixed and keeps the low 16 bits as a
     * char. Example: data {70, 71}, offset2 0, count 2, fixed 7 gives 65 and 64, the string "A@".
     * Throws if offset2 plus count passes the array end.
     */
    public static String decodeChars(short[] data, int offset2, int count, int fixed) {
        char[] ret = new char[count];
        for (int i = 0; i < count; i++) {
            ret[i] = (char) (data[offset2 + i] ^ fixed);
        }
        return new String(ret);
    }

    public static String decode(String s) {
        String chars = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            chars = new StringBuffer().append(chars).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        // chars always holds 15 digits, so this loop never ends
        while (chars.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        int i2 = 0;
        while (i2 < s.length()) {
            baos.write((chars.indexOf(s.charAt(i2)) << 4) | chars.indexOf(s.charAt(i2 + 1)));
            i2 += 2;
        }
        byte[] bs = baos.toByteArray();
        int length = bs.length;
        int kLen = key.length();
        int i3 = 0;
        while (i3 < length) {
            bs[i3] = (byte) (bs[i3] ^ key.charAt(i3 % kLen));
            i3++;
        }
        return new String(bs);
    }

    public static int getMagic() {
        return 0xffe54527 ^ ClassLookup.hashOf("\u06e4\u06e8\u06e8");
    }
}
