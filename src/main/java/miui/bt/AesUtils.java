/*
 * Encrypts and decrypts byte arrays with AES in ECB mode with PKCS5 padding, using the caller's
 * raw key bytes directly as the AES key. Each public method forwards to a private helper that
 * builds a fresh Cipher for every call, so no state is shared between calls. Any failure, such as
 * a bad key length or corrupt ciphertext, is logged and returned as null.
 */
package miui.bt;

import rensafen.service.log.RensaFenLog;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils
{
    public static byte[] encrypt(byte[] data, byte[] key)
    {
        return encryptBlock(data, key);
    }

    public static byte[] decrypt(byte[] data, byte[] key)
    {
        return decryptBlock(data, key);
    }

    private static byte[] encryptBlock(byte[] data, byte[] key)
    {
        try
        {
            SecretKeySpec spec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE; PKCS5 padding always adds at least one byte, so a
            // 16-byte input becomes 32 bytes and a 20-byte input becomes 32.
            cipher.init(1, spec);
            return cipher.doFinal(data);
        }
        catch (Exception e)
        {
            RensaFenLog.logDebug("AesUtils", "decrypt", e, new Object[0]);
        }
        return null;
    }

    private static byte[] decryptBlock(byte[] data, byte[] key)
    {
        try
        {
            SecretKeySpec spec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE; input whose length is not a multiple of 16 or whose
            // padding is invalid throws, and the method returns null.
            cipher.init(2, spec);
            return cipher.doFinal(data);
        }
        catch (Exception e)
        {
            RensaFenLog.logDebug("AesUtils", "decrypt", e, new Object[0]);
        }
        return null;
    }
}
