// Stand-in for the entry class of the Columbus ad network SDK, whose ad servers can't be reached
// here: it keeps the SDK's switches; no ad is ever requested. Only the members the app's code calls.
package com.zeus.gmc.sdk.mobileads.columbus.ad;

public final class AdGlobalSdk {
    private static volatile boolean debugOn;

    private AdGlobalSdk() {
    }

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }
}
