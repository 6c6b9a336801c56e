/*
 * Recycler view capping its measured height at a limit read from its layout attributes.
 */
package com.xiaomi.midroq.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // If the attribute is absent, the default 0 is kept; match_parent or wrap_content yield
        // negative values; either way onMeasure applies no cap.
        maxHeight = array.getLayoutDimension(0, maxHeight);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int limit = maxHeight;
        int heightSpec = heightMeasureSpec;
        if (limit > 0) {
            // Parent mode and size are discarded: EXACTLY 2000 with a limit of 600 becomes AT_MOST
            // 600.
            heightSpec = View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
