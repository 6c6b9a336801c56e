/*
 * Reports the device's current connection as a short label (WIFI, MN5G, MN4G, MN3G, MN2G or NONE)
 * and whether a usable network is up, both read from the system ConnectivityManager obtained
 * through the shared application context. getNetworkType labels the active network WIFI by its
 * type and otherwise hands its subtype to getGenerationFromSubtype for a generation label.
 * isNetworkConnected uses the per-network capability API on Android M and later, and the older
 * list of network states below that. The class keeps no state between calls, so the methods can be
 * called in any order.
 */
package com.zeus.gmc.sdk.mobileads.columbus.util.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.utils.network.provider.AppContextProvider;

/**
 * Static helpers that read connectivity through the context held by AppContextProvider. Any
 * exception is logged at debug level and turned into "NONE" or false.
 */
public class NetworkUtils {

    private static final String TAG = "NetworkUtils";

    private NetworkUtils() {
    }

    public static String getNetworkType() {
        String retnetwork = "NONE";
        try {
            ConnectivityManager connMgr = (ConnectivityManager) AppContextProvider.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no connectivity service there is nothing to inspect, so the default label is
            // returned.
            if (connMgr == null) {
                return retnetwork;
            }

            // the active network info decides which type is reported
            NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
// No active network means the device is offline, which is reported the same way as an unknown
// type.
if (activeNetwork == null) {
    return retnetwork;
}
            // Every non-Wi-Fi type goes to the subtype mapping, so a network that is not mobile
            // gets whatever label its subtype happens to map to.
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            } else {
                return getGenerationFromSubtype(activeNetwork.getSubtype());
            }
        } catch (Exception e) {
            ZeusLogger.debug(TAG, "", e);
        }

        return retnetwork;
    }

    /**
     * Maps a TelephonyManager network type constant to a generation label, for example
     * NETWORK_TYPE_HSPAP gives MN3G and NETWORK_TYPE_NR gives MN5G; any value not listed,
     * including NETWORK_TYPE_UNKNOWN, gives NONE.
     */
    private static String getGenerationFromSubtype(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_NR:
                return "MN5G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN, cellular service carried over Wi-Fi, is counted as 4G together with LTE.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
            case 19: // LTE_CA, hidden in the SDK
                return "MN4G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "MN3G";
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_GSM:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return "MN2G";
            default:
                return "NONE";
        }
    }

    public static boolean isNetworkConnected() {

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) AppContextProvider.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null == connectivityManager) {
                return false;
            }

            // From Android M the active Network's capabilities decide, and only
            // NET_CAPABILITY_INTERNET is checked, so a network that claims internet but is not
            // validated still counts as connected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = connectivityManager.getActiveNetwork();
                if (null == network) {
                    return false;
                }
              NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (null == networkCapabilities) {
                    return false;
                }
                return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            } else {
                // Before M, the answer is true as soon as any network is both CONNECTED and
                // available; an empty array falls through to false.
                NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                for (NetworkInfo networkInfo : networkInfos) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED && networkInfo.isAvailable()) {
                        return true;
                    }

                }

            }
        } catch (Exception e) {
            ZeusLogger.debug(TAG, "", e);
        }

        return false;
    }
}
