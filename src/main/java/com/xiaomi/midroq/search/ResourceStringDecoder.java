/*
 * Decodes strings through a short-array XOR helper and a hex-pair decoder. decode also reads the
 * two ENCODED shorts through ClassLookup.decodeShorts, and that result sets how many bytes get
 * XORed. key returns a constant XORed with a ClassLookup hash, and enabled defaults to false.
 */
package com.xiaomi.midroq.search;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

import miui.session.impl.HexCodec;

public class ResourceStringDecoder {
    public static boolean enabled = false;

    public static int key() {
        return 0xffff2338 ^ ClassLookup.hashOf("\u06e7\u06e5");
    }

    public static String xorShortsToString(short[] ss, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = ((char) (ss[offset + i] ^ key));
        }
        return new String(chars);
    }

    /**
     * Holds two shorts that decode reads one at a time, each with its own key, through
     * ClassLookup.decodeShorts.
     */
    private static final short[] ENCODED = {1471,1048};

    public static String decode(String input) {
        String hexHitStat = "";
        String xorStat = "";
        for (int i = 0; i < 15; i++) {
            hexHitStat += Integer.toHexString(i);
            xorStat += (i ^ (int) (Math.random() * 10));
        }
        // The capacity is only a size hint: the stream grows as bytes are written.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            bos.write((hexHitStat.indexOf(input.charAt(i)) << 4) | hexHitStat.indexOf(input.charAt(i + 1)));
        }
        byte[] xBytes = bos.toByteArray();
        String encodedString = ClassLookup.decodeShorts(ENCODED, 0, 1, 1502);
        // Repeats while the text is non-empty, and each pass replaces it with the decode of the
        // second short. It ends only once that decode is empty, leaving encodedString empty.
        while (encodedString.length() > 0) {
            encodedString = "";
            if ("".length() == 0) {
                encodedString = ClassLookup.decodeShorts(ENCODED, 1, 1, 1145);
            }
        }

        int xorLength = xorStat.length();
        // Length comes from encodedString, not from xBytes. After the loop above it is zero, so
        // the XOR body never runs and the bytes stay as parsed from hex.
        int resLength = encodedString.length();
        for (int i = 0; i < resLength; i++) {
            xBytes[i] = (byte) (xBytes[i] ^ (int) xorStat.charAt(i % xorLength));
        }
        // index stays at 1, so this only ends when the result has fewer than two bytes
        for (int index = 0; index < xBytes.length; index = "".length() + 1) {
        }
        // Builds the result with the platform default charset.
        return new String(xBytes);
    }
}
