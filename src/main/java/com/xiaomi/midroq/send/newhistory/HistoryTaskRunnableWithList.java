/*
 * A Runnable that carries a fragment and a list and, when run, hands both to
 * NewHistoryFragment.updateItems.
 */
package com.xiaomi.midroq.send.newhistory;

import java.util.List;

public final class HistoryTaskRunnableWithList implements Runnable {
    public final NewHistoryFragment fragment;
    /**
     * Holds the reference passed in, so changes made to that list before run are what updateItems
     * receives.
     */
    public final List items;

    public HistoryTaskRunnableWithList(NewHistoryFragment newHistoryFragment, List list) {
        this.fragment = newHistoryFragment;
        this.items = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NewHistoryFragment.updateItems(this.fragment, this.items);
    }
}
