/*
 * Decodes hex digit pairs into bytes, XORs each with a random digit key regenerated on every call,
 * and returns them as a default-charset string; decodeShorts and computeKey are separate XOR
 * helpers.
 */
package com.xiaomi.miglobaladsdk.appopenad;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class AppOpenStringCodecC {
    public static boolean enableSecurity = false;

    // 十六进制两位一组还原字节，再与随机串逐字节异或
    public static String decodeString(String str) {
        int n = 15;
        String salt = "";
        String password = "";

        for (int i = 0; i < n; i++) {
            salt = salt + Integer.toHexString(i);
            // The appended values range from 0 to 15, so the key has at least 15 digit characters
            // and is different on each call.
            password = password + ((int) (10 * Math.random()) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2)
            baos.write((salt.indexOf(str.charAt(i)) << 4 | salt.indexOf(str.charAt(i + 1))));
        byte[] bytes = baos.toByteArray();
        // XOR
        int i = 0;
        for (byte c : bytes) {
            // Each byte is XORed with a digit character code from 48 to 57, cycling through the
            // key.
            char k = password.charAt(i++ % password.length());
            c ^= k;
            bytes[i - 1] = (byte) c;
        }
        for (int j = 0; j < bytes.length; j = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Reads secure2 shorts from index secure1 and XORs each with secure4; 0x61 with 0x20 gives
     * 'A'.
     */
    public static String decodeShorts(short[] s, int secure1, int secure2, int secure4) {
        char[] chars = new char[secure2];
        for (int i = 0; i < secure2; i++) {
            int c = s[secure1 + i];
            chars[i] = (char) (c ^ secure4);
        }
        return new String(chars);
    }

    public static int computeKey() {
        // The result depends on ClassLookup.hashOf of the given string, XORed with a fixed
        // constant.
        int x1 = ClassLookup.hashOf("\u06e2\u06e0\u06e8");
        return 0xffe54d8d ^ x1;
    }
}
