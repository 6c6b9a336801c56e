/*
 * Linear layout whose measured height is capped at a limit, set at construction to 70% of the
 * display height and replaceable through either setter.
 */
package com.xiaomi.midroq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.xiaomi.midroq.util.DisplayUtils;

/**
 * LinearLayout whose height is limited to a maximum value.
 */
public class MaxHeightLayout extends LinearLayout {
    private int maxHeight;

    public MaxHeightLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        updateMaxHeight();
    }

    private void updateMaxHeight() {
        // Default limit is 70% of the display height
        this.maxHeight = (int) (DisplayUtils.getDisplayHeight(getContext()) * 0.7);
    }

    @Override // android.widget.LinearLayout, android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int limit = this.maxHeight;
        int heightSpec = heightMeasureSpec;
        if (limit > 0) {
            int mode = View.MeasureSpec.getMode(heightMeasureSpec);
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            // Only AT_MOST specs at or above the limit are lowered: with a 2000 px display the
            // limit is 1400, so AT_MOST 1800 becomes AT_MOST 1400, while AT_MOST 1200, EXACTLY and
            // UNSPECIFIED pass unchanged.
            if (mode == View.MeasureSpec.AT_MOST && size >= limit) {
                heightSpec = View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    /**
     * Unlike setMaxHeight, this does not call requestLayout, so the new limit waits for the next
     * measure pass.
     */
    public void setMaxHeigth(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
