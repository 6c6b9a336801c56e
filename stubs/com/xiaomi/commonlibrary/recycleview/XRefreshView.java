package com.xiaomi.commonlibrary.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.commonlibrary.recycleview.footer.RefreshFooter;

/**
 * Stand-in for the XRefreshView pull-to-refresh container (not served on Maven Central). It holds
 * the list laid out inside it and a footer below; when loading more is enabled and the list is
 * scrolled to its end, it asks its listener for more and shows the footer loading until
 * stopLoadMore. Pulling down to refresh is not drawn.
 */
public class XRefreshView extends LinearLayout {
    private boolean pullLoadEnable;
    private boolean loading;
    private View footerView;
    private XRefreshViewListener listener;
    private TouchEventListener touchEventListener;

    /** What the owner is told: refreshes asked for, the header moving, more data wanted. */
    public interface XRefreshViewListener {
        void onRefresh();

        void onHeaderMove(double headerMovePercent, int offsetY);

        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);
    }

    /** Sees every touch that reaches the container, before its children do. */
    public interface TouchEventListener {
        void onTouchEvent(MotionEvent ev);
    }

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            startLoadMore();
                        }
                    }
                });
            }
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        RefreshFooter footer = getFooter();
        if (footer != null) {
            footer.setShown(enable);
        }
    }

    /** The stand-in has no pull gesture, so the content never moves: these settings change nothing. */
    public void setPullRefreshEnable(boolean enable) {
    }

    public void setMoveHeadWhenDisablePullRefresh(boolean move) {
    }

    public void setMoveFootWhenDisablePullLoadMore(boolean move) {
    }

    public void setCustomFooterView(View footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        footerView = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        RefreshFooter callback = getFooter();
        if (callback != null) {
            callback.onAttach(this);
            callback.setShown(pullLoadEnable);
        }
    }

    public void setOnTouchEventListener(TouchEventListener listener) {
        touchEventListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchEventListener != null) {
            touchEventListener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    /** Asks the listener for more data, once, while loading more is enabled. */
    public void startLoadMore() {
        if (!pullLoadEnable || loading) {
            return;
        }
        loading = true;
        RefreshFooter footer = getFooter();
        if (footer != null) {
            footer.onLoading();
        }
        if (listener != null) {
            listener.onLoadMore(false);
        }
    }

    /** The owner has its data: the footer finishes and the next scroll to the end may load again. */
    public void stopLoadMore() {
        loading = false;
        RefreshFooter footer = getFooter();
        if (footer != null) {
            footer.onFinish(true);
        }
    }

    private RefreshFooter getFooter() {
        return footerView instanceof RefreshFooter ? (RefreshFooter) footerView : null;
    }
}
