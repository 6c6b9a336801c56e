/*
 * Three static methods with no shared state: decryptChars XORs a slice of shorts with a caller
 * key, computeKey XORs a constant with a ClassLookup hash, and decryptString decodes hex pairs
 * into bytes and XORs some of them with a key built on each call.
 */
package com.miui.miapm.block.thread;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptorB {
    public static int key = 34;

    public static String decryptChars(short array[], int offset, int length, int k) {

        // offset + length must lie within array, or the loop throws
        // ArrayIndexOutOfBoundsException.
        char c[] = new char[length];
        for (int i = 0; i < length; i++) {
            c[i] = (char) (array[i + offset] ^ k);
        }
        return new String(c);
    }

    public static String decryptString(String s) {
        int counter = 0;
        String hexDigits = "";
        String randomKey = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);

            randomKey += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);

        // Two characters per byte, high digit first, so s needs an even length; "4a" gives 4 << 4
        // | 10 = 74.
        for (int j = 0; j < s.length(); j += 2)
            stream.write(hexDigits.indexOf(s.charAt(j)) << 4 | hexDigits.indexOf(s.charAt(j + 1)));

        byte bytes[] = stream.toByteArray();

        String tmp = "a";

        // never ends: tmp is always reset to "a"
        while (tmp.length() > 0) {
            tmp = "";
            if (tmp.length() == 0) tmp += "a";
        }

        // The XOR count comes from tmp, not from bytes, so only the first tmp.length() bytes are
        // changed.
        int count = tmp.length();
        int keyLength = randomKey.length();
        for (int index = 0; index < count; index++)
            bytes[index] ^= randomKey.charAt(index % keyLength);

        for (; counter < bytes.length; counter = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int computeKey() {
        int result = 0x1aa73a ^ ClassLookup.hashOf("\u06df\u06df\u06e5");
        return result;
    }
}
