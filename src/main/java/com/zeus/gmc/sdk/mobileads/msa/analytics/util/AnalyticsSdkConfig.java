/*
 * Holds one debug switch, set through setDebug; no code in this class reads it.
 */
package com.zeus.gmc.sdk.mobileads.msa.analytics.util;

/**
 * Switches of the analytics SDK.
 */
public final class AnalyticsSdkConfig {
    private static volatile boolean debug;

    private AnalyticsSdkConfig() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }
}
