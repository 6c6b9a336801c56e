/*
 * Turns encoded input into strings. xorChars XORs a run of shorts with a key. decodeString reads
 * hex digit pairs into bytes and XORs them with a key string that is built anew on each call.
 */
package com.xiaomi.mobileads.admob.AppOpen;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {

    public static int key = 0xFFFFFF00 + 200;

    // XORs "end" values of chars, beginning at start, with key
    public static String xorChars(short[] chars, int start, int end, int key) {
        // Needs start + end <= chars.length, or an ArrayIndexOutOfBoundsException is thrown. The
        // cast to char keeps the low 16 bits of each XOR.
        char[] values = new char[end];
        for (int i = 0; i < end; i++) {
            values[i] = (char) (chars[start + i] ^ key);
        }
        return new String(values);
    }

    public static int getKey() {
        return 0xffff22bb ^ ClassLookup.hashOf("\u06e8\u06e8");
    }

    public static String decodeString(String str) {
        String hexString = "", keyString = "";
        // hexString becomes the 15 lowercase digits 0 through e. keyString joins the decimal text
        // of i XOR a random digit from 0 to 9, so it changes from call to call.
        for (int i = 0; i < 15; i++) {
            hexString += Integer.toHexString(i);
            keyString += i ^ (int) (Math.random()*10);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Two characters make one byte: the first gives the high nibble and the second the low
            // nibble. For example, "4a" gives 4 << 4 | 10 = 74. An odd-length input throws on
            // charAt(i + 1).
            baos.write((hexString.indexOf(str.charAt(i)) << 4 | hexString.indexOf(str.charAt(i + 1))));
        }
        byte[] bs = baos.toByteArray();
        int len = bs.length;
        int kLen = keyString.length();
        for (int i = 0; i < len; i++) {
            // Key characters are reused in a cycle through i % kLen.
            bs[i] ^= keyString.charAt(i % kLen);
        }
        int k = 0 ;
        for (; k < bs.length; k = "".length() + 1) {
        }
        // Bytes are read with the platform default charset.
        return new String(bs);
    }
}
