package com.xiaomi.midroq.sender.state;

/**
 * Whether a send is going on; the notification's dismiss broadcast clears it.
 */
public final class SendState {
    public static volatile boolean active;

    private SendState() {
    }
}
