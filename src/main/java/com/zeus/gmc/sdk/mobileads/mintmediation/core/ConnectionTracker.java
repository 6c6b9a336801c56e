/*
 * Contract for checking a span for a network drop: begin, optionally setReconnected, end, then ask
 * isDropDetected.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.core;

/**
 * 追踪一段过程中网络是否断开
 */
public interface ConnectionTracker {
    /**
     * 开始追踪
     */
    void begin();

    /**
     * reconnected，标识追踪期间网络重新连接
     */
    void setReconnected(boolean reconnected);

    /**
     * 结束追踪
     */
    void end();

    boolean isDropDetected();
}
