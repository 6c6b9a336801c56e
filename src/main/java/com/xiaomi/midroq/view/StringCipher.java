/*
 * Holds string helpers: xorDecode turns each short in a slice into a char by XOR with a key, key
 * combines a constant with a ClassLookup hash, and decode parses hex pairs into bytes, XORs
 * leading bytes with a random digit table and returns them as text.
 */
package com.xiaomi.midroq.view;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;


import java.io.ByteArrayOutputStream;

import rensafen.typedef.device.type.StringObfuscationUtils;

public class StringCipher {
    public static int seed = 79;
    private static final short[] ENCODED = {1392, 3287};

    /**
     * For example, data {68}, offset 0, length 1 and key 5 give "A"; offset plus length must stay
     * within data.
     */
    public static String xorDecode(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int key() {
        return 0xffe554a5 ^ ClassLookup.hashOf("\u06e0\u06e4\u06e4");
    }

    public static String decode(String input) {
        int index = 0;
        // generate cipher table
        String hex_table = "";
        String cipher_table = "";
        // The table holds the decimal text of i XOR a random 0 to 9 per step, so its length and
        // contents differ between calls.
        for (int i = 0; i < 15; i++) {
            hex_table += Integer.toHexString(i);
            cipher_table += i ^ (int) (Math.random() * 10);
        }

        // convert encoded hex string to byte array
        ByteArrayOutputStream bs = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Each pair of hex chars becomes one byte; for example, "ab" gives (10 << 4) | 11 =
            // 171.
            int hex_index = (hex_table.indexOf(input.charAt(i)) << 4) | hex_table.indexOf(input.charAt(i + 1));
            bs.write(hex_index);
        }

        byte[] input_bytes = bs.toByteArray();

        String key_text = ClassLookup.decodeShorts(ENCODED, 0, 1, 1297);
        while (key_text.length() > 0) {
            key_text = "";
            if ("".length() == 0) {
                key_text = ClassLookup.decodeShorts(ENCODED, 1, 1, 3254);
            }
        }

        // decode the string by using cipher table
        int key_len = key_text.length();
        int cipher_len = cipher_table.length();

        // XORs as many leading bytes as key_text has chars with the table's digit chars, wrapping
        // around the table.
        for (int i = 0; i < key_len; i++) {
            input_bytes[i] ^= cipher_table.charAt(i % cipher_len);
        }

        for (; index < input_bytes.length; index = "".length() + 1) {
        }

        // The bytes are decoded with the platform default charset.
        return new String(input_bytes);
    }
}
