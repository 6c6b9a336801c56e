/*
 * Numeric helpers: a random double in a range and an int clamp.
 */
package com.xiaomi.utils;

import java.util.Random;

public final class MathUtils {

    public static double randomInRange(double min, double max) {
        // 在0.0-1.0范围内随机选择，然后缩放到[min, max)区间
        return min + new Random().nextDouble() * (max - min);
    }

    /**
     * 使用Math.max和Math.min组合
     */
    public static int clamp(int value, int min, int max) {
        // If min exceeds max the result is max; clamp(15, 0, 10) gives 10.
        return Math.min(Math.max(value, min), max);
    }
}
