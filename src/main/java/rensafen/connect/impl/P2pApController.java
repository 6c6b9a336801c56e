/*
 * Keeps one process-wide wrapper around a P2pController built from the application context. It
 * records in apEnabled whether the last start succeeded. Starting stores the result of
 * updateActive, and stopping clears the flag. The three getters return an empty string until a
 * start has succeeded; after that they read their values from the P2pController.
 */
package rensafen.connect.impl;

import android.content.Context;

import miui.wifi.p2p.P2pController;
import miui.wifi.p2p.P2pControllerFactory;

public class P2pApController {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile P2pApController instance = null;
    private boolean apEnabled;
    private P2pController p2pHelper;

    private P2pApController(Context context) {
        p2pHelper = P2pControllerFactory.create(context.getApplicationContext());
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static P2pApController getInstance(Context context) {
        if (instance == null) {
            synchronized (P2pApController.class) {
                if (instance == null) {
                    instance = new P2pApController(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns false without touching the helper when no start succeeded; otherwise clears the flag
     * first and returns what isActive reports.
     */
    public boolean stopP2pAp() {
        if (!apEnabled) {
            return false;
        }

        apEnabled = false;

        return p2pHelper.isActive();
    }

    public boolean startP2pAp(boolean use5g) {
        if (apEnabled) {
            p2pHelper.isActive();
        }

        // The flag follows the helper's answer, so a failed start leaves the getters returning
        // empty strings.
        apEnabled = p2pHelper.updateActive(use5g);

        return apEnabled;
    }

    public String getSsid() {
        if (!apEnabled) {
            return "";
        }

        return p2pHelper.getDeviceName();
    }

    public String getPassword() {
        if (!apEnabled) {
            return "";
        }

        return p2pHelper.getDeviceAddress();
    }

    public String getGatewayIp() {
        if (!apEnabled) {
            return "";
        }

        return p2pHelper.getGroupName();
    }
}
