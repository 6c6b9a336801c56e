/*
 * Draws a row of page dots below a horizontally paging RecyclerView and slides one highlighted dot
 * across them as the pages scroll. getItemOffsets reserves a strip under each item. onDrawOver
 * centres the dot row in that strip and draws every dot in the inactive colour. It then turns the
 * first visible child's scroll offset into an eased fraction, which drawActiveDot uses to place
 * the highlight. The parent's layout manager is cast to LinearLayoutManager.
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

/**
 * 轮播指示器
 */
public class PageIndicatorDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint;
    private final float dotDiameter;
    private final float dotSpacing;
    private int activeColor;
    private int inactiveColor;

    /**
     * Read once when the class loads; it scales every dp-sized dimension below to pixels.
     */
    private final static float displayDensity;
    private final int indicatorOffset;
    private final Interpolator interpolator;
    private boolean isRtl;

    static {
        displayDensity = Resources.getSystem().getDisplayMetrics().density;
    }

    public PageIndicatorDecoration(boolean isRtl) {
        this.isRtl = isRtl;
        // 28 dp, so 56 px at density 2.
        indicatorOffset = (int) (7f * 4 * displayDensity);
        dotDiameter = (5.3f * displayDensity);
        dotSpacing = 8 * displayDensity;

        activeColor = -16737025;

        inactiveColor = 855638016;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        interpolator = new AccelerateDecelerateInterpolator();
    }

    private void drawInactiveDots(Canvas c, float indicatorXStart, float indicatorY, int itemCount) {

        paint.setColor(inactiveColor);
        float itemWidth = dotDiameter + dotSpacing;

        float start = indicatorXStart;
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(start, indicatorY, dotDiameter / 2, paint);
            start += itemWidth;
        }
    }

    // itemCount is the highlighted position; RTL layouts step leftwards from the start
    private void drawActiveDot(Canvas c, float indicatorXStart, float indicatorY, int itemCount, float progress) {

        paint.setColor(activeColor);
        float itemWidth = dotDiameter + dotSpacing;

        if (progress == 0F) {
            // With no scroll in progress, the highlight sits exactly on the dot for this position.
            float highlightStart = indicatorXStart + itemWidth * itemCount * (isRtl ? -1 : 1);
            c.drawCircle(highlightStart, indicatorY, dotDiameter / 2, paint);
        } else {
            float highlightStart = indicatorXStart + itemWidth * itemCount * (isRtl ? -1 : 1);
            // Moves the highlight by the same fraction of one dot step. At density 2 a step is
            // 10.6 + 16 = 26.6 px, so a progress of 0.5 shifts it 13.3 px.
            highlightStart += (dotDiameter * progress + dotSpacing * progress) * (isRtl ? -1 : 1);
            c.drawCircle(highlightStart, indicatorY, dotDiameter / 2, paint);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        super.onDrawOver(c, parent, state);

        int itemCount = parent.getAdapter().getItemCount();

        // With 3 items at density 1 this is 3 × 5.3 + 2 × 8 = 31.9. The max keeps the spacing term
        // at zero when there are no items.
        float indicatorTotalWidth = (dotDiameter * itemCount) + dotSpacing * Math.max(0, itemCount - 1);

        float indicatorXStart = (parent.getWidth() - indicatorTotalWidth) / 2.0F;
        // Equals the centre of the last dot drawn, so in RTL position 0 highlights the rightmost
        // dot.
        float actIX = (parent.getWidth() + indicatorTotalWidth) / 2.0F - dotDiameter;

        // Centres the dots vertically in the reserved bottom strip.
        float indicatorPosY = parent.getHeight() - indicatorOffset / 2.0F;

        drawInactiveDots(c, indicatorXStart, indicatorPosY, itemCount);

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        // With no visible child, only the inactive dots are drawn.
        if (activePosition == -1) {
            return;
        }

        View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // The left edge goes negative as the page scrolls out. Left −270 with width 1080 gives
        // 0.25, which the interpolator eases to about 0.146.
        float progress = interpolator.getInterpolation((left * -1) / (float) width);

        if (isRtl) {
            drawActiveDot(c, actIX, indicatorPosY, activePosition, progress);
        } else {
            drawActiveDot(c, indicatorXStart, indicatorPosY, activePosition, progress);
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Leaves room under each item for the dots drawn in onDrawOver.
        outRect.bottom = indicatorOffset;

    }

}
