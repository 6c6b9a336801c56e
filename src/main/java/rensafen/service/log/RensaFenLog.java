/*
 * Logging front end over LogUtils. Every public method ends in one of four LogUtils calls: debug,
 * info, warn or error. Alias methods such as d, e, info, log, logNotice and logWarning only
 * forward to those four. Each message passes through text, which applies String.format only when
 * arguments are given.
 */
package rensafen.service.log;

import com.xiaomi.miftp.util.LogUtils;

/**
 * Prefixes every tag with "RensaFen:". The untagged overloads use the bare prefix.
 */
public class RensaFenLog {
    public static void logDebug(String tag, String msg, Throwable throwable, Object... objArr) {
        LogUtils.logDebug("RensaFen:" + tag, text(msg, objArr));
    }

    public static void logInfo(String tag, String msg, Object... objArr) {
        LogUtils.logInfo("RensaFen:" + tag, text(msg, objArr));
    }

    public static void logInfo(String msg, Object... objArr) {
        LogUtils.logInfo("RensaFen:", text(msg, objArr));
    }

    public static void logWarn(String tag, String msg, Object... objArr) {
        LogUtils.logWarn("RensaFen:" + tag, text(msg, objArr));
    }

    public static void logWarn(String msg, Object... objArr) {
        LogUtils.logWarn("RensaFen:", text(msg, objArr));
    }

    public static void logError(String tag, String msg, Object... objArr) {
        LogUtils.logError("RensaFen:" + tag, text(msg, objArr));
    }

    public static void logDebug(String tag, String msg, Object... objArr) {
        LogUtils.logDebug("RensaFen:" + tag, text(msg, objArr));
    }

    /**
     * There is no separate notice level; notices are logged at info.
     */
    public static void logNotice(String tag, String msg, Object... objArr) {
        logInfo(tag, msg, objArr);
    }

    public static void logInfoTagged(String tag, String msg, Object... objArr) {
        logInfo(tag, msg, objArr);
    }

    public static void info(String tag, String msg, Object... objArr) {
        logInfo(tag, msg, objArr);
    }

    public static void log(String tag, String msg, Object... objArr) {
        logInfo(tag, msg, objArr);
    }

    public static void d(String tag, String msg, Object... objArr) {
        logDebug(tag, msg, objArr);
    }

    public static void debug(String tag, String msg, Object... objArr) {
        logDebug(tag, msg, objArr);
    }

    public static void logWarning(String tag, String msg, Object... objArr) {
        logWarn(tag, msg, objArr);
    }

    public static void e(String tag, String msg, Object... objArr) {
        logError(tag, msg, objArr);
    }

    public static void error(String tag, String msg, Object... objArr) {
        logError(tag, msg, objArr);
    }

    public static void logException(String tag, String msg, Throwable throwable, Object... objArr) {
        // The throwable's toString is appended before formatting, so its text also goes through
        // String.format, and a null throwable yields "msg: null".
        logError(tag, msg + ": " + throwable, objArr);
    }

    private static String text(String msg, Object... objArr) {
        // With no arguments or a null message formatting is skipped, so a literal '%' in such a
        // message is logged unchanged.
        if (objArr == null || objArr.length == 0 || msg == null) {
            return msg;
        }
        try {
            return String.format(msg, objArr);
        } catch (java.util.IllegalFormatException e) {
            return msg;
        }
    }

}
