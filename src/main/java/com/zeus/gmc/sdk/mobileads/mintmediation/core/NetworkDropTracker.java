/*
 * Decides whether a network drop happened over a span. It samples availability at begin and at end
 * and combines these with a reconnect flag that the caller sets in between. A tracker can be
 * reused, because begin clears the ended and reconnected flags.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.core;

/**
 * 追踪一段过程中网络是否断开
 */
public class NetworkDropTracker implements ConnectionTracker {
    private final NetworkStatusProvider networkStatus;
    private boolean reconnected;
    private boolean wasOfflineAtStart;
    private boolean offlineAtEnd;
    private boolean ended;

    public NetworkDropTracker(NetworkStatusProvider networkStatus) {
        this.wasOfflineAtStart = false;
        this.offlineAtEnd = false;
        this.reconnected = false;
        this.ended = false;
        this.networkStatus = networkStatus;
    }

    /**
     * 开始追踪，记录开始时的网络连接状况
     */
    @Override
    public void begin() {
        // Without a provider, begin and end do nothing, so ended stays false and isDropDetected
        // returns false.
        if (null == networkStatus) return;
        ended = false;
        // A setReconnected call made before begin is discarded here.
        reconnected = false;
        wasOfflineAtStart = !networkStatus.isNetworkAvailable();
    }

    /**
     * reconnected，标识追踪期间网络重新连接
     */
    @Override
    public void setReconnected(boolean reconnected) {
        this.reconnected = reconnected;
    }

    /**
     * 结束追踪，记录结束时的网络连接状况
     */
    @Override
    public void end() {
        if (null == networkStatus) return;
        ended = true;
        // ended is set before offlineAtEnd is updated; both are written in this call, before any
        // later isDropDetected.
        offlineAtEnd = !networkStatus.isNetworkAvailable();
    }

    /**
     * 判断是否network drop
     * 当开始和结束时网络都不可用，而且并没有侦测到中途网络恢复连接的情况下，即侦测到了network drop
     */
    @Override
    public boolean isDropDetected() {
        if (!ended) return false;
        // Example: offline at begin, still offline at end and no reconnect reported gives true. A
        // reported reconnect, or being online at either sample, gives false.
        return wasOfflineAtStart && offlineAtEnd && !reconnected;
    }
}
