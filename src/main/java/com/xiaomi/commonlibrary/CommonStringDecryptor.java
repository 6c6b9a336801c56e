/*
 * Turns encoded data back into characters: decodeChars XORs part of a short array with an int key,
 * and decodeString turns pairs of hex characters into bytes. getKey gives an int made from a fixed
 * constant and ClassLookup.hashOf.
 */
package com.xiaomi.commonlibrary;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class CommonStringDecryptor {

    public static int seed = 95;

    /**
     * Each of the f shorts from index start is XORed with cKey and cut to a char, e.g. 0x61 ^ 0x20
     * gives 0x41; a slice running past the array throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[]ascSeries, int start ,int f ,int cKey){
        char[] decodeChars = new char[f];
        for (int i = 0; i < f; i++) {
            decodeChars[i] = (char) (ascSeries[i + start] ^ cKey);
        }
        return new String(decodeChars);
    }


    public static int getKey(){
        // XOR of a fixed constant with ClassLookup.hashOf of a fixed string, so the value changes
        // with that hash.
        return  0xffe55432 ^ ClassLookup.hashOf("\u06e0\u06e8\u06e8") ;
    }

    // Decodes a hex string, then XORs it with a random key
    public static String decodeString(String inputString) {
        String HEX_CHARS = "";
        String key = "";

        // The alphabet holds the lowercase hex digits of 0 through 14, and the key string gets
        // random decimal numbers, so it is different on each call.
        for (int _i = 0; _i < 15; _i++) {
            HEX_CHARS += Integer.toHexString(_i);
            key += (_i ^ (int) (Math.random() * 10));
        }


        ByteArrayOutputStream _o = new ByteArrayOutputStream(inputString.length() / 2);
        // Two characters make one byte, high nibble first: "2f" would give 2<<4 | index of 'f'.
        // Odd lengths throw StringIndexOutOfBoundsException.
        for (int _i = 0; _i < inputString.length(); _i += 2) {
            _o.write((HEX_CHARS.indexOf(inputString.charAt(_i)) << 4 | HEX_CHARS.indexOf(inputString.charAt(_i + 1))));
        }
        //初步解码后的字符数组
        byte[] seriesStr = _o.toByteArray();

        String findStr = "a";
        while (findStr.length() > 0) {
            findStr = "";
            if ("".length() == 0) {
                findStr = "a";
            }
        }
        for (int i = 0, len = findStr.length(); i <len; i++) {
            seriesStr[i] ^= key.charAt(i % key.length());
        }


        for (int index = 0; index < seriesStr.length; index = "".length() + 1) {
        }

        return new String(seriesStr);
    }

}
