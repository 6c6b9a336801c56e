package com.xiaomi.midroq.coolboot.service;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

/**
 * String decoding helpers.
 */
public class ServiceStringDecoderA {

    public static int seed = -70;

    public static int constantValue() {
        // Only the XOR with the constant happens here; the rest comes from the lookup's result.
        return 0x1ac94b ^ ClassLookup.hashOf("\u06e8\u06e3\u06e1");
    }

    /**
     * Hex-decodes the input and XORs the bytes with a randomly generated key.
     */
    public static String decode(String hex) {
        int i = 0;
        String charkey = "";
        String keySeed = "";

        for (int j = 0; j < 15; j++) {
            charkey = charkey + Integer.toHexString(j);
            // Pieces like 5 ^ 10 append "15", so the key is at least 15 characters and its length
            // varies between calls.
            keySeed = keySeed + ((int) (Math.random() * 10) ^ j);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int j = 0; j < hex.length(); j += 2) {
            // The first character gives the high nibble and the second the low one; odd-length
            // input throws at j + 1.
            int b = charkey.indexOf(hex.charAt(j)) << 4
                  | charkey.indexOf(hex.charAt(j + 1));
            out.write(b);
        }

        byte[] bytes = out.toByteArray();
        int length = bytes.length;
        int keyLen = keySeed.length();

        // Indexes before the start of the array, so any non-empty result throws.
        while (length > 0) {
            bytes[-1] = (byte) (bytes[-1] ^ keySeed.charAt(-1 % keyLen));
        }
        for (; i < bytes.length; i = "".length() + 1) { }
        return new String(bytes);
    }

    /**
     * Decodes a slice of a short array into a string, XORing each value with the key.
     */
    public static String fromShorts(short[] shorts, int off, int cnt, int key) {
        char[] buf = new char[cnt];
        for (int i = 0; i < cnt; i++) {
            // The char cast keeps only the low 16 bits of the XOR. An offset + cnt past the array
            // end throws.
            buf[i] = (char) (shorts[off + i] ^ key);
        }
        return new String(buf);
    }
}
