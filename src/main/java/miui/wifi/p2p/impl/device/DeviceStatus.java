package miui.wifi.p2p.impl.device;

import android.net.wifi.p2p.WifiP2pDevice;

/**
 * The state of a Wi-Fi Direct peer, by WifiP2pDevice's status codes.
 */
public enum DeviceStatus {
    CONNECTED,
    INVITED,
    FAILED,
    AVAILABLE,
    UNAVAILABLE,
    UNKNOWN;

    public static DeviceStatus retrieveStatus(int status) {
        switch (status) {
            case WifiP2pDevice.CONNECTED:
                return CONNECTED;
            case WifiP2pDevice.INVITED:
                return INVITED;
            case WifiP2pDevice.FAILED:
                return FAILED;
            case WifiP2pDevice.AVAILABLE:
                return AVAILABLE;
            case WifiP2pDevice.UNAVAILABLE:
                return UNAVAILABLE;
            default:
                return UNKNOWN;
        }
    }
}
