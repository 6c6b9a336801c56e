/*
 * Sets per-item offsets for a RecyclerView grid so every column gets an equal share of the
 * horizontal spacing and rows are separated by the vertical spacing. When the edge flag is set,
 * the outer edges of the grid also get spacing. Both constructors only fill the four fields that
 * getItemOffsets reads on each call.
 */
package com.xiaomi.midroq.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supports changing padding between rows/columns.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int mSpanCount;
    public int mSpacingVertical;
    public int mSpacingHorizontal;
    public boolean mIncludeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacingHorizontal, int spacingVertical, boolean includeEdge) {
        this.mSpanCount = spanCount;
        this.mSpacingHorizontal = spacingHorizontal;
        this.mSpacingVertical = spacingVertical;
        this.mIncludeEdge = includeEdge;
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean include_edge) {
        this.mSpanCount = spanCount;
        this.mSpacingVertical = spacing;
        this.mSpacingHorizontal = spacing;
        this.mIncludeEdge = include_edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // The column comes from the adapter position modulo the span count, which assumes one item
        // per span; mSpanCount must be nonzero or this throws.
        int column = position % mSpanCount; // item column

        if (mIncludeEdge) {
            // With span 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30, so every
            // inner gap is 30 and both outer edges are 30.
            outRect.left = mSpacingHorizontal - column * mSpacingHorizontal / mSpanCount;
            outRect.right = (column + 1) * mSpacingHorizontal / mSpanCount;

            // Only the first row gets top spacing, while every item gets bottom spacing, so rows
            // are one spacing apart.
            if (position < mSpanCount) { // top edge
                outRect.top = mSpacingVertical;
            }
            outRect.bottom = mSpacingVertical; // item bottom
        } else {
            // With span 3 and spacing 30, columns get left/right 0/20, 10/10 and 20/0, so inner
            // gaps are 30 and outer edges stay flush.
            outRect.left = column * mSpacingHorizontal / mSpanCount;
            outRect.right = mSpacingHorizontal - (column + 1) * mSpacingHorizontal / mSpanCount;

            // Rows after the first get top spacing, and no item gets bottom spacing.
            if (position >= mSpanCount) {
                outRect.top = mSpacingVertical; // item top
            }
        }
    }
}
