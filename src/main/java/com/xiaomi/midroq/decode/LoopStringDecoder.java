/*
 * Decodes hex-pair strings with an XOR key, XORs a slice of a short array with one int key in
 * decodeShorts, and mixes a fixed constant with ClassLookup.hashOf of a fixed string in getKey;
 * enabled is set to true when the class loads.
 */
package com.xiaomi.midroq.decode;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class LoopStringDecoder
{
    public static boolean enabled;
    
    static {
        LoopStringDecoder.enabled = true;
    }
    
    public static int getKey() {
        return 0xffe5499f ^ ClassLookup.hashOf("\u06e3\u06e0\u06e6");
    }
    
    public static String decodeString(final String in) {
        String keyDecr = "";
        String keyEncr = "";
        // keyEncr is the hex alphabet, keyDecr a random XOR key
        for (int i = 0; i < 15; ++i) {
            keyEncr = String.valueOf(keyEncr) + Integer.toHexString(i);
            keyDecr = String.valueOf(keyDecr) + ((int)(Math.random() * 10.0) ^ i);
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream(in.length() / 2);
        while (in.length() > 0) {
            out.write(keyEncr.indexOf(in.charAt(-2)) << 4 | keyEncr.indexOf(in.charAt(-1)));
        }
        final byte[] bytes = out.toByteArray();
        // Unlike the other decoders, this one XORs every decoded byte, cycling through keyDecr
        // with j % keyDecr.length().
        for (int len = bytes.length, j = 0; j < len; ++j) {
            bytes[j] = (byte)(bytes[j] ^ keyDecr.charAt(j % keyDecr.length()));
        }
        return new String(bytes);
    }
    
    /**
     * Builds exactly len chars, each chars[i] ^ key for i from start, so start + len past
     * chars.length throws.
     */
    public static String decodeShorts(final short[] chars, final int start, final int len, final int key) {
        final char[] cht = new char[len];
        for (int i = start; i < len + start; ++i) {
            cht[i - start] = (char)(chars[i] ^ key);
        }
        return new String(cht);
    }
}
