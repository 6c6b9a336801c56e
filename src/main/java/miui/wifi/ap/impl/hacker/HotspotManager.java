/*
 * Chooses a hotspot implementation by Android version and, from Android 10 on, by whether the app
 * is a system app, then forwards each state and start call to it. The chosen object is itself a
 * HotspotManager, held in impl, so the public instance methods here are thin pass-throughs. A
 * static helper uses reflection on hidden WifiConfiguration members to flag a configuration, and a
 * shared helper formats an int as a dotted IPv4 string.
 */
package miui.wifi.ap.impl.hacker;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.xiaomi.midroq.util.AppUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import rensafen.service.log.RensaFenLog;

public class HotspotManager {

    public enum SecurityType {
        NONE,
        WEP,
        PSK;

    }

    int STATE_IDLE = 0;
    int STATE_ACTIVE = 1;
    int STATE_ERROR = 6;
    /**
     * Set only by the public constructor; the protected one leaves it null for subclasses, which
     * are the objects stored here.
     */
    private HotspotManager impl;

    protected HotspotManager() {
    }

    public HotspotManager(Context context, WifiManager mWifiManager) {
        // The order of checks matters: the Q test must come before the LOLLIPOP test, since every
        // Q device also passes the latter.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//Android 10+
            if (AppUtil.isSystemApp()) {
                impl = new ReflectiveHotspotImpl(context, mWifiManager);
            } else {
                // not a system app, act as a third app
                impl = new WifiHackerApi29(context,mWifiManager);
            }
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//Android 5.0+
            impl = new ReflectiveHotspotImpl(context, mWifiManager);
        } else {
            impl = new LegacyHotspotImpl(context, mWifiManager);
        }
    }

    /**
     * Marks the configuration as ever connected and as not expecting internet access.
     * Failures are only logged.
     *
     * @param config
     */
    public static void applyCompatFixes(WifiConfiguration config) {
        // Kept in separate try blocks so a failure in the first step still lets the second run.
        try {
            markEverConnected(config);
        } catch (Exception e) {
            RensaFenLog.logWarn(e.toString());
        }
        try {
            allowNoInternet(config);
        } catch (Exception e) {
            RensaFenLog.logWarn(e.toString());
        }
    }

    private static Object getSelectionStatus(WifiConfiguration config) throws NoSuchMethodException,
            IllegalAccessException, InvocationTargetException {
        final Method getNetworkSelectionStatusMethod = WifiConfiguration.class
                .getDeclaredMethod("getNetworkSelectionStatus");

        return getNetworkSelectionStatusMethod.invoke(config);
    }

    private static void markEverConnected(WifiConfiguration config) throws ClassNotFoundException,
            NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // NetworkSelectionStatus is a nested class, so it is reached by its binary name with a
        // dollar sign; the flag is set on the status object that the configuration returns.
        Class<?> clazz = Class.forName("android.net.wifi.WifiConfiguration$NetworkSelectionStatus");
        Method setHasEverConnectedMethod = clazz.getDeclaredMethod("setHasEverConnected", boolean.class);

        setHasEverConnectedMethod.invoke(getSelectionStatus(config), true);
    }

    /**
     * Sets the hidden noInternetAccessExpected flag.
     * @param config
     * @throws NoSuchFieldException
     * @throws IllegalAccessException
     */
    private static void allowNoInternet(WifiConfiguration config) throws NoSuchFieldException, IllegalAccessException {
        Field noInternetAccessExpectedField = WifiConfiguration.class
                .getDeclaredField("noInternetAccessExpected");

        noInternetAccessExpectedField.set(config, true);
    }

    public int getState(){
        return impl.getState();
    }

    public int setState(int state){
        return impl.setState(state);
    }

    public int startAp(String apName, String passwd, String bssid, SecurityType securityType,int channel){
        return impl.startAp(apName,passwd,bssid,securityType,channel);
    }

    public int startApWithHidden(String apName, String passwd, boolean hiddenSSID,int channel){
        return impl.startApWithHidden(apName,passwd,hiddenSSID,channel);
    }

    public int setEnabled(boolean enabled,int state){
        return impl.setEnabled(enabled,state);
    }

    protected String intToIp(int i) {
        // Takes the lowest byte first; for example 0x0100A8C0 gives 192.168.0.1. The 0xFF mask
        // drops the sign bits that the arithmetic shift copies in for negative values.
        return (i >> 0 & (int)0xFF) + "." +
                (i >> 8 & (int)0xFF) + "." +
                (i >> 16 & (int)0xFF) + "." +
                (i >> 24 & (int)0xFF);
    }
}
