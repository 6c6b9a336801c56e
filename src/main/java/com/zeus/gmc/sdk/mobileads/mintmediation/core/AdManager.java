package com.zeus.gmc.sdk.mobileads.mintmediation.core;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private volatile boolean reportEnabled = true;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the load reports (LrReportHelper) are sent.
     */
    public boolean isReportEnabled() {
        return reportEnabled;
    }

    /**
     * What started a load; its value is the code the load reports give.
     */
    public enum LoadTrigger {
        INIT(1), MANUAL(2), INTERVAL(3), CLOSE(4), RETRY(5), NETWORK_RETRY(6), TIMEOUT(7);

        private final int value;

        LoadTrigger(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
