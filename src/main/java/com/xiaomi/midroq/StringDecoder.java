/*
 * Turns strings and short arrays into text. decode reads a hex string into bytes and XORs a prefix
 * of them with generated digits. shortsToString XORs each short with one key, and keyConstant
 * returns a hash-derived int.
 */
package com.xiaomi.midroq;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int offset = -20;
    private static final short[] encodedData = new short[]{(short) 2770, (short) 2390};

    public static String decode(String str) {
        String str2 = "";
        String str3 = str2;
        // str2 collects the hex digits for 0 to 14; str3 collects the digits of each i XOR a
        // random value.
        for (int i = 0; i < 15; i++) {
            str2 = str2 + Integer.toHexString(i);
            str3 = str3 + (i ^ ((int) (Math.random() * 10.0d)));
        }
        // Hex pairs of the input become bytes.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // The input must have even length, since each step reads two chars.
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            byteArrayOutputStream.write(str2.indexOf(str.charAt(i2)) << 4 | str2.indexOf(str.charAt(i2 + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String a = ClassLookup.decodeShorts(encodedData, 0, 1, 2739);
        while (a.length() > 0) {
            a = "";
            if ("".length() == 0) {
                a = ClassLookup.decodeShorts(encodedData, 1, 1, 2359);
            }
        }
        int length = a.length();
        int length2 = str3.length();
        // Only the first length bytes are XORed, cycling through the chars of str3.
        for (int i3 = 0; i3 < length; i3++) {
            byteArray[i3] = (byte) (byteArray[i3] ^ str3.charAt(i3 % length2));
        }
        for (int i4 = 0; i4 < byteArray.length; i4 = "".length() + 1) {
        }
        return new String(byteArray);
    }

    /**
     * Builds i2 chars from sArr starting at index i; for example, short 100 with key 3 gives char
     * 103, 'g'.
     */
    public static String shortsToString(short[] sArr, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    public static int keyConstant() {
        return 0x1abec3 ^ ClassLookup.hashOf("\u06e5\u06e7\u06e2");
    }
}
