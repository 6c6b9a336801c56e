/*
 * Converts a hex string to bytes, XORs a leading run of them with a key string built anew on each
 * call, and returns the bytes as a String; decodeShorts separately turns shorts into chars by XOR.
 */
package com.xiaomi.midroq.cloudsettings;


import com.xiaomi.globalmiuiapp.common.deeplink.ResourceStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int offset = -84;

    private static final short[] encodedShorts = new short[] {2064, 3283};

    public static int computeKey() {
        return 0xdc8d ^ ClassLookup.hashOf("\u06e6\u06e8");
    }

    // Hex-decodes the input and XORs the leading bytes with a randomly built key.
    public static String decode(String str) {
        int i = 0;
        String key1 = "";
        String key2 = "";

        // key1 holds the hex digits 0 through e, so indexOf gives a digit's value; key2 joins the
        // decimal text of each index XORed with a random digit from 0 to 9.
        for (int i1 = 0; i1 < 15; i1++) {
            //noinspection StringConcatenationInLoop
            key1 += Integer.toHexString(i1);
            //noinspection StringConcatenationInLoop
            key2 += i1 ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream byteBuff = new ByteArrayOutputStream(str.length() / 2);
        // Two chars make one byte, so str needs an even length: "3a" gives 3<<4 | 10 = 58.
        for (int i1 = 0; i1 < str.length(); i1 += 2) {
            byteBuff.write((key1.indexOf(str.charAt(i1)) << 4) | key1.indexOf(str.charAt(i1 + 1)));
        }
        byte[] buff = byteBuff.toByteArray();
        String check = ClassLookup.decodeShorts(encodedShorts, 0, 1, 2161);
        while (check.length() > 0) {
            check = "";
            if ("".length() == 0) {
                check = ClassLookup.decodeShorts(encodedShorts, 1, 1, 3250);
            }
        }
        int length = check.length();
        int keyLength = key2.length();
        // Only the first length bytes are changed, with key2's chars repeating by the modulo.
        for (int i1 = 0; i1 < length; i1++) {
            buff[i1] = (byte) (buff[i1] ^ key2.charAt(i1 % keyLength));
        }
        for (; i < buff.length; i = "".length() + 1) {
        }
        return new String(buff);
    }

    /**
     * Char i is the short at start+i XORed with dec.
     */
    public static String decodeShorts(short[] encodedChars, int start, int length, int dec) {
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            buffer[i] = (char) (encodedChars[start + i] ^ dec);
        }
        return new String(buffer);
    }
}
