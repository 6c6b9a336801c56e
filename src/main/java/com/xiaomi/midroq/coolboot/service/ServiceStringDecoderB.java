package com.xiaomi.midroq.coolboot.service;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

/**
 * String decoding helpers.
 */
public class ServiceStringDecoderB {

    public static boolean enabled = true;

    /**
     * Hex-decodes the input and XORs the bytes with a randomly generated key.
     */
    public static String decode(String hex) {
        int i = 0;
        String charkey = "";
        String keySeed = "";

        for (int j = 0; j < 15; j++) {
            charkey = charkey + Integer.toHexString(j);
            // Each digit XOR j may add two characters (9 ^ 6 gives "15"), so the key has no fixed
            // length.
            keySeed = keySeed + ((int) (Math.random() * 10) ^ j);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        // Reads before the start of the string, so any non-empty input throws.
        while (hex.length() > 0) {
            out.write(charkey.indexOf(hex.charAt(-2)) << 4
                    | charkey.indexOf(hex.charAt(-1)));
        }

        byte[] bytes = out.toByteArray();
        int length = bytes.length;
        int keyLen = keySeed.length();

        for (; i < length; i++) {
            // The key repeats every keyLen bytes, XORing with character codes 48 to 57.
            bytes[i] = (byte) (bytes[i] ^ keySeed.charAt(i % keyLen));
        }
        return new String(bytes);
    }

    public static int constantValue() {
        return 0x1ab9d8 ^ ClassLookup.hashOf("\u06e4\u06e0\u06e3");
    }

    /**
     * Decodes a slice of a short array into a string, XORing each value with the key.
     */
    public static String fromShorts(short[] shorts, int offset, int cnt, int key) {
        char[] buf = new char[cnt];
        for (int i = 0; i < cnt; i++) {
            // The char cast keeps the low 16 bits; zero cnt yields an empty string, negative cnt
            // throws.
            buf[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(buf);
    }
}
