/*
 * Parses a string of hex-digit pairs into bytes, XORs them with a key string rebuilt on every
 * call, and returns the bytes as a String in the platform charset. decodeChars XORs a slice of a
 * short array with one key to get characters, and cipherKey XORs ClassLookup.hashOf of a fixed
 * string with a constant. The methods share no state.
 */
package com.xiaomi.midroq.db.dao;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import java.io.ByteArrayOutputStream;

public class HexStringCipher {

    public static boolean enabled;

    public static String decode(String str) {
        String decoded0;
        int keyIdx;
        int pos = 0;
        String hexAlpha;
        String xorKeyStr;
        ByteArrayOutputStream baos;

        hexAlpha = "";
        xorKeyStr = "";
        keyIdx = 0;
        // hexAlpha becomes the 15 characters "0" to "e". xorKeyStr becomes the decimal text of
        // each keyIdx XOR a random 0–9, so it can differ between calls.
        while (keyIdx < 15) {
            hexAlpha = hexAlpha + Integer.toHexString(keyIdx);
            xorKeyStr = xorKeyStr + (keyIdx ^ (int) (Math.random() * 10));
            keyIdx++;
        }

        baos = new ByteArrayOutputStream(str.length() / 2);
        // Takes two characters per step, so an odd-length str throws
        // StringIndexOutOfBoundsException; "4a" gives (4 << 4) | 10 = 74.
        for (keyIdx = 0; keyIdx < str.length(); keyIdx += 2) {
            char hi = str.charAt(keyIdx);
            char lo = str.charAt(keyIdx + 1);
            baos.write((hexAlpha.indexOf(hi) << 4) | hexAlpha.indexOf(lo));
        }

        byte[] decWork = baos.toByteArray();
        int n = decWork.length;
        int keyLength = xorKeyStr.length();
        // the index is always -1, so any non-empty input fails here
        while (n > 0) {
            decWork[-1] = (byte) (decWork[-1] ^ xorKeyStr.charAt(-1 % keyLength));
        }
        // does not end while more than one byte is left
        for (; pos < decWork.length; pos = "".length() + 1) {
        }

        decoded0 = new String(decWork);
        return decoded0;
    }

    public static String decodeChars(short[] chars, int start, int count, int key) {
        char[] arr = new char[count];
        for (int i = 0; i < count; i++) {
            arr[i] = (char) (chars[start + i] ^ key);
        }
        return new String(arr);
    }

    public static int cipherKey() {
        return ClassLookup.hashOf("\u06e3\u06e7\u06e6")
                ^ 0x1AB738;
    }
}
