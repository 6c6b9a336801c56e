/*
 * Starts and stops a hotspot by one of two routes: a P2P group through the shared P2pApController,
 * or the system AP through the miui WifiApController. When the P2P start returns nonzero, it falls
 * back to the system AP. startHotspot and startDefaultHotspot pick apType and run the matching
 * start method. On result 0 or 9010 they register the state receiver and set apStarted. The
 * getters then read SSID, password and gateway either from the fields that startSystemAp fills or
 * from the P2P controller, depending on apType. They return empty, None or false until apStarted
 * is set, and stopHotspot clears it again.
 */
package rensafen.connect.impl;

import android.Manifest;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.text.TextUtils;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.PermissionHelper;
import com.xiaomi.midroq.util.AppUtil;

import rensafen.service.log.AppState;
import rensafen.service.log.RensaFenLog;
import miui.bt.Transmitter;
import miui.session.net.NetUtil;
import miui.wifi.ap.impl.WifiApControllerImpl;
import miui.wifi.ap.impl.hacker.HotspotManager;
import miui.wifi.ap.impl.hacker.reflector.WifiManagerReflector;
import miui.wifi.state.WifiApStateReceiver;

public class WifiApController implements WifiApStateReceiver.StateListener {
    /**
     * Static cache shared by all instances; read and written only inside the static synchronized
     * isWifi5GSupported.
     */
    private static boolean is5GChecked;
    private static boolean is5GSupported;
    private final miui.wifi.ap.WifiApController apHelper;
    private Context context;
    private HotspotManager hotspotFallbackHelper;
    private ApType apType;
    private boolean apStarted;
    /**
     * Set by the ApCallback on another thread and read after the wait in startSystemAp.
     */
    private boolean apStartSucceeded;
    private boolean use5GBand;
    private String apSsid;
    private String apBssid;
    private String apPassword;
    private WifiApStateReceiver stateReceiver;
    private P2pApController p2pController;
    private int apErrorCode;
    private WifiManager wifiManager;
    private ApStateListener stateListener;

    public WifiApController(Context context) {
        this.context = context.getApplicationContext();
        apHelper = new WifiApControllerImpl(context.getApplicationContext());
        // A process-wide singleton, so every instance of this class drives the same P2P state.
        p2pController = P2pApController.getInstance(context.getApplicationContext());
        apType = ApType.AP;

        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // Created here but registered only after a start counts as started, and unregistered in
        // stopHotspot.
        stateReceiver = new WifiApStateReceiver(context, this);

        hotspotFallbackHelper = new HotspotManager(this.context, wifiManager);
    }

