/*
 * Drives an access point: configure it from ApInfo, start it with SSID, BSSID and key, query its
 * state, and register a callback.
 */
package miui.wifi.ap;

import miui.wifi.ap.common.ApInfo;

public interface WifiApController {

    interface ApCallback {
        void onStateChanged(int state);

        void onConnected(String ssid, String mac, String address);
    }

    int configure(ApInfo hotspot);

    int startAp(String ssid, String bssid, String key, boolean autoExit);

    int getStatus();

    boolean isEnabled();

    int setCallback(ApCallback callback);
}
