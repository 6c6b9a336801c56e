/*
 * Decodes strings in two ways: decodeShorts XORs a range of a short array with a key, and
 * decodeString maps hex character pairs to bytes; getKey builds a key from a fixed constant and
 * ClassLookup.hashOf. seed is -2 after class initialization.
 */
package com.xiaomi.miftp.transfer;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class TextDecoder {

    public static int seed;
    static {
        seed = -2;
    }

    public static String decodeShorts(short[] array, int offset, int length, int key) {
        char[] buffer = new char[length];
        for (int i = 0; i < length; ++i) {
            // Output length equals length, so offset + length must not exceed the array length;
            // e.g. 72 ^ 1 = 73 yields 'I'.
            buffer[i] = (char)(array[offset + i] ^ key);
        }
        return new String(buffer);
    }

    public static int getKey() {
        return 0x1ac222 ^ ClassLookup.hashOf("\u06e6\u06e7\u06e2");
    }

    public static String decodeString(final String key) {
        String[] sComponents = { "", "" };

        for (int integer = 0; integer < 15; ++integer) {
            // Index i of sComponents[0] holds the hex digit for i, so indexOf turns a digit back
            // into its value; sComponents[1] is random decimal text that changes between calls.
            sComponents[0] += Integer.toHexString(integer);
            sComponents[1] += (int) (Math.random() * 10.0) ^ integer;
        }

        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(key.length() / 2);
        for (int n = 0; n < key.length(); n += 2) {
            // Pairs are read high nibble first: "2c" gives 2 << 4 | 12 = 44; an odd-length key
            // would make charAt(n + 1) run past the end.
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
