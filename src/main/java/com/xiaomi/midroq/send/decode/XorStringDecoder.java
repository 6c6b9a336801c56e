/*
 * Holds string-decoding helpers. decodeShorts XORs a slice of shorts with a mask. hashMask derives
 * a mask from ClassLookup.hashOf. decode builds a hex index and a repeating key before reading its
 * input.
 */
package com.xiaomi.midroq.send.decode;

import java.io.ByteArrayOutputStream;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class XorStringDecoder { public static int key = -96;

    public static int hashMask() {
        // ClassLookup.hashOf of a fixed string XORed with 0x1ab9db, so the result follows whatever
        // hashOf returns.
        return ClassLookup.hashOf("\u06e4\u06df\u06e3") ^ 0x1ab9db;
    }

    public static String decodeShorts(short[] data, int offset, int len, int mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; ++i) {
            // Reads len shorts starting at offset, so offset + len must stay within data or the
            // array access throws.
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

        // negative indices: any non-empty input throws, an empty one yields ""
        ByteArrayOutputStream result = new ByteArrayOutputStream(hex.length() / 2);
        while (hex.length() > 0) {
            int hi = indices.indexOf(hex.charAt(-2));
            int lo = indices.indexOf(hex.charAt(-1));
            result.write(hi << 4 | lo);
        }

        byte[] raw = result.toByteArray();
        for (int i = 0, keyLength = keyChars.length(), count = raw.length; i < count; ++i) {
            // The XOR key repeats every keyLength bytes through i % keyLength.
            raw[i] = (byte) ((char) raw[i] ^ keyChars.charAt(i % keyLength));
        }
        return new String(raw);
    }
}
