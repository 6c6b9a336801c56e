/*
 * Wraps JDH.encrypt and JDH.decrypt with JDH's default algorithm and adds Base64 NO_WRAP on the
 * ciphertext side: encrypt returns encoded output, and decrypt expects encoded input. Any
 * exception makes either method return null.
 */
package com.xiaomi.midroq.util;

import android.util.Base64;

import d.o.a;

public class JDHHelper {

    public static final String TAG = "JDHHelper";

    public static byte[] decrypt(byte[] src, byte[] key, byte[] iv) {
        try {
            return JDH.decrypt(
                    Base64.decode(src, Base64.NO_WRAP),
                    key, iv, JDH.getDefaultAlgorithm());
        } catch (Exception e) {
            e.printStackTrace();
            a.a_2.b(TAG, "decrypt" + e);
            return null;
        }
    }

    public static byte[] encrypt(byte[] src, byte[] key, byte[] iv) {
        try {
            return Base64.encode(
                    JDH.encrypt(src, key, iv, JDH.getDefaultAlgorithm()),
                    Base64.NO_WRAP);

        } catch (Exception e) {
            a.a_2.c(TAG, "encrypt");
        }

        return null;
    }
}
