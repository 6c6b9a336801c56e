// Stand-in for the native file appender of Tencent Mars xlog (no registry serves it; the real one
// is a JNI library that XLoger loads first, so on a host without it XLoger stops before this class).
// open makes the cache and log folders and keeps the settings. Only the members the app's code calls.
package com.tencent.mars.xlog;

import java.io.File;

public class Xlog implements Log.LogImp {
    private static long maxAliveSeconds;
    private static boolean consoleLogOpen;
    private static String logDir;
    private static String namePrefix;

    public static void setMaxAliveTime(long seconds) {
        maxAliveSeconds = seconds;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    public static void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir, String namePrefix, String publicKey) {
        new File(cacheDir).mkdirs();
        new File(logDir).mkdirs();
        Xlog.logDir = logDir;
        Xlog.namePrefix = namePrefix;
    }

    /** Ends the settings that open kept. */
    @Override
    public void appenderClose() {
        logDir = null;
        namePrefix = null;
    }
}
