/*
 * Turns encoded data back into characters: decodeChars XORs a slice of a short array with an int
 * key, and decodeString turns hex character pairs into bytes. getKey supplies an int built from a
 * fixed constant and ClassLookup.hashOf.
 */
package com.xiaomi.assemble.control;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {

    public static int seed = 39;

    /**
     * Takes f shorts from ascSeries starting at start, XORs each with cKey and keeps the low 16
     * bits as a char, e.g. 0x48 ^ 0x20 gives 0x68; start + f past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[]ascSeries, int start ,int f ,int cKey){
        char[] decodeChars = new char[f];
        for (int i = 0; i < f; i++) {
            decodeChars[i] = (char) (ascSeries[i + start] ^ cKey);
        }
        return new String(decodeChars);
    }


    public static int getKey(){
        // XOR of a fixed constant with ClassLookup.hashOf of a fixed string, so the result follows
        // that hash.
        return  0xffe54242 ^ ClassLookup.hashOf("\u06e5\u06e0\u06e7") ;
    }

    // Decodes a hex string, then XORs it with a random key
    public static String decodeString(String inputString) {
        String HEX_CHARS = "";
        String key = "";

        // Builds the digit alphabet from Integer.toHexString(0..14), fifteen lowercase characters,
        // and a key of random decimal numbers that differs on every call.
        for (int seed = 0; seed < 15; seed++) {
            HEX_CHARS += Integer.toHexString(seed);
            key += (seed ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(inputString.length() / 2);
        // Each character pair becomes one byte, with the first index as the high nibble, so "4a"
        // gives 4<<4|10 = 74; an odd-length input throws StringIndexOutOfBoundsException on the
        // last pair.
        for (int i = 0; i < inputString.length(); i += 2) {
            outputStream.write((HEX_CHARS.indexOf(inputString.charAt(i)) << 4 | HEX_CHARS.indexOf(inputString.charAt(i + 1))));
        }

        byte[] seriesStr = outputStream.toByteArray();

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

        for (int i = 0; i < seriesStr.length; i = "".length() + 1) {
        }

        return new String(seriesStr);
    }



}
