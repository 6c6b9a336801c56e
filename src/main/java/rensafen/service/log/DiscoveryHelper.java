package rensafen.service.log;

import android.bluetooth.BluetoothAdapter;

import miui.bt.AddressProvider;

/**
 * Gets Bluetooth ready for discovery. The sender is told when the Wi-Fi (AP) part is done, so that
 * Bluetooth discovery may follow, and when this device's Bluetooth address must be read again;
 * the receiver is told whether Bluetooth can host.
 */
public class DiscoveryHelper {

    /**
     * Each user overrides the events it needs.
     */
    public static abstract class DiscoveryCallback {
        public void onSuccess() {
        }

        public void onFailure() {
        }

        public void onApFinished() {
        }

        public void onAddressRequired() {
        }
    }

    private volatile boolean scanEnabled;

    public void setScanEnabled(boolean scanEnabled) {
        this.scanEnabled = scanEnabled;
    }

    public boolean isScanEnabled() {
        return scanEnabled;
    }

    public void start() {
        scanEnabled = true;
    }

    public void stop() {
        scanEnabled = false;
    }

    /**
     * Success when the Bluetooth adapter is on and its address is known.
     */
    public void start(DiscoveryCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled() && AddressProvider.isAvailable()) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }

    public void startWithCallback(DiscoveryCallback callback) {
        scanEnabled = true;
        if (!AddressProvider.isAvailable()) {
            callback.onAddressRequired();
        }
        callback.onApFinished();
    }
}
