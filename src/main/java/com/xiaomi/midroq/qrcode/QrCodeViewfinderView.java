/*
 * Draws a barcode-scanner viewfinder: a dark mask around the framing rect, a horizontal laser line
 * that sweeps up and down inside it, and dots for candidate result points. startScanAnimation runs
 * a ValueAnimator whose 0 to 1 value setAnimatorValue turns into scanLinePosition. Each update
 * calls invalidate, so onDraw repaints the line at its new row. onDraw reads the framing rect,
 * preview size, colors and point lists held by the ViewfinderView base class. When a result bitmap
 * is set, onDraw shows that bitmap instead of the line and points.
 */
package com.xiaomi.midroq.qrcode;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.Iterator;
import java.util.List;

public class QrCodeViewfinderView extends ViewfinderView {

    protected static final String TAG = QrCodeViewfinderView.class.getSimpleName();

    private ValueAnimator scanAnimator;
    private boolean scanEnabled;
    private int scanLinePosition;

    public QrCodeViewfinderView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        scanEnabled = true;
    }

    // Moves the scan line to the given fraction of the framing rect's height.
    private void setAnimatorValue(float paramFloat) {
        if (framingRect != null) {
            // For example, with top 100, bottom 500 and fraction 0.25 the row is 100 + 400 * 0.25
            // = 200; with no framing rect the update is ignored.
            scanLinePosition = (int) (framingRect.top + (framingRect.bottom - framingRect.top) * paramFloat);
            invalidate();
        }
    }

    public void startScanAnimation() {
        if (!scanEnabled) {
            return;
        }
        // Ending any running animator first keeps only one animator writing scanLinePosition.
        stopScanAnimation();
        scanAnimator = new ValueAnimator();
        scanAnimator.setFloatValues(new float[]{0.0F, 1.0F});
        scanAnimator.setDuration(2000L);
        // Each sweep takes 2 seconds from top to bottom, then reverses, and repeats until
        // stopScanAnimation.
        scanAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                QrCodeViewfinderView.this.setAnimatorValue((Float) valueAnimator.getAnimatedValue());
            }
        });
        scanAnimator.start();
    }

    public void stopScanAnimation() {
        if (!scanEnabled) {
            return;
        }
        ValueAnimator valueAnimator = scanAnimator;
        if (valueAnimator != null) {
            // Dropping the reference after end() lets the next start build a fresh animator.
            valueAnimator.end();
            scanAnimator = null;
        }
    }

    @Override
    public void onDraw(Canvas paramCanvas) {
        // refreshSizes runs first so framingRect is current; until a rect exists nothing is drawn.
        refreshSizes();
        if (framingRect == null) {
            return;
        }
        Rect rect = framingRect;
        int width = paramCanvas.getWidth();
        int height = paramCanvas.getHeight();

        // Darken everything outside the framing rect
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        paramCanvas.drawRect(0.0F, 0.0F, width, rect.top, paint);
        // The side bands cover rows top through bottom, and the bottom band starts one row below,
        // so the four strips meet without overlapping.
        paramCanvas.drawRect(0.0F, rect.top, rect.left, rect.bottom + 1, paint);
        paramCanvas.drawRect(rect.right + 1, rect.top, width, rect.bottom + 1, paint);
        paramCanvas.drawRect(0.0F, rect.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            paint.setAlpha(160);
            // The result bitmap is scaled into the rect at alpha 160 and replaces the laser and
            // dots.
            paramCanvas.drawBitmap(resultBitmap, (Rect) null, rect, paint);
            return;
        }

        if (scanEnabled) {
            paint.setColor(laserColor);
            // The laser is a 3-pixel band starting at scanLinePosition, inset one pixel from each
            // side.
            paramCanvas.drawRect(rect.left + 1, scanLinePosition, rect.right - 1,
                    scanLinePosition + 3, paint);
        }

        // Result points are in preview coordinates; for example, a 400-pixel-wide rect over an
        // 800-wide preview halves each x.
        float scaleX = (float) rect.width() / previewSize.width;
        float scaleY = (float) rect.height() / previewSize.height;
        int frameLeft = rect.left, frameTop = rect.top;
        // Points from the previous frame are drawn fainter and smaller (alpha 80, radius 3), then
        // discarded.
        if (!lastPossibleResultPoints.isEmpty()) {
            paint.setAlpha(80);
            paint.setColor(resultPointColor);

            Iterator<ResultPoint> it = lastPossibleResultPoints.iterator();
            while (it.hasNext()) {
                ResultPoint point = it.next();
                paramCanvas.drawCircle((float) (((int) (point.getX() * scaleX)) + frameLeft), (float) (((int) (point.getY() * scaleY)) + frameTop), 3.0f, paint);
            }
            lastPossibleResultPoints.clear();
        }
        if (!possibleResultPoints.isEmpty()) {
            paint.setAlpha(160);
            paint.setColor(resultPointColor);

            Iterator<ResultPoint> it2 = possibleResultPoints.iterator();
            while (it2.hasNext()) {
                ResultPoint point = it2.next();
                paramCanvas.drawCircle((float) (((int) (point.getX() * scaleX)) + frameLeft), (float) (((int) (point.getY() * scaleY)) + frameTop), 6.0f, paint);
            }

            // Swap the point buffers and clear the current one
            List<ResultPoint> list = possibleResultPoints;
            // This frame's points become the faint trail for the next draw, and the emptied old
            // list collects new points.
            possibleResultPoints = lastPossibleResultPoints;
            lastPossibleResultPoints = list;
            possibleResultPoints.clear();
        }
    }
}
