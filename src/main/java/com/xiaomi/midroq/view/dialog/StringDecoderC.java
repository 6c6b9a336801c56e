/*
 * decode reads digit pairs from a string and XORs the bytes with a random digit string built on
 * each call. decodeShorts XORs a range of shorts with one key into chars. getKey XORs 0x1AAB57
 * with a ClassLookup.hashOf result.
 */
package com.xiaomi.midroq.view.dialog;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoderC {

    public static int mask = -1;

    public static String decode(String code) {
        int i2 = 0;
        String hex = "";
        String str = "";
        for (int i = 0; i < 15; i++) {
            // After 15 passes, hex holds 0-9 and a-e, so 'f' is not found by indexOf.
            hex = new StringBuffer().append(hex).append(Integer.toHexString(i)).toString();
            str = new StringBuffer().append(str).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        // hex is never empty here, so this never exits
        while (hex.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(code.length() / 2);
        for (int i3 = 0; i3 < code.length(); i3 += 2) {
            // Each digit is looked up with indexOf; for example "20" gives (2 << 4) | 0 = 32.
            bos.write((hex.indexOf(code.charAt(i3)) << 4) | hex.indexOf(code.charAt(i3 + 1)));
        }
        byte[] buf = bos.toByteArray();
        int num = buf.length;
        int salt = str.length();
        for (; i2 < num; i2++) {
            // i2 starts at 0 from its declaration, and the key index wraps with i2 % salt.
            buf[i2] = (byte) (buf[i2] ^ str.charAt(i2 % salt));
        }
        return new String(buf);
    }

    public static String decodeShorts(short[] shorts, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Reads len chars from start; a negative len throws NegativeArraySizeException when
            // the array is created.
            chars[i] = (char) ((char) (shorts[start + i] ^ key));
        }
        return new String(chars);
    }

    public static int getKey() { return 0x1AAB57 ^ ClassLookup.hashOf("\u06e0\u06e1\u06e6"); }
}
