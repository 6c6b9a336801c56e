package com.xiaomi.midroq.transmission.upgrade;

/**
 * Constants of the app-upgrade exchange between two devices.
 */
public final class UpgradeConstants {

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
