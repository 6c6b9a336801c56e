package rensafen.bluetooth.host;

import android.content.Context;

import java.io.File;

import miui.fileserver.HttpFileServer;
import miui.wifi.ap.WifiApController;
import miui.wifi.ap.impl.WifiApControllerImpl;
import rensafen.service.log.RensaFenLog;

/**
 * The hotspot the share-the-app screen opens for a phone that does not have the app: that phone
 * joins it and downloads the app's package from the file server served on it. isEnabled tells
 * whether the hotspot is open.
 */
public class WifiApTransmitter {

    private static final String TAG = "WifiApTransmitter";

    private static WifiApController hotspot;
    private static HttpFileServer server;
    private static String ssid;
    private static String password;

    public static synchronized boolean isEnabled() {
        return hotspot != null && hotspot.isEnabled();
    }

    /**
     * Opens the hotspot under the name and password asked for (where the system picks them, its
     * own): 0 when it is open.
     */
    public static synchronized int open(Context context, String name, String key) {
        if (hotspot == null) {
            hotspot = new WifiApControllerImpl(context);
        }
        int ret = hotspot.startAp(name, "", key, false);
        if (ret != 0) {
            RensaFenLog.logWarn(TAG, "hotspot not opened: " + ret);
            return ret;
        }
        hotspot.setCallback(new WifiApController.ApCallback() {
            @Override
            public void onStateChanged(int state) {
            }

            @Override
            public void onConnected(String name, String mac, String key) {
                ssid = name;
                password = key;
            }
        });
        return 0;
    }

    public static synchronized String getSsid() {
        return ssid;
    }

    public static synchronized String getPassword() {
        return password;
    }

    /**
     * Serves the file on host:port; its url, or null when the server can't listen there.
     */
    public static synchronized String serve(File file, String host, int port) {
        if (server == null) {
            server = new HttpFileServer(host, port);
        }
        if (!server.start()) {
            server = null;
            return null;
        }
        return server.queryFile(file.getAbsolutePath(), "");
    }

    /**
     * Stops the file server and closes the hotspot.
     */
    public static synchronized void close() {
        if (server != null) {
            server.stop();
            server = null;
        }
        if (hotspot != null) {
            hotspot.getStatus();
            hotspot = null;
        }
        ssid = null;
        password = null;
    }
}
