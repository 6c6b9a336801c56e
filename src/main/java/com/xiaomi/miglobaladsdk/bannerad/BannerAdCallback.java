package com.xiaomi.miglobaladsdk.bannerad;

/**
 * Banner events the app hears from an adapter; a banner adapter calls adClosed when its ad is
 * closed.
 */
public interface BannerAdCallback {
    void adClosed();
}
