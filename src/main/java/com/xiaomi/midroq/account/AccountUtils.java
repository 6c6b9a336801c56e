/*
 * Reports whether the device has an active, connected network that the system does not mark as
 * metered.
 */
package com.xiaomi.midroq.account;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AccountUtils {
    public static final String TAG = "AccountUtils";

    public static boolean isUnmeteredNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null active network means no connection, so the check stops before calling
        // isConnected.
        return info != null && info.isConnected() && !cm.isActiveNetworkMetered();
    }
}
