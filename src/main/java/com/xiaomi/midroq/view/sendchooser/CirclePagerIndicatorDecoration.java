/*
 * Draws a row of page dots under a horizontally paged RecyclerView. getItemOffsets reserves a
 * strip of mIndicatorHeight pixels below every item. onDrawOver centres one inactive dot per
 * adapter item in that strip, then draws the active dot for the first visible item, slid toward
 * the next dot by the interpolated swipe progress. Both draw methods share mPaint and set its
 * colour each time, with the inactive dots drawn first so the highlight lands on top. The
 * RecyclerView needs an adapter and a LinearLayoutManager, because onDrawOver reads the one and
 * casts the other.
 */
package com.xiaomi.midroq.view.sendchooser;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * System screen density, so the sizes below are dp values converted to pixels; at density 2
     * the dots are 10.6 px wide with 16 px gaps.
     */
    public static final float DP = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Height of the bottom strip reserved under each item, also used to centre the dots
     * vertically.
     */
    public final int mIndicatorHeight = (int) (DP * 28);

    public final float mIndicatorItemLength = DP * 5.3f;
    // Padding between indicators(inactive)
    public final float mIndicatorItemPadding = DP * 8;
    public final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    // Indicator paint
    public final Paint mPaint = new Paint();

    /**
     * ARGB colour ints for the inactive and active dots; they are public, so callers can change
     * them before the next draw.
     */
    public int colorInactive = 855638016;
    public int colorActive = -16737025;

    /**
     * When true, the highlight is placed from the right end of the row and steps leftward.
     */
    public boolean mIsRtl;

    public CirclePagerIndicatorDecoration(boolean isRtl) {
        this.mIsRtl = isRtl;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom offset is changed, giving every item the same empty strip that the dots
        // are drawn into.
        outRect.bottom = mIndicatorHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        final int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        final float totalLength = mIndicatorItemLength * itemCount;
        // Gaps lie only between dots: with 3 items at density 1, a length of 15.9 plus padding of
        // 16 gives a width of 31.9, and a 1080-pixel-wide list starts the row at 524.05.
        final float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        final float indicatorTotalWidth = totalLength + paddingBetweenItems;
        final float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        final float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2F;

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // find active page (which should be highlighted)
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        // With no visible item, only the inactive dots are drawn.
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = mInterpolator.getInterpolation(left * -1 / (float) width);

        // In RTL the start is the centre of the rightmost dot, (width + total) / 2 minus one dot
        // length, mirroring indicatorStartX.
        drawHighlights(c, mIsRtl ? (parent.getWidth() + indicatorTotalWidth) / 2F - mIndicatorItemLength :
                indicatorStartX, indicatorPosY, activePosition, progress);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        mPaint.setColor(colorInactive);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;
        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            // draw a circle for every item
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2, mPaint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY,
                                int highlightPosition, float progress) {
        mPaint.setColor(colorActive);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        // Exactly zero progress means the page is settled, so the dot sits on its own slot.
        if (progress == 0F) {
            // no swipe, draw a normal indicator
            float highlightStart = indicatorStartX + itemWidth * highlightPosition * (!mIsRtl ? 1 : -1);
            c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 2, mPaint);
        } else {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition * (mIsRtl ? -1 : 1);
            // calculate partial highlight
            float partialLength = mIndicatorItemLength * progress + mIndicatorItemPadding * progress;
            c.drawCircle(highlightStart + partialLength * (!mIsRtl ? 1 : -1), indicatorPosY, mIndicatorItemLength / 2, mPaint);
        }
    }
}
