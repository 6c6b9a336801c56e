/*
 * Has the same members as the other decoders, with enabled set to false. Here decode turns only
 * empty input into a result: it returns an empty string, and any other input throws before
 * producing bytes.
 */
package com.xiaomi.midroq.search;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
    public static boolean enabled = false;

    public static int key() {
        return 0x1abee5 ^ ClassLookup.hashOf("\u06e5\u06e7\u06e7");
    }

    /**
     * Each output char is ss[offset + i] ^ key truncated to 16 bits, so offset + length must not
     * pass the end of ss.
     */
    public static String xorShortsToString(short[] ss, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = ((char) (ss[offset + i] ^ key));
        }
        return new String(chars);
    }

    public static String decode(String input) {
        String hexHitStat = "";
        String xorStat = "";
        for (int i = 0; i < 15; i++) {
            hexHitStat += Integer.toHexString(i);
            // Builds the XOR text fresh on each call, using Math.random, so two calls do not share
            // a key.
            xorStat += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        // negative indices: any non-empty input throws here
        while (input.length() > 0) {
            bos.write((hexHitStat.indexOf(input.charAt(-2)) << 4)
                    | hexHitStat.indexOf(input.charAt(-1)));
        }
        // Only empty input gets here, so xBytes is empty and the loop below does nothing.
        byte[] xBytes = bos.toByteArray();
        int xorLength = xorStat.length();
        int resLength = xBytes.length;
        for (int i = 0; i < resLength; i++) {
            xBytes[i] = (byte) (xBytes[i] ^ (int) xorStat.charAt(i % xorLength));
        }
        // Decodes with the platform default charset.
        return new String(xBytes);

    }
}
