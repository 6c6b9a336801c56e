/*
 * Image view that makes chosen corners look rounded. roundModel picks the corners: 1 the top two,
 * 2 the left two, 3 the right two, 4 the bottom two, 6 top-left, 7 top-right and 8 all four; 5 and
 * any other value rounds none. On API 26 and later, onDraw cuts the corner regions out before
 * drawing the image, leaving them transparent. Earlier versions draw the image and then paint
 * those regions with roundColor. The size comes from onLayout, and the color follows a
 * ColorStateList unless a fixed color was set.
 */
package com.xiaomi.midroq.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.xiaomi.midroq.R;
import com.xiaomi.miftp.util.DisplayUtils;

/**
 * 用于四角为圆角背景白色，中间为透明的效果
 */
public class UIRoundImageView extends AppCompatImageView implements Drawable.Callback {
    /**
     * Set once setRoundColor(int) runs; from then on drawable state changes no longer recompute
     * roundColor.
     */
    boolean hasCustomColor;
    private int roundModel = 5;
    private Paint paint;
    private Path topLeftPath;
    private Path bottomLeftPath;
    private Path topRightPath;
    private Path bottomRightPath;
    private float viewWidth;
    private float viewHeight;
    private ColorStateList colorStateList;
    private float radius;
    /**
     * -1 as an ARGB int is opaque white, the default corner fill.
     */
    private int roundColor = -1;

