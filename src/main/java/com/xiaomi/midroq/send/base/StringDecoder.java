/*
 * Turns encoded data back into text: decodeShorts XORs a slice of short codes with one key, and
 * decode reads hex pairs into bytes and XORs them with a repeating key string.
 */
package com.xiaomi.midroq.send.base;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int marker = -36;

    public static int computeKey() {
        return 0xFFE53DD9 ^ ClassLookup.hashOf("\u06e6\u06e6\u06e2");
    }

    public static String decodeShorts(short[] codes, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            // Each XOR result is narrowed to a char, keeping its low 16 bits; an offset plus count
            // past the array end throws.
            chars[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(final String codeEncrypted) {
        String alphabet = "";
        // The hex digits of 0 through 14 give the alphabet "0123456789abcde", and each character's
        // position is its digit value.
        for (int index = 0; index < 0x0f; ++index) {
            alphabet += Integer.toHexString(index);
        }

        // 随机数
        String secret = "";
        for (int index = 0; index < 0xf; ++index) {
            int random = (int) (Math.random() * 10);
            secret += "" + (random ^ index);
        }

        // 密文到字节流
        ByteArrayOutputStream bin = new ByteArrayOutputStream(codeEncrypted.length() / 2);
        // Two characters make one byte, so an odd-length input throws when index plus one runs off
        // the end.
        for (int index = 0; index < codeEncrypted.length(); index += 2) {
            int high = alphabet.indexOf(codeEncrypted.charAt(index));
            int low = alphabet.indexOf(codeEncrypted.charAt(index + 1));
            // For the pair "1a", high is 1 and low is 10, giving 1 * 16 + 10 = 26.
            bin.write((high << 4) | low);
        }
        byte[] encrypted = bin.toByteArray();

        // 异或解密
        int encryptedLen = encrypted.length;

        int secKeyLen = secret.length();

        for (int encryptIndex = 0; encryptIndex < encryptedLen; ++encryptIndex) {
            // The key repeats: with a key of length n, byte n reuses key character 0.
            int keyIndex = encryptIndex % secKeyLen;
            encrypted[encryptIndex] = (byte) (encrypted[encryptIndex] ^ secret.charAt(keyIndex));
        }

        // loops forever once more than one byte was decoded
        for (int index = 0; index < encrypted.length; index = "".length() + 1) {
        }

        return new String(encrypted);
    }

}
