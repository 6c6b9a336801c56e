package com.xiaomi.midroq.receiver.state;

/**
 * Whether a receive is going on; the notification's dismiss broadcast clears it.
 */
public final class ReceiveState {
    public static volatile boolean active;

    private ReceiveState() {
    }
}
