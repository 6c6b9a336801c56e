/*
 * Offers static string decoders with no state, plus an int helper. A short array slice becomes
 * chars by XOR with a key, or a hex string is read two chars per byte and XORed with a key of
 * random digits before becoming a String.
 */
package com.google.android.material.a;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class u6e6u6e4u6e4u6e3 {
    public static int _۟ۧۤۧۦ = 39;

    public static String _ۢۨ۠ۤ(short[] shortArray, int pos, int length, int key) {
        char[] charArray = new char[length];
        for (int i = 0; i < length; i++) {
            charArray[i] = (char) (shortArray[pos + i] ^ key);
        }
        return new String(charArray);
    }

    /**
     * The result is ClassLookup.hashOf of a fixed string XORed with a fixed constant, so it
     * depends only on that lookup.
     */
    public static int _۟ۤۡۧ۠() {
        return ClassLookup.hashOf("\u06e1\u06e5\u06e4") ^ 0x1aaf4f;
    }

    public static String _۟ۥۣۣۨ(String enc) {
        int i;
        String usedChars = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            usedChars = usedChars + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(enc.length() / 2);
        // Each step reads a high and a low hex digit; for "2c" this gives (2 << 4) | 12 = 44.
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
