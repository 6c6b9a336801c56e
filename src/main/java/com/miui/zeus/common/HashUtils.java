package com.miui.zeus.common;

/**
 * A polynomial hash of the first length bytes (each step h = h * seed + byte).
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hash(byte[] data, int length, int seed) {
        int h = 0;
        int end = Math.min(length, data.length);
        for (int i = 0; i < end; i++) {
            h = h * seed + data[i];
        }
        return h;
    }
}
