/*
 * Turns encoded data back into strings: decodeShorts XORs each short with a single key, decodeHex
 * reads hex pairs into bytes and XORs them with a repeating key string, and mask XORs a constant
 * with the hash of a fixed string.
 */
package com.xiaomi.midroq.badge;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = -51;

    public static int mask() {
        return 0x1aba1a ^ ClassLookup.hashOf("\u06e4\u06e2\u06e8");
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Each short is XORed with key and the low 16 bits become the char; with key 3, a
            // stored 0x42 gives 0x41. offset + length must stay within data.
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String str) {
        int i;
        String hexDigits = "";
        String key = hexDigits;
        for (int n = 0; n < 15; n++) {
            hexDigits = hexDigits + Integer.toHexString(n);
            key = key + (n ^ ((int) (Math.random() * 10.0d)));
        }
        // never exits: the digit string is never empty here
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (i = 0; i < str.length(); i += 2) {
            // Each pair of characters becomes one byte, the first supplying the high nibble and
            // the second the low one, by their positions in hexDigits; an odd-length str makes
            // charAt(i + 1) throw.
            byteArrayOutputStream.write((hexDigits.indexOf(str.charAt(i)) << 4) | hexDigits.indexOf(str.charAt(i + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (int k = 0; k < length; k++) {
            // The key repeats over the bytes: byte k is XORed with key character k % keyLength.
            bytes[k] = (byte) (bytes[k] ^ key.charAt(k % keyLength));
        }
        return new String(bytes);
    }
}
