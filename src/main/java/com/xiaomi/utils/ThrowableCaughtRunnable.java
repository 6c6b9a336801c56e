/*
 * Base class for tasks whose run() lets nothing escape: subclasses do their work in execute(), and
 * any Throwable, Errors included, is logged with the constructor's tag and message. run is final,
 * so subclasses cannot bypass the guard.
 */
package com.xiaomi.utils;

import com.miui.zeus.util.ZeusLogger;

public abstract class ThrowableCaughtRunnable implements Runnable {

	private String tag;
	private String message;

	public ThrowableCaughtRunnable(String tag, String message) {
		// Null tag or message becomes an empty string, so the log call always gets non-null text.
		this.tag = nullToEmpty(tag);
		this.message = nullToEmpty(message);
	}

	private String nullToEmpty(String str) {
		return str == null ? "" : str;
	}

	protected abstract void execute() throws Exception;

	@Override
	public final void run() {
		try {
			execute();
		} catch (Throwable t) {
			ZeusLogger.error(tag,
					String.format("AD-ThrowableCaughtRunnable message: %s", message),
					t);
		}
	}
}
