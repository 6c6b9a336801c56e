/*
 * Turns encoded data back into strings. decodeShorts XORs a slice of a short array with a key and
 * keeps each result as a char. decode reads a hex-style string two characters per byte, then XORs
 * each byte with a cycling seed. getKey combines a fixed constant with a ClassLookup hash.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.bid;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int key = 0x1C;

    /**
     * Reads kLength entries starting at offset k and XORs each with the key argument, not with the
     * static field. For example, 0x7D ^ 0x1C gives 0x61.
     */
    public static String decodeShorts(short[] keysShort,int k,int kLength,int key) {
        char[] keysChar = new char[kLength];
        for(int i = 0;i<kLength; i++){
            keysChar[i] = (char) ((int)(keysShort[k+i]) ^ key);
        }
        return new String(keysChar);
    }
    /**
     * 解密
     */
    public static String decode(String keys) {
        String temp = "";
        String seed = "";
        // Builds a digit alphabet from k = 0 to 14, one hex digit per value, and builds the seed
        // string in the same loop.
        for (int k = 0; k < 0x0F; k++) {
            temp += Integer.toHexString(k);
            seed += k ^  (int)(Math.random() * 10);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(keys.length() / 2);
        for (int i = 0; i < keys.length(); i += 2) {
            // The first character of each pair gives the high nibble and the second gives the low
            // nibble, so "3a" becomes 3<<4 | 10 = 0x3A.
            baos.write(temp.indexOf(keys.charAt(i)) << 4 | temp.indexOf(keys.charAt(i + 1)));
        }
        byte[] data = baos.toByteArray();
        int dataLength = data.length;
        int kLength = seed.length();
        for (int dataIndex = 0; dataIndex < dataLength; dataIndex++) {
            // Seed characters repeat by taking the index modulo the seed length.
            char keyChar = seed.charAt(dataIndex % kLength);
            data[dataIndex] ^= keyChar;
        }
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }

    public static int getKey(){
        return 0xdc4e ^ ClassLookup.hashOf("\u06e2\u06e8");
    }
}
