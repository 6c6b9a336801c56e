package com.xiaomi.miglobaladsdk.interstitialad;

/**
 * What happened to a shared interstitial, as told to the observers of its placement.
 */
public enum IntersState {
    DISPLAY,
    CLICK,
    DISMISS,
    DISLIKE
}
