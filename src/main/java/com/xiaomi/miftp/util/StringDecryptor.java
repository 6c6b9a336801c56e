/*
 * Decodes strings two ways: decodeShorts XORs a slice of shorts with a key, and decodeString
 * parses hex pairs into bytes and XORs them with random digit text; getKey mixes a constant with
 * ClassLookup.hashOf. enabled is true after class initialization.
 */
package com.xiaomi.miftp.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {

    public static boolean enabled;
    static {
        enabled = true;
    }

    public static String decodeShorts(short[] array, int offset, int length, int key) {
        char[] buffer = new char[length];
        for (int i = 0; i < length; ++i) {
            buffer[i] = (char)(array[offset + i] ^ key);
        }
        return new String(buffer);
    }

    public static String decodeString(final String key) {
        String[] sComponents = { "", "" };
        for (int integer = 0; integer < 15; ++integer) {
            // sComponents[0] becomes the hex digits for 0 through 14, used as a value lookup;
            // sComponents[1] is random digits that differ on every call.
            sComponents[0] += Integer.toHexString(integer);
            sComponents[1] += (int) (Math.random() * 10.0) ^ integer;
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(key.length() / 2);
        for (int n = 0; n < key.length(); n += 2) {
            // Two characters make one byte: "5e" gives 5 << 4 | 14 = 94; the key length must be
            // even.
            byteArrayOutputStream.write(sComponents[0].indexOf(key.charAt(n)) << 4 | sComponents[0].indexOf(key.charAt(n + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length2 = byteArray.length;
        String s = sComponents[1];
        for (int length3 = s.length(), j = 0; j < length2; ++j) {
            // Each byte is XORed with the character j % length3 of the random text, so the text
            // repeats once j passes its length.
            byteArray[j] ^= s.charAt(j % length3);
        }
        for (int i = 0; i < byteArray.length; i = "".length() + 1) {}
        return new String(byteArray);
    }

    public static int getKey() {
        return 0x6c2 ^ ClassLookup.hashOf("\u06e1");
    }
}
