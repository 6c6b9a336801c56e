/*
 * Converts encoded input into strings. decode reads a string of two-character digit pairs into
 * bytes and XORs each byte with a digit string rebuilt from Math.random on every call.
 * decodeShorts XORs a slice of a short array with a key given by the caller. getKey combines a
 * fixed constant with a ClassLookup.hashOf result.
 */
package com.xiaomi.midroq.view.action;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int seed = -43;

    public static int getKey() { return 0xffe5515f ^ ClassLookup.hashOf("\u06e1\u06e0\u06e5"); }

    public static String decode(String code) {
        int i = 0;
        String hex = "";
        String str = "";
        for (int i2 = 0; i2 < 15; i2++) {
            // Appends Integer.toHexString of 0 through 14, so hex ends as "0123456789abcde"; for
            // 'f' or upper-case digits, indexOf returns -1.
            hex = new StringBuffer().append(hex).append(Integer.toHexString(i2)).toString();
            // Each step appends a random digit XORed with i2, which can give two characters (3 ^
            // 12 = 15), so str holds 15 to 30 characters.
            str = new StringBuffer().append(str).append(((int) (Math.random() * 10.0d)) ^ i2).toString();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(code.length() / 2);
        for (int i3 = 0; i3 < code.length(); i3 += 2) {
            // Each pair gives one byte: "1a" yields (1 << 4) | 10 = 26; an odd-length code makes
            // charAt(i3 + 1) throw StringIndexOutOfBoundsException.
            bos.write((hex.indexOf(code.charAt(i3)) << 4) | hex.indexOf(code.charAt(i3 + 1)));
        }
        byte[] buf = bos.toByteArray();
        int num = buf.length;
        int salt = str.length();
        for (int i4 = 0; i4 < num; i4++) {
            // The key string repeats by index modulo its length, so with 17 characters byte 17
            // reuses character 0.
            buf[i4] = (byte) (buf[i4] ^ str.charAt(i4 % salt));
        }
        // i never gets past 1, so this spins whenever the result has two or more bytes
        for (; i < buf.length; i = "".length() + 1) {
        }
        // Bytes become text through the platform default charset.
        return new String(buf);
    }

    public static String decodeShorts(short[] shorts, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The XOR result is truncated to 16 bits; start + len past the array end throws
            // ArrayIndexOutOfBoundsException.
            chars[i] = (char) ((char) (shorts[start + i] ^ key));
        }
        return new String(chars);
    }
}
