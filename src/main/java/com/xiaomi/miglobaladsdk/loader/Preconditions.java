/*
 * Null-check helpers that log a formatted message at debug level instead of throwing.
 */
package com.xiaomi.miglobaladsdk.loader;

import com.miui.zeus.util.ZeusLogger;

import java.util.IllegalFormatException;

public final class Preconditions {

    /**
     * String.valueOf turns a null template into "null". A template whose format does not match its
     * arguments is returned unformatted rather than failing.
     */
    private static String format(String template, Object... args) {
        template = String.valueOf(template);
        try {
            return String.format(template, args);
        } catch (IllegalFormatException e) {
            ZeusLogger.debug("Preconditions", "preconditions had a format exception: " + e.getMessage());
            return template;
        }
    }

    /**
     * The boolean from checkCondition is discarded, so a null reference only produces a debug log
     * line and the caller carries on.
     */
    public static void checkNotNull(Object reference) {
        checkCondition(reference, "Object can not be null.", (Object) "");
    }

    private static boolean checkCondition(Object reference, String template, Object... errorMessageArgs) {
        if (null == reference) {
            ZeusLogger.debug("Preconditions", format(template, errorMessageArgs));
            return false;
        }
        return true;
    }
}
