package com.xiaomi.utils;

/**
 * Background work and main-thread hand-back for the config and bid requests.
 */
public final class ThreadUtil {
    private ThreadUtil() {
    }

    public static void execute(Runnable runnable) {
        AppExecutors.execute(runnable);
    }

    public static void post(Runnable runnable) {
        AppExecutors.post(runnable);
    }
}
