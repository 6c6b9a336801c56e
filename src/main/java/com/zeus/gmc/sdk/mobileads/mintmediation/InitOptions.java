package com.zeus.gmc.sdk.mobileads.mintmediation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The class encapsulating init options.
 */
public class InitOptions {
    private final String appKey;

    private final String hostUrl;

    private final String channel;

    private final List<MintAds.PRELOAD_AD_TYPE> preloadAdTypes;

    /**
     * The builder's fields are copied once, so later builder calls do not change this instance.
     */
    private InitOptions(Builder builder) {
        appKey = builder.appKey;
        hostUrl = builder.hostUrl;
        channel = builder.channel;
        preloadAdTypes = builder.preloadAdTypes;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getChannel() {
        return channel;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    /**
     * Returns the stored mutable ArrayList itself, or null if preloadAdTypes was never set.
     */
    public List<MintAds.PRELOAD_AD_TYPE> getPreloadAdTypes() {
        return preloadAdTypes;
    }

    /**
     * Builder class to construct an instance of InitOptions.
     */
    public static class Builder {
        private String appKey;

        private String hostUrl;

        private String channel;

        private List<MintAds.PRELOAD_AD_TYPE> preloadAdTypes;

        /**
         * Build an instance of InitOptions from the current builder instance.
         *
         * @return An instance of InitOptions
         */
        public InitOptions build() {
            return new InitOptions(this);
        }

        /**
         * Set the app key.
         *
         * @param appKey Your app key.
         * @return This builder instance
         */
        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * Set the channel.
         *
         * @param channel Your channel information.
         * @return This builder instance
         */
        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        /**
         * Set the host URL.
         *
         * @param hostUrl The host URL.
         * @return This builder instance
         */
        public Builder hostUrl(String hostUrl) {
            this.hostUrl = hostUrl;
            return this;
        }

        /**
         * Set the ad types to preload during initialization.
         *
         * @param preloadAdType Preloaded ad types.
         * @return This builder instance
         */
        public Builder preloadAdTypes(MintAds.PRELOAD_AD_TYPE... preloadAdType) {
            // Each call replaces the list rather than adding to it. No arguments give an empty
            // list, and an explicit null array makes Arrays.asList throw NullPointerException.
            preloadAdTypes = new ArrayList<>();
            preloadAdTypes.addAll(Arrays.asList(preloadAdType));
            return this;
        }
    }

}
