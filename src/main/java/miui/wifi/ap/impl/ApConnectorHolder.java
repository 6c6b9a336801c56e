/*
 * Holds one process-wide high-performance Wi-Fi lock: prepare creates it on first use and acquires
 * it, and reset releases it.
 */
package miui.wifi.ap.impl;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.xiaomi.midroq.RensaFenApplication;

/**
 * Keeps Wi-Fi awake while this device is joined to a peer's hotspot.
 */
public class ApConnectorHolder {

    private static final ApConnectorHolder INSTANCE = new ApConnectorHolder();

    private WifiManager.WifiLock wifiLock;

    public static ApConnectorHolder getInstance() {
        return INSTANCE;
    }

    /**
     * The lock is made once and then kept. When WifiManager is unavailable, nothing is held and a
     * later reset has nothing to release.
     */
    public synchronized void prepare() {
        if (wifiLock == null) {
            WifiManager wifi = (WifiManager) RensaFenApplication.getAppContext().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifi == null) {
                return;
            }
            wifiLock = wifi.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "rensafen-transfer");
            // Without reference counting, any number of prepare calls is undone by a single reset.
            wifiLock.setReferenceCounted(false);
        }
        wifiLock.acquire();
    }

    public synchronized void reset() {
        // The isHeld check makes a reset before any prepare, or two resets in a row, do nothing.
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
    }
}
