/*
 * Android logging front end. Each call first checks the static level, then builds a tag from the
 * prefix, caller, optional app and process tags, and the current thread. It then writes through
 * android.util.Log. Plain messages go out in 3000-char pieces. Messages with a Throwable go out in
 * one call, with IP addresses in the stack trace masked. init sets the prefix and app tag at once,
 * and sets the process tag later on the io pool.
 */
package com.miui.zeus.util;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import com.xiaomi.utils.ProcessUtils;

public class ZeusLogger {
    private static final int CHUNK_SIZE = 3000;
    /**
     * Read only by debugIfEnabled, which needs both this flag and level >= 3.
     */
    private static boolean debug = false;
    /**
     * Captured once, at class load, to recognise the main thread in tags.
     */
    private static long mainThreadId = Looper.getMainLooper().getThread().getId();
    // 0 = error, 1 = warn, 2 = info, 3 = debug
    private static int level = 1;
    /**
     * Default prefix, replaced by init.
     */
    private static String logPrefix = "zeus";
    private static String appTag;
    /**
     * volatile because it is written from an io pool thread and read by whichever thread logs.
     */
    private static volatile String customTag;

    /**
     * Builds tags such as "zeus-Net-app-[proc]-[Main]". The appTag and customTag parts are left
     * out while they are empty.
     */
    public static String buildTag(String caller) {
        String thread;

        if (mainThreadId == Thread.currentThread().getId()) {
            thread = "Main";
        } else if (TextUtils.isEmpty(Thread.currentThread().getName())) {
            thread = String.valueOf(Thread.currentThread().getId());
        } else {
            thread = Thread.currentThread().getName();
        }

        // OkHttp thread names are replaced by the numeric thread id.
        if (!TextUtils.isEmpty(thread) && thread.contains("OkHttp")) {
            thread = String.valueOf(Thread.currentThread().getId());
        }

        StringBuilder sb = new StringBuilder();
        sb.append(logPrefix).append("-").append(caller).append("-");
        if (!TextUtils.isEmpty(appTag)) {
            sb.append(appTag).append("-");
        }
        if (!TextUtils.isEmpty(customTag)) {
            sb.append("[").append(customTag).append("]").append("-");
        }
        sb.append("[").append(thread).append("]");
        return sb.toString();
    }

    private static String formatMessage(String msg, Throwable throwable) {
        // Every match of Patterns.IP_ADDRESS in the stack trace becomes "*.*.*.*" before logging.
        String stackTraceStr = Patterns.IP_ADDRESS.matcher(Log.getStackTraceString(throwable)).replaceAll("*.*.*.*");
        StringBuilder sb = new StringBuilder();
        sb.append(msg).append("\n");
        sb.append(stackTraceStr);
        return sb.toString();
    }

    public static void reset() {
        // Level 1 keeps only warn and error output.
        level = 1;
    }

    public static void init(Context context, String logPrefix) {
        init(context, logPrefix, true);
    }

    /**
     * appTag changes only when context is non-null and enableAppTag is true, so otherwise the
     * previous value stays. The process name is fetched asynchronously, so tags built before that
     * task runs have no custom part.
     */
    public static void init(Context context, String logPrefix, boolean enableAppTag) {
        if (context != null && enableAppTag) {
            appTag = stripPackage(context.getPackageName(), ".");
        }
        ZeusLogger.logPrefix = logPrefix;
        ThreadPools.ioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                setCustomTag(ProcessUtils.getProcessName());
            }
        });
    }

    private static String stripPackage(String pkg, String interval) {
        // Returns null for an empty pkg or interval, and returns pkg unchanged when it lacks the
        // separator. For example, "com.example.app" gives "app".
        if (TextUtils.isEmpty(pkg) || TextUtils.isEmpty(interval)) {
            return null;
        }
        if (!pkg.contains(interval)) {
            return pkg;
        }
        return pkg.substring(pkg.lastIndexOf(interval) + 1);
    }

    public static void setLevelHigh(boolean isTest) {
        if (isTest) {
            // 1000 passes every level check. false restores warn level.
            level = 1000;
        } else {
            level = 1;
        }
    }

    /**
     * Returns its argument so a caller can chain it.
     */
    static String setCustomTag(String customTag) {
        ZeusLogger.customTag = customTag;
        return customTag;
    }

    public static void debug(String caller, String msg) {
        // In the shown code, only setLevelHigh(true) raises level to 3 or above.
        if (level >= 3) {
            printChunked(buildTag(caller), msg, 3);
        }
    }

    public static void debugIfEnabled(String caller, String msg) {
        if (level >= 3 && debug) {
            printChunked(buildTag(caller), msg, 3);
        }
    }

    public static void setDebugEnabled(boolean enabled) {
        debug = enabled;
    }

    public static void debug(String caller, String msg, Throwable throwable) {
        // Variants that take a Throwable log the whole text in one Log call, without chunking.
        if (level >= 3) {
            Log.d(buildTag(caller), formatMessage(msg, throwable));
        }
    }

    public static void error(String caller, String msg) {
        // level is never set below 0 here, so errors are always logged.
        if (level >= 0) {
            printChunked(buildTag(caller), msg, 0);
        }
    }

    public static void error(String caller, String msg, Throwable t) {
        if (level >= 0) {
            Log.e(buildTag(caller), formatMessage(msg, t));
        }
    }

    public static void warn(String caller, String msg, Throwable throwable) {
        if (level >= 1) {
            Log.w(buildTag(caller), formatMessage(msg, throwable));
        }
    }

    public static void warn(String caller, String msg) {
        if (level >= 1) {
            printChunked(buildTag(caller), msg, 1);
        }
    }

    public static void info(String caller, String msg) {
        if (level >= 2) {
            printChunked(buildTag(caller), msg, 2);
        }
    }

    // Logs the message in pieces of CHUNK_SIZE characters; logLevel 0..4 maps to e, w, i, d, v.
    private static void printChunked(String logTag, String msg, int logLevel) {
        // A null or empty message logs nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        int totalLength = msg.length();
        // For 7000 chars, numChunks is 2, giving pieces 0–3000, 3000–6000 and 6000–7000. For
        // exactly 6000 chars, the third pass has start == end and is skipped.
        int numChunks = totalLength / CHUNK_SIZE;
        for (int i = 0; i <= numChunks; i++) {
            int start = i * CHUNK_SIZE;
            int end = Math.min(msg.length(), (i + 1) * CHUNK_SIZE);
            if (start >= end) {
                continue;
            }
            String chunk = msg.substring(start, end);
            // A logLevel outside 0–4 matches no case, so nothing is logged.
            switch (logLevel) {
                case 0:
                    Log.e(logTag, chunk);
                    break;
                case 1:
                    Log.w(logTag, chunk);
                    break;
                case 2:
                    Log.i(logTag, chunk);
                    break;
                case 3:
                    Log.d(logTag, chunk);
                    break;
                case 4:
                    Log.v(logTag, chunk);
                    break;
            }
        }
    }
}
