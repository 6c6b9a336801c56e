package com.xiaomi.midroq.ad.lifecycle;

/**
 * Whether the app went to the background since the last warm-start ad: the main screens mark it
 * when they stop, and the warm-start ad is offered once per return.
 */
public class AdLifecycle {
    private static final AdLifecycle INSTANCE = new AdLifecycle();

    private volatile boolean inBackground;

    private AdLifecycle() {
    }

    public static AdLifecycle getInstance() {
        return INSTANCE;
    }

    public void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }

    public void setEnabled(boolean enabled) {
        setInBackground(enabled);
    }

    /**
     * True once after the app came back from the background; the flag is then cleared.
     */
    public boolean takeWarmStart() {
        boolean was = inBackground;
        inBackground = false;
        return was;
    }
}
