/*
 * Turns encoded input into strings. decodeShorts maps each short in shorts[start, start + len) to
 * a char by XOR with key. decode reads two-character digit pairs into bytes and pairs them with a
 * key string of random digits. getKey returns a constant XORed with a ClassLookup.hashOf value.
 */
package com.xiaomi.midroq.view.dialog;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoderB {

    public static int salt = -50;

    public static int getKey() { return 0xffe53a4a ^ ClassLookup.hashOf("\u06e7\u06e4\u06e6"); }

    public static String decodeShorts(short[] shorts, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The XOR result is cut to 16 bits by the char cast.
            chars[i] = (char) ((char) (shorts[start + i] ^ key));
        }
        return new String(chars);
    }

    public static String decode(String code) {
        int i = 0;
        String hex = "";
        String str = "";
        for (int i2 = 0; i2 < 15; i2++) {
            hex = new StringBuffer().append(hex).append(Integer.toHexString(i2)).toString();
            // Each step adds one or two characters, so str has between 15 and 30.
            str = new StringBuffer().append(str).append(((int) (Math.random() * 10.0d)) ^ i2).toString();
        }
        // An empty code gives num 0, so both loops below are skipped and an empty string is
        // returned.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(code.length() / 2);
        for (int i3 = 0; i3 < code.length(); i3 += 2) {
            // The high digit is shifted four bits left and joined with the low digit: "3b" gives
            // (3 << 4) | 11 = 59.
            bos.write((hex.indexOf(code.charAt(i3)) << 4) | hex.indexOf(code.charAt(i3 + 1)));
        }
        byte[] buf = bos.toByteArray();
        int num = buf.length;
        int salt2 = str.length();
        // Indexes -1, so any non-empty result throws here
        while (num > 0) {
            buf[-1] = (byte) (buf[-1] ^ str.charAt(-1 % salt2));
        }
        // i never gets past 1, so this spins whenever the result has two or more bytes
        for (; i < buf.length; i = "".length() + 1) {
        }
        // Uses the platform default charset.
        return new String(buf);
    }
}
