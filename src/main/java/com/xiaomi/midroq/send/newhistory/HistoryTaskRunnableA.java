package com.xiaomi.midroq.send.newhistory;

/**
 * A Runnable whose every run calls NewHistoryFragment.loadItemsFromDisk with the fragment captured
 * at construction.
 */
public final class HistoryTaskRunnableA implements Runnable {
    public final NewHistoryFragment fragment;

    public HistoryTaskRunnableA(NewHistoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        NewHistoryFragment.loadItemsFromDisk(this.fragment);
    }
}
