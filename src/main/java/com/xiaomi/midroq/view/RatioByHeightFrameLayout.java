/*
 * Frame layout whose width follows its height. onMeasure takes the offered height minus vertical
 * padding, caps it at an optional maximum height read from XML, and forces the width to that
 * height times the ratio. The ratio starts at 1 and changes only through setRatio.
 */
package com.xiaomi.midroq.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.xiaomi.midroq.R;

public class RatioByHeightFrameLayout extends FrameLayout {

    public float mRatio;
    /**
     * Zero means no height cap.
     */
    public int mMaxHeight;

    public RatioByHeightFrameLayout(Context context) {
        super(context);
        mRatio = 1.0f;
        mMaxHeight = 0;
    }

    public RatioByHeightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRatio = 1.0f;
        mMaxHeight = 0;
        // Attributes are not read in the layout editor preview, so the cap stays 0 there.
        if (!isInEditMode()) {
            init(context, attrs);
        }
    }

    public RatioByHeightFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRatio = 1.0f;
        mMaxHeight = 0;
        if (!isInEditMode()) {
            init(context, attrs);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specH = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        // Offered 500 with no padding and a cap of 300 gives an exact height of 300; with ratio
        // 1.5 the width becomes exactly 450.
        if (mMaxHeight > 0 && specH > mMaxHeight) {
            specH = mMaxHeight;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(specH, MeasureSpec.EXACTLY);
        }
        // The incoming width spec is ignored, and an uncapped height spec passes through with its
        // original mode.
        super.onMeasure(MeasureSpec.makeMeasureSpec((int) (specH * mRatio), MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * 设置画面的比例
     */
    public void setRatio(float ratio) {
        // A zero or negative ratio is ignored, and the previous ratio is kept.
        if (ratio > 0) {
            mRatio = ratio;
            requestLayout();
        }
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable
                    .RatioByHeightFrameLayout);
            // Index 0 is the first attribute of the styleable, and a default of 0 leaves the
            // height uncapped.
            mMaxHeight = ta.getDimensionPixelSize(0, 0);
            ta.recycle();
        }
    }
}
