/*
 * Package-private bridge that carries the connectivity boolean from ConnectivityReceiver to its
 * owner, such as NetworkMonitor.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.core;

/**
 * 网络连接状态变化时的回调
 */
interface ReceiverCallback {
    void onConnectivityChanged(boolean isConnected);
}
