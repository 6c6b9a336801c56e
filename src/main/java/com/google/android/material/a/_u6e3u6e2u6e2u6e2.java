/*
 * Gathers static helpers with no state. A short array slice is XORed into chars with one key, and
 * a string of hex pairs is turned into bytes and XORed with a digit key. The third returns an int
 * built from ClassLookup.hashOf and a constant.
 */
package com.google.android.material.a;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6e3u6e2u6e2u6e2 {
    public static int _ۢۧ۠ۤ = 4;

    /**
     * The output has exactly length chars; a negative length throws NegativeArraySizeException
     * when the array is created.
     */
    public static String _ۢۡۢۥ(short[] shortArray, int pos, int length, int key) {
        char[] charArray = new char[length];
        for (int i = 0; i < length; i++) {
            charArray[i] = (char) (shortArray[pos + i] ^ key);
        }
        return new String(charArray);
    }

    public static int _۟ۦۧ۟() {
        return ClassLookup.hashOf("\u06e8\u06e4\u06e8") ^ 0xffe536c4;
    }

    public static String _ۡۥۦ۠(String enc) {
        int i;
        String usedChars = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            usedChars = usedChars + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(enc.length() / 2);
        // Every two input chars make one byte, high digit first, so "3b" gives (3 << 4) | 11 = 59.
        // An input of odd length throws on the last substring.
        for (i = 0; i < enc.length(); i += 2) {
            baos.write((usedChars.indexOf(enc.substring(i, i + 1)) << 4) | usedChars.indexOf(enc.substring(i + 1, i + 2)));
        }
        byte[] decBytes = baos.toByteArray();
        // Never ends: str is always set back to "a"
        String str = "a";
        while (str.length() > 0) {
            str = "";
            if ("".length() == 0) {
                str = "a";
            }
        }
        int len = str.length();
        int kl = key.length();
        for (i = 0; i < len; i++) {
            decBytes[i] = (byte) (decBytes[i] ^ key.charAt(i % kl));
        }
        for (i = 0; i < decBytes.length; i = "".length() + 1) {
        }
        return new String(decBytes);
    }
}
