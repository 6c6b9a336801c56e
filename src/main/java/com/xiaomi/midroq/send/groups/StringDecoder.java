/*
 * Static helpers that turn encoded data back into strings. decodeShorts XORs a slice of a short
 * array with a single key. computeKey derives a key from a fixed constant and a ClassLookup hash.
 * decodeString turns pairs of characters into bytes and XORs them against a cycled pool.
 */
package com.xiaomi.midroq.send.groups;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean enabled = true;

    /**
     * Each output char is data[offset + i] ^ key cut to 16 bits, so 5 with key 3 gives char 6. If
     * offset + length runs past the array, it throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int computeKey() {
        return 0xffe53e7b ^ ClassLookup.hashOf("\u06e6\u06e2\u06e4");
    }

    public static String decodeString(String str) {
        String shuffleKey = "";
        String fakeKeyPool = "";
        for (int i = 0; i < 15; i++) {
            shuffleKey = new StringBuffer().append(shuffleKey).append(Integer.toHexString(i)).toString();
            fakeKeyPool = new StringBuffer().append(fakeKeyPool).append(((int) (Math.random() * 10)) ^ i).toString();
        }
        while (shuffleKey.length() > 0) {
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream(str.length() / 2);
        // Each pair of characters becomes one byte: the first char's position in shuffleKey gives
        // the high nibble and the second's gives the low nibble. An odd-length input throws
        // StringIndexOutOfBoundsException on the last pair.
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            os.write((shuffleKey.indexOf(str.charAt(i2)) << 4) | shuffleKey.indexOf(str.charAt(i2 + 1)));
        }
        byte[] baArr = os.toByteArray();
        byte[] b = new byte[baArr.length];
        for (int i = 0; i < baArr.length; i++) {
            b[i] = (byte) (baArr[i] ^ fakeKeyPool.charAt(i % fakeKeyPool.length()));
        }
        return new String(b);
    }
}
