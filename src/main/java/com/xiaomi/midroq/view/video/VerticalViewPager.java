/*
 * Reuses ViewPager's horizontal paging for vertical swipes. Each touch is remapped before the base
 * pager sees it, and a page transformer cancels the sideways slide and moves pages vertically.
 * canScrollVertically reports the horizontal paging ability, so a parent that probes vertical
 * scrolling, such as the refresh layout, sees the pager's ends.
 */
package com.xiaomi.midroq.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager that turns its pages with vertical swipes: touches reach the base pager with x and y
 * swapped, and each page is moved up or down instead of sideways.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // ViewPager already offsets a page by width times position; the X translation
                // cancels that, and the Y translation places the page above or below. For example,
                // position -1 on a 1080x1920 page gives X 1080 and Y -1920, the page directly
                // above.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        if (width > 0 && height > 0) {
            // Maps the y fraction onto x and the x fraction onto y. On a 1000x2000 view, touch
            // (500, 1500) becomes (750, 1000). This is skipped while the size is zero, so nothing
            // divides by zero before layout.
            event.setLocation(event.getY() / height * width, event.getX() / width * height);
        }
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
        // The same event object goes on to the children when not intercepted, so it is swapped
        // back. Applying the swap twice restores the original coordinates.
        swapXY(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swapXY(event));
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return canScrollHorizontally(direction);
    }
}
