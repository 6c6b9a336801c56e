package com.xiaomi.mobileads.admob.AppOpen;

/**
 * What the app-open ad screen tells its adapter: the ad was closed, or it could not be shown.
 */
public interface AppOpenAdListener {
    void onAdClosed();

    void onAdShowError(String error);
}
