/*
 * A square circular gauge: a filled disc, a track ring and a clockwise arc whose sweep is
 * currentProgress as a share of maxValue, with a formatted number and a unit label in the middle.
 * Two animators drive currentProgress and redraw on each frame. The looping one
 * (startAnimation/stopAnimation) sets flipped, which hides the label and holds status at 0. The
 * one-shot fill (animateProgress) reports each frame and then the final status to the
 * GarbageListener. Every draw picks the three colours from the status, and the label uses the arc
 * colour chosen just before it.
 */
package com.xiaomi.midroq.view;

import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.download.DownloadManager;
import com.xiaomi.miftp.util.DisplayUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class IncreaseGarbageView extends View {
    /**
     * Read as two three-element halves: the first gives the on-screen number format in drawLabel,
     * the second the format used by getmCurrentProgress.
     */
    private static final short[] encodedShorts = new short[]{800, 830, 800, 680, 694, 680};
    private long maxValue;
    private float currentProgress;
    private Paint arcPaint;
    private Paint textPaint;
    private int colorA;
    private int colorB;
    private int colorC;
    private GarbageListener finishListener;
    /**
     * True only between startAnimation and stopAnimation, while the looping animator owns
     * currentProgress.
     */
    private boolean flipped;
    /**
     * Last computed status, written only by drawRing and by the end of a fill animation, so
     * getStatus can lag behind a later setCurrentProgress.
     */
    private int status;
    private ValueAnimator loopAnimator;
    private ValueAnimator fillAnimator;
    private Context context;
    private int strokeWidth;
    /**
     * Set by animateProgress to whether that animation ran downward (from greater than to).
     */
    private boolean finished;

    public IncreaseGarbageView(Context context) {
        this(context, null);
    }

    public IncreaseGarbageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IncreaseGarbageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.finished = false;
        this.flipped = false;
        this.status = 0;
        this.init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.strokeWidth = DisplayUtils.dpToPx(6.0F);
        this.arcPaint = new Paint();
        this.arcPaint.setDither(true);
        this.arcPaint.setStyle(Paint.Style.STROKE);
        this.arcPaint.setStrokeWidth((float) this.strokeWidth);
        this.arcPaint.setAntiAlias(true);
        this.textPaint = new Paint();
        this.textPaint.setDither(true);
        this.textPaint.setAntiAlias(true);
        // These three colours are overwritten by drawRing on every draw before anything reads
        // them, because onDraw always calls drawRing before drawLabel.
        this.colorA = this.getResources().getColor(0x7f06dc70 ^ ClassLookup.hashOf("\u06e8\u06e2"));
        this.colorB = this.getResources().getColor(0x7f0601d5 ^ ClassLookup.hashOf("\u06e2\u06e0\u06e4") ^ ClassLookup.hashOf("\u06e2\u06e7\u06e3"));
        this.colorC = this.getResources().getColor(0x7f0611cc ^ ClassLookup.hashOf("\u06df\u06e2\u06e3") ^ ClassLookup.hashOf("\u06e3\u06e0\u06e2"));
        // Read once at construction; setMaxValue replaces it later but does not redraw.
        this.maxValue = DownloadManager.getInstance().getPosition();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each spec size is capped to the screen and then both are cut to the smaller, whatever
        // the spec mode, so the view is always square; a 1080 by 600 spec gives 600 by 600.
        int xpad = this.getResources().getDisplayMetrics().widthPixels;
        int ypad = this.getResources().getDisplayMetrics().heightPixels;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        width = Math.min(xpad, width);
        height = Math.min(ypad, height);
        width = Math.min(width, height);
        height = Math.min(width, height);
        this.setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cx = this.getWidth() / 2;
        // Half the stroke is taken off the radius so the stroke stays inside the view; with width
        // 200 and an 18 px stroke the radius is 91 and the ring's outer edge reaches 100.
        this.drawRing(canvas, cx, cx - this.strokeWidth / 2);
        this.drawLabel(canvas, cx);
    }

    /**
     * The status for a progress: 0 while flipped. Both thresholds use integer division, so for a
     * maxValue of 1200 status is 0 below 200, 1 below 500, and 2 from there on.
     */
    private int statusOf(float progress) {
        if (this.flipped || progress < (float) (this.maxValue / 6L)) {
            return 0;
        }
        return progress < (float) (5L * this.maxValue / 12L) ? 1 : 2;
    }

    /**
     * The view is square, so cx serves as both centre coordinates and cy is the ring radius.
     */
    private void drawRing(Canvas canvas, int cx, int cy) {
        RectF arcRect = new RectF((float) (cx - cy), (float) (cx - cy), (float) (cx + cy), (float) (cx + cy));
        // colour scheme and status follow the share of the maximum already reached
        this.status = statusOf(this.currentProgress);
        if (this.status == 0) {
            this.colorA = this.getResources().getColor(0x7f06008a);
            this.colorB = this.getResources().getColor(0x7f06008d);
            this.colorC = this.getResources().getColor(0x7f060089);
        } else if (this.status == 1) {
            this.colorA = this.getResources().getColor(0x7f1cae15 ^ ClassLookup.hashOf("\u06e1\u06df\u06e3"));
            this.colorB = this.getResources().getColor(0x7f1cc5dc ^ ClassLookup.hashOf("\u06e7\u06e1\u06e7"));
            this.colorC = this.getResources().getColor(0x7f1cb947 ^ ClassLookup.hashOf("\u06e4\u06df\u06e3"));
        } else {
            this.colorA = this.getResources().getColor(0x7f1cb673 ^ ClassLookup.hashOf("\u06e3\u06e6\u06e3"));
            this.colorB = this.getResources().getColor(0x7f0600d1 ^ ClassLookup.hashOf("\u06e3\u06e0\u06df") ^ ClassLookup.hashOf("\u06e3\u06e2\u06e6"));
            this.colorC = this.getResources().getColor(0x7f06777d ^ ClassLookup.hashOf("\u06e5\u06e7\u06e7") ^ ClassLookup.hashOf("\u06e8\u06e4\u06e6"));
        }

        // The same paint is reused for three shapes, so style, width and colour are reset before
        // each one: a filled disc, then the stroked track, then the arc in colorC.
        this.arcPaint.setStrokeWidth(0.0F);
        this.arcPaint.setStyle(Paint.Style.FILL);
        this.arcPaint.setColor(this.colorA);
        canvas.drawCircle((float) cx, (float) cx, (float) cy, this.arcPaint);
        this.arcPaint.setStrokeWidth((float) this.strokeWidth);
        this.arcPaint.setStyle(Paint.Style.STROKE);
        this.arcPaint.setColor(this.colorB);
        canvas.drawCircle((float) cx, (float) cx, (float) cy, this.arcPaint);
        this.arcPaint.setColor(this.colorC);
        // The sweep is proportional to progress; 300 of 1200 gives 90 degrees, drawn clockwise
        // from 12 o'clock because the start angle is -90.
        float degree = this.currentProgress * 360.0F / (float) this.maxValue;
        canvas.drawArc(arcRect, -90.0F, degree, false, this.arcPaint);
    }

    private void drawLabel(Canvas canvas, int cy) {
        // no label while the looping animation runs
        if (this.flipped) {
            return;
        }

        String currentLabel = LocaleManager.getInstance().getString2(0x7f1102ea);
        float currentSize = this.currentProgress;
        // The unit switches at 1000 but the value is divided by 1024, so 1000 shows as about 0.98
        // and 2048 shows as 2.
        if (this.currentProgress >= 1000.0F) {
            currentLabel = LocaleManager.getInstance().getString2(0x7f1102e8);
            currentSize = this.currentProgress / 1024.0F;
        }

        String currentSizeText = new DecimalFormat(ClassLookup.decodeShorts(encodedShorts, 0, 3, 784)).format(currentSize);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // colorC was just set by drawRing for the current status, so the text matches the arc.
        this.textPaint.setColor(this.colorC);
        this.textPaint.setStrokeWidth(0.0F);
        this.textPaint.setTextSize((float) DisplayUtils.dpToPx(14.0F));
        this.textPaint.setFakeBoldText(true);
        Rect bounds = new Rect();
        this.textPaint.getTextBounds(currentSizeText, 0, currentSizeText.length(), bounds);

        Paint.FontMetricsInt fontMetrics = this.textPaint.getFontMetricsInt();
        // This baseline centres the font's top-to-bottom box on cy; the number is then drawn 6 dp
        // above it and the smaller label 6 dp below.
        int fontY = (fontMetrics.bottom - fontMetrics.top) / 2 + cy - fontMetrics.bottom;
        canvas.drawText(currentSizeText, (float) cy, (float) (fontY - DisplayUtils.dpToPx(6.0F)), this.textPaint);
        this.textPaint.setTextSize((float) DisplayUtils.dpToPx(10.0F));
        this.textPaint.setFakeBoldText(false);
        canvas.drawText(currentLabel, (float) cy, (float) (DisplayUtils.dpToPx(6.0F) + fontY), this.textPaint);
    }

    public void startAnimation() {
        ValueAnimator thisAnimator = this.loopAnimator;
        // A second call while looping does nothing, so the running animator and its listener are
        // not replaced.
        if (thisAnimator != null && thisAnimator.isRunning()) {
            return;
        }

        this.flipped = true;
        // Each one-second cycle sweeps the whole range from 0 to maxValue and restarts without
        // end; currentProgress keeps the last frame's value after the loop stops.
        this.loopAnimator = ValueAnimator.ofFloat(new float[]{0.0F, (float) this.maxValue});
        this.loopAnimator.setDuration(1000L);
        this.loopAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.loopAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.loopAnimator.setRepeatMode(ValueAnimator.RESTART);
        this.loopAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                IncreaseGarbageView.this.currentProgress = (Float) animator.getAnimatedValue();
                IncreaseGarbageView.this.invalidate();
            }
        });
        this.loopAnimator.start();
    }

    public void animateProgress(float from, float to) {
        if (this.fillAnimator != null && this.fillAnimator.isRunning()) {
            return;
        }

        // The listener's onAnimationEnd is called before each new fill starts, not when it ends.
        if (this.finishListener != null) {
            this.finishListener.onAnimationEnd();
        }

        this.finished = from > to;
        this.fillAnimator = ValueAnimator.ofFloat(new float[]{from, to});
        this.fillAnimator.setDuration(1000L);
        this.fillAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.fillAnimator.setRepeatCount(0);
        this.fillAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                IncreaseGarbageView.this.currentProgress = (Float) animator.getAnimatedValue();
                IncreaseGarbageView.this.invalidate();
                if (IncreaseGarbageView.this.finishListener != null) {
                    IncreaseGarbageView.this.finishListener.onProgressUpdate();
                }

            }
        });
        this.fillAnimator.start();
        // The end listener is added after start, but it still fires because the animation ends on
        // a later frame. It also fires when reset cancels the fill, since Android delivers
        // onAnimationEnd after a cancel.
        this.fillAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The status is worked out again from the final progress, as drawRing does, since
                // no draw may have happened yet.
                IncreaseGarbageView.this.status = statusOf(IncreaseGarbageView.this.currentProgress);
                if (IncreaseGarbageView.this.finishListener != null) {
                    // The status reported here matches the final progress.
                    IncreaseGarbageView.this.finishListener.onStateChanged(IncreaseGarbageView.this.status);
                }
            }
        });
    }

    public void stopAnimation() {
        if (this.loopAnimator != null) {
            this.loopAnimator.cancel();
            this.loopAnimator = null;
        }

        // Clearing flipped brings the label back and lets statusOf apply its thresholds again. No
        // redraw is requested here, so the change shows on the next draw.
        this.flipped = false;
    }

    public boolean isFinished() {
        return this.finished;
    }

    public void reset() {
        if (this.fillAnimator != null) {
            // Cancelling fires the end listener above, so onStateChanged is reported with whatever
            // progress the fill had reached.
            this.fillAnimator.cancel();
            this.fillAnimator = null;
        }

        this.stopAnimation();
    }

    public float getCurrentProgress() {
        return this.currentProgress;
    }

    public long getMaxValue() {
        return this.maxValue;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * No invalidate here; the new value and its status appear only on the next draw.
     */
    public void setCurrentProgress(float progress) {
        this.currentProgress = progress;
    }

    public void setMaxValue(long maxValue) {
        this.maxValue = maxValue;
    }

    public String getmCurrentProgress() {
        DecimalFormatSymbols symbol = new DecimalFormatSymbols();
        // The separator is fixed to '.', so the text is the same in every locale, unlike the label
        // drawn on screen.
        symbol.setDecimalSeparator('.');
        DecimalFormat df = new DecimalFormat(ClassLookup.decodeShorts(encodedShorts, 3, 3, 664));
        df.setDecimalFormatSymbols(symbol);
        return df.format((double) this.currentProgress);
    }

    public void setOnFinishListener(GarbageListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface GarbageListener {
        /**
         * The argument is the status of the final progress, by drawRing's thresholds: 0, 1 or 2.
         */
        void onStateChanged(int status);

        /**
         * Called once for each fill-animation frame, after currentProgress has been updated and a
         * redraw requested.
         */
        void onProgressUpdate();

        /**
         * Called at the start of animateProgress, before the new animator is created.
         */
        void onAnimationEnd();
    }
}
