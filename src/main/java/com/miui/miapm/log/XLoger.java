/*
 * Sets up and shuts down a native file logger for the process. The nested builder collects a
 * console flag, a name prefix and a public key, and its init loads two native libraries, builds a
 * log directory under external files and a cache directory under internal files, installs an Xlog
 * implementation and opens it. The static flags initialized and closed are shared by both classes,
 * so only one init can succeed and nothing reopens after close or a failed init. close releases
 * the appender only after a successful init.
 */
package com.miui.miapm.log;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.app.Application;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

public class XLoger {

    /**
     * Set by close() and by any failing init; once true, init returns early for the rest of the
     * process.
     */
    private static volatile boolean closed = false;

    public static void close() {
        // A second close, or a close before init succeeded, only logs an error and changes
        // nothing.
        if (!XLogerBuilder.initialized || Log.getImpl() == null || closed) {
            android.util.Log.e("XLoger", "closeXLoger fail");
            return;
        }
        closed = true;
        Log.appenderClose();
        ClassLookup.computeKey();
    }

    public static String getLogDir() {
        // The error is only logged; logDir is still returned, and it is null until init has set
        // it.
        if (!XLogerBuilder.initialized || XLogerBuilder.logDir == null) {
            android.util.Log.e("XLoger", "please init XLoger first !!");
        }
        return XLogerBuilder.logDir;
    }

    public static class XLogerBuilder {
        private String namePrefix;
        private boolean consoleLogOpen = false;
        /**
         * Static, so it is shared by every builder instance rather than tracked per builder.
         */
        private static volatile boolean initialized = false;
        private static volatile String logDir;
        private static volatile String cacheDir;
        private String publicKey;

        public XLogerBuilder(Application application) {
            this.application = application;
        }

        public XLogerBuilder setConsoleLogOpen(boolean consoleLogOpen) {
            this.consoleLogOpen = consoleLogOpen;
            return this;
        }

        public XLogerBuilder setPublicKey(String publicKey) {
            this.publicKey = publicKey == null ? "" : publicKey;
            return this;
        }

        /**
         * Synchronized on this builder instance only; the static flags are what stop repeated or
         * post-close initialisation.
         */
        public synchronized void init() {
            if (closed) {
                return;
            }
            if (initialized) {
                return;
            }

            try {
                System.loadLibrary("c++_shared");
                System.loadLibrary("miapm_xlog");
                logDir = application.getExternalFilesDir(null) + "/miapm/xlog/logDir";
                cacheDir = application.getFilesDir() + "/miapm/xlog/cacheDir";
                // The process name and an underscore go in front of the configured prefix.
                namePrefix = com.miui.miapm.utils.BoolFormat.getProcessName() + "_" + namePrefix;
                Log.setLogImp(new Xlog());
                // 3 * 24 * 60 * 60 = 259200 seconds, i.e. three days.
                Xlog.setMaxAliveTime(3 * 24 * 60 * 60);
                Xlog.setConsoleLogOpen(consoleLogOpen);
                // Level 1 is passed when console logging is on, 2 when it is off.
                Xlog.open(false, consoleLogOpen ? 1 : 2, 0, cacheDir, logDir, namePrefix, publicKey);

                initialized = true;
            } catch (UnsatisfiedLinkError e) {
                closed = true;
                android.util.Log.e("XLoger", "xloger so load fail: " + e.getMessage());
            } catch (Throwable e) {
                closed = true;
                android.util.Log.e("XLoger", "xloger init fail: " + e.getMessage());
            }
        }

        public XLogerBuilder setNamePrefix(String namePrefix) {
            this.namePrefix = namePrefix == null ? "" : namePrefix;
            return this;
        }

        private final Application application;
    }
}
