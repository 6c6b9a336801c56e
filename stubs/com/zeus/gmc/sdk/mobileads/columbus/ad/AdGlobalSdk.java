// Stand-in for the entry class of the Columbus ad network SDK, whose ad servers can't be reached
// here: it keeps the SDK's switches; no ad is ever requested. Only the members the app's code calls.
package com.zeus.gmc.sdk.mobileads.columbus.ad;

public final class AdGlobalSdk {
    private static volatile boolean debugOn;
    private static volatile Boolean gdprConsent;
    private static volatile boolean staging;
    private static volatile String appId;

    private AdGlobalSdk() {
    }

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }

    public static void setGDPRConsent(Boolean consent) {
        gdprConsent = consent;
    }

    public static void setStaging(boolean on) {
        staging = on;
    }

    /**
     * Keeps the app's id; with no ad server there is nothing to connect to.
     */
    public static void initialize(android.content.Context context, String id, String content) {
        appId = id;
    }
}
