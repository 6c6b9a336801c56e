/*
 * Static helpers that turn encoded data back into text: decodeHex reads pairs of hex digits into
 * bytes and XORs them with a generated string, while decodeShorts XORs a slice of a short array
 * with a mask, one char per element.
 */
package com.xiaomi.midroq.sender.fragment;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static boolean initialized;

    public static int getKeyMask() {
        return 0x1ab244 ^ ClassLookup.hashOf("\u06e2\u06e0\u06e1");
    }

    public static String decodeHex(String key) {
        int i;

        String specialChar = "";
        String source = "";
        for (i = 0; i < 15; i++) {
            specialChar += Integer.toHexString(i);
            source += i ^ (int) (Math.random() * 10);
        }
        // specialChar is never empty here, so this loop never ends
        while (specialChar.length() > 0) {
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(key.length() / 2);
        for (i = 0; i < key.length(); i += 2) {
            out.write((specialChar.indexOf(key.charAt(i)) << 4) | specialChar.indexOf(key.charAt(i + 1)));
        }
        byte[] buff = out.toByteArray();

        int max = buff.length;
        int sourceLength = source.length();
        for (i = 0; i < max; i++) {
            buff[i] = (byte) (buff[i] ^ source.charAt(i % sourceLength));
        }
        return new String(buff);
    }

    /**
     * Reads array[start] through array[start + length - 1]; a slice past the end throws
     * ArrayIndexOutOfBoundsException, and a length of zero gives an empty string.
     */
    public static String decodeShorts(short[] array, int start, int length, int mask) {
        char[] buff = new char[length];
        for (int i = 0; i < length; i++) {
            // The cast to char keeps the low 16 bits of the XOR, so the mask's higher bits do not
            // reach the output.
            buff[i] = (char) ((array[start + i]) ^ mask);
        }
        return new String(buff);
    }
}
