/*
 * A single query for whether the network is available now; NetworkDropTracker samples it and
 * ConnectivityMonitor extends it.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.core;

/**
 * 网络状态提供者
 */
public interface NetworkStatusProvider {
    boolean isNetworkAvailable();
}
