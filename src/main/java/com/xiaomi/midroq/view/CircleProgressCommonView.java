/*
 * Draws a pie-shaped progress wedge over a background circle, on top of the drawable set as the
 * view background. setProgress stores the fraction and invalidates the view. onMeasure fixes
 * mRadius, which onDraw uses for the circle's centre and size. Once progress reaches 1, only the
 * background drawable shows.
 */
package com.xiaomi.midroq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.xiaomi.midroq.R;

import androidx.core.content.ContextCompat;

/**
 * @Description: 画圆形进度的View
 */
public class CircleProgressCommonView extends View {
    public static final String TAG = "CircleProgressCommonView";

    public Paint mCircleBgPaint;
    public Paint mCircleProgressPaint;

    public float mProgress;
    public int mRadius;

    public RectF mRectF;

    public CircleProgressCommonView(Context context) {
        super(context);
        init(context);
    }

    public CircleProgressCommonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressCommonView(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mCircleBgPaint = new Paint();
        mCircleBgPaint.setAntiAlias(true);
        mCircleBgPaint.setColor(ContextCompat.getColor(context, R.color.progress_bg_color));
        mCircleProgressPaint = new Paint();
        mCircleProgressPaint.setAntiAlias(true);
        mCircleProgressPaint.setColor(ContextCompat.getColor(context, R.color.progress_inner_color));
        mRectF = new RectF();

        this.setBackgroundResource(R.drawable.ico_send_finish);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mProgress < 1) {
            int padding = getPaddingLeft();
            // The view is measured as a 2*mRadius square, so (mRadius, mRadius) is its centre;
            // only the left padding is used, as the inset on every side.
            canvas.drawCircle(mRadius, mRadius, mRadius - padding, mCircleBgPaint);
            // The arc bounds are filled only while empty, so they are taken from the measured size
            // on the first draw and kept afterwards.
            if(mRectF.isEmpty()) {
                mRectF.set(padding,
                        padding,
                        getMeasuredWidth() - padding,
                        getMeasuredHeight() - padding
                );
            }
            // Example: progress 0.25 gives 90, so the wedge sweeps clockwise from the top (-90
            // degrees) to the right; useCenter true closes it into a pie slice.
            int cur = (int) (360 * mProgress);
            canvas.drawArc(mRectF, -90, cur, true, mCircleProgressPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specMode_w = MeasureSpec.getMode(widthMeasureSpec);
        int specMode_h = MeasureSpec.getMode(heightMeasureSpec);
        int specSize_w = MeasureSpec.getSize(widthMeasureSpec);
        int specSize_h = MeasureSpec.getSize(heightMeasureSpec);
        // If either dimension is AT_MOST, the radius comes from a dimension resource; otherwise,
        // for an exact 300x200, it is min(150, 100) = 100, giving a 200x200 view.
        if (specMode_w == MeasureSpec.AT_MOST || specMode_h == MeasureSpec.AT_MOST) {
            mRadius = getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.send_circle_progress_radius);
        } else {
            mRadius = Math.min(specSize_w / 2, specSize_h / 2);
        }
        setMeasuredDimension(mRadius * 2, mRadius * 2);
    }

    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }
}
