package com.xiaomi.miglobaladsdk.nativead.api;

/**
 * An ad loaded by one network's adapter and handed to the mediation as an INativeAd.
 */
public abstract class ICustomAd implements INativeAd {
}
