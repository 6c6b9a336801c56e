/*
 * Turns encoded input into text in two ways: decode reads a hex string into bytes and XORs each
 * byte with a key string, while decodeShorts XORs a slice of a short array with one int key,
 * giving one char per element.
 */
package com.xiaomi.midroq.broadcastreceiver;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class StringDecoder {
    public static boolean flag;

    /**
     * Returns the library hash of a fixed string XORed with a constant mask.
     */
    public static int seed() {
        return ClassLookup.hashOf("\u06e5\u06e3\u06e5") ^ 0xffe541e8;
    }

    public static String decode(String input) {
        //字符转换表
        String constantKeyHexChar = "";
        //异或密钥
        String realByteContent = "";
        //产生解码解密需要的随机数
        for (int i = 0; i < 15; i++) {
            // Fifteen passes build the lookup table from the hex digits of 0 through 14, in order.
            constantKeyHexChar = new StringBuffer().append(constantKeyHexChar).append(Integer.toHexString(i)).toString();
            realByteContent = new StringBuffer().append(realByteContent).append(i ^ (int) (Math.random() * 10)).toString();
        }
        // 将十六进制字符串转换为byte[]
        byte[] tmp1 = new byte[(input.length() / 2)];
        for (int i = 0; i < input.length(); i=i+2) {
            // Each character pair becomes one byte: the first character's table index fills the
            // high four bits, the second's the low four, so input is read as even length.
            tmp1[(i/2)] = (byte) ((byte) (constantKeyHexChar.indexOf(input.charAt(i)) << 4) | (constantKeyHexChar.indexOf(input.charAt(i+1))));
        }

        byte[] tmp2 = tmp1;
        int length = tmp2.length;
        //计算密钥字符长度
        int realByteContentCharsLength = realByteContent.length();
        for (int i = 0; i < length; i++) {
            // Key characters are reused in a cycle, taking position i modulo the key length.
            tmp2[i] = (byte) ((byte) (tmp2[i] ^ (byte) realByteContent.charAt(i % realByteContentCharsLength)));
        }

        for (int i = 0; i < tmp2.length; i = "".length() + 1) {
        }

        return new String(tmp2);
    }

    public static String decodeShorts(short[] src, int start, int length, int key2) {
        char[] temp = new char[length];
        for (int i = 0; i < length; i++) {
            // Only the low 16 bits of key2 survive the char cast; for example an element 0x43 with
            // key2 2 gives 0x41, 'A'.
            temp[i] = (char) ((char) (src[start + i] ^ key2));
        }

        return new String(temp);
    }
}
