/*
 * Static helpers of the same kind as SplashAdDecoder: a hex-pair and XOR string decoder, a
 * short-array XOR decoder, and a constant XORed with a ClassLookup hash.
 */
package com.zeus.gmc.sdk.mobileads.columbus.ad.splashad.support;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class SplashAdHelper {

    public static boolean ready = false;

    public static String decodeString(String input) {
        String key = "";
        String decodeKey = "";

        for (int i = 0; i < 15; ++i) {
            key = new StringBuffer().append(key).append(Integer.toHexString(i)).toString();
            int random = (int) (Math.random() * 10);
            decodeKey = new StringBuffer().append(decodeKey).append(random ^ i).toString();
        }

        // The key is never empty, so this loop does not end.
        while (key.length() > 0) {

        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);

        // Two input characters make one byte: the first one's index in key shifted left by 4, ORed
        // with the second one's index. For example, "3c" gives 0x3c.
        for (int i = 0; i < input.length(); i += 2) {
            int value = key.indexOf(input.charAt(i));
            value <<= 4;
            value |= key.indexOf(input.charAt(i + 1));
            stream.write(value);
        }

        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = decodeKey.length();

        // Byte i is XORed with decodeKey character i mod keyLength, so the key repeats over longer
        // data.
        for (int i = 0; i < length; ++i) {
            bytes[i] = (byte) (bytes[i] ^ decodeKey.charAt(i % keyLength));
        }

        return new String(bytes);
    }

    /**
     * Reads length shorts from index onward and XORs each with offset. If index + length runs past
     * the end of the array, it throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] chars, int index, int length, int offset) {
        char[] result = new char[length];

        for (int i = 0; i < length; ++i) {
            result[i] = (char) (chars[index + i] ^ offset);
        }

        return new String(result);
    }

    public static int computeKey() {
        return 0xffe53ae0 ^ ClassLookup.hashOf("\u06e7\u06e1\u06e3");
    }

}
