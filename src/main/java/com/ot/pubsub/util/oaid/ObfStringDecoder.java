package com.ot.pubsub.util.oaid;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ObfStringDecoder {
    public static boolean initialized = false;

    // Decodes a hex string and XORs it with a randomly generated digit sequence.
    public static String decodeHex(String obfStr) {
        String key = "";
        String code = "";
        // Fifteen passes give the alphabet "0123456789abcde", where each character's index is its
        // nibble value.
        for (int i = 0; i < 15; i++) {
            code = code + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10)));
        }
        // Never terminates once the hex alphabet has been built.
        while (code.length() > 0) {
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(obfStr.length() / 2);
        int i2 = 0;
        // Two characters make one byte, so obfStr must have even length or charAt(i2 + 1) throws.
        while (i2 < obfStr.length()) {
            bytes.write((code.indexOf(obfStr.charAt(i2)) << 4) | code.indexOf(obfStr.charAt(i2 + 1)));
            i2 += 2;
        }
        byte[] bArrByteArray = bytes.toByteArray();
        int length = bArrByteArray.length;
        int length2 = key.length();
        for (int i4 = 0; i4 < length; i4++) {
            bArrByteArray[i4] = (byte) (bArrByteArray[i4] ^ key.charAt(i4 % length2));
        }
        return new String(bArrByteArray);
    }

    // XORs each code in the given range with the seed.
    public static String decodeChars(short[] charCodes, int offset, int length, int seed) {
        // offset + length must not exceed charCodes.length. The cast to char keeps only the low 16
        // bits of each XOR result.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (charCodes[offset + i] ^ seed);
        }
        return new String(chars);
    }

    public static int getSeed() {
        return ClassLookup.hashOf("\u06df\u06e5\u06e8") ^ 0x1aa7c8;
    }
}
