package miui.bt;

/**
 * Peers that Bluetooth discovery finds and loses, by their Bluetooth address.
 */
public interface ConnectionEvent {

    void onDeviceFound(String deviceId, BtDevice device);

    void onDeviceLost(String deviceId);
}
