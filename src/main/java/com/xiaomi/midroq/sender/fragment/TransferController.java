package com.xiaomi.midroq.sender.fragment;

/** A screen that runs transfers: it stops them all before the next one is readied. */
public interface TransferController {
    void stopAll();
}
