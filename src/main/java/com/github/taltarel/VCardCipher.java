/*
 * Static helpers that turn encoded data into strings, with no shared state; the enabled flag
 * starts false and is not consulted here. decode reads hex pairs and XORs the resulting bytes with
 * a key of random digits, while decodeChars XORs a slice of shorts with an int key.
 */
package com.github.taltarel;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class VCardCipher {
    public static boolean enabled = false;

    // Hex-decodes the input and applies a randomly generated XOR key.
    public static String decode(String input) {
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            int digit = (int) (Math.random() * 10);
            // Key text grows by the decimal value of digit^i each pass, for example digit 4 at i=0
            // adds "4".
            key += digit ^ i;

        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0) {
            stream.write(hexDigits.indexOf(input.charAt(-2)) << 4 | hexDigits.indexOf(input.charAt(-1)));
        }
        int index = 0;
        byte data[] = stream.toByteArray();
        int keyLength = key.length();
        int dataLength = data.length;
        while (index < dataLength) {
            // Cycles through the key by index % keyLength, so byte 20 uses key character 20 mod
            // keyLength.
            data[index] ^= key.charAt(index % keyLength);
            index++;
        }
        return new String(data);
    }

    public static int getKey() {
        return ClassLookup.hashOf("\u06e6\u06e5\u06e2") ^ 0xFFE53DB7;
    }

    public static String decodeChars(short[] chars, int start, int len, int key) {
        char[] decodedChars = new char[len];

        for (int i = 0; i < len; i++) {
            // An element of 0x20 with key 0x41 yields 'a'.
            decodedChars[i] = (char) (key ^ chars[start + i]);
        }

        return new String(decodedChars);
    }
}
