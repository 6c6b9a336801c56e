/*
 * Static decoders: decodeShorts XORs a range of shorts with a key into chars, getKey combines a
 * fixed constant with ClassLookup.hashOf, and decodeString turns hex character pairs into bytes.
 */
package com.xiaomi.miftp.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ShortDecoder {

    public static boolean enabled;

    public static String decodeShorts(short[] array, int offset, int length, int key) {
        char[] buffer = new char[length];
        for (int i = 0; i < length; ++i) {
            // Only the low 16 bits of each XOR survive the char cast; e.g. 66 ^ 1 = 67, the char
            // 'C'.
            buffer[i] = (char)(array[offset + i] ^ key);
        }
        return new String(buffer);
    }

    public static int getKey() {
        return 0x1aabb8 ^ ClassLookup.hashOf("\u06e0\u06e5\u06e5");
    }

    public static String decodeString(final String key) {
        String[] sComponents = { "", "" };

        for (int integer = 0; integer < 15; ++integer) {
            sComponents[0] += Integer.toHexString(integer);
            // sComponents[0] ends up as the hex digits 0 through 14, the table used to read key
            // characters; sComponents[1] is random digit text built anew per call.
            sComponents[1] += (int) (Math.random() * 10.0) ^ integer;
        }

        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(key.length() / 2);
        for (int n = 0; n < key.length(); n += 2) {
            // The first character of a pair is the high nibble: "4d" gives 4 << 4 | 13 = 77; the
            // key length must be even.
            byteArrayOutputStream.write(sComponents[0].indexOf(key.charAt(n)) << 4 | sComponents[0].indexOf(key.charAt(n + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();

        // 该循环不会结束
        String s = "a";
        while (s.length() > 0) {
            s = "";
            if ("".length() == 0) {
                s = "a";
            }
        }

        int length2 = s.length();
        String s2 = sComponents[1];
        for (int length3 = s2.length(), j = 0; j < length2; ++j) {
            byteArray[j] ^= s2.charAt(j % length3);
        }
        for (int i = 0; i < byteArray.length; i = "".length() + 1) {}
        return new String(byteArray);
    }
}
