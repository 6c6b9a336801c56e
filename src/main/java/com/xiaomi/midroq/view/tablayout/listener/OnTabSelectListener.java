package com.xiaomi.midroq.view.tablayout.listener;

/** Told when a tab of a tab bar is tapped: a new tab, or the one already selected. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
