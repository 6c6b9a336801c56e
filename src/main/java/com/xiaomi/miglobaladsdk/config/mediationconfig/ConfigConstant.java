package com.xiaomi.miglobaladsdk.config.mediationconfig;

/**
 * Hosts of the staging config servers, used while staging is switched on.
 */
final class ConfigConstant {
    static final String SDK_CONFIG_HOST_STAGING = "https://staging.adconfig.example/config/v2/getdspconfig";
    static final String SDK_STYLE_CONFIG_HOST_STAGING = "https://staging.adconfig.example/config/v2/getstyleconfig";

    private ConfigConstant() {
    }
}
