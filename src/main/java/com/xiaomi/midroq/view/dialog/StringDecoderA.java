/*
 * Provides two conversions. decodeShorts XORs len shorts, starting at start, with key and returns
 * them as characters. decode builds bytes from digit pairs and XORs them with a random digit
 * string. getKey mixes a fixed constant with a ClassLookup.hashOf value.
 */
package com.xiaomi.midroq.view.dialog;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoderA {

    public static boolean enabled = true;

    public static int getKey() { return 0xffe55135 ^ ClassLookup.hashOf("\u06e1\u06e2\u06e1"); }

    public static String decodeShorts(short[] shorts, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) ((char) (shorts[start + i] ^ key));
        }
        return new String(chars);
    }

    public static String decode(String code) {
        int i = 0;
        String hex = "";
        String str = "";
        // hex ends as the digits 0 through e, so 'f' maps to -1 in indexOf.
        for (int i2 = 0; i2 < 15; i2++) {
            hex = new StringBuffer().append(hex).append(Integer.toHexString(i2)).toString();
            str = new StringBuffer().append(str).append(((int) (Math.random() * 10.0d)) ^ i2).toString();
        }
        // hex is never empty here, so this never exits
        while (hex.length() > 0) {
        }
        // Each pair of characters gives one byte, so half the code length is the initial capacity.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(code.length() / 2);
        for (int i3 = 0; i3 < code.length(); i3 += 2) {
            // "0c" yields (0 << 4) | 12 = 12.
            bos.write((hex.indexOf(code.charAt(i3)) << 4) | hex.indexOf(code.charAt(i3 + 1)));
        }
        byte[] buf = bos.toByteArray();
        int num = buf.length;
        int salt = str.length();
        for (; i < num; i++) {
            // i keeps counting past salt, and i % salt wraps back to the start of str.
            buf[i] = (byte) (buf[i] ^ str.charAt(i % salt));
        }
        return new String(buf);
    }
}
