package com.xiaomi.midroq.view.video;

/** What a VerticalRefreshLayout reports once its content is pulled far enough past an end. */
public interface RefreshCallback {

    /** Pulled down at the top: load the list again. */
    void onRefresh();

    /** Pulled up at the bottom: load more. */
    void onLoadMore();
}
