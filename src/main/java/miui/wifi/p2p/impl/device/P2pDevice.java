/*
 * Tracks Wi-Fi P2P state for one device and forwards it to two optional listeners. The inner
 * P2pBroadcastReceiver handles connection, this-device, P2P-state and peer-list broadcasts. For
 * connections and peers it queries the WifiP2pManager over the stored channel, and the answers
 * arrive later in callbacks. Connection results go through handleConnectionInfo, which reports the
 * group owner address or, on a peer, a matching local address found by findLocalAddress. Peer
 * results are compared with the stored peers list to raise found, updated and lost events, and
 * then that list is replaced.
 */
package miui.wifi.p2p.impl.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import com.miui.miapm.block.core.LifeCycleRecorder;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;

public class P2pDevice {

    /**
     * Receives this-device and peer found, updated and lost events. It may stay null, because
     * every use checks for null first.
     */
    private DeviceListener deviceListener;
    /**
     * Receives disconnect and group-address events. Null is allowed and simply drops them.
     */
    private ConnectionListener connectionListener;

    /**
     * The simple class name, shared with the receiver through getTag so that all log lines carry
     * the same tag.
     */
    private static final String tag = P2pDevice.class.getSimpleName();

    static String getTag() {
        return tag;
    }

    /**
     * Set by the receiver on each P2P state broadcast, and true only when the state extra equals
     * WIFI_P2P_STATE_ENABLED.
     */
    private boolean wifiP2pEnabled;

    /**
     * Used with the channel for requestConnectionInfo and requestPeers, so both must be set before
     * those broadcasts arrive.
     */
    private WifiP2pManager wifiP2pManager;
    private WifiP2pManager.Channel channel;

    /**
     * Leaves the manager and channel null, so an instance built this way can only serve broadcasts
     * that do not query the manager.
     */
    public P2pDevice() {

    }

    /**
     * The receiver requests connection and peer details through this manager and channel.
     */
    public P2pDevice(WifiP2pManager wifiP2pManager, WifiP2pManager.Channel channel) {
        this.wifiP2pManager = wifiP2pManager;
        this.channel = channel;
    }

    /**
     * Every callback checks for a null listener, so leaving either listener unset just drops those
     * events.
     */
    public void setDeviceListener(DeviceListener deviceListener) {
        this.deviceListener = deviceListener;
    }

    public void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    /**
     * Invoke this method to find local address matching to peer device's address
     *
     * @param peerAddress peer device's address
     */
    public static String findLocalAddress(String peerAddress) {
        String localAddress;
        Enumeration<NetworkInterface> ifaces;
        // If the interfaces cannot be listed, the method gives up at once and returns null.
        try {
            ifaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
            return null;
        }
        while (ifaces.hasMoreElements()) {
            NetworkInterface iface = ifaces.nextElement();
            Enumeration<InetAddress> addresses = iface.getInetAddresses();

            while (addresses.hasMoreElements()) {
                InetAddress addr = addresses.nextElement();
                // Loopback addresses are skipped, since they cannot share a subnet with a peer.
                if (addr.isLoopbackAddress()) {
                    continue;
                }
                // Only IPv4 addresses are considered, and IPv6 addresses are passed over.
                if (addr instanceof Inet4Address) {
                    localAddress = addr.getHostAddress().toString();
                    // With no peer address, the first non-loopback IPv4 address in interface
                    // enumeration order is returned.
                    if (peerAddress == null) {
                        return localAddress;
                    } else {
                        String[] name = localAddress.split("\\.");
                        String[] pName = peerAddress.split("\\.");
                        if (name.length == 4 && pName.length == 4) {
                            if (name[0].equals(pName[0]) && name[1].equals(pName[1]) && name[2].equals(pName[2])) {
                                return localAddress;
                            }
                        } else {
                            return localAddress;
                        }
                    }
                }
            }
        }
        // If no interface has a matching IPv4 address, the result is null.
        return null;
    }

    /**
     * Implement this interface to listen to various peer device related events
     */
    public interface DeviceListener {
        /**
         * Indicates current device's status has been changed
         *
         * @param device instance of WifiP2pDevice
         */
        void onThisDeviceChanged(WifiP2pDevice device);

        /**
         * Indicates a new peer device is found
         *
         * @param device instance of WifiP2pDevice
         */
        void onDeviceFound(WifiP2pDevice device);

        /**
         * Indicates a peer device is updated
         *
         * @param device instance of WifiP2pDevice
         */
        void onDeviceUpdated(WifiP2pDevice device);

        /**
         * Indicates a peer device is lost
         *
         * @param device instance of WifiP2pDevice
         */
        void onDeviceLost(WifiP2pDevice device);
    }

    /**
     * Implement this interface to listen to connection related events
     */
    public interface ConnectionListener {
        /**
         * Triggered when a network connection is disconnected
         */
        void onDisconnected();

        /**
         * Triggered when a p2p group has been formed
         *
         * @param groupOwnerAddress the group owner's address, or on a peer the local address in the group owner's subnet
         */
        void onGroupOwnerAddress(String groupOwnerAddress);
    }

