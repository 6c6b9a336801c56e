package com.miui.miapm.net.cipher;

import com.xiaomi.utils.AesUtils;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding) of an upload's body and its answer: the key is the MD5 of the project's
 * secret key, the IV the MD5 of the request's MIAPM-TIMESTAMP, so each request has its own.
 */
public class PayloadCipher {

    private static byte[] md5(String text) throws Exception {
        return MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
    }

    /**
     * Null when the data can't be encrypted; the interceptor then sends the request plain.
     */
    public static byte[] encrypt(byte[] data, String timestamp, String secretKey) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(md5(secretKey), "AES"), new IvParameterSpec(md5(timestamp)));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] decrypt(byte[] data, String timestamp, String secretKey) throws Exception {
        return AesUtils.decryptAes(data, md5(secretKey), md5(timestamp));
    }
}
