package com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network.util;

import android.content.Context;

import com.xiaomi.midroq.util.AppUtil;

public class NetworkChecker {

    /**
     * True when the active network is connected; false without a context or a network.
     */
    public static boolean isNetworkAvailable(Context context) {
        return AppUtil.isNetworkAvailable(context);
    }

    public static boolean isAvailable(Context context) {
        return isNetworkAvailable(context);
    }
}
