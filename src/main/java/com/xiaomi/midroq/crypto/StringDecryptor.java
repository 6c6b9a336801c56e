/*
 * Converts a hex string to bytes and XORs them with a digit key string, turns a slice of a short
 * array into characters with one XOR value, and derives an int from a constant and a ClassLookup
 * hash. The static methods work independently and keep no state between calls.
 */
package com.xiaomi.midroq.crypto;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static int key = 54;

    public static int getMagic() {
        return 0xffe5497d ^ ClassLookup.hashOf("\u06e3\u06e3\u06e3");
    }

    /**
     * Reads length shorts from data starting at start, XORs each with xor and narrows the result
     * to a char. For example, 0x43 ^ 0x02 gives 0x41, which is 'A'. data must hold start+length
     * entries, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static String decodeShorts(short[] data, int start, int length, int xor) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ xor);
        }
        return new String(chars);
    }

    public static String decode(String hexStr) {
        int pos = 0;
        String charset = "";
        String keyStr = "";
        // Each pass appends Integer.toHexString(i) to charset and a random digit XORed with i to
        // keyStr. Since i reaches 14, an entry can take two characters: for example, i=10 with
        // digit 1 appends "11".
        for (int i = 0; i < 15; i++) {
            charset = charset + Integer.toHexString(i);
            keyStr = keyStr + (((int) (Math.random() * 10.0d)) ^ i);
        }
        // charset always holds the hex digits here, so this loop does not end
        while (charset.length() > 0) {
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hexStr.length() / 2);
        // Each pair of characters becomes one byte, with the first character's charset index as
        // the high nibble: "3a" gives (3<<4)|10 = 58. An odd-length hexStr makes charAt(i+1)
        // throw.
        for (int i = 0; i < hexStr.length(); i += 2) {
            out.write((charset.indexOf(hexStr.charAt(i)) << 4) | charset.indexOf(hexStr.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        int length = bytes.length;
        int keylen = keyStr.length();
        // The key is applied cyclically: byte pos is XORed with keyStr's character at pos modulo
        // keylen, so every byte is changed.
        for (; pos < length; pos++) {
            bytes[pos] = (byte) (bytes[pos] ^ keyStr.charAt(pos % keylen));
        }
        return new String(bytes);
    }
}
