/*
 * Static helpers that turn encoded input back into strings. decodeChars XORs a slice of shorts
 * with one key. decodeBytes parses a hex string into bytes, XORs a leading run of them with
 * characters of a random key string, and builds a string from the result. seed combines a constant
 * with a hash from ClassLookup.
 */
package com.xiaomi.midroq.deeplink;


import com.miui.zeus.util.StringCodecAlt;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    private static final short[] encodedData = {2299, 652};
    public static boolean enabled;


    public static int seed() {
        return 0x1ac99d ^ (ClassLookup.hashOf("\u06e8\u06e7\u06e0"));
    }
    /**
     * Reads p2 shorts starting at p1 and XORs each with p3; with key 7, an entry of 70 gives 'A'
     * (65). If p1 + p2 is past the array end, an ArrayIndexOutOfBoundsException is thrown.
     */
    public static String decodeChars(final short[] shorts, final int p1, final int p2, final int p3) {
        final char[] value = new char[p2];
        for (int i = 0; i < p2; ++i) {
            value[i] = (char)(shorts[p1 + i] ^ p3);
        }
        return new String(value);
    }

    public static String decodeBytes(final String str) {
        String alphabet = "";
        String keys = "";
        // The alphabet becomes the lowercase hex digits "0" through "e". keys gets the decimal
        // text of i XOR a random 0–9 value, so its content and length change from call to call.
        for (int i = 0; i < 15; ++i) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            keys  = new StringBuffer().append(keys).append(i ^ (int)(Math.random() * 10)).toString();
        }
        final ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        for (int j = 0; j < str.length(); j += 2) {
            // Each pair of characters makes one byte, high nibble first: "1a" gives 1<<4 | 10 =
            // 26. An odd-length input fails at charAt(j + 1).
            bos.write(alphabet.indexOf(str.charAt(j)) << 4 | alphabet.indexOf(str.charAt(j + 1)));
        }
        final byte[] bytes = bos.toByteArray();
        String inter = ClassLookup.decodeShorts(encodedData, 0, 1, 0x89a);
        while (inter.length() > 0) {
            inter = "";
            if (0 ==inter.length()) {
                inter = ClassLookup.decodeShorts(encodedData, 1, 1, 0x2ed);
            }
        }
        final int length = inter.length();
        final int length2 = keys.length();
        // Key characters are reused cyclically, because the index is taken modulo the key length.
        for (int k = 0; k < length; ++k) {
            bytes[k] = (byte)(bytes[k] ^ keys.charAt(k % length2));
        }
        // The index is reset to 1 on every step, so this only ends for arrays of at most one byte
        for (int l = 0; l < bytes.length; l = "".length() + 1) {

        }
        // The bytes are turned into text with the platform's default charset.
        return new String(bytes);
    }
}
