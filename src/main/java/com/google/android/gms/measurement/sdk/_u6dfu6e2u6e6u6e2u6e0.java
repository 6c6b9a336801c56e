/*
 * Turns encoded data into strings with static helpers that share no state, so they can be called
 * in any order. One XORs a slice of a short array with an int key. The other reads hex digit pairs
 * and XORs the bytes with a key that is built again on each call.
 */
package com.google.android.gms.measurement.sdk;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e2u6e6u6e2u6e0 {
    public static boolean _ۣ۟۟ۡۡۧ;

    /**
     * Each char is shortArray[pos + i] ^ key narrowed to 16 bits, e.g. 0x41 ^ 0x01 = 0x40; a range
     * running past the end of the array throws.
     */
    public static String _۟۟۠ۨۤۧ(short[] shortArray, int pos, int length, int key) {
        char[] charArray = new char[length];
        for (int i = 0; i < length; i++) {
            charArray[i] = (char) (shortArray[pos + i] ^ key);
        }
        return new String(charArray);
    }

    public static int _۟۟ۤۨۦ() {
        return ClassLookup.hashOf("\u06e8\u06e2\u06e3") ^ 0x1ac914;
    }

    public static String _ۡ۠(String enc) {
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
