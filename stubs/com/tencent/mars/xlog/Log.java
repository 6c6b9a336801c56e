// Stand-in for the log front of Tencent Mars xlog, a native file logger that no registry serves:
// it holds the appender that XLoger installs. Only the members the app's code calls.
package com.tencent.mars.xlog;

public class Log {
    /** An appender of log lines. */
    public interface LogImp {
        void appenderClose();
    }

    private static LogImp impl;

    public static void setLogImp(LogImp imp) {
        impl = imp;
    }

    public static LogImp getImpl() {
        return impl;
    }

    public static void appenderClose() {
        if (impl != null) {
            impl.appenderClose();
        }
    }
}
