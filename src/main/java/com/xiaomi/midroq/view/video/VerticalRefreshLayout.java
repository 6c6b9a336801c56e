/*
 * Intercepts vertical drags that its first child can no longer scroll. The drag distance becomes a
 * 0..1 factor that moves the top or bottom layer, and a release at the full distance starts the
 * callback. One gesture runs through both touch methods: interception records the down point and
 * picks the side, then onTouchEvent moves the layer and on release either locks into refreshing or
 * resets. No new pull is taken until finishRefresh clears the refreshing flag.
 */
package com.xiaomi.midroq.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds the video pager and lets it be pulled past its ends: down at the top refreshes, up at the
 * bottom loads more (mode 2; mode 1 refreshes only, 0 neither). The layers attached at 0 (top)
 * and 1 (bottom) follow the pull and play their enter animation once the pull is far enough.
 */
public class VerticalRefreshLayout extends FrameLayout {

    /**
     * Index 0 is the top layer and 1 the bottom one; itemViews holds the view each item created,
     * at the same index.
     */
    private final ItemView[] items = new ItemView[2];
    private final View[] itemViews = new View[2];
    private final int touchSlop;
    /**
     * 80 dp in pixels: the pull length at which factor reaches 1.
     */
    private final float triggerDistance;
    private RefreshCallback callback;
    private boolean enabled = true;
    private int mode = 2;
    private boolean refreshing;
    private float downY;
    /**
     * -1 while no pull is in progress, otherwise the index of the layer being pulled.
     */
    private int pulling = -1;
    /**
     * The last pull progress, clamped to 0..1. It is kept between moves so that the up event can
     * test whether the full distance was reached.
     */
    private float factor;

    public VerticalRefreshLayout(Context context) {
        this(context, null);
    }

    public VerticalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 80 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Index must be 0 or 1, since other values throw from the arrays. Layers are added after
     * existing children, and content() takes child 0 as the scrolling view, so the pager has to be
     * added first.
     */
    public void attachItem(ItemView item, int index) {
        if (itemViews[index] != null) {
            removeView(itemViews[index]);
        }
        items[index] = item;
        itemViews[index] = item.createView(this);
        addView(itemViews[index]);
        item.onAttach(itemViews[index]);
    }

    public void setEnable(boolean enable) {
        enabled = enable;
    }

    public void setRefreshMode(int refreshMode) {
        mode = refreshMode;
    }

    public void setRefreshCallback(RefreshCallback refreshCallback) {
        callback = refreshCallback;
    }

    /** The load has ended: the layers go back to rest and the next pull is taken. */
    public void finishRefresh() {
        refreshing = false;
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                items[i].resetAnimation(i, itemViews[i]);
            }
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** 0 for a pull down at the top, 1 for a pull up at the bottom, -1 when neither applies. */
    private int pullFor(float dy) {
        View content = content();
        // A move inside the touch slop never starts a pull, so taps and small jitters still reach
        // the child.
        if (content == null || Math.abs(dy) <= touchSlop) {
            return -1;
        }
        // With mode 1, a drag beyond the slop down at the top returns 0. The same drag up at the
        // bottom returns -1, because load-more needs mode 2.
        if (dy > 0 && mode >= 1 && !content.canScrollVertically(-1)) {
            return 0;
        }
        if (dy < 0 && mode >= 2 && !content.canScrollVertically(1)) {
            return 1;
        }
        return -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While disabled or refreshing, every gesture goes to the child untouched.
        if (!enabled || refreshing) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = -1;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Recomputed on each move until a side is found. Once this returns true, the rest of
            // the gesture goes to onTouchEvent.
            pulling = pullFor(event.getY() - downY);
        }
        return pulling >= 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pulling < 0) {
            return super.onTouchEvent(event);
        }
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The pull's own direction counts as positive. For example, triggerDistance 240 px
                // (80 dp at density 3) and a 120 px drag down from the top give 0.5. A 300 px drag
                // clamps to 1, and dragging back past the start clamps to 0.
                factor = Math.min(1f, Math.max(0f, (pulling == 0 ? dy : -dy) / triggerDistance));
                if (items[pulling] != null) {
                    items[pulling].updateTransform(factor, Math.signum(dy), itemViews[pulling]);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Copied because pulling is cleared for the next gesture before the layer and the
                // callback are used.
                int pulled = pulling;
                pulling = -1;
                // Only a release, not a cancel, at the full distance starts a load. refreshing
                // then stays true until finishRefresh.
                if (factor >= 1f && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    refreshing = true;
                    if (items[pulled] != null) {
                        items[pulled].playEnterAnimation(itemViews[pulled]);
                    }
                    if (callback != null) {
                        if (pulled == 0) {
                            callback.onRefresh();
                        } else {
                            callback.onLoadMore();
                        }
                    }
                } else if (items[pulled] != null) {
                    // A short pull or a cancel sends the layer back to rest without any callback.
                    items[pulled].resetAnimation(pulled, itemViews[pulled]);
                }
                // Reset so that the next gesture starts from zero progress.
                factor = 0f;
                return true;
            default:
                return true;
        }
    }
}
