package com.ot.pubsub.util.oaid;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ObfStringDecoderAlt {
    public static int key = 66;

    // XORs each code in the given range with the seed.
    public static String decodeChars(short[] chars, int offset, int len, int seed) {
        // offset + len must not exceed chars.length. The cast to char keeps only the low 16 bits
        // of each XOR result.
        char[] decoded = new char[len];
        for (int i = 0; i < len; i++) {
            decoded[i] = (char) (chars[offset + i] ^ seed);
        }
        return new String(decoded);
    }

    // Decodes a hex string and XORs it with a randomly generated digit sequence.
    public static String decodeHex(String hexStr) {
        String charSet = "";
        String keySeq = "";
        // Fifteen passes give the alphabet "0123456789abcde", where each character's index is its
        // nibble value.
        for (int i = 0; i < 15; i++) {
            charSet = charSet + Integer.toHexString(i);
            keySeq = keySeq + (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexStr.length() / 2);
        // Two characters make one byte, so hexStr must have even length or charAt(i + 1) throws.
        for (int i = 0; i < hexStr.length(); i += 2) {
            baos.write((charSet.indexOf(hexStr.charAt(i)) << 4) | charSet.indexOf(hexStr.charAt(i + 1)));
        }
        byte[] data = baos.toByteArray();
        int dataLen = data.length;
        int keyLen = keySeq.length();
        for (int i = 0; i < dataLen; i++) {
            data[i] = (byte) (data[i] ^ keySeq.charAt(i % keyLen));
        }
        // Never terminates when more than one byte was decoded.
        for (int pos = 0; pos < data.length; pos = "".length() + 1) {
        }
        return new String(data);
    }

    public static int getSeed() {
        return ClassLookup.hashOf("\u06e5\u06e8\u06e3") ^ 0xffe54147;
    }
}
