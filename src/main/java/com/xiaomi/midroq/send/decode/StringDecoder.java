/*
 * Rebuilds strings from encoded data. decode turns hex pairs into bytes XORed with a repeating key
 * built in the same call. decodeShorts XORs a slice of shorts with a mask. hashMask derives a mask
 * from ClassLookup.hashOf.
 */
package com.xiaomi.midroq.send.decode;

import java.io.ByteArrayOutputStream;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class StringDecoder {

    public static int seed;

    public static int hashMask() {
        // This is a fixed string's hashOf XORed with a constant, so the mask follows whatever
        // ClassLookup.hashOf returns.
        return ClassLookup.hashOf("\u06e8\u06e5\u06e4") ^ 0xffe53675;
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
        for (int i = 0; i < hex.length(); i += 2) {
            int hi = indices.indexOf(hex.charAt(i + 0));
            int lo = indices.indexOf(hex.charAt(i + 1));
            result.write(hi << 4 | lo);
        }
        byte[] raw = result.toByteArray();
        for (int i = 0, keyLength = keyChars.length(), count = raw.length; i < count; ++i) {
            // The key index wraps with i % keyLength, so byte 20 under a key of length 18 uses key
            // character 2.
            raw[i] = (byte) ((char) raw[i] ^ keyChars.charAt(i % keyLength));
        }
        return new String(raw);
    }

    public static String decodeShorts(short[] data, int offset, int len, int mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; ++i) {
            // mask is cut to its low 16 bits: data 0x61 with mask 0x03 gives 0x62, which is 'b'.
            out[i] = (char) ((char) data[offset + i] ^ (char) mask);
        }
        return new String(out);
    }
}
