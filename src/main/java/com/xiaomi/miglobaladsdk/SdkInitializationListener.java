package com.xiaomi.miglobaladsdk;

/**
 * Told when the SDK and its ad network adapters have finished starting.
 */
public interface SdkInitializationListener {
    void onInitializationFinished();
}
