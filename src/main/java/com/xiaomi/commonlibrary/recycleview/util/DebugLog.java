/*
 * Static logging helper: debug and warn each check their own enable flag, take a fixed frame from
 * the current stack, turn it into a Class.method(L:line) tag, and pass the tag and the message to
 * the installed LogPrinter, or to android.util.Log when none is set. Every setting is a public
 * static field shared by all callers, so changing printer or tagPrefix affects every later call.
 */
package com.xiaomi.commonlibrary.recycleview.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * 调试工具类
 */
public class DebugLog {

    /**
     * 实际打印LOG的接口
     */
    public interface LogPrinter {

        void onDebug(String methodName, String message);

        void onWarn(String methodName, String message);
    }

    public static String tagPrefix = "";

    // 自定义LOG输出
    public static LogPrinter printer;

    public static boolean logEnabled = true;
    public static boolean traceEnabled = true;

    public static boolean verboseEnabled = true;
    public static boolean stackEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean errorEnabled = true;

    /**
     * 获取调用者堆栈, 该方法返回的堆栈跟方法调用的深度有关, 请慎用或不要用
     */
    public static StackTraceElement getCallerStack() {
        StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
        // The fixed index ties the result to call depth, so the frame returned depends on how many
        // calls sit between the logging call and this one.
        return stacks[4];
    }

    private static String formatLocation(StackTraceElement caller) {
        String traceLog;
        String className = caller.getClassName();
        // lastIndexOf gives -1 when there is no dot, so index becomes 0 and the whole name is
        // kept; for com.a.Foo it is 6, leaving Foo.
        int index = className.lastIndexOf(".") + 1;
        className = className.substring(index);
        // For example, Foo.bar(L:42); with tagPrefix "app" this becomes app:Foo.bar(L:42).
        traceLog = String.format("%s.%s(L:%d)", className, caller.getMethodName(), caller.getLineNumber());
        if (!TextUtils.isEmpty(tagPrefix)) {
            traceLog = tagPrefix + ":" + traceLog;
        }
        return traceLog;
    }

    public static void debug(String message) {
        if (!logEnabled) {
            return;
        }
        StackTraceElement caller = getCallerStack();
        String methodName = formatLocation(caller);
        // Read once into a local, so the null check and the call use the same reference even if
        // the static field is reassigned in between.
        LogPrinter printer = DebugLog.printer;
        if (printer != null) {
            printer.onDebug(methodName, message);
        } else {
            Log.d(methodName, message);
        }
    }

    public static void warn(String message) {
        if (!warnEnabled) {
            return;
        }
        StackTraceElement caller = getCallerStack();
        String methodName = formatLocation(caller);
        LogPrinter printer = DebugLog.printer;
        if (printer != null) {
            printer.onWarn(methodName, message);
        } else {
            Log.w(methodName, message);
        }
    }


}
