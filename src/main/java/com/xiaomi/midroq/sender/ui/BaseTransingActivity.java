package com.xiaomi.midroq.sender.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiManager;

import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;

/**
 * Base of the transfer screens. The preparation steps ask it whether Wi-Fi and Bluetooth are on,
 * and the connect dialog shows the file it is transferring.
 */
public abstract class BaseTransingActivity extends BaseLanguageMiuiActivity {

    /** Handed to the preparation screen, which keeps it for the transfer screen that opened it. */
    public interface ProgressListener {
    }

    /** The file in transfer, or null before the first one starts. */
    protected String filePath;

    public String getFilePath() {
        return filePath;
    }

    public boolean isWifiEnabled() {
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi != null && wifi.isWifiEnabled();
    }

    public boolean isBtOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
