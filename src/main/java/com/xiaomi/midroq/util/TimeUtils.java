package com.xiaomi.midroq.util;

import java.util.Random;

public class TimeUtils {
    /**
     * Seven days of 86,400,000 ms each gives 604,800,000.
     */
    public static int WEEK_MILLIS = 604800000;
    public static int DAY_MILLIS = 86400000;
    public static int HALF_DAY_MILLIS = 43200000;
    public static int HOUR_MILLIS = 3600000;
    public static int HALF_HOUR_MILLIS = 1800000;
    public static int MINUTE_MILLIS = 60000;
    public static int SECOND_MILLIS = 1000;

    /**
     * max must not be less than min, because Random.nextInt throws for zero or negative bounds.
     */
    public static int randomInRange(int min, int max) {
        return new Random().nextInt(max - min + 1) + min;
    }
}
