package com.miui.zeus.common;

/**
 * Time units and waits of the SDK, in milliseconds.
 */
public final class TimeConstants {
    public static final long BASE_MILLIS = 1000L;
    public static final long DEFAULT_TIMEOUT = 30 * BASE_MILLIS;

    private TimeConstants() {
    }
}
