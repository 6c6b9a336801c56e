/*
 * Wraps a subclass's execute() in a Runnable whose final run() catches any Throwable, errors
 * included, and logs it at debug level with the stored tag and message, so nothing escapes to the
 * thread that runs it.
 */
package miui.util;

import rensafen.service.log.RensaFenLog;

public abstract class SafeRunnable implements Runnable {

    private String mTag;
    private String mMessage;
    private boolean mTrackException;

    public SafeRunnable(String tag, String message) {
        this(tag, message, false);
    }

    public SafeRunnable(String tag, String message, boolean trackException) {
        // A null tag or message is stored as "", so the later format and log calls always get a
        // string.
        mTag = avoidNull(tag);
        mMessage = avoidNull(message);
        mTrackException = trackException;
    }

    private static String avoidNull(String message) {
        return message == null ? "" : message;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable e) {
            // A message "load" produces "RensaFen-ThrowableCaughtRunnable message: load".
            String message = String.format("RensaFen-ThrowableCaughtRunnable message: %s", mMessage);
            RensaFenLog.logDebug(mTag, message, e, new Object[0]);
        }
    }

    protected abstract void execute() throws Exception;
}