    /**
     * Peers from the last peer-list callback, compared with the next callback to detect found,
     * updated and lost devices. The list is replaced as a whole and never edited in place.
     */
    private ArrayList<WifiP2pDevice> peers = new ArrayList<WifiP2pDevice>();

    /**
     * The BroadcastReceiver that tracks and propagates the phone's p2p state changes.
     */
    public class P2pBroadcastReceiver extends BroadcastReceiver {
        /**
         * The P2pDevice whose listeners, manager, channel and peers this receiver uses. Every
         * handled action dereferences it, so it must be assigned before the first broadcast.
         */
        P2pDevice device;

        /**
         * Acts only once a group has formed: it logs the role and then, if a connection listener
         * is set, reports an address.
         */
        private void handleConnectionInfo(WifiP2pInfo info) {
            Log.d(P2pDevice.getTag(), "p2p groupFormed: " + info.groupFormed);
            if (info.groupFormed == false) {
                return;
            }
            if (info.isGroupOwner) {
                Log.d(P2pDevice.getTag(), "Connected as group owner");
            } else {
                Log.d(P2pDevice.getTag(), "Connected as peer");
            }
            if (device.connectionListener != null) {
                String groupOwnerAddress = info.groupOwnerAddress.getHostAddress();
                if (!info.isGroupOwner) {
                    // on a peer, use the local address that is in the subnet of the group owner
                    groupOwnerAddress = P2pDevice.findLocalAddress(groupOwnerAddress);
                }
                // On a peer this value can be null when findLocalAddress finds no IPv4 address in
                // the owner's subnet.
                device.connectionListener.onGroupOwnerAddress(groupOwnerAddress);
            }
        }

