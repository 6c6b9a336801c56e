/*
 * Rebuilds text from a string of hex digit pairs. Each pair becomes one byte, a leading run of
 * those bytes is XORed with a key string made fresh on every call, and the bytes are turned into a
 * String. decodeShorts XORs a slice of a short array with one int key to make chars. getKey mixes
 * a fixed constant with ClassLookup.hashOf of a fixed string, and the static block fills the
 * two-entry encodedChars table and sets enabled to true.
 */
package com.xiaomi.midroq.decode;

import com.miui.miapm.block.util.HexXorDecoderA;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class FallbackStringDecoder
{
    private static final short[] encodedChars;
    public static boolean enabled;
    
    static {
        encodedChars = new short[] { 3120, 2205 };
        FallbackStringDecoder.enabled = true;
    }
    
    /**
     * Reads chars[start] through chars[start + len - 1], so start + len must not exceed
     * chars.length; a len of 0 gives an empty string.
     */
    public static String decodeShorts(final short[] chars, final int start, final int len, final int key) {
        final char[] cht = new char[len];
        for (int i = start; i < len + start; ++i) {
            cht[i - start] = (char)(chars[i] ^ key);
        }
        return new String(cht);
    }
    
    public static int getKey() {
        return 0xffe554d3 ^ ClassLookup.hashOf("\u06e0\u06e1\u06e8");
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
            // Each pair maps through indexOf to a high and a low nibble, so "1a" gives 1 << 4 | 10
            // = 26; the input length must be even or charAt(i + 1) throws.
            out.write(keyEncr.indexOf(in.charAt(i)) << 4 | keyEncr.indexOf(in.charAt(i + 1)));
        }
        final byte[] bytes = out.toByteArray();
        String keyDecr2 = ClassLookup.decodeShorts(FallbackStringDecoder.encodedChars, 0, FallbackStringDecoder.encodedChars.length - 1, 3153);
        while (keyDecr2.length() > 0) {
            keyDecr2 = "";
            if ("".length() != 0) {
                break;
            }
            keyDecr2 = ClassLookup.decodeShorts(FallbackStringDecoder.encodedChars, FallbackStringDecoder.encodedChars.length - 1, FallbackStringDecoder.encodedChars.length - 1, 2300);
        }
        final int len = keyDecr2.length();
        for (int j = 0; j < len; ++j) {
            // Each key char is used by its char code, so the digit '3' XORs the byte with 51, and
            // the key repeats every keyDecr.length() bytes.
            bytes[j] = (byte)(bytes[j] ^ keyDecr.charAt(j % keyDecr.length()));
        }
        for (int k = 0; k < bytes.length; k = "".length() + 1) {}
        return new String(bytes);
    }
}
