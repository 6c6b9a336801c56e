package com.xiaomi.midroq.config.ad;

import com.xiaomi.midroq.remote.config.RemoteConfigManager;

/**
 * The ad settings that the remote config may change; each key's in-app default stands in
 * res/xml/remote_config_defaults.xml.
 */
public class AdConfig {
    static final String KEY_AD_VALID_DAYS = "ad_valid_days";

    private AdConfig() {
    }

    /** Days a saved ad state stays valid; 0 means never. */
    public static int getValidDays() {
        return RemoteConfigManager.getLong(KEY_AD_VALID_DAYS).intValue();
    }
}
