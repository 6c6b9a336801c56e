/*
 * A process-wide flag set by onConnectStart and cleared by onConnectEnd; it is volatile so a
 * reader on another thread sees the latest write.
 */
package miui.wifi.ap.impl;

/**
 * Whether this device is joining a peer's hotspot now.
 */
public class StationTracker {

    private static final StationTracker INSTANCE = new StationTracker();

    private volatile boolean connecting;

    public static StationTracker getInstance() {
        return INSTANCE;
    }

    public void onConnectStart() {
        connecting = true;
    }

    public void onConnectEnd() {
        connecting = false;
    }

    public boolean isConnecting() {
        return connecting;
    }
}
