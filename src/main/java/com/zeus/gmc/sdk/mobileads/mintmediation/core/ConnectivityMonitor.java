/*
 * Network status source that is first given a Context through init and keeps listeners that are
 * told of each connectivity change as a boolean.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.core;

import android.content.Context;

public interface ConnectivityMonitor extends NetworkStatusProvider {
    void init(Context context);

    void removeListener(ConnectivityListener listener);

    void addListener(ConnectivityListener listener);

    interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }
}
