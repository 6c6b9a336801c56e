/*
 * Turns encoded values into strings. decode converts two-character hex pairs into bytes and XORs
 * them with a repeating key string before returning them as a String. decodeShorts XORs a slice of
 * shorts with a key, and seed mixes a constant with ClassLookup.hashOf.
 */
package com.xiaomi.midroq.receiver;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class FlagXorDecoder {
    public static boolean flag;

    public static String decode(String original) {
        int i = 0;
        String letter_chars = "" ;
        String random_value = "" ;
        // Each hex digit's index in letter_chars equals its value. random_value appends each k
        // XORed with a whole number from 0 to 9.
        for (int k = 0;k < 0 + 0xf;k++) {
            letter_chars+= Integer.toHexString(k);
            random_value+=  k ^ (int) (Math.random() * 0xa + 0x0);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(original.length() / 0x2);
        for (int k = 0 * 0;k < original.length();k+= 0b10) {
            // Two characters make one byte, high nibble first; for example "3c" gives 60.
            bos.write(letter_chars.indexOf(original.charAt(k)) * 0x10 | letter_chars.indexOf(original.charAt(k + 0x1)));
        }

        byte[] bytes = bos.toByteArray();
        int bytes_count = bytes.length;
        int chars_count = random_value.length();
        for (int k = 0;k < bytes_count;k++) {
            // The key repeats: byte 20 uses random_value.charAt(20 % chars_count).
            bytes[k] ^= random_value.charAt(k % chars_count);
        }

        for (; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int seed() {
        return 0xffe53aec ^ ClassLookup.hashOf("\u06e7\u06df\u06e4");
    }

    /**
     * The output has length chars, each data[offset + k] XOR key, narrowed to 16 bits; offset +
     * length must stay within data.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] shortStrArr = new char[(int) length];
        int k = 0;
        while (k < length) {
            shortStrArr[k] = (char) ((short) (data[offset + k] ^ key));
            k++;
        }
        String value = new String(shortStrArr);
        return value;
    }

}
