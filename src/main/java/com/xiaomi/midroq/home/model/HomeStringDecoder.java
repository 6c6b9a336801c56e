package com.xiaomi.midroq.home.model;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HomeStringDecoder {

    public static boolean active;

    /**
     * @param table array of 16bit chars
     * @param offset in table
     * @param len    length
     * @param key    XOR key
     * @return result string
     */
    public static String decodeShorts(short[] table, int offset, int len, int key) {
        // Each char is the table entry XORed with key and cut to 16 bits. offset+len must stay
        // within table, and len 0 gives an empty string.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char) (table[offset + i] ^ key);
        return new String(chars);
    }

    /**
     * @param input input string is a sequence of hex-coded XORed bytes
     *              first hex-digit encoded to first 4-bits of first byte,
     *              second hex-digit encoded to second 4-bits of first byte, etc
     * @return result string
     */
    public static String decode(String input) {
        String map = "", key = "";
        for (int i = 0; i < 15; i++) {
            map = map + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        // never exits: map is never empty here
        while (map.length() > 0) ;
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        // Two input chars make one byte, high digit first, so an odd-length input throws at
        // charAt(i + 1).
        for (int i = 0; i < input.length(); i += 2) {
            // restore bytes
            out.write((map.indexOf(input.charAt(i)) << 4) | map.indexOf(input.charAt(i + 1)));
        }
        byte[] decoded = out.toByteArray();
        // The key repeats: byte i uses key char i modulo the key length.
        for (int i = 0, keyLen = key.length(), len = decoded.length; i < len; i++) {
            decoded[i] = (byte) (decoded[i] ^ key.charAt(i % keyLen));
        }
        return new String(decoded);
    }

    // fixed constant XORed with the lookup value of a marker string
    public static int key() {
        // The result changes with the lookup value, and the constant is fixed per class.
        return 0xffe5456d ^
                ClassLookup.hashOf("\u06e4\u06e6\u06e3");
    }
}
