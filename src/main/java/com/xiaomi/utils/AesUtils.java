/*
 * Derives AES key material from an embedded encoded string and decrypts data with AES in CBC mode
 * and PKCS5 padding; KeyHolder uses both.
 */
package com.xiaomi.utils;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    public static byte[] getKeyBytes() {
        byte[] keyBytes = new byte[0];
        // Evaluates to 2, the left rotation applied to every decoded byte.
        int shift = Integer.valueOf("7").intValue() - 5;
        String key = "El7bFMyPlk1UW1zPyFlbiU1dEF3aWg0ezQ7MChxS3k8=";
        try {
            String keyString = new String(ByteRotator.rotateBytes(Base64Decoder.decode(key), shift), "UTF8");
            // The rotated bytes pass through a UTF-8 string and back as ASCII; KeyHolder accepts
            // the result only if it is exactly 32 bytes, and the empty fallback fails that check.
            keyBytes = keyString.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return keyBytes;
    }

    public static byte[] decryptAes(byte[] cipherText, byte[] keyBytes, byte[] ivBytes) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        return cipher.doFinal(cipherText);
    }


}
