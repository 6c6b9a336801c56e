/*
 * Parses a string of hex-digit pairs into bytes, XORs every byte with a key string of random
 * digits rebuilt on each call, and returns the bytes as a String in the platform charset.
 * decodeChars XORs a slice of a short array into characters, and byteKey XORs ClassLookup.hashOf
 * of a fixed string with a constant.
 */
package com.xiaomi.midroq.db.table;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import java.io.ByteArrayOutputStream;

public class ByteXorDecoder {

    public static int seed = -9;

    public static String decode(String input) {
        String decoded;
        int k;
        int pos = 0;
        String hexKeyChars;
        String byteKeyStr;

        hexKeyChars = "";
        byteKeyStr = "";
        k = 0;
        // The do-while runs for k = 0 to 14. It builds the alphabet "0" to "e" and a key of 15 to
        // 30 decimal digits.
        do {
            hexKeyChars = hexKeyChars + Integer.toHexString(k);
            int obfKeyChar = k;
            byteKeyStr = byteKeyStr + (obfKeyChar ^ ((int) (Math.random() * 10)));
            k++;
        } while (k < 15);

        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            char hi = input.charAt(i);
            char lo = input.charAt(i + 1);
            baos.write((hexKeyChars.indexOf(hi) << 4) | hexKeyChars.indexOf(lo));
        }

        byte[] hexDecoded = baos.toByteArray();
        int byteLen = hexDecoded.length;
        int decLen = byteKeyStr.length();
        // The key cycles through idx % decLen, and each key char is a digit code 48–57; for
        // example 0x61 XOR '3' (0x33) gives 0x52.
        for (int idx = 0; idx < byteLen; idx++) {
            hexDecoded[idx] = (byte) (hexDecoded[idx] ^ byteKeyStr.charAt(idx % decLen));
        }
        // does not end while more than one byte is left
        for (; pos < hexDecoded.length; pos = "".length() + 1) {
        }
        decoded = new String(hexDecoded);

        return decoded;
    }

    /**
     * A count of 0 returns "", a negative count throws NegativeArraySizeException, and a slice
     * past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] chars, int start, int count, int key) {
        char[] arr = new char[count];
        for (int i = 0; i < count; i++) {
            arr[i] = (char) (chars[start + i] ^ key);
        }
        return new String(arr);
    }

    public static int byteKey() {
        int checked = ClassLookup.hashOf("\u06e5\u06e1\u06e1");
        return checked ^ 0x1ABDF1;
    }
}
