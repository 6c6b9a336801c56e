package com.xiaomi.miglobaladsdk.bannerad;

/**
 * A banner size asked for by the app, in dp; handed to the banner adapters through the load
 * parameters ("banner_ad_sizes").
 */
public class BannerAdSize {
    private final int width;
    private final int height;

    public BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
