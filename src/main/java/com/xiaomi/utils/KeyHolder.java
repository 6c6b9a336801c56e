/*
 * Lazily builds one shared holder that splits the 32-byte material from AesUtils.getKeyBytes into
 * a 16-byte AES key and a 16-byte IV, then decrypts with them.
 */
package com.xiaomi.utils;

import java.util.Arrays;

public class KeyHolder {
    private static volatile KeyHolder sInstance;

    private byte[] rawKeyMaterial;  // 密钥材料（32字节：前16字节为密钥，后16字节为IV）
    private byte[] key;
    private byte[] iv;

    private KeyHolder() {
        // The field is always null here, so the material is always loaded; a wrong length throws,
        // is caught, and leaves key and iv null, so decrypt then fails.
        if (rawKeyMaterial == null || rawKeyMaterial.length == 0) {
            try {
                rawKeyMaterial = AesUtils.getKeyBytes();
                key = getFirstHalf(rawKeyMaterial);
                iv = getSecondHalf(rawKeyMaterial);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Double-checked locking on the volatile field creates the instance once, even when the first
     * calls run concurrently.
     */
    public static KeyHolder getInstance() {
        if (sInstance == null) {
            synchronized (KeyHolder.class) {
                if (sInstance == null) {
                    sInstance = new KeyHolder();
                }
            }
        }
        return sInstance;
    }

    private byte[] getFirstHalf(byte[] keyMaterial) {
        if (keyMaterial == null || keyMaterial.length != 32) {
            throw new IllegalArgumentException("");
        }
        return Arrays.copyOfRange(keyMaterial, 0, 16);
    }

    private byte[] getSecondHalf(byte[] keyMaterial) {
        if (keyMaterial == null || keyMaterial.length != 32) {
            throw new IllegalArgumentException("");
        }
        return Arrays.copyOfRange(keyMaterial, 16, keyMaterial.length);
    }

    public byte[] decrypt(byte[] data) throws Exception{
        return AesUtils.decryptAes(data, key, iv);
    }
}
