/*
 * Holds Wi-Fi helpers: a fixed retry-delay table, a pass-through for configurations that returns
 * null for null, and a scan trigger that ignores a NullPointerException.
 */
package miui.util;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

public class WifiUtils {
    private static final String TAG = WifiUtils.class.getName();
	
    /**
     * Five delays, from 600 to 1200 ms, totalling 4800 ms.
     */
    public static final long[] RETRY_DELAYS_MS = {600, 800, 1000, 1200, 1200};

    public static WifiConfiguration ensureConfig(WifiConfiguration config) {
        if (config == null) {
            return null;
        }

        return config;
    }

    public static void startScanQuietly(WifiManager wifiManager) {
        try {
            // A null wifiManager throws here and the catch makes the call a no-op; the result of
            // startScan is discarded.
            wifiManager.startScan();
        } catch (NullPointerException ignored) {
        }
    }
}
