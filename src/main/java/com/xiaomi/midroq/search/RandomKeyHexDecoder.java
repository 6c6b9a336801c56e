/*
 * Decodes strings two ways: XOR of a short slice with a key, or hex pairs XORed with a per-call
 * random digit string. key mixes a constant with a ClassLookup hash. enabled has no initializer,
 * so it starts false.
 */
package com.xiaomi.midroq.search;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class RandomKeyHexDecoder {
    public static boolean enabled;

    public static int key() {
        return 0xffe53995 ^ ClassLookup.hashOf("\u06e7\u06e8\u06e5");
    }

    /**
     * Reads length shorts starting at offset and XORs each with key to form one char.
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
            // Results of i ^ r range from 0 to 15, so some entries take two chars and xorStat has
            // between 15 and about 21 chars.
            xorStat += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Each pair becomes one byte, for example "3c" gives (3 << 4) | 12 = 60. Odd length
            // throws on the last pair.
            bos.write((hexHitStat.indexOf(input.charAt(i)) << 4) | hexHitStat.indexOf(input.charAt(i + 1)));
        }
        byte[] xBytes = bos.toByteArray();
        int xorLength = xorStat.length();
        int resLength = xBytes.length;
        for (int i = 0; i < resLength; i++) {
            // Casting to byte keeps the low 8 bits of the XOR with the key char code.
            xBytes[i] = (byte) (xBytes[i] ^ (int) xorStat.charAt(i % xorLength));
        }
        // index stays at 1, so this only ends when the result has fewer than two bytes
        for (int index = 0; index < xBytes.length; index = "".length() + 1) {
        }
        return new String(xBytes);
    }

}
