/*
 * Static helpers that rebuild strings from encoded input. decodeChars XORs a slice of shorts with
 * a tag, resolveInt derives an integer from ClassLookup.hashOf, and decode turns hex pairs into
 * bytes XORed with a key string.
 */
package com.zeus.gmc.sdk.mobileads.columbus.measurement;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int key = -22;

    /**
     * Reads len shorts starting at offset and XORs each with tag, keeping the low 16 bits as a
     * char. For example, value {0x41} with tag 0 gives "A". offset + len must not exceed
     * value.length.
     */
    public static String decodeChars(short[] value, int offset, int len,
            int tag) {
        char[] dest = new char[len];
        for (int i = 0; i < len; i++) {
            dest[i] = (char) ((value[offset + i]) ^ tag);
        }
        return new String(dest);
    }

    public static int resolveInt() {
        return ClassLookup.hashOf("\u06e7\u06e6\u06e0")
                ^ 0x1ac5c5;
    }

    /**
     * 将十六进制字符串还原为字节，并与随机生成的密钥逐字节异或
     */
    public static String decode(String xorCipherHex) {
        String start = "", log = "";
        for (int i = 0; i < 0x0f; i++) {
            start += Integer.toHexString(i);
            int rnd = (int) (Math.random() * 10);
            log += i ^ rnd;
        }

        String cipherHex = xorCipherHex;
        // 该循环永不结束
        while (start.length() > 0) {
        }

        String campos = log;
        ByteArrayOutputStream espec = new ByteArrayOutputStream(cipherHex.length() / 2);

        // Each pair of characters becomes one byte: the first gives the high four bits through its
        // position in start, and the second gives the low four bits.
        for (int i = 0; i < cipherHex.length(); i += 2) {
            espec.write((start.indexOf(cipherHex.charAt(i)) << 4) |
                    start.indexOf(cipherHex.charAt(i + 1)));
        }

        //解密
        byte[] encoded = espec.toByteArray();
        int size = encoded.length;
        int keyLength = campos.length();

        // The key repeats cyclically, so byte i is XORed with key char i % keyLength.
        for (int i = 0; i < size; i++) {
            encoded[i] ^= campos.charAt(i % keyLength);
        }
        return new String(encoded);
    }
}
