/*
 * Builds the ad-position settings for a stream of content. Each call to the two factory methods
 * returns a new object. ClientPositioning setters check their input, fall back to a default on
 * values outside the allowed range, and return the same instance so calls can be chained.
 */
package com.xiaomi.miglobaladsdk.nativead.streamad;

import com.miui.zeus.util.ZeusLogger;

import java.util.ArrayList;
import java.util.Collections;

public final class NativeAdPositioning {

    private NativeAdPositioning() {
    }

    public static ClientPositioning clientPositioning() {
        return new ClientPositioning();
    }

    public static ServerPositioning  serverPositioning() {
        return new ServerPositioning();
    }

    public static class ClientPositioning {
        /**
         * Kept sorted ascending, non-negative and free of duplicates, which the binary search in
         * addFixedPosition relies on.
         */
        private final ArrayList<Integer> fixedPositions;
        private int repeatInterval;
        private int allowAdRepeatInterval;
        private int xoutStrategy;
        /**
         * Integer.MAX_VALUE works as a "never" marker, since no real item index reaches it.
         */
        public static final int NO_REPEAT = Integer.MAX_VALUE;
        public static final int ALWAYS_ALLOW_AD_REPEAT = 0;

        public ClientPositioning() {
            fixedPositions = new ArrayList<>();
            repeatInterval = NO_REPEAT;
            allowAdRepeatInterval = ALWAYS_ALLOW_AD_REPEAT;
        }

        /**
         * A negative position is ignored silently. A position already in the list is left as it
         * is, so adding it twice has no effect.
         */
        public ClientPositioning addFixedPosition(int nextInsertionPosition) {
            if(nextInsertionPosition < 0) {
                return this;
            } else {
                // A miss returns minus the insertion point minus one, and ~ turns that back into
                // the insertion point. Example: for [2,5] adding 4 returns -2, and ~(-2)=1, so the
                // list becomes [2,4,5].
                int insertionIndex = Collections.binarySearch(fixedPositions, Integer.valueOf(nextInsertionPosition));
                if(insertionIndex < 0) {
                    fixedPositions.add(~insertionIndex, Integer.valueOf(nextInsertionPosition));
                }

                return this;
            }
        }

        /**
         * Intervals of 0, 1 or below fall back to NO_REPEAT, so repeating is turned off. For
         * example, 3 is stored, and 1 disables repeating.
         */
        public ClientPositioning enableRepeatingPositions(int interval) {
            if(interval <= 1) {
                repeatInterval = Integer.MAX_VALUE;
                ZeusLogger.debug("StreamAd_NativeAdPositioning", "Repeat interval must be greater than 1");
                return this;
            } else {
                repeatInterval = interval;
                return this;
            }
        }

        /**
         * An interval of 1 is treated the same as 0 and becomes ALWAYS_ALLOW_AD_REPEAT. Only
         * values of 2 or more are stored as given.
         */
        public ClientPositioning  setAllowAdRepeatInterval(int interval) {
            if(interval <= 1) {
                allowAdRepeatInterval = ALWAYS_ALLOW_AD_REPEAT;
                ZeusLogger.debug("StreamAd_NativeAdPositioning", "ALWAYS_ALLOW_AD_REPEAT");
                return this;
            } else {
                allowAdRepeatInterval = interval;
                return this;
            }
        }

        /**
         * Only negative values are replaced, by 1. Zero and positive values are stored unchanged.
         */
        public ClientPositioning setXoutStrategy(int status) {
            if(status < 0) {
                xoutStrategy = 1;
                ZeusLogger.debug("StreamAd_NativeAdPositioning", "XOUT_SWITCH_ON");
                return this;
            }
            xoutStrategy = status;
            return this;
        }
    }

    public static class ServerPositioning {
    }
}
