package com.xiaomi.midroq.transmission.upgrade;

/**
 * Kinds shared by the app-upgrade offer between two devices.
 */
public final class UpgradeTypes {

    private UpgradeTypes() {
    }

    /** The peer's answer to an upgrade offer: none yet, accepted or rejected. */
    public enum UpgradeStatus {
        Normal,
        Accepted,
        Rejected
    }
}
