package com.xiaomi.midroq.util;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for Base64Cipher: the key is taken from the SHA-256 of the key bytes, the IV from the first
 * 16 bytes of the IV bytes (padded with zeros).
 */
public class CipherHelper {

    public static String key() {
        return "AES/CBC/PKCS5Padding";
    }

    private static Cipher cipher(int mode, byte[] keyBytes, byte[] ivBytes, String transformation) throws Exception {
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(keyBytes), 16);
        byte[] iv = Arrays.copyOf(ivBytes, 16);
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    public static byte[] encryptBlock(byte[] data, byte[] keyBytes, byte[] ivBytes, String transformation) throws Exception {
        return cipher(Cipher.ENCRYPT_MODE, keyBytes, ivBytes, transformation).doFinal(data);
    }

    public static byte[] decryptBlock(byte[] data, byte[] keyBytes, byte[] ivBytes, String transformation) throws Exception {
        return cipher(Cipher.DECRYPT_MODE, keyBytes, ivBytes, transformation).doFinal(data);
    }
}
