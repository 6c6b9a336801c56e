/*
 * Load-more footer for XRefreshView that inflates its own layout and switches among four displays:
 * a clickable load-more hint, a spinner, a status text and a retry hint. Each show method sets the
 * visibility of all three views it touches, so calls can come in any order. setFooterShown
 * collapses the content area to zero height instead of hiding the footer view itself, and
 * footerShown remembers the last choice.
 */
package com.xiaomi.commonlibrary.recycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.commonlibrary.R;
import com.xiaomi.commonlibrary.recycleview.callback.RefreshFooter;

/**
 * 自定义Footer布局
 */
public class XRefreshViewFooter extends LinearLayout implements RefreshFooter {
    private Context context;
    private View contentLayout;
    private View loadingView;
    private TextView statusText;
    private TextView loadMoreText;
    /**
     * Starts true, matching the WRAP_CONTENT height the layout is inflated with, so the first
     * setFooterShown(true) does nothing.
     */
    private boolean footerShown = true;

    public XRefreshViewFooter(final Context context) {
        super(context);
        initView(context);
    }

    private void initView(final Context context) {
        this.context = context;
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // the layout params below apply to the footer itself.
        ViewGroup footerContainer = (ViewGroup) LayoutInflater.from(context).inflate( R.layout.recyclerview_footer, this);
        footerContainer.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout = footerContainer.findViewById(R.id.recyclerview_footer_content);
        loadingView = footerContainer.findViewById(R.id.recyclerview_footer_loading);
        // The found views are used without null checks, so the layout must define all four ids.
        statusText = (TextView) footerContainer
                .findViewById(R.id.recyclerview_footer_hint_textview);
        loadMoreText = (TextView) footerContainer.findViewById(R.id.recyclerview_footer_loadmore);
    }

    @Override
    public void showPullUpHint() {
        statusText.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        loadMoreText.setText(R.string.recyclerview_footer_hint_normal);
        loadMoreText.setVisibility(VISIBLE);
    }

    @Override
    public boolean isFooterShown() {
        return footerShown;
    }

    @Override
    public void bindLoadMoreClick(final XRefreshView xRefreshView) {
        // Each call replaces the earlier click listener; a click asks the given XRefreshView to
        // start loading more.
        loadMoreText.setText(R.string.recyclerview_footer_hint_normal);
        loadMoreText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                xRefreshView.startLoadMore();
            }
        });
    }

    @Override
    public void showEndState(final boolean hasMoreData) {
        // Only the text resource differs between the two branches; both leave just the status text
        // visible.
        if (hasMoreData) {
            statusText.setText(R.string.recyclerview_footer_hint_ready);
        } else {
            statusText.setText(R.string.recyclerview_footer_hint_loading);
        }
        statusText.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        loadMoreText.setVisibility(GONE);

    }

    @Override
    public void showLoading() {
        statusText.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        loadMoreText.setVisibility(GONE);
        // The spinner is placed inside the content area, so the footer is expanded again in case
        // it was collapsed.
        setFooterShown(true);
    }

    @Override
    public void setFooterShown(final boolean shown) {
        // Returning on an unchanged value skips a needless layout pass.
        if (shown == footerShown) {
            return;
        }
        footerShown = shown;
        LinearLayout.LayoutParams lp = (LayoutParams) contentLayout.getLayoutParams();
        // Setting height 0 keeps the footer in the list but takes no space; true restores
        // WRAP_CONTENT.
        lp.height = shown ? LayoutParams.WRAP_CONTENT : 0;
        contentLayout.setLayoutParams(lp);
    }

    @Override
    public int getFooterHeight() {
        // Measured height, 0 before the first measure pass.
        return getMeasuredHeight();
    }

    @Override
    public void showRetryHint() {
        statusText.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        loadMoreText.setText(R.string.recyclerview_footer_hint_fail);
        loadMoreText.setVisibility(VISIBLE);

    }

    @Override
    public void showNoMoreData() {
        statusText.setText(R.string.recyclerview_footer_hint_noMore);
        statusText.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        loadMoreText.setVisibility(GONE);
    }

}
