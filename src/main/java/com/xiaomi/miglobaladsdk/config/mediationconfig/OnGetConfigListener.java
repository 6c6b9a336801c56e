package com.xiaomi.miglobaladsdk.config.mediationconfig;

/**
 * Result of one config request: the config (a JSON array of the cached entries), the state code
 * (-1 started, -200 done, -100 failed) and a JSON message.
 */
interface OnGetConfigListener {
    void onGetConfig(String config, int code, String message);
}
