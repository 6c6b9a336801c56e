/*
 * Joins the device as a Wi-Fi client to a given SSID using an app-scoped network request, not by
 * starting a hotspot: startAp files the request and blocks until a callback reports the outcome or
 * the wait times out, and getState tears the connection down. The NetworkCallback and both of
 * those methods share connectState, which is the monitor the waiting thread sleeps on. bindNetwork
 * routes this process's traffic over the granted network while it is up. setEnabled only reports
 * whether Wi-Fi is already in the asked-for state.
 */
package miui.wifi.ap.impl.hacker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;

import com.xiaomi.midroq.decode.ShareTask;

import rensafen.service.log.RensaFenLog;
import miui.util.DeviceInfoCompat;

public class WifiHackerApi29 extends HotspotManager {

    private static final String TAG = "WifiHackerApi29";

    private ConnectivityManager connectivityManager = null;

    private Context context;
    private WifiManager wifiManager;

    /**
     * Holds the outcome flag and is also the lock that startAp waits on; callbacks set the flag
     * and then call notifyAll so the waiter wakes with the new value.
     */
    private static class ConnectState {
        boolean connected = false;
    }

    private final ConnectState connectState = new ConnectState();

    /**
     * Passing null clears the binding so process sockets fall back to the default network; API 23+
     * uses the instance method, older releases the static one.
     */
    private void bindNetwork(Network network) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.bindProcessToNetwork(network);
        } else {
            ConnectivityManager.setProcessDefaultNetwork(network);
        }
    }

    /**
     * Registered by startAp through requestNetwork; each callback updates the flag under the
     * monitor so a blocked startAp returns at once instead of waiting out its timeout.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            RensaFenLog.logWarn(TAG, "networkCallback onAvailable");
            bindNetwork(network);
            synchronized (connectState) {
                connectState.connected = true;
                connectState.notifyAll();
            }
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            RensaFenLog.logWarn(TAG, "networkCallback onLost");
            // The granted network is gone, so the process binding is dropped before waiters learn
            // of the failure.
            bindNetwork(null);
            synchronized (connectState) {
                connectState.connected = false;
                connectState.notifyAll();
            }
        }

        @Override
        public void onUnavailable() {
            // No bindNetwork call here, since nothing was bound when no network was ever granted.
            super.onUnavailable();
            RensaFenLog.logWarn(TAG, "networkCallback onUnavailable");
            synchronized (connectState) {
                connectState.connected = false;
                connectState.notifyAll();
            }
        }
    };

    public WifiHackerApi29(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public synchronized int setState(int state) {
        // nothing to do
        return 0;
    }

    /**
     * Acts as the disconnect step: it clears the process binding, wakes any thread still waiting
     * in startAp, and withdraws the request so the system can release the network.
     */
    @Override
    public int getState() {
        RensaFenLog.logError(TAG, "disconnect");

        DeviceInfoCompat.setStatus(context, "stop");

        bindNetwork(null);
        // The flag is left as it is, so a woken startAp reports whatever the callbacks last set.
        synchronized (connectState) {
            connectState.notifyAll();
        }
        // unregisterNetworkCallback throws IllegalArgumentException when the callback is not
        // registered, for example if getState runs before any startAp; that case is logged and
        // ignored.
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } catch (IllegalArgumentException e) {
            RensaFenLog.logDebug(TAG, "NetworkCallback was not registered");
        }
        return 0;
    }

    @Override
    public synchronized int startApWithHidden(String ssid, String bssid, boolean hidden,
                                              int timeout) {
        return 1;
    }

    /**
     * Returns 0 when a callback reported the network available within the wait, and 9006 when the
     * request could not be built or no success arrived; bssid, type and timeout's unit beyond the
     * factor of 10 are not otherwise used.
     */
    @Override
    public int startAp(String newSsid, String bssid, String password,
                       SecurityType type, int timeout) {
        int result;
        RensaFenLog.logError(TAG, "connect");

        ShareTask.createBuilderByName("diag_wifistation_29_start").sendShare();

        DeviceInfoCompat.setStatus(context, "running");

        // Cleared first so a true left over from an earlier connection cannot be read as this
        // attempt's result.
        synchronized (connectState) {
            connectState.connected = false;
        }

        try {
            // The passphrase is always sent as WPA2, whatever SecurityType is passed.
            WifiNetworkSpecifier specifier = new WifiNetworkSpecifier.Builder()
                    .setSsid(newSsid)
                    .setWpa2Passphrase(password)
                    .build();
            // Asking for a network without the internet capability lets the system grant a
            // local-only access point, such as a peer device's hotspot.
            NetworkRequest networkRequest = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .setNetworkSpecifier(specifier)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build();

            connectivityManager.requestNetwork(networkRequest, networkCallback);
        } catch (Exception e) {
            RensaFenLog.logDebug(TAG, "connect exception", e);
            ShareTask.createBuilderByName("diag_ssid_error_exception").sendShare();
            return 9006;
        }

        synchronized (connectState) {
            try {
                // Waits timeout × 10 ms, so timeout 500 gives 5000 ms; a timeout of 0 means
                // Object.wait waits until a callback or getState notifies.
                connectState.wait(timeout * 10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        RensaFenLog.logError(TAG, "lock connected status:" + connectState.connected);
        // On timeout, or when getState() wakes the waiter early, this still holds whatever the
        // callbacks last set; it is reset before each new request.
        if(connectState.connected){
            result = 0;
        } else {
            result = 9006;
        }

        String stat = connectState.connected ? "diag_wifistation_29_success" : "diag_wifistation_29_fail";
        ShareTask.createBuilderByName(stat).sendShare();

        return result;
    }

    /**
     * Never toggles Wi-Fi: it returns 0 when the radio already matches enabled and 9000 otherwise.
     */
    @Override
    public int setEnabled(boolean enabled, int timeout) {
        if ((enabled && wifiManager.isWifiEnabled()) || (!enabled && !wifiManager.isWifiEnabled())) {
            return 0;
        }
        return 9000;
    }
}
