/*
 * Draws a ring with a clockwise arc over it, starting at twelve o'clock and sweeping the stored
 * percentage of a full turn. Both paints stroke at 3 dp, a width set once in the constructor. The
 * colour setters take resource ids and redraw.
 */
package com.xiaomi.midroq.receiver.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A row's transfer progress: an outer ring with the done part drawn over it as an arc. */
public class CircleProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
    }

    /** colorRes: a colour resource. */
    public void setProgressColor(int colorRes) {
        progressPaint.setColor(getResources().getColor(colorRes));
        invalidate();
    }

    /** colorRes: a colour resource. */
    public void setRingOuterColor(int colorRes) {
        ringPaint.setColor(getResources().getColor(colorRes));
        invalidate();
    }

    /** percent: 0 to 100. */
    public void setProgress(int percent) {
        // Clamping keeps the sweep within 0 to 360 degrees; 150 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the oval's edge, so insetting by its width keeps it from being
        // clipped at the view's sides.
        float inset = ringPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, ringPaint);
        // A sweep of -90 degrees starts at the top; 45% sweeps 162 degrees.
        canvas.drawArc(bounds, -90, progress * 3.6f, false, progressPaint);
    }
}
