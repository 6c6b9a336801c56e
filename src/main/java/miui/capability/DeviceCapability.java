/*
 * Holds a peer's Bluetooth and Wi-Fi enable flags and their feature integers. The transfer feature
 * flags go into the inherited bits field, so the inherited isSupport… tests and toByte read
 * whatever setTransferFeatures last stored.
 */
package miui.capability;

import miui.common.PackageSessionWriter;

/**
 * What a Bluetooth peer can do: its radios and their feature bits. The transfer features are the
 * feature flags a receiver announces.
 */
public class DeviceCapability extends PackageSessionWriter {

    private boolean btEnabled;
    private boolean wifiEnabled;
    private int btFeatures;
    private int wifiFeatures;

    public DeviceCapability() {
        // Starts with every transfer feature bit clear.
        super((byte) 0);
    }

    public void setBtEnabled(boolean btEnabled) {
        this.btEnabled = btEnabled;
    }

    public boolean isBtEnabled() {
        return btEnabled;
    }

    public void setWifiEnabled(boolean wifiEnabled) {
        this.wifiEnabled = wifiEnabled;
    }

    public boolean isWifiEnabled() {
        return wifiEnabled;
    }

    public void setBtFeatures(int btFeatures) {
        this.btFeatures = btFeatures;
    }

    public int getBtFeatures() {
        return btFeatures;
    }

    public void setWifiFeatures(int wifiFeatures) {
        this.wifiFeatures = wifiFeatures;
    }

    public int getWifiFeatures() {
        return wifiFeatures;
    }

    public void setTransferFeatures(int transferFeatures) {
        // Stored as given into the inherited field; toByte later keeps only its low eight bits.
        this.bits = transferFeatures;
    }
}