    /**
     * Returns 0 on success or an error code. A 5G request is kept only when dual-band AP is
     * supported, the band config is non-empty or WRITE_SETTINGS is missing, and WRITE_SETTINGS is
     * held or the SDK is not N_MR1. For example, on N_MR1 without WRITE_SETTINGS the last clause
     * fails and the AP is built on 2.4 GHz.
     */
    private int startSystemAp(boolean use5G) {
        // 条件不满足时不创建5G热点
        if (use5G && !(WifiManagerReflector.isDualBandApSupported(wifiManager) &&
                (!PermissionHelper.hasPermission(context, Manifest.permission.WRITE_SETTINGS) || !TextUtils.isEmpty(WifiManagerReflector.getApBandConfig(wifiManager))) &&
                (PermissionHelper.hasPermission(context, Manifest.permission.WRITE_SETTINGS) ||
                        Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1))) {
            use5G = false;
        }
        // Clears results from any earlier start so the getters never return stale values after
        // this call.
        apSsid = "";
        apBssid = "";
        apPassword = "";
        apStartSucceeded = false;
        apErrorCode = 0;

        int ret = 0;

        // 已经开启热点
        if (apHelper.isEnabled()) {
            // An AP is already on, so nothing is started; the callback reports either the running
            // AP's details or an error code, and wakes the waiting thread through apHelper's
            // monitor.
            apHelper.setCallback(new miui.wifi.ap.WifiApController.ApCallback() {
                @Override
                public void onStateChanged(int errorCode) {
                    RensaFenLog.logDebug("WifiApManager", "start ap failed, errorcode=" + errorCode);
                    apStartSucceeded = false;
                    apErrorCode = errorCode;
                    synchronized (apHelper) {
                        apHelper.notify();
                    }
                }

                @Override
                public void onConnected(String ssid, String bssid, String password) {
                    apSsid = ssid;
                    apBssid = bssid;
                    apPassword = password;
                    apStartSucceeded = true;
                    apStarted = true;

                    synchronized (apHelper) {
                        apHelper.notify();
                    }

                }
            });
            synchronized (apHelper) {
                try {
                    // Blocks for at most 10 seconds; after a timeout or an interrupt,
                    // apStartSucceeded stays false.
                    apHelper.wait(10 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (!apStartSucceeded) {
                ret = apErrorCode;
                // No error code arrived from the callback, for example after a timeout, so 9012 is
                // reported instead of a misleading 0.
                if (ret == 0) {
                    ret = 9012;
                }
            }
        }
        // 未开启热点
        else {
            // A fresh AP uses the Transmitter hotspot name and the stored password; apBssid stays
            // empty on this route.
            apSsid = Transmitter.getHotspotName();
            apPassword = AppState.getApPassword();
            ret = apHelper.startAp(apSsid, "", apPassword, use5G);

            if (ret != 0) {
                // On N_MR1 when AppUtil disallows the AP, the app is asked by broadcast to enable
                // it through settings, and 9010 is returned, which callers still treat as started.
                if (!AppUtil.isApAllowed() &&
                        Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    sendEnableApBroadcast();
                    ret = 9010;
                } else {
                    // A failed 5G attempt is retried once on 2.4 GHz, and ret becomes the retry's
                    // result.
                    if (use5G) {
                        // 创5G热点失败了，那就重新创建热点
                        RensaFenLog.logDebug("WifiApManager", "create 5g band hotspot fail, try to create 2.4g");
                        ret = apHelper.startAp(apSsid, "", apPassword, false);
                        use5G = false;
                    }
                }
            }
        }

        // Records the band actually attempted after any downgrade, which isUse5GBand reports.
        this.use5GBand = use5G;

        return ret;
    }

    /**
     * Maps a false start to 5001; use5GBand is updated only when the P2P start succeeds.
     */
    private int startP2pAp(boolean use5G) {
        int ret = 0;
        if (!p2pController.startP2pAp(use5G)) {
            RensaFenLog.logDebug("WifiApManager", "create p2p hotspot fail");
            ret = 5001;
        } else {
            this.use5GBand = use5G;
        }

        return ret;
    }

    /**
     * Caches only once Wi-Fi is on. If Wi-Fi is off or the check throws, the previous value (false
     * at first) is returned and the check runs again on the next call.
     */
    public static synchronized boolean isWifi5GSupported() {
        if (!is5GChecked) {
            try {
                WifiManager wifiManager = (WifiManager) RensaFenApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null && wifiManager.isWifiEnabled()) {
                    is5GSupported = WifiManagerReflector.is5GHzBandSupported(wifiManager);
                    is5GChecked = true;
                }
            } catch (Exception e) {
                RensaFenLog.logDebug("WifiApManager", "isSupportWifi5G", e, new Object[0]);
            }
        }

        return is5GSupported;
    }

    private boolean isP2pEnabled() {
        IntentFilter filter = new IntentFilter(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);
        // registerReceiver with a null receiver returns the last sticky broadcast without
        // registering anything; a missing intent counts as disabled.
        Intent intent = context.registerReceiver(null, filter);
        int state = WifiP2pManager.WIFI_P2P_STATE_DISABLED;
        if (intent != null) {
            state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE,
                    WifiP2pManager.WIFI_P2P_STATE_DISABLED);
        }

        RensaFenLog.logError("WifiApManager", "p2pState=" + state);
        if (state != WifiP2pManager.WIFI_P2P_STATE_ENABLED) {
            return false;
        }

        return true;
    }

    private void sendEnableApBroadcast() {
        Intent enableApIntent = new Intent("com.xiaomi.midroq.action.ENABLE_AP_BY_SETTING");
        // Limited to this app's own package, so only its receivers get the request.
        enableApIntent.setPackage(context.getPackageName());
        context.sendBroadcast(enableApIntent);
    }

    private int releaseWifiStation() {
        return disableWifiStation();
    }

    /**
     * Always tries a 5G P2P group first, then a 5G system AP, which startSystemAp may still
     * downgrade; on SDK M and below, station Wi-Fi is turned off first.
     */
    public int startDefaultHotspot() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            releaseWifiStation();
        }

        //初始化状态参数
        int apResult = 0;
        use5GBand = false;
        apType = ApType.P2p;
        if (startP2pAp(true) != 0) {
            RensaFenLog.logError("WifiApManager", "create p2p ap fail, try to use system");
            apType = ApType.AP;
            apResult = startSystemAp(true);
        }

        // 9010 counts as started here, so the receiver is registered even though the AP is left to
        // the settings broadcast.
        if (apResult == 0 || apResult == 9010) {
            stateReceiver.register();
            apStarted = true;
        }

