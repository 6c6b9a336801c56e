/*
 * Decodes strings two ways and also returns an int, all through static methods with no state. A
 * short array slice is XORed with one key, or a hex string is read in pairs and each byte is XORed
 * with a key of digits.
 */
package com.google.android.gms.measurement.sdk;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e6u6e3u6e7u6e5 {
    public static int _ۣ۟۟ۧۧ = -97;

    public static String _ۡ۟ۦۤ(short[] shortArray, int pos, int length, int key) {
        char[] charArray = new char[length];
        for (int i = 0; i < length; i++) {
            charArray[i] = (char) (shortArray[pos + i] ^ key);
        }
        return new String(charArray);
    }

    public static String _۟ۤۥۥۥ(String enc) {
        int i;
        String usedChars = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            usedChars = usedChars + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(enc.length() / 2);
        // usedChars is "0123456789abcde", so indexOf gives a digit's hex value; the pair "1a"
        // gives (1 << 4) | 10 = 26.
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

    /**
     * The result is ClassLookup.hashOf of a fixed string XORed with a fixed constant.
     */
    public static int _ۡۥۦۣ() {
        return ClassLookup.hashOf("\u06e6\u06e4\u06e4") ^ 0xffe53e5b;
    }
}
