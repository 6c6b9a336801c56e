package com.xiaomi.midroq.transmission.upgrade;

import java.util.Collections;
import java.util.Set;

/**
 * Constants of the app-upgrade exchange between two devices.
 */
public final class UpgradeConstants {

    /** Packages never offered as upgrades; the first commit names none. */
    public static final Set<String> blacklist = Collections.emptySet();

    private UpgradeConstants() {
    }

    /**
     * What an upgrade message asks or answers; sent as its ordinal, so both sides keep this order.
     */
    public enum MessageAction {
        CompareApkList,
        UpgradeApkList,
        Requesting,
        Accepted,
        Rejected,
        undefined;

        /** The action with that ordinal, or undefined for a number no action has. */
        public static MessageAction valueofOrdinal(int ordinal) {
            MessageAction[] actions = values();
            if (ordinal < 0 || ordinal >= actions.length) {
                return undefined;
            }
            return actions[ordinal];
        }
    }
}
