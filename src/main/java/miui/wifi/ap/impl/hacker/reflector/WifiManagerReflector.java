/*
 * Each method returns false or empty instead of throwing when the manager is null or a lookup
 * fails.
 */
package miui.wifi.ap.impl.hacker.reflector;

import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.lang.reflect.Method;

import com.xiaomi.midroq.RensaFenApplication;

/**
 * What the Wi-Fi hardware can do, read from WifiManager (public methods where the platform has
 * them, its hidden ones otherwise).
 */
public class WifiManagerReflector {

    public static boolean is5GHzBandSupported(WifiManager wifiManager) {
        if (wifiManager == null) {
            return false;
        }
        // Android 5.0 and later have the public method; before that, the hidden method of the same
        // name is tried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return wifiManager.is5GHzBandSupported();
        }
        return invokeBoolean(wifiManager, "is5GHzBandSupported");
    }

    /**
     * Whether the hotspot may run on 5 GHz.
     */
    public static boolean isDualBandApSupported(WifiManager wifiManager) {
        // Either hidden method answering true is enough, and a missing method counts as false.
        return invokeBoolean(wifiManager, "isDualBandSupported") || invokeBoolean(wifiManager, "is5GHzBandSupported");
    }

    public static boolean isP2pSupported(WifiManager wifiManager) {
        if (wifiManager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return wifiManager.isP2pSupported();
        }
        // Before Android 5.0 the Wi-Fi Direct system feature decides the answer.
        PackageManager pm = RensaFenApplication.getAppContext().getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT);
    }

    /**
     * The band of the hotspot configuration ("2.4", "5"), or empty when it cannot be read.
     */
    public static String getApBandConfig(WifiManager wifiManager) {
        try {
            Method method = WifiManager.class.getMethod("getWifiApConfiguration");
            Object config = method.invoke(wifiManager);
            if (config == null) {
                return "";
            }
            // Reads the apBand field of the hidden configuration: 1 gives "5", and any other
            // value, such as 0, gives "2.4".
            int band = config.getClass().getField("apBand").getInt(config);
            return band == 1 ? "5" : "2.4";
        } catch (Exception e) {
            return "";
        }
    }

    private static boolean invokeBoolean(WifiManager wifiManager, String name) {
        if (wifiManager == null) {
            return false;
        }
        try {
            Method method = WifiManager.class.getMethod(name);
            // A null result fails on unboxing and is caught, so it reads as false, the same as a
            // missing method.
            return (Boolean) method.invoke(wifiManager);
        } catch (Exception e) {
            return false;
        }
    }
}
