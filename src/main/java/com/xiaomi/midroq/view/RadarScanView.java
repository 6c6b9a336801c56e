/*
 * Draws a radar-style scanner: three concentric stroked circles and, while isRotating is set, a
 * filled half-disc shaded by a sweep gradient and turned by rotateAngle about the center.
 * onSizeChanged derives the center, radii and arc bounds from the view size and rebuilds the
 * gradient, so drawing depends on it having run. The gradient is rebuilt again whenever the colour
 * changes, and detaching cancels and drops any rotate animator.
 */
package com.xiaomi.midroq.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.xiaomi.midroq.R;

public class RadarScanView extends View {
    private Paint fillPaint;
    private Paint strokePaint;
    private float radius;
    private float margin;
    private float centerY;
    private float centerX;
    private RectF arcBounds;
    private int innerRadius, middleRadius;
    private int gradientStartColor;
    private int gradientEndColor;
    private int arcStartAngle;
    private int rotateAngle;
    private float gradientStartPosition;
    private float gradientEndPosition;
    private int arcSweepAngle;
    private SweepGradient sweepGradient;
    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener;
    private ValueAnimator rotateAnimator;
    private boolean isRotating = true;

    public RadarScanView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initDefaults();
    }

    private void initDefaults() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(ContextCompat.getColor(getContext(), R.color.rotate_stroke_color));
        strokePaint.setStrokeWidth(1f);
        strokePaint.setStyle(Paint.Style.STROKE);
        gradientStartColor = ContextCompat.getColor(getContext(), R.color.rotate_gradient_start_color);
        gradientEndColor = ContextCompat.getColor(getContext(), R.color.rotate_gradient_end_color);
        // Gradient positions are fractions of a full turn, so 0 to 0.5 spans the same 180 degrees
        // as the drawn arc.
        gradientStartPosition = 0f / 360;
        gradientEndPosition = 180f / 360;
        arcStartAngle = 0;
        arcSweepAngle = 180;
        innerRadius = getResources().getDimensionPixelSize(R.dimen.rotate_inner_radius);
        arcBounds = new RectF();
    }

    private void updateSweepGradient() {
        // The end colour sits at position 0 and the start colour at 0.5, so the shading fades
        // across the half-disc; a SweepGradient is fixed to its center and must be recreated when
        // the center moves.
        sweepGradient = new SweepGradient(centerX, centerY, new int[]{gradientEndColor, gradientStartColor},
            new float[]{gradientStartPosition, gradientEndPosition});
        fillPaint.setShader(sweepGradient);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check lets detaching work when no animator was ever created or it was already
        // released.
        if (rotateAnimator != null) {
            rotateAnimator.removeAllUpdateListeners();
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        animatorUpdateListener = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.drawCircle(centerX, centerY, radius, strokePaint);
        canvas.drawCircle(centerX, centerY, innerRadius, strokePaint);
        canvas.drawCircle(centerX, centerY, middleRadius, strokePaint);
        // The sweeping sector is only drawn while scanning
        if (isRotating) {
            // Rotating the canvas rather than the arc turns the sector and its shader together;
            // restore below undoes it for the next frame.
            canvas.rotate(rotateAngle, centerX, centerY);
            canvas.drawArc(arcBounds, arcStartAngle, arcSweepAngle, true, fillPaint);
        }
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        // Integer division truncates, so a width of 201 gives centerX 100.
        centerX = width / 2;
        centerY = height / 2;
        margin = 5;
        // The radius comes from the width only, e.g. width 200 gives radius 95 and arc bounds from
        // 5 to 195 horizontally.
        radius = centerX - margin;
        arcBounds.top = centerY - radius;
        arcBounds.bottom = centerY + radius;
        arcBounds.left = centerX - radius;
        arcBounds.right = centerX + radius;
        updateSweepGradient();
        // The cast truncates before halving; radius 95 and innerRadius 35 give (60)/2 + 35 = 65,
        // halfway between the other two circles.
        middleRadius = (int) (radius - innerRadius) / 2 + innerRadius;
    }

    public void setGradientEndColor(int endColor) {
        // Masking keeps the RGB bits; for an opaque input the end colour becomes fully transparent
        // and the start colour gets alpha 0x4d.
        gradientEndColor = endColor & 0x00ffffff;
        gradientStartColor = endColor & 0x4dffffff;
        updateSweepGradient();
    }

}
