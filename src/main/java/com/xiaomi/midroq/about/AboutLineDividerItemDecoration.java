/*
 * Draws a divider line under each visible child of a RecyclerView, spanning the list's width
 * inside its padding. getItemOffsets reserves 1 pixel below each item, and onDraw paints the
 * about_line_divider drawable from the child's bottom margin down by the drawable's intrinsic
 * height. Dividers under middle children are inset 24dp on the leading side (left in LTR, right in
 * RTL), while the first and last visible children get full-width lines.
 */
package com.xiaomi.midroq.about;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.miftp.util.DisplayUtil;
import com.xiaomi.midroq.util.DisplayUtils;

import androidx.core.content.ContextCompat;

public class AboutLineDividerItemDecoration extends RecyclerView.ItemDecoration {

    public Drawable mDivider;
    public Context mContext;

    public AboutLineDividerItemDecoration(Context ctx) {
        mContext = ctx;
        mDivider = ContextCompat.getDrawable(ctx, R.drawable.about_line_divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves exactly 1 pixel per item whatever the drawable's intrinsic height used in
        // onDraw.
        outRect.bottom = 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            // Example: a child with bottom 200, bottomMargin 0 and a drawable of intrinsic height
            // 1 gets divider bounds from 200 to 201.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            int leftPadding = 0;
            int rightPadding = 0;
            // i counts currently attached children, not adapter positions, so after scrolling the
            // full-width lines go under whichever rows are at the screen edges; with 5 children,
            // indices 1 to 3 are inset.
            if (i != 0 && i != childCount - 1) {
                if (DisplayUtils.isRtlLayout(mContext)) {
                    rightPadding = DisplayUtil.dp2px(24.0f);
                } else {
                    leftPadding = DisplayUtil.dp2px(24.0f);
                }
            }
            mDivider.setBounds(left + leftPadding, top, right - rightPadding, bottom);
            mDivider.draw(c);
        }
    }
}
