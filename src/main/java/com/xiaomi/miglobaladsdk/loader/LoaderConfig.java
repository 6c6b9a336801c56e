package com.xiaomi.miglobaladsdk.loader;

/**
 * Loader settings a host may hand to MiAdManager.applicationInit; the SDK accepts none (null).
 */
public class LoaderConfig {
}
