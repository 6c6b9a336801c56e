/*
 * Options for native ad requests, built through a Builder: newBuilder returns an empty Builder,
 * its setters chain, and build copies the four values into final fields. The lists are stored as
 * the same references that were passed in, so later changes to them show through the getters.
 * Fields never set keep Java defaults: null lists, placement 0 (equal to ADCHOICES_TOP_LEFT) and 0
 * seconds.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.nativead;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class NativeAdOptions {

    private final List<String> adCategory;
    private final int adChoicesPlacement;
    private final float maxVideoDurationSecond;
    private final List<String> neighboringContentUrls;

    /**
     * Source-retention marker with no members, so it leaves nothing in compiled classes and
     * setAdChoicesPlacement still accepts any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdChoicesPlacement {
    }

    /**
     * The four placements run 0 to 3 clockwise from top left; no range check is made, so other
     * ints pass through build unchanged.
     */
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;
    public static final int ADCHOICES_BOTTOM_LEFT = 3;

    private NativeAdOptions(Builder builder) {
        this.neighboringContentUrls = builder.neighboringContentUrls;
        this.maxVideoDurationSecond = builder.maxVideoDurationSecond;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.adCategory = builder.adCategory;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getAdCategory() {
        return this.adCategory;
    }

    public int getAdChoicesPlacement() {
        return this.adChoicesPlacement;
    }

    public float getMaxVideoDurationSecond() {
        return this.maxVideoDurationSecond;
    }

    public List<String> getNeighboringContentUrls() {
        return this.neighboringContentUrls;
    }

    public static final class Builder {
        private List<String> adCategory;
        private int adChoicesPlacement;
        private float maxVideoDurationSecond;
        private List<String> neighboringContentUrls;

        /**
         * Package-private, so code outside this package gets a Builder only through newBuilder.
         */
        Builder() {
        }

        /**
         * Each call creates a new options object from the current builder values, so one builder
         * can produce several objects.
         */
        public final NativeAdOptions build() {
            return new NativeAdOptions(this);
        }

        public Builder setAdCategory(List<String> adCategory) {
            this.adCategory = adCategory;
            return this;
        }

        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        public Builder setMaxVideoDurationSecond(float second) {
            this.maxVideoDurationSecond = second;
            return this;
        }

        public Builder setNeighboringContentUrls(List<String> neighboringContentUrls) {
            this.neighboringContentUrls = neighboringContentUrls;
            return this;
        }
    }
}
