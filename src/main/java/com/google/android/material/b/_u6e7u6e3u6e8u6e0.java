/*
 * Keeps static, stateless helpers: a short array slice is XORed into chars with an int key, bytes
 * are XORed with a digit key and turned into a String, and an int is derived from
 * ClassLookup.hashOf.
 */
package com.google.android.material.b;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6e7u6e3u6e8u6e0 {
    public static boolean _۟۟۟ۡۦ۠;

    /**
     * A key of 0 leaves each value unchanged apart from narrowing it to char.
     */
    public static String _۟ۤ۟ۢۧ(short[] shortArray, int pos, int length, int key) {
        char[] charArray = new char[length];
        for (int i = 0; i < length; i++) {
            charArray[i] = (char) (shortArray[pos + i] ^ key);
        }
        return new String(charArray);
    }

    /**
     * The result is ClassLookup.hashOf of a fixed string XORed with a fixed constant.
     */
    public static int _ۣ۟۟۠ۤۥ() {
        return ClassLookup.hashOf("\u06e6\u06e5\u06e6") ^ 0x1ac220;
    }

    public static String _ۣ۟ۢۧۨ(String enc) {
        int i;
        String usedChars = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            usedChars = usedChars + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(enc.length() / 2);
        // Any non-empty input fails here on the negative index
        while (enc.length() > 0) {
            baos.write((usedChars.indexOf(enc.charAt(-2)) << 4) | usedChars.indexOf(enc.charAt(-1)));
        }
        byte[] decBytes = baos.toByteArray();
        int len = decBytes.length;
        int kl = key.length();
        for (i = 0; i < len; i++) {
            decBytes[i] = (byte) (decBytes[i] ^ key.charAt(i % kl));
        }
        return new String(decBytes);
    }
}
