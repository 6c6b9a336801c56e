/*
 * Decodes a string of hex digit pairs into bytes, XORs each byte with a key of random digits
 * rebuilt on every call, and returns them as a default-charset string; decodeShorts and computeKey
 * are separate XOR helpers.
 */
package com.xiaomi.miglobaladsdk.advalue;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class AdValueStringCodec {
    public static int seed = 0x23;

    // 十六进制两位一组还原字节，再与随机串逐字节异或
    public static String decodeString(String str) {
        int n = 15;
        String salt = "";
        String password = "";

        for (int i = 0; i < n; i++) {
            salt = salt + Integer.toHexString(i);
            // Each step appends a random 0..9 XOR i, which can be one or two digits, so the key is
            // at least 15 digit characters long and differs from call to call.
            password = password + ((int) (10 * Math.random()) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2)
            baos.write((salt.indexOf(str.charAt(i)) << 4 | salt.indexOf(str.charAt(i + 1))));
        byte[] bytes = baos.toByteArray();
        // XOR
        int i = 0;
        for (byte c : bytes) {
            // Key characters are the digits '0'..'9', so every byte is XORed with a value from 48
            // to 57, cycling through the key.
            char k = password.charAt(i++ % password.length());
            c ^= k;
            bytes[i - 1] = (byte) c;
        }
        for (int j = 0; j < bytes.length; j = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Copies secure2 shorts starting at index secure1, XORing each with secure4: 0x61 with secure4
     * 0x20 gives 0x41, 'A'.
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
        // The key depends on ClassLookup.hashOf, so it is only known at run time.
        int x1 = ClassLookup.hashOf("\u06e3\u06e1");
        return 0x0000dc18 ^ x1;
    }
}
