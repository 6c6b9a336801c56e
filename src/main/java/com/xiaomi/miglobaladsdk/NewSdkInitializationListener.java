package com.xiaomi.miglobaladsdk;

/**
 * A start listener that is also told why a start failed.
 */
public interface NewSdkInitializationListener extends SdkInitializationListener {
    void onInitializationFailed(String message);
}
