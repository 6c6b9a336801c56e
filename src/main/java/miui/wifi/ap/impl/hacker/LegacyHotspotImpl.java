/*
 * Overrides only the configuration step; joining, leaving and switching Wi-Fi come from
 * ReflectiveHotspotImpl.
 */
package miui.wifi.ap.impl.hacker;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

/**
 * Joins a peer's hotspot on Android before 5.0, where the configuration has none of the hidden
 * fields newer versions need.
 */
public class LegacyHotspotImpl extends ReflectiveHotspotImpl {

    public LegacyHotspotImpl(Context context, WifiManager wifiManager) {
        super(context, wifiManager);
    }

    /**
     * Unlike the parent it sets no BSSID and skips applyCompatFixes. The name and key are wrapped
     * in quotes, so Foo becomes "Foo", and an empty password gives an open network even when PSK
     * is asked for.
     */
    @Override
    protected WifiConfiguration buildConfig(String ssid, String bssid, String password, SecurityType type) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (type == SecurityType.NONE || TextUtils.isEmpty(password)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        return config;
    }
}
