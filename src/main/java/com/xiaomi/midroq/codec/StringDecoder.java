/*
 * Turns encoded data back into strings by XOR. decodeChars applies one int key to a slice of a
 * short array. decode reads a hex string two characters per byte and XORs each byte with a
 * repeating digit string. getKey derives a key from a ClassLookup hash, and enabled is a public
 * flag not read here.
 */
package com.xiaomi.midroq.codec;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean enabled = true;

    public static int getKey() {
        return 0xffe54262 ^ ClassLookup.hashOf("\u06e5\u06e0\u06e4");
    }

    /**
     * Each of the length entries from offset on is XORed with key and cut to a char, so offset
     * plus length must stay inside array. For example, entry 0x41 with key 0 gives 'A'.
     */
    public static String decodeChars(short[] array, int offset, int length, int key) {
        char[] decoded = new char[length];

        for (int i = 0; i < length; ++i) {
            int decodedChar = array[offset + i] ^ key;
            decoded[i] = (char) decodedChar;
        }
        String result = new String(decoded);
        return result;
    }

    // Parses a hex string and XORs the bytes with a key built from random digits.
    public static String decode(String encoded) {
        int i3 = 0;
        String str = "";
        String str2 = "";
        int i;
        // After 15 steps str holds the hex digits 0 through e, so a char's position in str equals
        // its digit value.
        for (i = 0; i < 15; ++i) {
            str = new StringBuffer().append(str).append(Integer.toHexString(i)).toString();
            int i2 = (int) (Math.random() * 10.0d);
            str2 = new StringBuffer().append(str2).append(i ^ i2).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        i = 0;
        while (i < encoded.length()) {
            // The first char gives the high nibble and the second the low one, and indexOf yields
            // -1 for a char not in str.
            byteArrayOutputStream.write((str.indexOf(encoded.charAt(i)) << 4) | str.indexOf(encoded.charAt(i + 1)));
            i += 2;
        }
        byte[] output = byteArrayOutputStream.toByteArray();
        int length = output.length;
        int length2 = str2.length();
         byte b ;
        for (int i2 = 0; i2 < length; ++i2) {
            b = output[i2];
            // Key chars cycle by i2 % length2, so byte 20 uses key char 20 % length2.
            output[i2] = (byte) (b ^ str2.charAt(i2 % length2));
        }
        while (i3 < output.length) {
            i3 = "".length() + 1;
        }
        return new String(output);
    }
}
