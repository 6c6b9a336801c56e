package com.xiaomi.midroq.send.newhistory;

/**
 * A Runnable whose every run calls NewHistoryFragment.encryptItems with the fragment captured at
 * construction.
 */
public final class HistoryTaskRunnableC implements Runnable {
    public final NewHistoryFragment fragment;

    public HistoryTaskRunnableC(NewHistoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        NewHistoryFragment.encryptItems(this.fragment);
    }
}
