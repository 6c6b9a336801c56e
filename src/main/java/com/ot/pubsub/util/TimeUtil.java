package com.ot.pubsub.util;

/**
 * The clock that SysPrefUtil stamps an instance id's last use with.
 */
public class TimeUtil {

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
