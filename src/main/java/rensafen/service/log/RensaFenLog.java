package rensafen.service.log;

/**
 * Prefixes every tag with "RensaFen:". The untagged overloads use the bare prefix.
 */
public class RensaFenLog {
    /**
     * The throwable argument is accepted but not forwarded.
     */
    public static void logDebug(String tag, String msg, Throwable throwable, Object... objArr) {
        LogUtils.debug("RensaFen:" + tag, msg, objArr);
    }

    public static void logInfo(String tag, String msg, Object... objArr) {
        LogUtils.info("RensaFen:" + tag, msg, objArr);
    }

    public static void logInfo(String msg, Object... objArr) {
        LogUtils.info("RensaFen:", msg, objArr);
    }

    public static void logWarn(String tag, String msg, Object... objArr) {
        LogUtils.warn("RensaFen:" + tag, msg, objArr);
    }

    public static void logWarn(String msg, Object... objArr) {
        LogUtils.error("RensaFen:", msg, objArr);
    }

    public static void logError(String tag, String msg, Object... objArr) {
        LogUtils.error("RensaFen:" + tag, msg, objArr);
    }

    public static void logDebug(String tag, String msg, Object... objArr) {
        LogUtils.debug("RensaFen:" + tag, msg, objArr);
    }

    /**
     * Behaves the same as logDebug.
     */
    public static void logDebug2(String tag, String msg, Object... objArr) {
        LogUtils.debug("RensaFen:" + tag, msg, objArr);
    }

}
