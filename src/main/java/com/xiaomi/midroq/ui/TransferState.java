package com.xiaomi.midroq.ui;

/**
 * Whether a transfer is running in this process; screens that would open another page check it.
 */
public class TransferState {

    private static volatile boolean transferring;

    public static boolean isTransferring() {
        return transferring;
    }

    public static void setTransferring(boolean value) {
        transferring = value;
    }
}
