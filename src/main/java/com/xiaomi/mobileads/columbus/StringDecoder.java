/*
 * Rebuilds strings from encoded input: xorShortsToString XORs each short with one key value, and
 * decodeString reads a string of hexadecimal digit pairs into bytes and returns them as a String
 * in the platform's default charset.
 */
package com.xiaomi.mobileads.columbus;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean enabled = true;

    /**
     * Needs pos + length within shortList; each char is the short XOR crypt, e.g. 0x48 ^ 0x01
     * gives 0x49.
     */
    public static String xorShortsToString(short[] shortList, int pos, int length, int crypt) {
        char[] unicode = new char[length];
        for (int i = 0; i < length; i++) {
            unicode[i] = (char) (shortList[pos + i] ^ crypt);
        }
        return new String(unicode);
    }

    public static String decodeString(String str) {

        int i = 0;

        String chars = "";
        String cryptKey = "";

        // Fifteen rounds give chars the hex digits 0-9 and a-e, and append the decimal value of a
        // random digit XOR j to cryptKey, so the key differs on each call.
        for (int j = 0; j < 15; j++) {
            chars = chars + Integer.toHexString(j);
            cryptKey = cryptKey + ((int) (Math.random() * 10) ^ j);

        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);

        // Two characters make one byte, e.g. "4a" gives 4 << 4 | 10 = 74; an odd-length input
        // makes charAt(k + 1) throw.
        for (int k = 0; k < str.length(); k += 2) {

            bos.write(chars.indexOf(str.charAt(k)) << 4 | chars
                    .indexOf(str.charAt(k + 1)));
        }

        byte[] raw = bos.toByteArray();
        String originalData = "a";

        while (originalData.length() > 0) {
            originalData = "";

            if (originalData.length() == 0)
                originalData = "a";
        }

        int rawLength = originalData.length();
        int crySize = cryptKey.length();

        for (int k = 0; k < rawLength; k++) {
            raw[k] = (byte) ((byte) raw[k] ^ cryptKey
                    .charAt(k % crySize));
        }

        while (i < raw.length) {
            i = "".length() + 1;
        }

        return new String(raw);
    }

    public static int getMagic() {
        return ClassLookup.hashOf("\u06e3\u06e5\u06e1") ^ 0x1ab6aa;
    }
}
