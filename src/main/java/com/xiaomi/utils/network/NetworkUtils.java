/*
 * Answers two questions from the ConnectivityManager reached through AppContextProvider: whether
 * an internet-capable connection exists, and a coarse label for the active network. The label is
 * WIFI for Wi-Fi; for other types the subtype is mapped by the isNetwork*G checks to MN5G, MN4G,
 * MN3G or MN2G. Both methods give their negative answer, false or NONE, when the service is
 * missing or anything throws.
 */
package com.xiaomi.utils.network;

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
 * @description 网络工具类
 */
public class NetworkUtils {
    public static boolean isNetworkConnected() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) AppContextProvider.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }

            // From API 23 only the active network counts, and it must report the INTERNET
            // capability; older releases scan every network and accept the first that is both
            // connected and available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = connectivityManager.getActiveNetwork();
                if (network == null) {
                    return false;
                }
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities == null) {
                    return false;
                }
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            } else {
                for (NetworkInfo info : connectivityManager.getAllNetworkInfo()) {
                    if (info.getState() == NetworkInfo.State.CONNECTED && info.isAvailable()) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            ZeusLogger.debug("NetworkUtils", "", e);
        }
        return false;
    }

    //是否为2G
    private static boolean isNetwork2G(int subType) {
        return subType == TelephonyManager.NETWORK_TYPE_GPRS ||
                subType == TelephonyManager.NETWORK_TYPE_EDGE ||
                subType == TelephonyManager.NETWORK_TYPE_CDMA ||
                subType == TelephonyManager.NETWORK_TYPE_1xRTT ||
                subType == TelephonyManager.NETWORK_TYPE_IDEN ||
                subType == TelephonyManager.NETWORK_TYPE_GSM;
    }

    private static boolean isNetwork3G(int subType) {
        return subType == TelephonyManager.NETWORK_TYPE_UMTS ||
                subType == TelephonyManager.NETWORK_TYPE_EVDO_0 ||
                subType == TelephonyManager.NETWORK_TYPE_EVDO_A ||
                subType == TelephonyManager.NETWORK_TYPE_HSDPA ||
                subType == TelephonyManager.NETWORK_TYPE_HSUPA ||
                subType == TelephonyManager.NETWORK_TYPE_HSPA ||
                subType == TelephonyManager.NETWORK_TYPE_EVDO_B ||
                subType == TelephonyManager.NETWORK_TYPE_EHRPD ||
                subType == TelephonyManager.NETWORK_TYPE_HSPAP ||
                subType == TelephonyManager.NETWORK_TYPE_TD_SCDMA;
    }
    private static boolean isNetwork4G(int subType) {
        // 19: LTE_CA
        return subType == TelephonyManager.NETWORK_TYPE_LTE ||
                subType == TelephonyManager.NETWORK_TYPE_IWLAN ||
                subType == 19;
    }
    private static boolean isNetwork5G(int subType) {
        return subType == TelephonyManager.NETWORK_TYPE_NR;
    }


    /**
     * Checks run from the newest generation down and stop at the first match; for example,
     * NETWORK_TYPE_LTE gives MN4G, NETWORK_TYPE_HSPAP gives MN3G, and NETWORK_TYPE_UNKNOWN gives
     * NONE.
     */
    private static String mapSubtypeToNetworkType(int subType) {
        if (isNetwork5G(subType)) return "MN5G";
        if (isNetwork4G(subType)) return "MN4G";
        if (isNetwork3G(subType)) return "MN3G";
        if (isNetwork2G(subType)) return "MN2G";
        return "NONE";
    }

    public static String getNetworkType() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) AppContextProvider.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return "NONE";
            }
            // No active network gives NONE, the same label as an unrecognised subtype or an error.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return "NONE";
            }
            int netType = networkInfo.getType();
            // Any active type other than Wi-Fi, not only mobile, falls through to the subtype
            // mapping, so an unmatched subtype yields NONE.
            if (netType == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            }
            return mapSubtypeToNetworkType(networkInfo.getSubtype());
        } catch (Exception e) {
            ZeusLogger.debug("NetworkUtils", "", e);
        }
        return "NONE";
    }
}
