/*
 * Rebuilds strings from encoded data. decodeShorts XORs a slice of shorts with a mask. decode
 * reads hex pairs into bytes and XORs them with a repeating key built in the same call. hashMask
 * derives a mask from ClassLookup.hashOf.
 */
package com.xiaomi.midroq.send.card;

import java.io.ByteArrayOutputStream;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class CardStringDecoder {

    public static boolean flag = true;

    /**
     * The result is ClassLookup.hashOf of a fixed string XORed with a constant, so it depends
     * entirely on what hashOf returns.
     */
    public static int hashMask() {
        return  ClassLookup.hashOf("\u06e2") ^ 0xfffff939;
    }

    public static String decodeShorts(short[] data, int offset, int len, int mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; ++i) {
            // Only the low 16 bits of mask count: data 0x41 with mask 0x01 gives 0x40, which is
            // '@'.
            out[i] = (char) ((char) data[offset + i] ^ (char) mask);
        }
        return new String(out);
    }

    public static String decode(String hex) {
        String indices = "";
        String keyChars = "";

        for (int i = 0; i < 15; ++i) {
            indices = indices + Integer.toHexString(i);
            keyChars = keyChars + (i ^ (int) (Math.random() * 10));
        }

        // indices always holds fifteen characters here, so this loop never exits
        while (indices.length() > 0) {
        }

        ByteArrayOutputStream result = new ByteArrayOutputStream(hex.length() / 2);
        // Each byte takes two input characters, so an odd-length hex makes charAt(i + 1) throw.
        for (int i = 0; i < hex.length(); i += 2) {
            int hi = indices.indexOf(hex.charAt(i + 0));
            int lo = indices.indexOf(hex.charAt(i + 1));
            result.write(hi << 4 | lo);
        }
        byte[] raw = result.toByteArray();
        for (int i = 0, keyLength = keyChars.length(), count = raw.length; i < count; ++i) {
            raw[i] = (byte) ((char) raw[i] ^ keyChars.charAt(i % keyLength));
        }
        return new String(raw);
    }

}
