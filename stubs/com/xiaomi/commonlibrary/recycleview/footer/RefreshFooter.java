package com.xiaomi.commonlibrary.recycleview.footer;

import com.xiaomi.commonlibrary.recycleview.XRefreshView;

/**
 * Stand-in for the pull-to-refresh library's footer callback (XRefreshView, not served on Maven
 * Central): the states XRefreshView moves a custom footer through.
 */
public interface RefreshFooter {
    void onIdle();

    void onAttach(XRefreshView refreshView);

    void onFinish(boolean hideFooter);

    void onLoading();

    void setShown(boolean shown);

    void onRelease();

    void onComplete();

    boolean isFooterShown();

    int getFooterHeight();
}
