/*
 * Holds a short-array XOR decoder, a hex-to-bytes decryptString that XORs every byte with a
 * per-call random digit key, and a computeKey that XORs a constant with ClassLookup.hashOf. The
 * methods share no state, and offset is not read here.
 */
package com.xiaomi.midroq.share;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ShareStringCipherB {

    public static int offset = -39;

    public static String decodeShorts(short[] array, int offset, int count, int key) {
        char[] carray = new char[count];
        for (int i = 0; i < count; i++) {
            // Each short is XORed with key and cast to char. Indexes past the array end throw.
            carray[i] = (char) (array[offset + i] ^ key);
        }
        return new String(carray);
    }

    public static String decryptString(String str) {
        int i = 0;
        String hexKey = "";
        String key = "";
        for (int k = 0; k < 15; k++) {
            hexKey += Integer.toHexString(k);
            key += (k ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        while (str.length() > 0) {
            bos.write((hexKey.indexOf(str.charAt(-2)) << 4) | hexKey.indexOf(str.charAt(-1)));
        }
        byte[] byteTemp = bos.toByteArray();
        int len = byteTemp.length;
        int keyLen = key.length();
        // Every byte is XORed with a digit character of key, cycling every keyLen positions.
        // keyLen is at least fifteen, so the modulo never divides by zero.
        for (; i < len; i++) {
            byteTemp[i] = (byte) (byteTemp[i] ^ key.charAt(i % keyLen));
        }
        return new String(byteTemp);
    }

    public static int computeKey() {
        return 0xffe53a3e ^ ClassLookup.hashOf("\u06e7\u06e5\u06e5");
    }

}
