/*
 * Offers the same pair of XOR helpers and key getter as the vcard StringDecoder, with its own
 * short table and keys. decodeHex parses a hex string into bytes and gets a length from
 * ClassLookup.decodeShorts over the shorts table. It XORs that many leading bytes with a freshly
 * generated digit string and returns them as a String. decodeShorts XORs a slice of shorts with
 * one key.
 */
package com.xiaomi.midroq.send.fragment;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

import miui.wifi.p2p.StringDecoder;

public class TextDecoder {

    public static boolean enabled;
    private static final short[] shorts = {2254, 2940};

    public static int getKey() {
        // The result depends on ClassLookup.hashOf, so it stays fixed only while that hash does.
        return 0xffe549fa ^ ClassLookup.hashOf("\u06e3\u06df\u06e8");
    }

    public static String decodeHex(String hex) {
        int index = 0;
        String hexChars = "";
        String xorKeyStr = "";
        // xorKeyStr is built from random digits on every call
        for (int i = 0; i < 15; i += 1) {
            hexChars += Integer.toHexString(i);
            xorKeyStr += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // Two characters form one byte by their index in hexChars, high nibble first: for
            // "3c", 3 << 4 | 12 = 60. Odd-length input makes charAt(i + 1) throw.
            baos.write((hexChars.indexOf(hex.charAt(i)) << 4 | hexChars.indexOf(hex.charAt(i + 1))));
        }
        byte[] hexBytes = baos.toByteArray();
        String str2 = ClassLookup.decodeShorts(shorts, 0, 1, 2223);
        while (str2.length() > 0) {
            str2 = "";
            if (str2.length() == 0) {
                str2 = ClassLookup.decodeShorts(shorts, 1, 1, 2845);
            }
        }
        int strLength = str2.length();
        int xorKeyLength = xorKeyStr.length();
        for (int i = 0; i < strLength; i += 1) {
            // strLength must stay within hexBytes.length, or the write throws
            // ArrayIndexOutOfBoundsException.
            hexBytes[i] = (byte) (hexBytes[i] ^ xorKeyStr.charAt(i % xorKeyLength));
        }
        // index never grows past 1, so this loop only ends for arrays of at most one byte
        for (; index < hexBytes.length; index = "".length() + 1) {
        }
        return new String(hexBytes);
    }

    public static String decodeShorts(short[] shortArray, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i += 1) {
            // Each short is XORed with the key and cut to 16 bits by the cast. start + length must
            // lie within shortArray.
            chars[i] = (char) (shortArray[start + i] ^ key);
        }
        return new String(chars);
    }
}
