package com.xiaomi.miglobaladsdk.loader;

import android.content.Context;

import java.util.Map;

/**
 * One ad network's start-up: its adapters by ad type name, and the start of its SDK.
 */
public interface AdapterConfiguration {
    /**
     * Ad type name (such as "mi_native") to the adapter class that loads it.
     */
    Map<String, String> getAdapterMap();

    void initializeNetwork(Context context, Map<String, Object> configuration);
}
