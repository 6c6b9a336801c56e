/*
 * The shared state is the seen map, keyed by device id, which holds the receivers found by the
 * last scan; each scan broadcast compares the new set against it and then replaces it. init must
 * run before setClientListener, or the receiver is never registered and no scan is asked for. The
 * listener is read inside the lock, and its callbacks are made after the lock is released.
 */
package miui.wifi.ap.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import miui.wifi.ap.ApListener;
import miui.wifi.ap.ssid.CustomSsid;
import rensafen.service.log.RensaFenLog;

/**
 * Finds receivers by the hotspots they open: every Wi-Fi scan is read for receiver hotspot names
 * (CustomSsid), and the client listener hears of each receiver that appears and each that is gone.
 * setClientListener starts listening and scanning; onStarted stops it; onError forgets what was
 * seen, so the next scan reports every receiver again.
 */
public class ApListenerImpl implements ApListener {

    private static final String TAG = "ApListenerImpl";
    private static final ApListenerImpl INSTANCE = new ApListenerImpl();

    private Context context;
    private WifiManager wifiManager;
    private ClientListener clientListener;
    private final Map<String, CustomSsid> seen = new HashMap<>();
    private boolean registered;

    /**
     * Every scan-results broadcast leads to a comparison, whoever asked for the scan.
     */
    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onScanResults();
        }
    };

    public static ApListenerImpl getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public synchronized void setClientListener(ClientListener listener) {
        this.clientListener = listener;
        // The registered flag keeps a second call from registering the receiver twice; a later
        // call only swaps the listener and asks for a new scan.
        if (!registered && context != null) {
            context.registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            registered = true;
        }
        if (wifiManager != null) {
            wifiManager.startScan();
        }
    }

    @Override
    public synchronized void onStarted() {
        if (registered) {
            context.unregisterReceiver(scanReceiver);
            registered = false;
        }
        clientListener = null;
        seen.clear();
    }

    @Override
    public synchronized void onError(String reason) {
        RensaFenLog.logWarn(TAG, "reset: " + reason);
        seen.clear();
    }

    private void onScanResults() {
        ClientListener listener;
        Map<String, CustomSsid> found = new HashMap<>();
        Map<String, CustomSsid> lost = new HashMap<>();
        Map<String, CustomSsid> added = new HashMap<>();
        synchronized (this) {
            listener = clientListener;
            List<ScanResult> results = wifiManager == null ? null : wifiManager.getScanResults();
            if (results != null) {
                for (ScanResult result : results) {
                    CustomSsid ssid = CustomSsid.parse(result.SSID);
                    if (ssid != null) {
                        // Names that CustomSsid.parse rejects are skipped, and when two results
                        // carry one device id, the later one wins.
                        found.put(ssid.getDeviceId(), ssid);
                    }
                }
            }
            // Example: seen {A, B} and found {B, C} give lost {A} and added {C}, and seen becomes
            // {B, C}.
            for (Map.Entry<String, CustomSsid> entry : seen.entrySet()) {
                if (!found.containsKey(entry.getKey())) {
                    lost.put(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry<String, CustomSsid> entry : found.entrySet()) {
                if (!seen.containsKey(entry.getKey())) {
                    added.put(entry.getKey(), entry.getValue());
                }
            }
            seen.clear();
            seen.putAll(found);
        }
        // With no listener the seen map has still been replaced, so the changes from this scan are
        // never reported later.
        if (listener == null) {
            return;
        }
        // Disappearances are reported before arrivals.
        for (CustomSsid ssid : lost.values()) {
            listener.onClientDisconnected(ssid);
        }
        for (CustomSsid ssid : added.values()) {
            listener.onClientConnected(ssid);
        }
    }
}
