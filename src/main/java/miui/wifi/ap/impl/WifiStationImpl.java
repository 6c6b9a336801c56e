/*
 * Joins a network as a Wi-Fi station through HotspotManager.startAp with PSK security. System
 * apps, and any app on releases before Android Q, get a retry loop; other apps get a single
 * attempt. The volatile connecting flag is shared between the connect methods and disconnect:
 * clearing it stops a running retry loop before its next attempt. initialize and destroy only log
 * and return 0.
 */
package miui.wifi.ap.impl;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.xiaomi.midroq.config.ConfigDecoder;
import com.xiaomi.midroq.util.AppUtil;

import java.util.Locale;

import rensafen.service.log.RensaFenLog;
import rensafen.typedef.device.Device;
import miui.wifi.ap.WifiStation;
import miui.wifi.ap.impl.hacker.HotspotManager;

public class WifiStationImpl implements WifiStation {

    private HotspotManager apConnector;
    private Context context;

    /**
     * The connect methods write this flag, retry loops read it, and disconnect clears it; volatile
     * makes a clear from another thread visible to a loop already running.
     */
    private volatile boolean connecting = false;

    public WifiStationImpl(Context context) {
        WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.context = context;
        apConnector = new HotspotManager(context,wifiManager);
    }

    // peers with a known MAC and a recent enough version use the configured values
    private int retryCount(Device device) {
        // The fixed MAC 02:00:00:00:00:00 counts as unknown, just like an empty one. For example,
        // a device with a real MAC but version code 31000 still gets 3 tries.
        if (device == null ||
                TextUtils.isEmpty(device.getMacAddress())||
                device.getMacAddress().equals("02:00:00:00:00:00") ||
                device.getVersionCode() < 31325) {
            return 3;
        }
        else{
            return  ConfigDecoder.getConnectRetryCount();
        }
    }

    /**
     * Uses the same device test as retryCount. The fallback is 20000, which goes to startAp as its
     * timeout argument.
     */
    private int timeout(Device device) {
        if (device == null ||
                TextUtils.isEmpty(device.getMacAddress())||
                device.getMacAddress().equals("02:00:00:00:00:00") ||
                device.getVersionCode() < 31325) {
            return 20000;
        }
        else{
            return  ConfigDecoder.getConnectTimeout();
        }
    }

    @Override
    public int initialize() {
        RensaFenLog.logWarn("WifiStationImpl", "initialize");
        return 0;
    }

    @Override
    public int destroy() {
        RensaFenLog.logWarn("WifiStationImpl", "destroy");
        return 0;
    }

    @Override
    public int connect(String ssid, String bssid, String passwd) {
        RensaFenLog.logWarn("ssid : " + ssid);

        // 9006 comes back unchanged only if no startAp attempt runs.
        int ret = 9006;
        // Setting the flag again re-arms the loop after an earlier disconnect; a later disconnect
        // stops the remaining tries.
        connecting = true;

        // Up to three attempts, stopping at the first 0 or once connecting is cleared. For
        // example, results 5, 5, 0 end with 0 after the third try; on failure the last code is
        // returned.
        if (AppUtil.isSystemApp() || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            for (int i = 0; i < 3; i++) {
                if (!connecting) break;
                ret = apConnector.startAp(ssid, bssid, passwd, HotspotManager.SecurityType.PSK, 20000);
                RensaFenLog.logDebug("WifiStationImpl", String.format(Locale.US, "connecting ap (%d) , ret (%d)...", i, ret));
                if (ret == 0) break;
            }
        }else{
            // Only one attempt here, and the flag is never checked, so disconnect has nothing to
            // stop.
            ret = apConnector.startAp(ssid, bssid, passwd, HotspotManager.SecurityType.PSK, 20000);
        }

        return ret;
    }

    @Override
    public int connectDevice(Device device,String ssid, String bssid, String passwd) {
        RensaFenLog.logWarn("ssid : " + ssid);

        int ret = 9006;
        connecting = true;

        if (AppUtil.isSystemApp() || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // retryCount and timeout are evaluated again on every pass; with the fallback values
            // this means 3 tries with 20000 each.
            for (int i = 0; i < retryCount(device); i++) {
                if (!connecting) break;
                ret = apConnector.startAp(ssid, bssid, passwd, HotspotManager.SecurityType.PSK, timeout(device));
                RensaFenLog.logDebug("WifiStationImpl", String.format(Locale.US, "connecting ap (%d) , ret (%d)...", i, ret));
                if (ret == 0) break;
            }
        }else{
            // The single attempt uses its own configured timeout instead of timeout(device).
            ret = apConnector.startAp(ssid, bssid, passwd, HotspotManager.SecurityType.PSK,  ConfigDecoder.getNewApiConnectTimeout());
        }

        return ret;
    }

    @Override
    public int disconnect() {
        RensaFenLog.logDebug("WifiStationImpl","doDisconnect");

        // This only stops retry loops between attempts; an attempt already inside startAp goes on.
        // The return value is HotspotManager's state, not the outcome of a disconnect.
        connecting = false;

        return apConnector.getState();
    }
}