    public UIRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Index 1 gives the model (default 5, no rounding), index 2 the radius already in pixels
     * (default 0), and index 0 a color list that may be null.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UIRoundImageView);
        roundModel = array.getInt(1, 5);
        radius = array.getDimensionPixelSize(2, 0);
        colorStateList = array.getColorStateList(0);
        array.recycle();
    }

    private void clipCorners(Canvas canvas) {
        // model 5 rounds no corner; the view must be larger than two radii
        preparePaint();
        Path clipOutPath = new Path();
        // With radius 10 and a 30 by 15 view, 15 is not greater than 20, so nothing is clipped.
        if (roundModel != 5 && viewWidth > radius * 2 && viewHeight > radius * 2) {
            switch (roundModel) {
                case 1:
                    buildTopRightPath();
                    buildTopLeftPath();
                    clipOutPath.addPath(topRightPath);
                    clipOutPath.addPath(topLeftPath);
                    break;
                case 2:
                    buildBottomLeftPath();
                    buildTopLeftPath();
                    clipOutPath.addPath(bottomLeftPath);
                    clipOutPath.addPath(topLeftPath);
                    break;
                case 3:
                    buildTopRightPath();
                    buildBottomRightPath();
                    clipOutPath.addPath(topRightPath);
                    clipOutPath.addPath(bottomRightPath);
                    break;
                case 4:
                    buildBottomLeftPath();
                    buildBottomRightPath();
                    clipOutPath.addPath(bottomLeftPath);
                    clipOutPath.addPath(bottomRightPath);
                    break;
                case 6:
                    buildTopLeftPath();
                    clipOutPath.addPath(topLeftPath);
                    break;
                case 7:
                    buildTopRightPath();
                    clipOutPath.addPath(topRightPath);
                    break;
                case 8:
                    buildBottomLeftPath();
                    buildTopLeftPath();
                    buildTopRightPath();
                    buildBottomRightPath();
                    clipOutPath.addPath(bottomLeftPath);
                    clipOutPath.addPath(topLeftPath);
                    clipOutPath.addPath(topRightPath);
                    clipOutPath.addPath(bottomRightPath);
                    break;
                default:
                    break;
            }
            // Removes the union of the corner regions from the drawable area, so the following
            // super.onDraw leaves those areas unpainted.
            canvas.clipOutPath(clipOutPath);
        }
    }

    private void drawCorners(Canvas canvas) {
        // The save and restore pair keeps this method from leaving lasting changes on the canvas.
        canvas.save();
        preparePaint();
        // model 5 rounds no corner; the view must be larger than two radii
        if (roundModel != 5 && viewWidth > radius * 2 && viewHeight > radius * 2) {
            switch (roundModel) {
                case 1:
                    buildTopRightPath();
                    buildTopLeftPath();
                    canvas.drawPath(topLeftPath, paint);
                    canvas.drawPath(topRightPath, paint);
                    break;
                case 2:
                    buildBottomLeftPath();
                    buildTopLeftPath();
                    canvas.drawPath(topLeftPath, paint);
                    canvas.drawPath(bottomLeftPath, paint);
                    break;
                case 3:
                    buildTopRightPath();
                    buildBottomRightPath();
                    canvas.drawPath(topRightPath, paint);
                    canvas.drawPath(bottomRightPath, paint);
                    break;
                case 4:
                    buildBottomLeftPath();
                    buildBottomRightPath();
                    canvas.drawPath(bottomLeftPath, paint);
                    canvas.drawPath(bottomRightPath, paint);
                    break;
                case 6:
                    buildTopLeftPath();
                    canvas.drawPath(topLeftPath, paint);
                    break;
                case 7:
                    buildTopRightPath();
                    canvas.drawPath(topRightPath, paint);
                    break;
                case 8:
                    buildBottomLeftPath();
                    buildTopLeftPath();
                    buildTopRightPath();
                    buildBottomRightPath();
                    canvas.drawPath(bottomLeftPath, paint);
                    canvas.drawPath(topLeftPath, paint);
                    canvas.drawPath(topRightPath, paint);
                    canvas.drawPath(bottomRightPath, paint);
                    break;
                default:
                    break;
            }
        }
        canvas.restore();
    }

    /**
     * The paint is created on first use and reused, but its color is refreshed on each call so it
     * tracks roundColor.
     */
    private void preparePaint() {
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setColor(roundColor);
    }

    /**
     * The region between the corner and the arc. arcTo with forceMoveTo starts a new contour at
     * (0, r), sweeps to (r, 0), then lines to (0, 0) and closes. With radius 10 that is (0, 10),
     * the arc to (10, 0), then (0, 0).
     */
    public void buildTopLeftPath() {
        //左上角圆角
        float topLeftStartLeft = 0;
        float topLeftStartTop = 0;
        topLeftPath = new Path();
        topLeftPath.moveTo(topLeftStartLeft, topLeftStartTop);
        topLeftPath.lineTo(radius, 0);
        RectF sector1 = new RectF(topLeftStartLeft, topLeftStartTop, topLeftStartLeft + radius * 2, topLeftStartTop + radius * 2);
        topLeftPath.arcTo(sector1, 180, 90, true);
        topLeftPath.lineTo(topLeftStartLeft, topLeftStartTop);
        topLeftPath.close();
    }

    /**
     * Arc from the bottom point (r, h) sweeping 90 degrees to (0, h - r), then a line to the
     * corner (0, h), filling the bottom-left region outside the curve.
     */
    public void buildBottomLeftPath() {
        //左下角圆角
        float bottomLeftStartLeft = 0;
        float bottomLeftStartTop = viewHeight;
        bottomLeftPath = new Path();
        bottomLeftPath.moveTo(bottomLeftStartLeft, bottomLeftStartTop);
        bottomLeftPath.lineTo(radius, viewHeight);
        RectF sector1 = new RectF(bottomLeftStartLeft, bottomLeftStartTop - radius * 2, bottomLeftStartLeft + radius * 2, bottomLeftStartTop);
        bottomLeftPath.arcTo(sector1, 90, 90, true);
        bottomLeftPath.lineTo(bottomLeftStartLeft, bottomLeftStartTop);
        bottomLeftPath.close();
    }

    /**
     * Arc from the top point (w - r, 0) sweeping 90 degrees to (w, r), then a line to the corner
     * (w, 0).
     */
    public void buildTopRightPath() {
        //右上角圆角
        float topRightStartLeft = viewWidth;
        float topRightStartTop = 0;
        topRightPath = new Path();
        topRightPath.moveTo(topRightStartLeft, topRightStartTop);
        topRightPath.lineTo(viewWidth - radius, 0);
        RectF sector1 = new RectF(topRightStartLeft - radius * 2, topRightStartTop, topRightStartLeft, topRightStartTop + radius * 2);
        topRightPath.arcTo(sector1, -90, 90, true);
        topRightPath.lineTo(topRightStartLeft, topRightStartTop);
        topRightPath.close();
    }

    /**
     * Arc from (w, h - r) sweeping 90 degrees to (w - r, h), then a line to the corner (w, h).
     */
    public void buildBottomRightPath() {
        //右下角圆角
        float bottomRightStartLeft = viewWidth;
        float bottomRightStartTop = viewHeight;
        bottomRightPath = new Path();
        bottomRightPath.moveTo(bottomRightStartLeft, bottomRightStartTop);
        bottomRightPath.lineTo(viewWidth, bottomRightStartTop - radius);
        RectF sector1 = new RectF(bottomRightStartLeft - radius * 2, bottomRightStartTop - radius * 2, bottomRightStartLeft, bottomRightStartTop);
        bottomRightPath.arcTo(sector1, 0, 90, true);
        bottomRightPath.lineTo(bottomRightStartLeft, bottomRightStartTop);
        bottomRightPath.close();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Falls back to the resource color 背景灰色 when the list has no entry for the current state,
        // and redraws only when the list varies by state.
        if (!hasCustomColor && colorStateList != null) {
            roundColor = colorStateList.getColorForState(
                    getDrawableState(),
                    getResources().getColor(R.color.背景灰色)
            );
            if (colorStateList.isStateful()) {
                invalidate();
            }
        }
    }

    /**
     * Returns the radius in pixels, whichever setter or attribute supplied it.
     */
    public float getRadius() {
        return radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            clipCorners(canvas);
            super.onDraw(canvas);
        } else {
            super.onDraw(canvas);
            drawCorners(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The cached size is what the corner paths are built from, so no rounding happens before
        // the first layout.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    /**
     * Takes dp and stores pixels, unlike the attribute, which is read as pixels already.
     */
    public void setRadius(float radius) {
        this.radius = DisplayUtils.dpToPx(radius);
        invalidate();
    }

    public void setRoundColor(int roundColor) {
        hasCustomColor = true;
        this.roundColor = roundColor;
        invalidate();
    }

    /**
     * Applies the list's color for the current state at once, but leaves hasCustomColor as it is,
     * so after a fixed color was set, later state changes do not update the corners.
     */
    public void setRoundColor(ColorStateList colorStateList) {
        this.colorStateList = colorStateList;
        roundColor = colorStateList.getColorForState(
                getDrawableState(),
                getResources().getColor(R.color.背景灰色)
        );
        invalidate();
    }

    public void setRoundModel(int roundModel) {
        this.roundModel = roundModel;
        invalidate();
    }
}
