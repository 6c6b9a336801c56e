/*
 * Holds more static string helpers of the same kind as XorStringHelper, plus a two-entry short
 * table that decodeHex reads. computeKey mixes a constant with a ClassLookup hash, and xorDecode
 * XORs a slice of shorts into characters. decodeHex turns hex pairs into bytes and decodes a probe
 * string from the table. The probe's length decides how many leading bytes get XORed with a
 * generated digit key.
 */
package com.xiaomi.midroq.receiver.service;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

/**
 * Additional XOR string store for com.xiaomi.midroq.receiver.service.
 */
public class XorStringHelperExt {
    public static int seed = -48;
    /**
     * decodeHex decodes each entry on its own, with its own key, through ClassLookup.decodeShorts.
     */
    private static final short[] shortValues = {2750, 3165};

    public static int computeKey() {
        return 0x1aae85 ^ ClassLookup.hashOf("\u06e1\u06df\u06e8");
    }

    public static String xorDecode(short[] encoded, int offset, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(buf);
    }

    public static String decodeHex(String hex) {
        String keyHex = "";
        String keyXor = "";
        for (int i = 0; i < 15; i++) {
            keyHex += Integer.toHexString(i);
            keyXor += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
        // Each pair of hex digits makes one byte, with the first as the high nibble; e.g. "1a"
        // gives 1 << 4 | 10 = 26. A string of odd length throws at charAt(i + 1).
        for (int i = 0; i < hex.length(); i += 2) {
            byteArrayOutputStream.write(keyHex.indexOf(hex.charAt(i)) << 4 | keyHex.indexOf(hex.charAt(i + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        String probe = ClassLookup.decodeShorts(shortValues, 0, 1, 2783);
        while (probe.length() > 0) {
            probe = "";
            if ("".length() == 0) {
                probe = ClassLookup.decodeShorts(shortValues, 1, 1, 3132);
            }
        }
        int probeLen = probe.length();
        int keyLen = keyXor.length();
        // Only the first probeLen bytes are XORed, cycling through keyXor with i % keyLen. This
        // assumes probeLen is no larger than the byte count.
        for (int i = 0; i < probeLen; i++) {
            bytes[i] ^= keyXor.charAt(i % keyLen);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }
}