        /**
         * Dispatches on the intent action. For unknown actions only the trace calls and the action
         * log run.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // The trace begin and end calls bracket the whole handler with matching arguments.
            LifeCycleRecorder.onTraceBegin(4, "miui/wifi/p2p/impl/device/P2pDevice$P2pBroadcastReceiver", "onReceive");
            String action = intent.getAction();
            Log.d(P2pDevice.getTag(), action);
            if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {

                // The info, group and network extras are read unchecked, and the logs that follow
                // dereference each of them.
                WifiP2pInfo p2pInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO);
                WifiP2pGroup p2pGroupInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_GROUP);
                NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
                Log.d(P2pDevice.getTag(), String.format("network type: %s", networkInfo.getType()));
                Log.d(P2pDevice.getTag(), String.format("isConnected: %s", networkInfo.isConnected()));

                Log.d(P2pDevice.getTag(), String.format("groupFormed: %s", p2pInfo.groupFormed));
                Log.d(P2pDevice.getTag(), String.format("isGroupOwner: %s", p2pInfo.isGroupOwner));
                Log.d(P2pDevice.getTag(), String.format("NetworkName: %s", p2pGroupInfo.getNetworkName()));
                // The passphrase is logged only as a mask, or as null when it is absent.
                Log.d(P2pDevice.getTag(), String.format("Passphrase: %s", p2pGroupInfo.getPassphrase() == null ? null : "***"));
                Log.d(P2pDevice.getTag(), String.format("groupOwnerAddress: %s", p2pInfo.groupOwnerAddress));

                // When connected, connection details are fetched asynchronously and handled in
                // handleConnectionInfo. Otherwise the disconnect event fires right away.
                if (networkInfo.isConnected()) {
                    Log.d(P2pDevice.getTag(), "Connected to p2p network. Requesting network details");
                    device.wifiP2pManager.requestConnectionInfo(device.channel, new WifiP2pManager.ConnectionInfoListener() {
                        @Override
                        public void onConnectionInfoAvailable(final WifiP2pInfo info) {
                            Log.d(P2pDevice.getTag(), "onConnectionInfoAvailable");
                            handleConnectionInfo(info);
                        }
                    });
                } else {
                    Log.d(P2pDevice.getTag(), "disconnect");
                    if (device.connectionListener != null) {
                        device.connectionListener.onDisconnected();
                    }
                }
            } else if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(action)) {

                // The device extra describes the local device, and its fields are logged and then
                // passed unchanged to onThisDeviceChanged.
                WifiP2pDevice thisDevice = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE);
                Log.d(P2pDevice.getTag(), String.format("----------------- %s [ this device ]--------------------", thisDevice.deviceName));
                Log.d(P2pDevice.getTag(), "deviceName: " + thisDevice.deviceName);
                Log.d(P2pDevice.getTag(), "deviceAddress: " + thisDevice.deviceAddress);
                Log.d(P2pDevice.getTag(), "primaryDeviceType: " + thisDevice.primaryDeviceType);
                Log.d(P2pDevice.getTag(), "secondaryDeviceType: " + thisDevice.secondaryDeviceType);
                Log.d(P2pDevice.getTag(), "isGroupOwner: " + thisDevice.isGroupOwner());
                Log.d(P2pDevice.getTag(), "isServiceDiscoveryCapable: " + thisDevice.isServiceDiscoveryCapable());
                Log.d(P2pDevice.getTag(), "status: " + DeviceStatus.retrieveStatus(thisDevice.status).toString());
                Log.d(P2pDevice.getTag(), "wpsDisplaySupported: " + thisDevice.wpsDisplaySupported());
                Log.d(P2pDevice.getTag(), "wpsKeypadSupported: " + thisDevice.wpsKeypadSupported());
                Log.d(P2pDevice.getTag(), "wpsPbcSupported: " + thisDevice.wpsPbcSupported());
                if (device.deviceListener != null) {
                    device.deviceListener.onThisDeviceChanged(thisDevice);
                }
            } else if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION.equals(action)) {

                // A missing extra yields -1, which, like every value other than
                // WIFI_P2P_STATE_ENABLED, marks P2P as disabled.
                int status = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1);
                if (status == WifiP2pManager.WIFI_P2P_STATE_ENABLED) {
                    device.wifiP2pEnabled = true;
                } else {
                    device.wifiP2pEnabled = false;
                }
                Log.d(P2pDevice.getTag(), "isWifiP2pEnabled: " + device.wifiP2pEnabled);
            } else if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {

                // Peer details arrive later in onPeersAvailable, which rebuilds the peer list and
                // raises events by comparing it with the old one.
                device.wifiP2pManager.requestPeers(device.channel, new WifiP2pManager.PeerListListener() {
                    @Override
                    public void onPeersAvailable(WifiP2pDeviceList peers) {
                        // For example, old peers A and B with a new list of B and C give
                        // onDeviceUpdated for B, onDeviceFound for C and onDeviceLost for A, and
                        // the stored peers become B and C.
                        ArrayList<WifiP2pDevice> currentPeers = new ArrayList<WifiP2pDevice>();
                        // The loop variable hides the receiver's device field, which is why the
                        // field is reached through P2pBroadcastReceiver.this below.
                        for (WifiP2pDevice device : peers.getDeviceList()) {
                            Log.d(P2pDevice.getTag(), String.format("----------------- %s --------------------", device.deviceName));
                            Log.d(P2pDevice.getTag(), "deviceName: " + device.deviceName);
                            Log.d(P2pDevice.getTag(), "deviceAddress: " + device.deviceAddress);
                            Log.d(P2pDevice.getTag(), "primaryDeviceType: " + device.primaryDeviceType);
                            Log.d(P2pDevice.getTag(), "secondaryDeviceType: " + device.secondaryDeviceType);
                            Log.d(P2pDevice.getTag(), "isGroupOwner: " + device.isGroupOwner());
                            Log.d(P2pDevice.getTag(), "isServiceDiscoveryCapable: " + device.isServiceDiscoveryCapable());
                            Log.d(P2pDevice.getTag(), "status: " + DeviceStatus.retrieveStatus(device.status).toString());
                            Log.d(P2pDevice.getTag(), "wpsDisplaySupported: " + device.wpsDisplaySupported());
                            Log.d(P2pDevice.getTag(), "wpsKeypadSupported: " + device.wpsKeypadSupported());
                            Log.d(P2pDevice.getTag(), "wpsPbcSupported: " + device.wpsPbcSupported());
                            // Membership uses WifiP2pDevice.equals against the old list. Each
                            // known device raises onDeviceUpdated on every peer-list callback,
                            // whether or not its details changed.
                            if (P2pBroadcastReceiver.this.device.peers.contains(device)) {
                                // this device is already in peer list, so don't trigger onDeviceFound event
                                // add the device in the new list
                                currentPeers.add(device);
                                // trigger onDeviceUpdated event
                                if (P2pBroadcastReceiver.this.device.deviceListener != null) {
                                    P2pBroadcastReceiver.this.device.deviceListener.onDeviceUpdated(device);
                                }
                                continue;
                            }
                            // this device is new, add the device to the new list and
                            // trigger onDeviceFound event
                            currentPeers.add(device);
                            if (P2pBroadcastReceiver.this.device.deviceListener != null) {
                                P2pBroadcastReceiver.this.device.deviceListener.onDeviceFound(device);
                            }
                        }
                        // for every devices in old peer list
                        for (WifiP2pDevice device : device.peers) {
                            // if this device is not exists in new list, then this device is lost
                            if (!currentPeers.contains(device)) {
                                if (P2pBroadcastReceiver.this.device.deviceListener != null) {
                                    P2pBroadcastReceiver.this.device.deviceListener.onDeviceLost(device);
                                }
                            }
                        }
                        // After the loops, device again names the receiver's field, so the new
                        // list replaces the stored peers.
                        device.peers = currentPeers;
                    }
                });
            }
            LifeCycleRecorder.onTraceEnd(4, "miui/wifi/p2p/impl/device/P2pDevice$P2pBroadcastReceiver", "onReceive");
        }
    }
}