        return apResult;
    }

    private boolean isLegacySystemApRequired() {
        return !PermissionHelper.hasPermission(context, Manifest.permission.WRITE_SETTINGS) && Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1;
    }

    private boolean isWhyredDevice() {
        return Build.DEVICE.equals("whyred");
    }

    /**
     * Picks the P2P route only when the caller allows it, P2P is supported and enabled, the device
     * is not whyred, and either a 5G band is requested or the legacy system-AP condition holds.
     * Otherwise it uses the system AP, with a fallback from P2P to the system AP on failure.
     */
    public int startHotspot(boolean use5GBandRequest, boolean canUseP2p) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            releaseWifiStation();
        }

        //初始化状态参数
        int apResult = 0;
        use5GBand = false;

        boolean isP2pSupport = WifiManagerReflector.isP2pSupported(wifiManager);
        boolean isP2pEnabled = isP2pEnabled();
        boolean is5GHzSupport = WifiManagerReflector.is5GHzBandSupported(wifiManager);

        // Without 5 GHz hardware the request drops to 2.4 GHz, and that also removes one reason to
        // choose P2P.
        if (!is5GHzSupport) use5GBandRequest = false;

        // Example: canUseP2p true, 5G requested and supported, P2P supported and on, not whyred:
        // every term in the negated OR is false, so apType becomes P2p.
        if (!(!canUseP2p || (!isLegacySystemApRequired() && !use5GBandRequest) || !isP2pEnabled || !isP2pSupport
                || isWhyredDevice())) {
            apType = ApType.P2p;
        } else {
            apType = ApType.AP;
        }

        RensaFenLog.logError("WifiApManager", "start ap, mApType=" + apType
                + " use5GBand=" + use5GBandRequest
                + " useP2p=" + canUseP2p
                + " isP2pSupport=" + isP2pSupport
                + " isP2pEnabled=" + isP2pEnabled
                + " is5GHzSupport=" + is5GHzSupport);
        if (apType == ApType.P2p) {
            if (startP2pAp(use5GBandRequest) != 0) {
                RensaFenLog.logError("WifiApManager", "create p2p ap fail, try to use system");
                apType = ApType.AP;
                apResult = startSystemAp(use5GBandRequest);
            }
        } else {
            apResult = startSystemAp(use5GBandRequest);
        }

        if (apResult == 0 || apResult == 9010) {
            stateReceiver.register();
            apStarted = true;
        }

        return apResult;
    }

    @Override
    public void onStateChanged(int state) {
        RensaFenLog.logDebug("WifiApManager", "onApStateChanged " + state);
        switch (state) {
            case 13: {
                if (stateListener != null) {
                    stateListener.onApEnabled();
                }
                break;
            }
            case 11: {
                if (stateListener != null) {
                    stateListener.onApDisabled();
                }
            }
        }
    }

    public void setStateListener(ApStateListener listener) {
        this.stateListener = listener;
    }

    /**
     * Returns 0 without doing anything when no start was counted. The AP route returns what
     * apHelper.getStatus() returns, and the P2P route returns 0 or 5010.
     */
    public int stopHotspot() {
        if (!apStarted) {
            return 0;
        }

        try {
            stateReceiver.unregister();
        } catch (IllegalArgumentException e) {
            //ignore
        }
        RensaFenLog.logWarn("WifiApManager", "stop ap " + apType.ordinal());

        int ret;
        if (apType == ApType.AP) {
            ret = apHelper.getStatus();
        } else {
            ret = p2pController.stopP2pAp() ? 0 : 5010;
        }

        apStarted = false;

        return ret;
    }

    public String getSsid() {
        if (!apStarted) {
            return "";
        }

        if (apType == ApType.AP) {
            return apSsid;
        } else {
            return p2pController.getSsid();
        }
    }

    public String getPassword() {
        if (!apStarted) {
            return "";
        }

        if (apType == ApType.AP) {
            return apPassword;
        } else {
            return p2pController.getPassword();
        }
    }

    public String getGatewayIp() {
        if (!apStarted) {
            return "";
        }

        if (apType == ApType.AP) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                // On SDK O and below the system AP gateway is this fixed address; newer releases
                // ask NetUtil.
                return "192.168.43.1";
            } else {
                return NetUtil.getHotspotGatewayIp();
            }
        } else {
            return p2pController.getGatewayIp();
        }
    }

    public ApType getApType() {
        if (!apStarted) {
            return ApType.None;
        }
        return apType;
    }

    public boolean isUse5GBand() {
        if (!apStarted) {
            return false;
        }
        return use5GBand;
    }

    public boolean isStarted() {
        return apStarted;
    }

    /**
     * Does nothing and returns 0 when Wi-Fi is already on. Otherwise it queries
     * apHelper.getStatus(), discards the result, and asks HotspotManager to turn Wi-Fi on with a
     * 30000 argument.
     */
    public int enableWifiForAp() {
        int ret = 0;
        if (!wifiManager.isWifiEnabled()) {
            apHelper.getStatus();
            ret = hotspotFallbackHelper.setEnabled(true, 30000);
        }
        return ret;
    }

    /**
     * Returns 0 when Wi-Fi is already off; otherwise returns HotspotManager's result for turning
     * it off.
     */
    public int disableWifiStation() {
        int ret = 0;
        if (wifiManager.isWifiEnabled()) {
            ret = hotspotFallbackHelper.setEnabled(false, 30000);
        }
        return ret;
    }

    /**
     * Called from onStateChanged on the receiver's state codes; only one listener is held at a
     * time.
     */
    public interface ApStateListener {
        void onApEnabled();
        void onApDisabled();
    }

    /**
     * None is never stored in apType; getApType returns it only while no hotspot is counted as
     * started.
     */
    public enum ApType {
        None,
        AP,
        P2p
    }
}
