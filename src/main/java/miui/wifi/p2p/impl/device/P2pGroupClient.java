/*
 * Tracks Wi-Fi Direct state for this device and passes it to two optional listeners. The inner
 * receiver handles system P2P broadcasts. A connection change starts an asynchronous
 * connection-info request, and its result becomes an address given to ConnectionListener. A
 * this-device change goes to DeviceListener, and a state change updates the enabled flag. A peer
 * change starts a peer request whose result is compared with the stored peer list to fire added,
 * changed and removed callbacks. Both requests use the manager and channel given at construction,
 * and the receiver reaches them and the listeners through its client field.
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
import java.util.Collection;
import java.util.Enumeration;

public class P2pGroupClient {
    private static final String tag = P2pGroupClient.class.getSimpleName();

    private WifiP2pManager manager;
    private WifiP2pManager.Channel mChannel;

    /**
     * Set only by the receiver on state-changed broadcasts: true when the reported state equals
     * WIFI_P2P_STATE_ENABLED, false otherwise.
     */
    private boolean isWifiP2pEnabled;

    /**
     * Peers reported by the latest peer request. The whole list is replaced after each request and
     * serves as the baseline for telling added, changed and removed peers apart.
     */
    private ArrayList<WifiP2pDevice> peers = new ArrayList<WifiP2pDevice>();
    /**
     * Both listeners are optional; every callback site checks for null, so events that arrive
     * while a listener is unset are dropped.
     */
    private DeviceListener deviceListener;
    private ConnectionListener connectionListener;

    /**
     * The receiver requests connection and peer details through this manager and channel.
     */
    public P2pGroupClient(WifiP2pManager manager, WifiP2pManager.Channel channel) {
        this.manager = manager;
        this.mChannel = channel;
    }

    static String getTag() {
        return tag;
    }

    public void setDeviceListener(DeviceListener deviceListener) {
        this.deviceListener = deviceListener;
    }

    public void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    /**
     * Peer callbacks come from comparing each new peer list with the stored one, so a device
     * present in both lists is reported as changed even when none of its fields differ.
     */
    public interface DeviceListener{
        void onThisDeviceChanged(WifiP2pDevice device);
        void onPeerAdded(WifiP2pDevice peer);
        void onPeerRemoved(WifiP2pDevice peer);
        void onPeerChanged(WifiP2pDevice peer);
    }

    /**
     * onConnected receives this device's own address in the group. That is the owner address when
     * this device owns the group, otherwise the address chosen by getLocalAddress, which may be
     * null.
     */
    public interface ConnectionListener{
        void onConnected(String groupOwnerAddress);
        void onDisconnected();
    }

    // Returns the first non-loopback IPv4 address outside the p2p interfaces that shares
    // the first three octets with prefer (any such address if prefer is null or not IPv4).
    public static String getLocalAddress(String prefer){
        // Any SocketException while listing interfaces ends the search with null.
        Enumeration<NetworkInterface> interfaces = null;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
            return null;
        }
        while(interfaces.hasMoreElements()) {
            NetworkInterface nif = interfaces.nextElement();

            // Interfaces whose lower-cased name contains p2p are skipped entirely, and the first
            // match in enumeration order wins.
            if (nif.getName().toLowerCase().contains("p2p"))
                continue;

            Enumeration<InetAddress> addrs = nif.getInetAddresses();
            while (addrs.hasMoreElements()) {
                InetAddress addr = addrs.nextElement();
                if (!addr.isLoopbackAddress() && (addr instanceof Inet4Address)) {
                    String hostAddress = addr.getHostAddress().toString();
                    if (prefer == null)
                        return hostAddress;

                    String[] hostParts = hostAddress.split("\\.");
                    String[] preferParts = prefer.split("\\.");
                    if (hostParts.length == 4 && preferParts.length == 4) {
                        if (!hostParts[0].equals(preferParts[0]) ||
                                !hostParts[1].equals(preferParts[1]) ||
                                !hostParts[2].equals(preferParts[2]))
                            continue;
                    }
                    return hostAddress;
                }
            }
        }
        // Reached when no interface holds a matching address.
        return null;
    }

    public class P2pBroadcastReceiver extends BroadcastReceiver {
        /**
         * The owning client whose manager, channel, listeners, flag and peer list the receiver
         * reads and writes; each handled action dereferences it without a null check.
         */
        P2pGroupClient client;

        /**
         * Called from the connection-info callback. It does nothing until groupFormed is true, so
         * a connected broadcast delivered before the group forms produces no onConnected.
         */
        private void handleConnectionInfo(WifiP2pInfo info){
            Log.d(getTag(), "p2p groupFormed: " + info.groupFormed);
            if(!info.groupFormed)
                return;

            if (info.isGroupOwner) {
                Log.d(getTag(), "Connected as group owner");
            } else {
                Log.d(getTag(), "Connected as peer");
            }

            if (client.connectionListener != null) {

                // The owner's address text serves both as the reported address for an owner and as
                // the prefix used to find this device's matching address for a peer.
                String groupOwnerAddress = info.groupOwnerAddress.getHostAddress();
                String localAddress = null;
                if (!info.isGroupOwner)
                    localAddress = getLocalAddress(groupOwnerAddress);
                else
                    localAddress = groupOwnerAddress;
                client.connectionListener.onConnected(localAddress);
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Trace begin and end bracket only the synchronous handling; the connection-info and
            // peer callbacks run later, outside this trace.
            LifeCycleRecorder.onTraceBegin(4, "miui/wifi/p2p/impl/device/P2pGroupClient$P2pBroadcastReceiver",
                    "onReceive");
            String action = intent.getAction();
            Log.d(tag, action);
            if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {
                // All three extras are read and used for logging before any check, so this branch
                // expects the broadcast to carry them.
                WifiP2pInfo info =  intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO);
                WifiP2pGroup group = (WifiP2pGroup)intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_GROUP);
                NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
                Log.d(getTag(), String.format("network type: %s", networkInfo.getType()));
                Log.d(getTag(), String.format("isConnected: %s", networkInfo.isConnected()));
                Log.d(getTag(), String.format("groupFormed: %s", info.groupFormed));
                Log.d(getTag(), String.format("isGroupOwner: %s", info.isGroupOwner));
                Log.d(getTag(), String.format("NetworkName: %s", group.getNetworkName()));
                Log.d(getTag(), "Passphrase: [hidden]");
                Log.d(getTag(), String.format("groupOwnerAddress: %s", info.groupOwnerAddress));

                // When connected, the address comes from a fresh requestConnectionInfo result
                // handled in handleConnectionInfo, not from this broadcast's extras. When not
                // connected, onDisconnected is notified at once.
                if (networkInfo.isConnected()) {
                    Log.d(getTag(), "Connected to p2p network. Requesting network details");
                    client.manager.requestConnectionInfo(client.mChannel, new WifiP2pManager.ConnectionInfoListener() {
                        @Override
                        public void onConnectionInfoAvailable(WifiP2pInfo info) {
                            Log.d(getTag(), "onConnectionInfoAvailable");
                            handleConnectionInfo(info);
                        }
                    });
                } else {
                    Log.d(getTag(), "disconnect");
                    if (client.connectionListener != null) {
                        client.connectionListener.onDisconnected();
                    }
                }
            } else if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(action)) {
                // The device extra is logged field by field, with its status turned into text
                // through DeviceStatus.retrieveStatus, before being passed to onThisDeviceChanged.
                WifiP2pDevice device = (WifiP2pDevice)intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE);
                Log.d(getTag(), String.format("----------------- %s [ this device ]--------------------", device.deviceName));
                Log.d(getTag(), "deviceName: " + device.deviceName);
                Log.d(getTag(), "deviceAddress: " + device.deviceAddress);
                Log.d(getTag(), "primaryDeviceType: " + device.primaryDeviceType);
                Log.d(getTag(), "secondaryDeviceType: " + device.secondaryDeviceType);
                Log.d(getTag(), "isGroupOwner: " + device.isGroupOwner());
                Log.d(getTag(), "isServiceDiscoveryCapable: " + device.isServiceDiscoveryCapable());
                Log.d(getTag(), "status: " + DeviceStatus.retrieveStatus(device.status).toString());
                Log.d(getTag(), "wpsDisplaySupported: " + device.wpsDisplaySupported());
                Log.d(getTag(), "wpsKeypadSupported: " + device.wpsKeypadSupported());
                Log.d(getTag(), "wpsPbcSupported: " + device.wpsPbcSupported());

                if (client.deviceListener != null) {
                    client.deviceListener.onThisDeviceChanged(device);
                }
            } else if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION.equals(action)) {
                // A missing extra yields -1, which, like any state other than enabled, clears the
                // flag.
                int state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1);
                if(state == WifiP2pManager.WIFI_P2P_STATE_ENABLED)
                    client.isWifiP2pEnabled = true;
                else
                    client.isWifiP2pEnabled = false;
                Log.d(getTag(), "isWifiP2pEnabled: " + client.isWifiP2pEnabled);
            } else if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {
                // A peer change is resolved by asking the manager for the current list; the
                // comparison below runs in that callback.
                client.manager.requestPeers(client.mChannel, new WifiP2pManager.PeerListListener() {
                    @Override
                    public void onPeersAvailable(WifiP2pDeviceList peers) {
                        ArrayList<WifiP2pDevice> pers = new ArrayList<WifiP2pDevice>();
                        Collection<WifiP2pDevice> deviceList = peers.getDeviceList();
                        for(WifiP2pDevice dev: deviceList){
                            {
                                Log.d(getTag(), String.format("----------------- %s --------------------", dev.deviceName));
                                Log.d(getTag(), "deviceName: " + dev.deviceName);
                                Log.d(getTag(), "deviceAddress: " + dev.deviceAddress);
                                Log.d(getTag(), "primaryDeviceType: " + dev.primaryDeviceType);
                                Log.d(getTag(), "secondaryDeviceType: " + dev.secondaryDeviceType);
                                Log.d(getTag(), "isGroupOwner: " + dev.isGroupOwner());
                                Log.d(getTag(), "isServiceDiscoveryCapable: " + dev.isServiceDiscoveryCapable());
                                Log.d(getTag(), "status: " + DeviceStatus.retrieveStatus(dev.status).toString());
                                Log.d(getTag(), "wpsDisplaySupported: " + dev.wpsDisplaySupported());
                                Log.d(getTag(), "wpsKeypadSupported: " + dev.wpsKeypadSupported());
                                Log.d(getTag(), "wpsPbcSupported: " + dev.wpsPbcSupported());
                            }

                            // Membership uses WifiP2pDevice.equals. Every reported device goes
                            // into the new list: one already stored fires onPeerChanged, a new one
                            // fires onPeerAdded.
                            if (client.peers.contains(dev)) {
                                pers.add(dev);
                                if (client.deviceListener != null) {
                                    client.deviceListener.onPeerChanged(dev);
                                }
                            } else {
                                pers.add(dev);
                                if (client.deviceListener != null) {
                                    client.deviceListener.onPeerAdded(dev);
                                }
                            }
                        }
                        // Stored peers absent from the new list fire onPeerRemoved. Example:
                        // stored A,B and reported B,C give changed B, added C and removed A, and
                        // the stored list becomes B,C.
                        for(WifiP2pDevice dev: client.peers){
                            if(!pers.contains(dev))
                                if (client.deviceListener != null) {
                                    client.deviceListener.onPeerRemoved(dev);
                                }
                        }
                        // The swap happens only after all callbacks, so the removal pass above
                        // compares against the previous list.
                        client.peers = pers;
                    }
                });
            }
            LifeCycleRecorder.onTraceEnd(4, "miui/wifi/p2p/impl/device/P2pGroupClient$P2pBroadcastReceiver",
                    "onReceive");
        }
    }
}
