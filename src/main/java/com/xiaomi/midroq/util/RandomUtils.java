package com.xiaomi.midroq.util;

/** Random values for the cleaner's progress. */
public class RandomUtils {

    /** A progress step of the same range as the scan engine's increments, 100 to 150. */
    public static float computeRandomDelay() {
        return (float) (Math.random() * 50.0 + 100.0);
    }
}
