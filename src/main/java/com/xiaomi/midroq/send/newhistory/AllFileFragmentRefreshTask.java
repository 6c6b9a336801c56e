/*
 * A Runnable that, each time it runs, calls AllFileFragment.refreshLoadingState on the fragment
 * captured at construction.
 */
package com.xiaomi.midroq.send.newhistory;

public final class AllFileFragmentRefreshTask implements Runnable {
    public final AllFileFragment fragment;

    public AllFileFragmentRefreshTask(AllFileFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        AllFileFragment.refreshLoadingState(this.fragment);
    }
}
