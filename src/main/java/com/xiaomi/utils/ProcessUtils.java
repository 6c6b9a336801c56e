package com.xiaomi.utils;

import android.app.Application;

/**
 * The name of the running process (the package name in the main process).
 */
public final class ProcessUtils {
    private static volatile String processName;

    private ProcessUtils() {
    }

    public static String getProcessName() {
        if (processName == null) {
            processName = Application.getProcessName();
        }
        return processName;
    }
}
