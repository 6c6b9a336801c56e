/*
 * Pairs a native ad with an integer type code.
 */
package com.xiaomi.miglobaladsdk.loader;

import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;

public interface NativeAdHolder {
    int getType();

    INativeAd getNativeAd();
}
