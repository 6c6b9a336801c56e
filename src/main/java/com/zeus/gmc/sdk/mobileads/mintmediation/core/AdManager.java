package com.zeus.gmc.sdk.mobileads.mintmediation.core;

public final class AdManager {

    private AdManager() {
    }

    /**
     * What started a load.
     */
    public enum LoadTrigger {
        INIT, MANUAL, INTERVAL, CLOSE, RETRY, NETWORK_RETRY, TIMEOUT
    }
}
