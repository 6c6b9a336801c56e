package com.xiaomi.midroq.ad.nativead;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the taps on the home screen's receive entry, which the native ad placements use to pace
 * their requests.
 */
public class NativeAdManager {
    private static final NativeAdManager INSTANCE = new NativeAdManager();

    private final AtomicInteger receiveClicks = new AtomicInteger();

    private NativeAdManager() {
    }

    public static NativeAdManager getInstance() {
        return INSTANCE;
    }

    public void onReceiveClick() {
        receiveClicks.incrementAndGet();
    }

    public int getReceiveClicks() {
        return receiveClicks.get();
    }
}
