/*
 * Three static methods with no shared state rebuild strings: decryptChars XORs a slice of shorts
 * with a given key, computeKey XORs a constant with a ClassLookup hash, and decryptString decodes
 * hex pairs into bytes XORed with a freshly made key.
 */
package com.miui.miapm.block.util2;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptorC {
    public static boolean enabled = true;

    public static String decryptChars(short array[], int offset, int length, int k) {

        // offset + length must stay within array, or ArrayIndexOutOfBoundsException is thrown.
        char c[] = new char[length];
        for (int i = 0; i < length; ++i) {
            c[i] = (char) (array[i + offset] ^ k);
        }
        return new String(c);
    }

    public static int computeKey() {
        return 0x1ac920 ^ ClassLookup.hashOf("\u06e8\u06e4\u06e4");
    }

    public static String decryptString(String s) {
        int counter = 0;
        String hexDigits = "";
        String randomKey = "";
        // hexDigits ends up as the digits 0 through e, so indexOf gives each digit's value; on
        // each step randomKey appends i XORed with a random number from 0 to 9.
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);

            randomKey += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);

        for (int j = 0; j < s.length(); j += 2)
            stream.write(hexDigits.indexOf(s.charAt(j)) << 4 | hexDigits.indexOf(s.charAt(j + 1)));

        byte bytes[] = stream.toByteArray();

        int count = bytes.length;
        int keyLength = randomKey.length();
        for (int index = 0; index < count; index++) {
            bytes[index] ^= randomKey.charAt(index % keyLength);
        }

        // never ends once more than one byte was decoded
        for (; counter < bytes.length; counter = "".length() + 1) {
        }
        return new String(bytes);
    }
}
