/*
 * Both ways of starting leave the hotspot's name and password in ssid and password, which
 * setCallback reports and getStatus clears; on Android 8 and later the reservation also marks the
 * hotspot as on. Every public method but configure is synchronized, while the local-only callbacks
 * run on a private handler thread and take no lock, so startAp can wait for them while it holds
 * the lock.
 */
package miui.wifi.ap.impl;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import miui.wifi.ap.WifiApController;
import miui.wifi.ap.common.ApInfo;
import rensafen.service.log.RensaFenLog;

/**
 * The hotspot this device opens for a receiver. From Android 8 on it is a local-only hotspot
 * whose name and password the system picks (the callback hears them); before, the system hotspot
 * is switched on with the name and password asked for. getStatus switches the hotspot off.
 */
public class WifiApControllerImpl implements WifiApController {

    private static final String TAG = "WifiApControllerImpl";
    /** The hotspot could not be started. */
    public static final int ERROR_START = 9011;

    private final WifiManager wifiManager;
    private final Handler handler;
    private ApInfo configured;
    private ApCallback callback;
    private Object reservation;
    private String ssid;
    private String password;

    public WifiApControllerImpl(Context context) {
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The thread gives the local-only callbacks their own looper, so they can arrive while the
        // caller is blocked in startLocalOnly.
        HandlerThread thread = new HandlerThread(TAG);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    @Override
    public int configure(ApInfo hotspot) {
        this.configured = hotspot;
        return 0;
    }

    /**
     * 0 when the hotspot is on, else ERROR_START. The last argument asks for the 5 GHz band.
     */
    @Override
    public synchronized int startAp(String ssid, String bssid, String key, boolean use5G) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return startLocalOnly();
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = ssid;
        config.preSharedKey = key;
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        try {
            // setWifiApEnabled is a hidden WifiManager method reached by reflection; a false
            // result and any exception both end in ERROR_START.
            Method method = WifiManager.class.getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
            if ((Boolean) method.invoke(wifiManager, config, true)) {
                // The name and key are recorded only once the hotspot is on, so setCallback
                // reports nothing after a refused start.
                this.ssid = ssid;
                this.password = key;
                return 0;
            }
        } catch (Exception e) {
            RensaFenLog.logWarn(TAG, "hotspot refused: " + e);
        }
        return ERROR_START;
    }

    private int startLocalOnly() {
        // Either callback counts the latch down, and the wait gives up after ten seconds. The
        // result is read from reservation rather than from the wait, so a timeout without
        // onStarted yields ERROR_START.
        final CountDownLatch done = new CountDownLatch(1);
        try {
            wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                @Override
                public void onStarted(WifiManager.LocalOnlyHotspotReservation started) {
                    reservation = started;
                    WifiConfiguration config = started.getWifiConfiguration();
                    // A null configuration leaves ssid and password as they were.
                    if (config != null) {
                        ssid = config.SSID;
                        password = config.preSharedKey;
                    }
                    done.countDown();
                }

                @Override
                public void onFailed(int reason) {
                    RensaFenLog.logWarn(TAG, "local-only hotspot failed: " + reason);
                    done.countDown();
                }
            }, handler);
            done.await(10, TimeUnit.SECONDS);
        } catch (SecurityException | IllegalStateException | InterruptedException e) {
            RensaFenLog.logWarn(TAG, "local-only hotspot refused: " + e);
        }
        return reservation != null ? 0 : ERROR_START;
    }

    /**
     * Switches the hotspot off; 0 when it is off.
     */
    @Override
    public synchronized int getStatus() {
        // A local-only hotspot is stopped by closing its reservation, which also clears the
        // recorded name and key.
        if (reservation != null) {
            ((WifiManager.LocalOnlyHotspotReservation) reservation).close();
            reservation = null;
            ssid = null;
            password = null;
            return 0;
        }
        // Before Android 8 the system hotspot is switched off through the hidden method with a
        // null configuration. From Android 8 on, with no reservation there is nothing to stop, and
        // 0 is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            try {
                Method method = WifiManager.class.getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
                method.invoke(wifiManager, null, false);
                ssid = null;
                password = null;
            } catch (Exception e) {
                RensaFenLog.logWarn(TAG, "hotspot stop refused: " + e);
                return ERROR_START;
            }
        }
        return 0;
    }

    @Override
    public synchronized boolean isEnabled() {
        // A live reservation answers without reflection; otherwise the hidden isWifiApEnabled is
        // asked, and any failure reads as off.
        if (reservation != null) {
            return true;
        }
        try {
            Method method = WifiManager.class.getMethod("isWifiApEnabled");
            return (Boolean) method.invoke(wifiManager);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The callback hears at once of a hotspot that is on, or that none can be read.
     */
    @Override
    public synchronized int setCallback(ApCallback callback) {
        this.callback = callback;
        // A null callback only clears the stored one. The second argument passed to onConnected is
        // always empty, and 0 is returned in every case.
        if (callback != null) {
            if (ssid != null) {
                callback.onConnected(ssid, "", password);
            } else {
                callback.onStateChanged(ERROR_START);
            }
        }
        return 0;
    }
}
