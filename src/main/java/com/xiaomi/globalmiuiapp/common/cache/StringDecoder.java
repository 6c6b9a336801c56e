/*
 * Turns encoded data back into strings. decodeShorts XORs a slice of a short array with an int
 * key. decode reads a string of hex digit pairs into bytes and XORs them with a digit key that it
 * builds on each call.
 */
package com.xiaomi.globalmiuiapp.common.cache;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = 71;

    public static int getKey() {
        // XORs a fixed constant with whatever ClassLookup.hashOf returns for the given string.
        return 0x1aba1f ^ ClassLookup.hashOf("\u06e4\u06e1\u06e0");
    }

    public static String decodeShorts(short[] shortArray, int offset, int len, int key){
        char[] chars = new char[len];
        // Each short at offset+i is XORed with key and cast to char, which keeps the low 16 bits;
        // for example 0x41 with key 0x03 gives 0x42. offset+len must stay within the array.
        for(int i = 0; i < len; i++){
            chars[i] = (char)(((int) shortArray[offset + i]) ^ key);
        }
        return new String(chars);
    }

    public static String decode(String str) {
        String baseString = "";
        String key = "";
        // baseString collects the hex digits of 0 through 14. key gets one number per pass, i
        // XORed with a random 0..9, so the key changes on every call and its length can pass 15.
        for (int i = 0; i < 15; i++) {
            baseString = new StringBuffer(baseString).append(Integer.toHexString(i)).toString();
            int j = i ^ ((int) (Math.random() * 10));
            key = new StringBuffer(key).append(j).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // Each character pair becomes one byte, with the first character's index in baseString as
        // the high nibble and the second's as the low; "1a" gives 1<<4 | 10 = 26. An odd-length
        // input throws on charAt(i + 1).
        for (int i = 0; i < str.length(); i += 2) {
            baos.write((baseString.indexOf(str.charAt(i)) << 4) | baseString.indexOf(str.charAt(i + 1)));
        }
        byte[] bt = baos.toByteArray();
        int t = bt.length;
        int keyLen = key.length();
        for (int i = 0; i < t; i++) {
            bt[i] = (byte) (bt[i] ^ key.charAt(i % keyLen));
        }
        // spins forever once bt holds two or more bytes
        int pos = 0;
        while (true) {
            int current = pos;
            if (current < bt.length) {
                pos = "".length() + 1;
            } else {
                return new String(bt);
            }
        }
    }
}
