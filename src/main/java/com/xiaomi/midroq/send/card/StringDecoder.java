/*
 * Static helpers turn encoded data back into strings. decode reads hex digit pairs into bytes and
 * XORs them with a key string. decodeShorts XORs a slice of a short array with one int.
 */
package com.xiaomi.midroq.send.card;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static boolean enabled;

    static {
        StringDecoder.enabled = true;
    }

    public static int getSeed() {
        return 0xffe54d49 ^ ClassLookup.hashOf("\u06e2\u06e2\u06e5");
    }

    // Hex-decodes the input and XORs the bytes with a randomly built key
    public static String decode(String e) {
        String val = "", seed = "";
        // indexOf on val gives each hex digit its value, so 'a' maps to 10.
        for (int i = 0; i < 15; i++) {
            String cha = Integer.toHexString(i);
            val += cha;
            seed += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(e.length() / 2);
        // Each byte takes two characters, so the input length must be even, or charAt(j + 1) fails
        // at the end.
        for (int j = 0; j < e.length(); j += 2) {
            int num = val.indexOf(e.charAt(j)) << 4 | val.indexOf(e.charAt(j + 1));
            output.write(num);
        }
        byte[] bytes = output.toByteArray();
        // Walks backwards: each byte is XORed with the key character at the same index modulo the
        // key length.
        for (int idx = bytes.length, keyLen = seed.length(); idx > 0; ) {
            bytes[--idx] ^= seed.charAt(idx % keyLen);
        }
        for (int i = 0; i < bytes.length; i++) {
        }
        return new String(bytes);
    }

    /**
     * Uses j values starting at index i; with s = {0x44}, i = 0, j = 1, k = 5, it gives "A".
     */
    public static String decodeShorts(short[] s, int i, int j, int k) {
        char[] out = new char[j];

        for (int n = 0; n < j; n++) {
            out[n] = (char) (char) (s[i + n] ^ k);
        }

        return new String(out);
    }
}
