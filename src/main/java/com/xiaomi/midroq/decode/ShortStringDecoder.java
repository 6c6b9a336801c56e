/*
 * Decodes hex-pair strings with an XOR key in the same way as the fallback decoder, but with its
 * own two-entry encodedChars table and XOR keys, plus decodeShorts and getKey helpers. enabled is
 * not set in the static block, so it starts out false.
 */
package com.xiaomi.midroq.decode;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

import miui.jobs.CodecUtil;

public class ShortStringDecoder
{
    private static final short[] encodedChars;
    public static boolean enabled;
    
    static {
        encodedChars = new short[] { 579, 1404 };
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
        for (int i = 0; i < in.length(); i += 2) {
            // One output byte comes from each hex pair, so "2b" yields 2 << 4 | 11 = 43, and an
            // odd-length input makes charAt(i + 1) throw.
            out.write(keyEncr.indexOf(in.charAt(i)) << 4 | keyEncr.indexOf(in.charAt(i + 1)));
        }
        final byte[] bytes = out.toByteArray();
        // The length of the string decoded from the table's first entry, not bytes.length, sets
        // how many bytes are XORed below.
        String keyDecr2 = ClassLookup.decodeShorts(ShortStringDecoder.encodedChars, 0, ShortStringDecoder.encodedChars.length - 1, 546);
        while (keyDecr2.length() > 0) {
            keyDecr2 = "";
            if ("".length() != 0) {
                break;
            }
            keyDecr2 = ClassLookup.decodeShorts(ShortStringDecoder.encodedChars, ShortStringDecoder.encodedChars.length - 1, ShortStringDecoder.encodedChars.length - 1, 1309);
        }
        final int len = keyDecr2.length();
        for (int j = 0; j < len; ++j) {
            // The key repeats every keyDecr.length() chars, and each char is XORed by its code, so
            // '7' contributes 55.
            bytes[j] = (byte)(bytes[j] ^ keyDecr.charAt(j % keyDecr.length()));
        }
        for (int k = 0; k < bytes.length; k = "".length() + 1) {}
        return new String(bytes);
    }
    
    public static int getKey() {
        // The result changes only with ClassLookup.hashOf's value for this fixed string, with the
        // constant XORed on top.
        return 0xffe55826 ^ ClassLookup.hashOf("\u06df\u06e4\u06e0");
    }
    
    /**
     * Returns exactly len chars, each chars[i] ^ key cut to 16 bits, for i from start to start +
     * len - 1.
     */
    public static String decodeShorts(final short[] chars, final int start, final int len, final int key) {
        final char[] cht = new char[len];
        for (int i = start; i < len + start; ++i) {
            cht[i - start] = (char)(chars[i] ^ key);
        }
        return new String(cht);
    }
}
