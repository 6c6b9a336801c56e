package com.xiaomi.midroq.sender.model;

/**
 * States the sender's bottom bar shows during and after a transfer.
 */
public enum BottomBarState {

    /**
     * Transfer the data
     */
    Transfer,

    /**
     * Failed
     */
    Failed,

    /**
     * Completed
     */
    Completed,

    /**
     * Cancelled
     */
    Cancelled
}
