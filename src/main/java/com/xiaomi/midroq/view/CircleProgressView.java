/*
 * Shows a circular progress indicator by drawing a progress drawable into an offscreen bitmap and
 * then clearing a pie wedge for the unfinished share, so the image is revealed clockwise from the
 * top. setProgress clamps the value and turns it into the wedge angle that onDraw uses.
 * setProgressResource sizes the bitmap, its canvas and the arc rectangle to the drawable, and must
 * run before any draw; the constructor calls it.
 */
package com.xiaomi.midroq.view;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class CircleProgressView extends FrameLayout {
    private static int defaultMaxProgress = 100;
    private static final short[] encodedData = new short[]{618, 576, 603, 586, 581, 588, 633, 603, 582, 590, 603, 588, 602, 602, 639, 576, 588, 606, 1111, 1109, 1096, 1088, 1109, 1090, 1108, 1108, 1053};
    private static String logTag = ClassLookup.decodeShorts(encodedData, 0, 4198829 ^ 0x4011bf, 0x3447fe ^ 3425751);
    private int maxProgress;
    private int progress;
    /**
     * Degrees of the cleared wedge, where 0 shows the whole drawable and 360 hides it.
     */
    private int sweepAngle;
    private Paint paint;
    private RectF rectF;
    private Bitmap bitmap;
    private Canvas canvas;
    private Drawable drawable;
    private Context context;

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.maxProgress = defaultMaxProgress;
        this.context = context;
        Paint paint = null;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0);
        // Clears the pixels under the arc that is not yet completed
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.paint = paint;
        this.setBackgroundResource(2139925797 ^ 0x84adde);
        this.setProgressResource(2139070782 ^ 0x77a1c2);
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }

    public int getProgress() {
        return this.progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Resets the bitmap to transparent so each frame starts from the drawable alone, rather
        // than layering translucent pixels over earlier frames.
        this.bitmap.eraseColor(0);
        if (this.drawable != null) {
            this.drawable.draw(this.canvas);
        }
        // The wedge ends at 270 degrees, which is 12 o'clock. For example, with max 100 and
        // progress 25 the sweep is 270, so the wedge runs clockwise from 0 to 270 degrees and only
        // the top-right quarter stays visible.
        this.canvas.drawArc(this.rectF, 270 - this.sweepAngle, this.sweepAngle, true, this.paint);
        // Integer halves center the bitmap in the view, and a negative offset crops it when the
        // view is smaller.
        canvas.drawBitmap(this.bitmap, (this.getWidth() - this.bitmap.getWidth()) / 2, (this.getHeight() - this.bitmap.getHeight()) / 2, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(Math.max(this.getMeasuredWidth(), this.getSuggestedMinimumWidth()), Math.max(this.getMeasuredHeight(), this.getSuggestedMinimumHeight()));
    }

    public void setMaxProgress(int maxProgress) {
        // Zero or negative limits are ignored, which keeps the division in setProgress from
        // dividing by zero.
        if (maxProgress > 0 && this.maxProgress != maxProgress) {
            this.maxProgress = maxProgress;
            // Re-clamps the current progress against the new limit and recomputes the angle.
            this.setProgress(this.progress);
        }
    }

    public void setProgress(int progress) {
        int progressCorrect = Math.min(progress, this.maxProgress);
        progressCorrect = Math.max(0, progressCorrect);
        this.progress = progressCorrect;
        Log.i(logTag, ClassLookup.decodeShorts(encodedData, 0x3c3a18 ^ 3947018, 2789948 ^ 0x2a9235, 0x399db8 ^ 3774879) + this.progress);
        // Angle of the part that is still missing
        int angle = 360 * (this.maxProgress - this.progress) / this.maxProgress;
        // Redraws only when the visible angle actually changes.
        if (angle != this.sweepAngle) {
            this.sweepAngle = angle;
            this.invalidate();
        }
    }

    public void setProgressResource(int resId) {
        this.drawable = this.context.getResources().getDrawable(resId);
        int width = this.drawable.getIntrinsicWidth();
        int height = this.drawable.getIntrinsicHeight();
        this.drawable.setBounds(0, 0, width, height);
        // A drawable with no intrinsic size reports -1, and createBitmap then throws.
        this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(this.bitmap);
        this.rectF = new RectF(0, 0, width, height);
        this.requestLayout();
    }
}
