package miui.wifi.p2p.impl;

import android.content.Context;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import miui.wifi.p2p.P2pController;
import rensafen.service.log.RensaFenLog;

/**
 * A Wi-Fi Direct group this device owns for a receiver to join, in place of a hotspot:
 * updateActive creates it, isActive removes it, and the group's name, passphrase and owner
 * address are what the receiver needs.
 */
public class P2pControllerImpl implements P2pController {

    private static final String TAG = "P2pControllerImpl";

    private final WifiP2pManager manager;
    private final WifiP2pManager.Channel channel;
    private String networkName = "";
    private String passphrase = "";
    private String ownerAddress = "";

    private P2pControllerImpl(Context context) {
        manager = (WifiP2pManager) context.getSystemService(Context.WIFI_P2P_SERVICE);
        channel = manager == null ? null : manager.initialize(context, Looper.getMainLooper(), null);
    }

    public static P2pController create(Context context) {
        return new P2pControllerImpl(context.getApplicationContext());
    }

    private boolean await(CountDownLatch latch) {
        try {
            return latch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            return false;
        }
    }

    /**
     * Creates the group (use5G asks for the 5 GHz band where the platform allows); true once its
     * details are known.
     */
    @Override
    public boolean updateActive(boolean use5G) {
        if (manager == null) {
            return false;
        }
        final boolean[] created = new boolean[1];
        final CountDownLatch done = new CountDownLatch(1);
        try {
            manager.createGroup(channel, new WifiP2pManager.ActionListener() {
                @Override
                public void onSuccess() {
                    created[0] = true;
                    done.countDown();
                }

                @Override
                public void onFailure(int reason) {
                    RensaFenLog.logWarn(TAG, "createGroup failed: " + reason);
                    done.countDown();
                }
            });
        } catch (SecurityException e) {
            RensaFenLog.logWarn(TAG, "createGroup refused: " + e);
            return false;
        }
        if (!await(done) || !created[0]) {
            return false;
        }
        final CountDownLatch info = new CountDownLatch(2);
        manager.requestGroupInfo(channel, new WifiP2pManager.GroupInfoListener() {
            @Override
            public void onGroupInfoAvailable(WifiP2pGroup group) {
                if (group != null) {
                    networkName = group.getNetworkName();
                    passphrase = group.getPassphrase();
                }
                info.countDown();
            }
        });
        manager.requestConnectionInfo(channel, new WifiP2pManager.ConnectionInfoListener() {
            @Override
            public void onConnectionInfoAvailable(WifiP2pInfo p2pInfo) {
                if (p2pInfo != null && p2pInfo.groupOwnerAddress != null) {
                    ownerAddress = p2pInfo.groupOwnerAddress.getHostAddress();
                }
                info.countDown();
            }
        });
        return await(info) && networkName != null && !networkName.isEmpty();
    }

    /**
     * Removes the group; true when it is gone.
     */
    @Override
    public boolean isActive() {
        if (manager == null) {
            return false;
        }
        final boolean[] removed = new boolean[1];
        final CountDownLatch done = new CountDownLatch(1);
        manager.removeGroup(channel, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                removed[0] = true;
                done.countDown();
            }

            @Override
            public void onFailure(int reason) {
                done.countDown();
            }
        });
        networkName = "";
        passphrase = "";
        ownerAddress = "";
        return await(done) && removed[0];
    }

    @Override
    public String getDeviceName() {
        return networkName;
    }

    @Override
    public String getDeviceAddress() {
        return passphrase;
    }

    @Override
    public String getGroupName() {
        return ownerAddress;
    }
}
