/*
 * Converts a hex string to bytes and XORs every byte with a random-digit key string. It also
 * offers a short-to-char XOR helper and an int derived from a ClassLookup hash. None of the
 * methods share state.
 */
package com.xiaomi.midroq.eventbus;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import java.io.ByteArrayOutputStream;

public class EventStringDecryptorB {
    /**
     * Public mutable static value. The methods in this class do not read it.
     */
    public static int key = 50;

    public static String decode(String hexStr) {
        int pos = 0;

        // 字符串解密
        String charset = "";
        String keyStr = "";
        // charset gets the hex digits of 0 to 14. keyStr gets a random digit XORed with each i, so
        // values of 10 and above add two characters.
        for (int i=0;i<15;i++) {
            charset = charset+ Integer.toHexString(i);
            keyStr = keyStr + ((int) (Math.random()*10) ^ i);
        }
        // charset always holds the hex digits here, so this loop does not end
        while (charset.length() > 0) {
        }

        // Hex to Bytes(16进制转字节数组)
        ByteArrayOutputStream out = new ByteArrayOutputStream(hexStr.length() / 2);
        // Two characters make one byte, the first being the high nibble: "3a" gives (3<<4)|10 =
        // 58. hexStr must have even length.
        for (int i = 0; i < hexStr.length(); i = i + 2) {
            out.write(charset.indexOf(hexStr.charAt(i)) << 4 | charset.indexOf(hexStr.charAt(i + 1)));
        }

        byte[] bytes = out.toByteArray();
        int length = bytes.length;
        int keylen = keyStr.length();

        // XOR解密操作
        for (; pos < length; pos++) {
            bytes[pos] = (byte) (bytes[pos] ^ keyStr.charAt(pos % keylen));
        }

        return new String(bytes);
    }

    /**
     * Each output char is data[start+i] ^ xor. An out-of-range start or length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] data, int start, int length, int xor){
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ xor);
        }
        return new String(chars);
    }

    /**
     * Combines a constant with the ClassLookup hash of a constant string by XOR.
     */
    public static int getMagic() {
        return 0xFFFF2385 ^ ClassLookup.hashOf("\u06e2\u06e0");
    }
}
