/*
 * Holds one ad bid, with mostly final creative, pricing and display fields that the nested Builder
 * fills in, plus placement settings that are assigned after construction. Builder.build() passes
 * the builder itself into the new BidInfo and keeps the bid. A later setPrice on that builder
 * therefore also rewrites the bid's price. Bids sort by price, highest first, through compareTo.
 */
package com.xiaomi.miglobaladsdk.style;

import java.util.List;

public class BidInfo implements Comparable {
    public final int index;
    public final String bidId;
    public final String currency;
    public final String creativeId;
    /**
     * Not final because Builder.setPrice writes to it after build(). A null price makes hasPrice
     * and comparePrice throw NullPointerException.
     */
    public Double price;
    public final String markup;
    public final int width;
    public final boolean rewardable;
    public final int height;
    public final String landingUrl;
    public final int duration;
    public final boolean muted;
    public final int ttl;
    /**
     * The builder that made this bid. Calling setPrice on it changes price here as long as no
     * later build() has replaced the builder's stored bid.
     */
    public Builder builder;
    public final int rank;
    public final List<Integer> dims;
    public final int bitrate;
    public final int quality;
    public final double score;
    public final int timeout;
    public final String templateId;
    public final int adType;
    public final String extra;
    // The placement's settings for this DSP, filled from the DSP config (DspConfig)
    public int rtb;
    /**
     * The constructor never sets these placement fields, so they stay 0, false or null until
     * assigned.
     */
    public int weight;
    public boolean stopBid;
    public int priceType;
    public boolean highEndProtection;
    public String dcid;
    public String currencyCode;
    public String configBucketId;
    public int xoutMinutes;
    public int xoutSwitch;
    public int parallelism;
    public int precisionType;

    /**
     * Package-private, so code outside this package gets bids from Builder.build(). Each value is
     * copied from the builder once, and only price can later follow builder changes.
     */
    BidInfo(Builder builder) {
        this.index = builder.index;
        this.bidId = builder.bidId;
        this.currency = builder.currency;
        this.creativeId = builder.creativeId;
        this.price = builder.price;
        this.markup = builder.markup;
        this.width = builder.width;
        this.rewardable = builder.rewardable;
        this.height = builder.height;
        this.landingUrl = builder.landingUrl;
        this.duration = builder.duration;
        this.muted = builder.muted;
        this.ttl = builder.ttl;
        this.builder = builder;
        this.rank = builder.rank;
        this.dims = builder.dims;
        this.bitrate = builder.bitrate;
        this.quality = builder.quality;
        this.score = builder.score;
        this.timeout = builder.timeout;
        this.templateId = builder.templateId;
        this.adType = builder.adType;
        this.extra = builder.extra;
    }

    public int comparePrice(BidInfo others) {
        // Reverses natural order by comparing the other bid's price to this one. With this at 2.0
        // and others at 1.5, 1.5.compareTo(2.0) is negative, so this bid sorts first. Equal prices
        // give 0.
        return others.price.compareTo(this.price);
    }

    public boolean hasPrice() {
        // Unboxes price, so a null price throws NullPointerException. A price of zero or below
        // counts as no price.
        return this.price > 0.0D;
    }

    @Override
    public int compareTo(Object others) {
        // Raw Comparable: the argument is cast, so anything other than a BidInfo throws
        // ClassCastException.
        return this.comparePrice((BidInfo) others);
    }

    public static final class Builder {
        private int index;
        private String bidId, currency, creativeId;
        private String markup, landingUrl;
        private Double price;
        private int width, height, duration;
        private boolean rewardable, muted;
        public int ttl;
        private int rank;
        private List<Integer> dims;
        private int bitrate;
        private int quality;
        private double score;
        private int timeout;
        private String templateId;
        /**
         * The most recent result of build(), which setPrice keeps in step. Bids built earlier are
         * not updated.
         */
        private BidInfo bid;
        private int adType;
        private String extra;

        public Builder setScore(double score) {
            this.score = score;
            return this;
        }

        public Builder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        public Builder setPrice(Double price) {
            this.price = price;
            // Pushes the new price into the last built bid, which is why BidInfo.price is not
            // final.
            if (this.bid != null) {
                this.bid.price = price;
            }
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public BidInfo build() {
            // Each call makes a fresh BidInfo from the current values and replaces the stored bid.
            this.bid = new BidInfo(this);
            return bid;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setTemplateId(String templateId) {
            this.templateId = templateId;
            return this;
        }

        public Builder setRewardable(boolean rewardable) {
            this.rewardable = rewardable;
            return this;
        }

        public Builder setTtl(int ttl) {
            this.ttl = ttl;
            return this;
        }

        public Builder setBidId(String bidId) {
            this.bidId = bidId;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setLandingUrl(String landingUrl) {
            this.landingUrl = landingUrl;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setMarkup(String markup) {
            this.markup = markup;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setCreativeId(String creativeId) {
            this.creativeId = creativeId;
            return this;
        }

    }
}
