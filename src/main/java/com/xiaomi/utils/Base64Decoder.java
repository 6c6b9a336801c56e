package com.xiaomi.utils;

import android.util.Base64;

/**
 * Base64 text to bytes (the platform's decoder, default alphabet).
 */
public final class Base64Decoder {
    private Base64Decoder() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
