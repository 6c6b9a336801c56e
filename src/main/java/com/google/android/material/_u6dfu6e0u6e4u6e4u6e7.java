/*
 * Holds static helpers with no state. One maps a slice of a short array to chars by XOR with an
 * int key, one XORs hex-derived bytes with a digit key to build a String, and one returns an int.
 */
package com.google.android.material;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e0u6e4u6e4u6e7 {
    public static int _ۣ۟ۢۥ۠ = 49;

    public static String _ۡۦ۟ۥ(short[] shortArray, int pos, int length, int key) {
        char[] charArray = new char[length];
        for (int i = 0; i < length; i++) {
            charArray[i] = (char) (shortArray[pos + i] ^ key);
        }
        return new String(charArray);
    }

    public static int _ۣۣۧۤ() {
        return ClassLookup.hashOf("\u06e7") ^ 0x6cd;
    }

    public static String _ۨۤۤۥ(String enc) {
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
        // Byte i is XORed with the char code of key at i % kl, so the key repeats; with kl = 15,
        // byte 15 reuses key char 0.
        for (i = 0; i < len; i++) {
            decBytes[i] = (byte) (decBytes[i] ^ key.charAt(i % kl));
        }
        return new String(decBytes);
    }
}
