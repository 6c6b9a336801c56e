/*
 * Wraps an int of feature flags, and each isSupport method tests one bit. For example, 5 (bits 0
 * and 2) supports Wi-Fi P2P and the AP receiver but not the custom XMPP port.
 */
package miui.bt;

/**
 * The features a Bluetooth peer announces, one bit each.
 */
public class BtFeatures {

    public static final int WIFI_P2P = 1;
    public static final int XMPP_CUSTOM_PORT = 1 << 1;
    public static final int BT_AP_RECEIVER = 1 << 2;

    private final int bits;

    public BtFeatures(int bits) {
        this.bits = bits;
    }

    public int toInt() {
        return bits;
    }

    public boolean isSupportWifiP2p() {
        return (bits & WIFI_P2P) != 0;
    }

    public boolean isSupportXmppCustomPort() {
        return (bits & XMPP_CUSTOM_PORT) != 0;
    }

    public boolean isSupportBtApReceiver() {
        return (bits & BT_AP_RECEIVER) != 0;
    }
}
