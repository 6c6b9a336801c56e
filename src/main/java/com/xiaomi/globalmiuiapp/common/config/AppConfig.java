/*
 * Holds app-wide settings that are fixed once built through Builder, published through init as one
 * static instance. init keeps the first config it receives and ignores later ones, and only that
 * first config's debug flag decides whether LogManager.initLogger runs. getInstance returns null
 * until init has run, so readers depend on init being called first.
 */
package com.xiaomi.globalmiuiapp.common.config;

import android.content.Context;

import com.xiaomi.globalmiuiapp.common.log.LogManager;

public class AppConfig {
    private final Context context;
    private final boolean analytics;
    private final boolean debug;

    /**
     * 产品渠道
     */
    private final String channel;

    /**
     * 地区
     */
    private final String region;

    /**
     * 服务器地址
     */
    private final String serverUrl;

    /**
     * Null until init runs or until code assigns it directly, since the field is public.
     */
    public static AppConfig instance;

    /**
     * Copies each builder field, so changing the builder afterwards does not alter a built config.
     */
    private AppConfig(Builder builder) {
        context = builder.context;
        analytics = builder.analytics;
        debug = builder.debug;
        channel = builder.channel;
        region = builder.region;
        serverUrl = builder.serverUrl;
    }

    public static AppConfig getInstance() {
        return instance;
    }

    /**
     * Synchronized on the class, so two concurrent calls cannot both see null; the first one wins.
     * A null config is stored and then throws on isDebug.
     */
    public synchronized static void init(AppConfig config) {
        if (instance == null) {
            AppConfig.instance = config;
            if (config.isDebug()) {
                LogManager.initLogger();
            }
        }
    }

    public static Builder builder() {
        return new Builder();
    }



    public Context getContext() {
        return context;
    }

    public String getChannel() {
        return channel;
    }

    public String getRegion() {
        return region;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * Each setter returns the same builder for chaining; fields left unset stay null or false.
     */
    public static final class Builder {
        private Context context;
        private boolean analytics;
        private boolean debug;
        private String channel;
        private String region;
        private String serverUrl;

        private Builder() {
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setAnalytics(boolean analytics) {
            this.analytics = analytics;
            return this;
        }

        /**
         * Can be called repeatedly, each time producing a new config from the builder's current
         * values.
         */
        public AppConfig build() {
            return new AppConfig(this);
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }
    }
}
