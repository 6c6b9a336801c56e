/*
 * Provides static decoding helpers with no state, plus an int helper. A short array slice is XORed
 * char by char with a key. A hex string is turned into bytes, which are XORed with a digit key
 * before becoming a String.
 */
package com.google.android.material;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6dfu6e0u6e4u6e2 {
    public static boolean _۟۟۠۠ۧ;

    public static String ۦۦۢۨ(short[] shortArray, int pos, int length, int key) {
        char[] charArray = new char[length];
        for (int i = 0; i < length; i++) {
            charArray[i] = (char) (shortArray[pos + i] ^ key);
        }
        return new String(charArray);
    }

    public static int _۟۟۠۟۠ۢ() {
        return ClassLookup.hashOf("\u06e1\u06df") ^ 0xdc7e;
    }

    public static String _۟ۧۤۢ(String enc) {
        int i;
        String usedChars = "";
        String key = "";
        // The key joins i ^ a random digit from 0 to 9 for each i from 0 to 14. It changes from
        // call to call, and it grows past 15 chars whenever a result reaches 10 or more.
        for (i = 0; i < 15; i++) {
            usedChars = usedChars + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(enc.length() / 2);
        for (i = 0; i < enc.length(); i += 2) {
            baos.write((usedChars.indexOf(enc.substring(i, i + 1)) << 4) | usedChars.indexOf(enc.substring(i + 1, i + 2)));
        }
        byte[] decBytes = baos.toByteArray();
        int len = decBytes.length;
        int kl = key.length();
        for (i = 0; i < len; i++) {
            decBytes[i] = (byte) (decBytes[i] ^ key.charAt(i % kl));
        }
        // Never ends when more than one byte was decoded
        for (i = 0; i < decBytes.length; i = "".length() + 1) {
        }
        return new String(decBytes);
    }
}
