/*
 * A ScrollView that reports its scroll state, and whether it is at the bottom, to up to two
 * ScrollListeners: the pull listener set by attachRefreshView and one set by setOnScrollListener.
 * Touches come from XRefreshView's touch listener, not this view's own events. Touch scrolling
 * reports state 1, fling scrolling reports state 2, and a checker re-posted every 20 ms reports
 * idle once scrollY stops changing and no finger is down.
 */
package com.xiaomi.commonlibrary.recycleview;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ScrollView;

public class XScrollView  extends ScrollView {
  /**
   * Never assigned here, so it stays 0, and any release that did not move the finger down starts
   * the idle checker.
   */
  private int pullThreshold;
  private float touchDownY;
  private ScrollListener pullListener;
  private ScrollListener scrollListener;
  private XRefreshView refreshView;
  private boolean touching;
  private int lastScrollY;
  private Runnable scrollStopChecker = new Runnable() {
    @Override
    public void run() {
      // The idle test needs an unchanged scrollY since the last run and no finger down; otherwise
      // the current scrollY is saved and the check runs again 20 ms later, with removeCallbacks
      // keeping only one run pending.
      if (lastScrollY == getScrollY() && !touching) {
        if (pullListener != null) {
          pullListener.onPullStateChanged(XScrollView.this, AbsListView.OnScrollListener.SCROLL_STATE_IDLE, isAtBottom());
        }
        if (scrollListener != null) {
          scrollListener.onPullStateChanged(XScrollView.this, AbsListView.OnScrollListener.SCROLL_STATE_IDLE, isAtBottom());
        }
      } else {
        lastScrollY = getScrollY();
        removeCallbacks(this);
        postDelayed(this, 20);
      }
    }
  };

  private boolean isAtBottom(){
    // True when the visible bottom reaches the content end, e.g. scrollY 1200 plus height 800
    // against range 2000.
    return this.getScrollY() + this.getHeight() >= computeVerticalScrollRange();
  }

  protected void attachRefreshView(XRefreshView refreshView, ScrollListener pullListener) {
    this.refreshView = refreshView;
    this.pullListener = pullListener;

    refreshView.setOnTouchEventListener(new XRefreshView.TouchEventListener() {
      @Override
      public void onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
          case MotionEvent.ACTION_DOWN:
            // Raw screen Y, so the later up-swipe test does not depend on the scroll offset.
            touchDownY = ev.getRawY();
            touching = true;
            break;
          case MotionEvent.ACTION_MOVE:
            touching = true;
            break;
          case MotionEvent.ACTION_CANCEL:
          case MotionEvent.ACTION_UP:
            touching = false;
            // Saving the offset at release gives the first idle check its baseline.
            lastScrollY = getScrollY();
            float y = ev.getRawY();
            if (touchDownY - y >= pullThreshold) {//手指向上滑动超过阈值
              removeCallbacks(scrollStopChecker);
              postDelayed(scrollStopChecker, 20);
            }
            break;
        }

      }
    });
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // With no pull listener this returns early, so a listener from setOnScrollListener alone gets
    // no callbacks.
    if (pullListener == null) {
      return;
    }
    // 1: 触摸滚动, 2: 惯性滚动
    if (touching) {
        if(t != oldt) {
            pullListener.onPullStateChanged(this, 1, isAtBottom());
            if(scrollListener != null) {
                this.scrollListener.onPullStateChanged(this, 1, isAtBottom());
            }
        }
    } else {
        if(t != oldt) {
            pullListener.onPullStateChanged(this, 2, isAtBottom());
            if(scrollListener != null) {
                this.scrollListener.onPullStateChanged(this, 2, isAtBottom());
            }

            // Each fling step restarts the 20 ms check, so idle is reported about 20 ms after the
            // last scroll change.
            lastScrollY = t;
            removeCallbacks(scrollStopChecker);
            postDelayed(scrollStopChecker, 20);
        }
    }

    // Raw scroll offsets go to both listeners on every call, even when the vertical offset did not
    // change.
    pullListener.onScrollChanged2(l, t, oldl, oldt);
    if(scrollListener != null) {
        this.scrollListener.onScrollChanged2(l, t, oldl, oldt);
    }
  }

  protected XScrollView(Context context) {
    super(context);
  }

  public interface ScrollListener{
    void onPullStateChanged(ScrollView view, int state, boolean atBottom);
    void onScrollChanged2(int l, int t, int oldl, int oldt);
  }

  /**
   * Replaces any earlier listener; it is only called while a pull listener is attached.
   */
  public void setOnScrollListener(ScrollListener l) {
    this.scrollListener = l;
  }
}
