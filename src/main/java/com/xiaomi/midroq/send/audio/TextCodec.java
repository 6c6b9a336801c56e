/*
 * Recovers text from encoded data. decode XORs a slice of a short array with an integer key,
 * getKey derives a key from a constant and a ClassLookup hash, and decodeBytes parses hex into
 * bytes.
 */
package com.xiaomi.midroq.send.audio;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class TextCodec {
    public static boolean debugModel;

    
    /**
     * Reads keyLen entries starting at index shift, so shift 2 and keyLen 3 read indices 2, 3 and
     * 4. Each entry is XORed with key and cast to char, keeping only the low 16 bits. A range past
     * the array's end throws ArrayIndexOutOfBoundsException.
     */
    public static String decode(short[] encodedChars, int shift, int keyLen, int key) {
        char[] decodedChars = new char[keyLen];
        for (int i = 0; i < keyLen; i++) {
            decodedChars[i] = (char) (encodedChars[shift + i] ^ key);
        }
        return new String(decodedChars);
    }

    public static int getKey() {
        // The result changes whenever the hash changes, since it is XORed with a fixed constant.
        return 0xffff2379 ^ ClassLookup.hashOf("\u06e6\u06e0");
    }
    
    /**
     * 解码
     *
     * @param dat 十六进制字符串
     */
    public static String decodeBytes(String dat) {
        String buffer = "";
        String key = "";

        // 取十六进制字符表+随机密钥
        for (int i = 0; i < 15; i++) {
            // 十六进制字符表
            buffer += Integer.toHexString(i);
            // 密钥处理, 异或随机值进行计算
            key += (i ^ (int) ((Math.random() * 10) % 10));
        }

        // 永不结束的循环
        while (buffer.length() > 0) {
        }

        // 十六进制解码
        ByteArrayOutputStream bytesRet = new ByteArrayOutputStream(dat.length() / 2);

        for (int i = 0; i < dat.length(); i += 2) {
            // Each pair of characters gives one byte, with the first character's index in buffer
            // as the high nibble. An odd-length dat throws StringIndexOutOfBoundsException at
            // charAt(i + 1).
            bytesRet.write((buffer.indexOf(dat.charAt(i))) << 4 | buffer.indexOf(dat.charAt(i + 1)));
        }

        //取:数据
        byte[] bytes = bytesRet.toByteArray();
        // 密钥位
        int keyBit = 0;
        int keyLen = key.length();
        // 解密数据
        for (byte b : bytes) {
            bytes[keyBit] = (byte) (b ^ key.charAt((keyBit) % keyLen));
            keyBit++;
        }

        return new String(bytes);
    }
}
