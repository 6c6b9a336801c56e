/*
 * networkId is the state shared across calls: join stores the id of the network it adds, and
 * getState removes that network. Both join entry points build a configuration with buildConfig,
 * which subclasses may replace, then block the caller while they poll the connection.
 */
package miui.wifi.ap.impl.hacker;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import rensafen.service.log.RensaFenLog;

/**
 * Joins a peer's hotspot the way Android before 10 (and system apps) allow: a network
 * configuration is added and enabled, made acceptable without internet through hidden fields,
 * and the join is awaited. getState drops the network again.
 */
public class ReflectiveHotspotImpl extends HotspotManager {

    private static final String TAG = "ReflectiveHotspotImpl";

    protected final Context context;
    protected final WifiManager wifiManager;
    /**
     * -1 means this object knows of no network it has added.
     */
    private int networkId = -1;

    public ReflectiveHotspotImpl(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }

    protected WifiConfiguration buildConfig(String ssid, String bssid, String password, SecurityType type) {
        WifiConfiguration config = new WifiConfiguration();
        // The quotes mark the SSID as text; a BSSID, when given, limits the join to that one
        // access point.
        config.SSID = "\"" + ssid + "\"";
        if (!TextUtils.isEmpty(bssid)) {
            config.BSSID = bssid;
        }
        if (type == SecurityType.NONE || TextUtils.isEmpty(password)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        // Applied last, after the security settings are in place.
        applyCompatFixes(config);
        return config;
    }

    private int join(WifiConfiguration config, String ssid, int timeout) {
        // A negative id means the platform refused the configuration, so 9006 is returned without
        // enabling anything; the negative id is still stored.
        networkId = wifiManager.addNetwork(config);
        if (networkId < 0) {
            RensaFenLog.logWarn(TAG, "addNetwork failed");
            return 9006;
        }
        // Passing true disables the other saved networks, so the device does not move back to one
        // of them.
        wifiManager.enableNetwork(networkId, true);
        wifiManager.reconnect();
        // The deadline is timeout times 10 ms: a timeout of 1500 gives 15 seconds, about 75 polls
        // at 200 ms each. The do-while checks at least once, even for a timeout of 0.
        long deadline = System.currentTimeMillis() + timeout * 10L;
        do {
            WifiInfo info = wifiManager.getConnectionInfo();
            // Both the quoted name and the network id must match, so being on another saved
            // network with the same name does not count.
            if (info != null && ("\"" + ssid + "\"").equals(info.getSSID()) && info.getNetworkId() == networkId) {
                return 0;
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                // An interrupt ends the wait at once as a failure.
                return 9006;
            }
        } while (System.currentTimeMillis() < deadline);
        return 9006;
    }

    @Override
    public synchronized int startAp(String ssid, String bssid, String password, SecurityType type, int timeout) {
        return join(buildConfig(ssid, bssid, password, type), ssid, timeout);
    }

    @Override
    public synchronized int startApWithHidden(String ssid, String password, boolean hidden, int timeout) {
        // Always PSK and without a BSSID. hiddenSSID is set after building, so it holds whatever
        // configuration a subclass made.
        WifiConfiguration config = buildConfig(ssid, null, password, SecurityType.PSK);
        config.hiddenSSID = hidden;
        return join(config, ssid, timeout);
    }

    /**
     * Leaves the joined hotspot.
     */
    @Override
    public synchronized int getState() {
        // The disconnect runs even when no network was added. Resetting to -1 keeps a second call
        // from removing the id again.
        if (networkId >= 0) {
            wifiManager.removeNetwork(networkId);
            networkId = -1;
        }
        wifiManager.disconnect();
        return 0;
    }

    @Override
    public int setState(int state) {
        return 0;
    }

    /**
     * Turns Wi-Fi on or off and waits for it; 0 when it is as asked, else 9000.
     */
    @Override
    public int setEnabled(boolean enabled, int timeout) {
        // setWifiEnabled is called only when the state differs. The wait uses the same timeout
        // times 10 ms rule, polling every 100 ms; an interrupt stops it early, and the final check
        // decides the result.
        if (wifiManager.isWifiEnabled() != enabled) {
            wifiManager.setWifiEnabled(enabled);
        }
        long deadline = System.currentTimeMillis() + timeout * 10L;
        while (wifiManager.isWifiEnabled() != enabled && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                break;
            }
        }
        return wifiManager.isWifiEnabled() == enabled ? 0 : 9000;
    }
}
