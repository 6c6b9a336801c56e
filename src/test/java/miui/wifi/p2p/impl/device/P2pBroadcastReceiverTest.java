package miui.wifi.p2p.impl.device;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Wi-Fi P2P broadcast receivers of P2pDevice and P2pGroupClient turn the system's broadcasts
 * into calls of the listeners their owner sets.
 */
@RunWith(RobolectricTestRunner.class)
public class P2pBroadcastReceiverTest {

    /**
     * Records only onThisDeviceChanged calls, so the assertions count this-device updates and
     * nothing else; the found, updated and lost callbacks do nothing.
     */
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

    /**
     * Collects every group-owner address passed in, in arrival order; disconnects are ignored, so
     * the list's size is the number of address reports.
     */
    private static class Connections implements P2pDevice.ConnectionListener {
        final List<String> owners = new ArrayList<>();

        public void onDisconnected() {
        }

        public void onGroupOwnerAddress(String groupOwnerAddress) {
            owners.add(groupOwnerAddress);
        }
    }

    /** The connection-changed broadcast of a connected group this device owns. */
    private static Intent connected(WifiP2pInfo info) {
        // The arguments are the detailed state, the network type, a subtype of 0, an availability
        // flag and the state, so the broadcast describes a connected P2P network.
        NetworkInfo networkInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI_P2P, 0, true, NetworkInfo.State.CONNECTED);
        // Carries the three extras a connection-changed broadcast has: the group info from setup,
        // an empty WifiP2pGroup and the connected network info.
        return new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
                .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO, info)
                .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_GROUP, new WifiP2pGroup())
                .putExtra(WifiP2pManager.EXTRA_NETWORK_INFO, networkInfo);
    }

    private Context context;
    private WifiP2pManager manager;
    private WifiP2pManager.Channel channel;
    private WifiP2pInfo info;

    /** The system's P2P manager reports a group this device owns. */
    @Before
    public void ownedGroup() throws Exception {
        context = RuntimeEnvironment.getApplication();
        manager = (WifiP2pManager) context.getSystemService(Context.WIFI_P2P_SERVICE);
        channel = manager.initialize(context, Looper.getMainLooper(), null);
        // groupFormed and isGroupOwner are both true, which is the "group this device owns" case
        // the intent helper also describes.
        info = new WifiP2pInfo();
        info.groupFormed = true;
        info.isGroupOwner = true;
        info.groupOwnerAddress = InetAddress.getByName("192.168.49.1");
        // Registers the info with the shadow manager for this channel, so connection-info requests
        // made on it report the same owned group.
        shadowOf(manager).setConnectionInfo(channel, info);
    }

    @Test
    public void connectedGroupReachesTheConnectionListener() throws Exception {
        P2pDevice p2pDevice = new P2pDevice(manager, channel);
        Connections connections = new Connections();
        p2pDevice.setConnectionListener(connections);
        // The receiver is an inner class, so it is created through the device; its device field is
        // then pointed at that same device.
        P2pDevice.P2pBroadcastReceiver receiver = p2pDevice.new P2pBroadcastReceiver();
        receiver.device = p2pDevice;

        receiver.onReceive(context, connected(info));
        // Runs any work queued on the main looper during onReceive, so the listener's record is
        // read only after that work has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, connections.owners.size());
        assertEquals("192.168.49.1", connections.owners.get(0));
    }

    @Test
    public void connectedGroupReachesTheGroupClientListener() throws Exception {
        P2pGroupClient client = new P2pGroupClient(manager, channel);
        final List<String> addresses = new ArrayList<>();
        client.setConnectionListener(new P2pGroupClient.ConnectionListener() {
            public void onConnected(String groupOwnerAddress) {
                addresses.add(groupOwnerAddress);
            }

            public void onDisconnected() {
            }
        });
        P2pGroupClient.P2pBroadcastReceiver receiver = client.new P2pBroadcastReceiver();
        // As with P2pDevice, the inner receiver is built from the client and its client field is
        // set to the same object.
        receiver.client = client;

        receiver.onReceive(context, connected(info));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, addresses.size());
        // The group client's onConnected gets the same owner address as P2pDevice's
        // onGroupOwnerAddress did for the same intent.
        assertEquals("192.168.49.1", addresses.get(0));
    }

    @Test
    public void thisDeviceChangeReachesTheDeviceListener() {
        // Built with the no-argument constructor, without manager or channel; the this-device
        // broadcast brings the device itself as an extra.
        P2pDevice p2pDevice = new P2pDevice();
        Devices devices = new Devices();
        p2pDevice.setDeviceListener(devices);
        P2pDevice.P2pBroadcastReceiver receiver = p2pDevice.new P2pBroadcastReceiver();
        receiver.device = p2pDevice;

        WifiP2pDevice thisDevice = new WifiP2pDevice();
        thisDevice.deviceName = "phone";
        thisDevice.deviceAddress = "02:00:00:00:00:01";
        thisDevice.status = WifiP2pDevice.AVAILABLE;
        // No looper idle follows, so the listener must already have been called by the time
        // onReceive returns.
        receiver.onReceive(context, new Intent(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
                        .putExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE, thisDevice));

        assertEquals(1, devices.changed.size());
        // The device received is matched by the address set above.
        assertEquals("02:00:00:00:00:01", devices.changed.get(0).deviceAddress);
    }
}
