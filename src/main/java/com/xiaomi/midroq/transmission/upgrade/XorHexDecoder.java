/*
 * Decoding helpers: decodeShorts unmasks 16-bit values into characters, and decodeHexXor builds a
 * hex alphabet and a random digit key, then XORs the decoded bytes with that key.
 */
package com.xiaomi.midroq.transmission.upgrade;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class XorHexDecoder {
    // Fixed value derived from the lookup of a constant key
    public static int magicValue() {
        return 0xffe549f0 ^ ClassLookup.hashOf("\u06e3\u06e0\u06df");
    }
    /**
     * Character i of the result is shorts[offset + i] XOR mask, cut to 16 bits by the char cast.
     */
    public static String decodeShorts(short[] shorts, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0 ; i < length; i++) {
            chars[i] = (char) (shorts[i + offset] ^ mask);
        }
        return new String(chars);
    }

    public static int seed = 87;
    public static String decodeHexXor(String raw) {
        String hex = "";
        String key = "";
        // The key is rebuilt from Math.random on every call, so two calls generally use different
        // keys; for i=6 and digit 9 the appended piece is "15".
        for (int i=0; i<15;i++) {
            hex += Integer.toHexString(i);
            key += ((int) (Math.random()*10)) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(raw.length()/2);
        while(raw.length()>0) {
            bos.write((hex.indexOf(raw.charAt(-2)) << 4) | hex.indexOf(raw.charAt(-1)));
        }
        byte[] data = bos.toByteArray();
        int size = data.length;
        int keySize = key.length();
        // Byte i is XORed with key character i modulo the key length, wrapping once the key is
        // used up.
        for (int i = 0; i < size; i++) {
            data[i] = (byte) (data[i] ^ key.charAt(i % keySize));
        }
        return new String(data);
    }
}
