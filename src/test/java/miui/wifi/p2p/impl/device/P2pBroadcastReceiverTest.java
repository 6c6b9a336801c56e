package miui.wifi.p2p.impl.device;

import android.content.Intent;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The Wi-Fi P2P broadcast receivers of P2pDevice and P2pGroupClient turn the system's broadcasts
 * into calls of the listeners their owner sets.
 */
@RunWith(RobolectricTestRunner.class)
public class P2pBroadcastReceiverTest {

    private static class Devices implements P2pDevice.DeviceListener {
        final List<WifiP2pDevice> changed = new ArrayList<>();

        public void onThisDeviceChanged(WifiP2pDevice device) {
            changed.add(device);
        }

        public void onDeviceFound(WifiP2pDevice device) {
        }

        public void onDeviceUpdated(WifiP2pDevice device) {
        }

        public void onDeviceLost(WifiP2pDevice device) {
        }
    }

    @Test
    public void thisDeviceChangeReachesTheDeviceListener() {
        P2pDevice p2pDevice = new P2pDevice();
        Devices devices = new Devices();
        p2pDevice.setDeviceListener(devices);
        P2pDevice.P2pBroadcastReceiver receiver = p2pDevice.new P2pBroadcastReceiver();
        receiver.device = p2pDevice;

        WifiP2pDevice thisDevice = new WifiP2pDevice();
        thisDevice.deviceName = "phone";
        thisDevice.deviceAddress = "02:00:00:00:00:01";
        thisDevice.status = WifiP2pDevice.AVAILABLE;
        receiver.onReceive(RuntimeEnvironment.getApplication(),
                new Intent(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
                        .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE, thisDevice));

        assertEquals(1, devices.changed.size());
        assertEquals("02:00:00:00:00:01", devices.changed.get(0).deviceAddress);
    }
}
