package com.xiaomi.miglobaladsdk.loader;

/**
 * Loader settings a host may hand to MiAdManager.applicationInit; the SDK reads none of them.
 */
public class LoaderConfig {
}
