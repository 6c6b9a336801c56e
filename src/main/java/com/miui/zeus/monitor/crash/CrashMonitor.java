/*
 * Provides one process-wide uncaught-exception handler. init installs it as the default handler
 * and keeps the handler it replaced. setPackages supplies class-name prefixes. Each uncaught
 * throwable is logged as an error when a frame of it or of its causes starts with one of those
 * prefixes, and is then passed on to the replaced handler.
 */
package com.miui.zeus.monitor.crash;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * Notes uncaught crashes whose stack passes through the SDK's packages, then hands them to the
 * previous handler.
 */
public class CrashMonitor implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashMonitor";
    private static final CrashMonitor INSTANCE = new CrashMonitor();

    private List<String> packages = Collections.emptyList();
    private boolean debug;
    private String tag;
    private Thread.UncaughtExceptionHandler previous;

    public static CrashMonitor getInstance() {
        return INSTANCE;
    }

    public CrashMonitor setPackages(List<String> packages) {
        // A null list becomes empty, so nothing counts as an SDK crash; a non-null list is kept as
        // given.
        this.packages = packages == null ? Collections.<String>emptyList() : packages;
        return this;
    }

    public CrashMonitor setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public synchronized void init(Context context, String tag) {
        this.tag = tag;
        // These checks keep a repeated init from saving this handler as its own predecessor, which
        // would make uncaughtException call itself without end; tag is still replaced on every
        // call.
        if (previous == null && Thread.getDefaultUncaughtExceptionHandler() != this) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    boolean isSdkCrash(Throwable throwable) {
        // Walks the cause chain. For example, the prefix "com.miui.zeus" matches a frame of class
        // com.miui.zeus.monitor.crash.CrashMonitor.
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            for (StackTraceElement element : t.getStackTrace()) {
                for (String pkg : packages) {
                    if (element.getClassName().startsWith(pkg)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (isSdkCrash(throwable)) {
            Log.e(TAG, tag + " crash in " + thread.getName(), throwable);
        } else if (debug) {
            Log.d(TAG, "crash outside the SDK in " + thread.getName());
        }
        // This handler only logs; passing the throwable on keeps the usual crash handling of
        // whatever handler was installed before.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
