/*
 * Caches the adapter's Bluetooth address in one static field. isAvailable fetches it when the
 * field is empty, refreshAddress reads it again, and reset clears it so the next isAvailable reads
 * it anew. Every method synchronizes on the class.
 */
package miui.bt;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

/**
 * The Bluetooth address of this device, read from the adapter and kept until reset.
 */
public class AddressProvider {

    private static String address;

    public static synchronized boolean isAvailable() {
        if (TextUtils.isEmpty(address)) {
            refreshAddress();
        }
        // An address of 02:00:00:00:00:00 counts as unavailable, even though it stays cached.
        return !TextUtils.isEmpty(address) && !"02:00:00:00:00:00".equals(address);
    }

    public static synchronized String getAddress() {
        return address;
    }

    public static synchronized void refreshAddress() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            // With no adapter or a refused read, the field is null, so the next isAvailable tries
            // again.
            address = adapter == null ? null : adapter.getAddress();
        } catch (SecurityException e) {
            address = null;
        }
    }

    public static synchronized void reset() {
        address = null;
    }
}
