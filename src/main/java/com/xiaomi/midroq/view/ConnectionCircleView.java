/*
 * Draws a circular connection indicator in one of several modes: a static ring with a progress
 * arc, a sweep that animates that arc, rotating ovals that swell and shrink, outward‑moving
 * stroked ripples (wave) and outward‑moving filled circles (radar). Each start method first calls
 * stopAnimations, then sets animationState and runs a ValueAnimator whose listener stores the new
 * value and calls invalidate. onDraw switches on animationState to pick the shapes and reads that
 * value. onSizeChanged fills the centre and the rectangles, and the radar and wave starts read
 * boundsRect, so those starts need a laid‑out view. A sweep that ends at 360 while still in sweep
 * state hands over to the rotate animation.
 */
package com.xiaomi.midroq.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

public class ConnectionCircleView extends View {
    
    private Paint radarPaint;
    private Paint wavePaint;
    private Paint ringPaint;
    private Paint arcPaint;
    private Paint innerPaint;
    
    private RectF boundsRect;
    private RectF trailRect;
    private RectF waveOuterRect;
    private RectF ringOuterRect;
    private RectF waveInnerRect;
    private RectF ringInnerRect;
    private RectF arcRect;
    
    private ValueAnimator radarAnimator;
    private ValueAnimator waveAnimator;
    private ValueAnimator pulseAnimator;
    private ValueAnimator rotateAnimator;
    private ValueAnimator sweepAnimator;
    
    /**
     * Last animator values, kept so each update can turn the absolute animated value into a
     * per‑frame step.
     */
    private float radarValue;
    private float waveValue;
    private float rotateDegree = 0f;
    
    private int centerX, centerY;
    private int padding;
    
    private int outerSize;
    private int innerSize;
    private int strokeWidth;
    
    /**
     * Per‑frame steps as absolute differences, so they stay positive while a REVERSE animator runs
     * back from 1 to 0, and the circles keep moving outwards.
     */
    private float radarDelta;
    private float waveDelta;
    
    /**
     * Current radii carried from frame to frame; onDraw writes them back after every draw, so each
     * onDraw call advances them by the latest delta even if no new animator value has arrived.
     */
    private int radarRadius1, radarRadius2, radarRadius3, radarRadius4;
    private int innerRadius;
    private int outerRadius;
    private int ringRadius;
    
    private int waveRadius1, waveRadius2, waveRadius3;
    
    private int sweepAngle;
    
    /**
     * ANIM_NONE and ANIM_SWEEP share onDraw's default branch, which draws the ring and the
     * progress arc.
     */
    private static final int ANIM_NONE = 0;
    private static final int ANIM_SWEEP = 1;
    private static final int ANIM_ROTATE = 2;
    private static final int ANIM_PULSE = 3;
    private static final int ANIM_WAVE = 4;
    private static final int ANIM_RADAR = 5;
    
    private int animationState = ANIM_NONE;

    public ConnectionCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }
    
    private void initPaints() {
        // outerRadius and outerSize are read from the same dimension resource and halved, as are
        // innerRadius and innerSize, so both pairs start equal until setRadii or setSize changes
        // one of them.
        strokeWidth = getResources().getDimensionPixelSize(0x7f0700b1);
        padding = getResources().getDimensionPixelSize(0x7f0700af);
        outerRadius = getResources().getDimensionPixelSize(0x7f070384) / 2;
        innerRadius = getResources().getDimensionPixelSize(0x7f070383) / 2;
        outerSize = getResources().getDimensionPixelSize(0x7f070384) / 2;
        innerSize = getResources().getDimensionPixelSize(0x7f070383) / 2;
        
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(ContextCompat.getColor(getContext(), 0x7f060383));
        
        radarPaint = new Paint();
        radarPaint.setAntiAlias(true);
        radarPaint.setStrokeWidth(strokeWidth);
        radarPaint.setStyle(Paint.Style.STROKE);
        radarPaint.setColor(ContextCompat.getColor(getContext(), 0x7f0600af));
        
        // The copy constructor carries over anti‑aliasing, stroke width and stroke style from
        // radarPaint.
        wavePaint = new Paint(radarPaint);
        // The bitwise AND keeps the RGB channels and caps the alpha byte at 0x66, giving a
        // translucent version of the radar colour.
        wavePaint.setColor(wavePaint.getColor() & 0x66ffffff);
        
        innerPaint = new Paint(ringPaint);
        innerPaint.setColor(ContextCompat.getColor(getContext(), 0x7f0600b0));
        
        arcRect = new RectF();
        boundsRect = new RectF();
        waveOuterRect = new RectF();
        ringOuterRect = new RectF();
        trailRect = new RectF();
        waveInnerRect = new RectF();
        ringInnerRect = new RectF();
    }
    
    // Moves the circle outwards; once it passes the outer radius it restarts just inside the inner one.
    private int drawRadarCircle(Canvas canvas, int currentRadius, int innerRadius, int outerRadius, float delta) {
        // The advance is delta times the radius range, truncated to whole pixels; with inner 100,
        // outer 200 and delta 0.015 the circle moves 1 px, and a step below one pixel moves it not
        // at all that frame.
        int stepSize = outerRadius - innerRadius;
        float stepSizeF = stepSize;
        int nextRadius = (int) (delta * stepSizeF) + currentRadius;
        
        if (nextRadius >= outerRadius) {
            // Restarting 20% of the range below the inner radius, for example at 80 for a 100–200
            // range, hides the circle for a few frames before it reappears.
            nextRadius = innerRadius - stepSize * 2 / 10;
        }
        
        // Alpha runs from fully opaque at the inner radius to zero at the outer one; at radius 150
        // in a 100–200 range it is (200‑150)/100 = 0.5, or 127.
        if (nextRadius > innerRadius) {
            float alpha = (outerRadius - nextRadius) / stepSizeF;
            radarPaint.setAlpha((int) (255.0F * alpha));
            canvas.drawCircle(centerX, centerY, nextRadius, radarPaint);
        }
        
        return nextRadius;
    }
    
    // Moves the circle outwards; once it passes the outer radius it restarts just inside the inner one.
    private int drawWaveCircle(Canvas canvas, int currentRadius, int innerRadius, int outerRadius, float delta) {
        // Same stepping, restart and fading as drawRadarCircle; it also sets radarPaint's alpha
        // and leaves it at the value of the last circle drawn.
        int stepSize = outerRadius - innerRadius;
        float stepSizeF = stepSize;
        int nextRadius = currentRadius + (int) (delta * stepSizeF);
        
        if (nextRadius >= outerRadius) {
            nextRadius = innerRadius - stepSize * 2 / 10;
        }
        
        if (nextRadius > innerRadius) {
            float alpha = (outerRadius - nextRadius) / stepSizeF;
            radarPaint.setAlpha((int) (255.0F * alpha));
            canvas.drawCircle(centerX, centerY, nextRadius, radarPaint);
        }
        
        return nextRadius;
    }
    
    // Grows drawRect out of boundRect while the angle approaches the middle of the range
    // and shrinks it back towards the ends, then draws it rotated by the angle.
    private void drawArcRing(Canvas canvas, RectF drawRect, RectF boundRect, Paint paint,
                                     int startAngle, int endAngle, int growX, int growY, int angle) {
        // With start 60 and end 300 the centre is 180 and halfSpan 120, so angle 120 gives
        // progress 60 and half of growX and growY. The two angles must differ by at least 2, or
        // halfSpan is 0 and the division throws.
        int centerPos = (endAngle - startAngle) / 2 + startAngle;
        int halfSpan = centerPos - startAngle;
        
        // save and restore confine the rotation to this oval, so later draws in the same frame are
        // not turned.
        canvas.save();
        int progress;
        if (angle <= centerPos) {
            progress = angle - startAngle;
        } else {
            progress = endAngle - angle;
        }
        int horizontal = growX * progress / halfSpan;
        int vertical = growY * progress / halfSpan;
        
        // drawRect is rebuilt from boundRect on every call, so the growth never accumulates.
        // onDraw passes boundsRect as drawRect, so after a rotate or pulse frame boundsRect no
        // longer holds the laid‑out bounds that the radar and wave starts read.
        drawRect.left = boundRect.left - horizontal;
        drawRect.right = boundRect.right + horizontal;
        drawRect.top = boundRect.top - vertical;
        drawRect.bottom = boundRect.bottom + vertical;
        
        canvas.rotate(angle, centerX, centerY);
        canvas.drawOval(drawRect, paint);
        canvas.restore();
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int halfWidth = w / 2;
        centerX = halfWidth;
        centerY = h / 2;
        
        // The stroke width is included in the inset with the padding, so a stroke centred on the
        // rectangle edge is not clipped by the view bounds.
        int inset = padding + strokeWidth;
        // The ring radius uses only the width, while the rectangles span the full height, so in a
        // non‑square view the ring stays a circle and the arc becomes an oval.
        ringRadius = halfWidth - inset;
        
        float left = inset;
        float right = w - inset;
        float bottom = h - inset;
        
        arcRect.set(left, left, right, bottom);
        boundsRect.set(left, left, right, bottom);
        // Every drawRect/boundRect pair starts equal to the inset bounds, so with zero growth each
        // oval matches the ring.
        trailRect.set(boundsRect);
        waveOuterRect.set(boundsRect);
        waveInnerRect.set(waveOuterRect);
        ringOuterRect.set(boundsRect);
        ringInnerRect.set(ringOuterRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        switch (animationState) {
            case ANIM_ROTATE: {
                int padding = this.padding;
                // rotateDegree runs 0..1, so the first and third ovals rotate 0..180 degrees and
                // the middle one 60..300. At rotateDegree 0.5 all three reach their midpoints and
                // grow fully.
                int trailAngle = (int) (rotateDegree * 180);
                drawArcRing(canvas, boundsRect, trailRect, radarPaint, 0, 180, padding * 8 / 10, padding * 4 / 10, trailAngle + 0);
                int expandedSize = (int) (240 * rotateDegree);
                drawArcRing(canvas, waveOuterRect, waveInnerRect, wavePaint, 60, 300, padding * 9 / 10, padding * 9 / 10, expandedSize + 60);
                drawArcRing(canvas, ringOuterRect, ringInnerRect, innerPaint, 0, 180, padding * 4 / 10, padding * 8 / 10, trailAngle + 0);
                break;
            }
            case ANIM_PULSE:
                drawArcRing(canvas, boundsRect, trailRect, radarPaint, 0, 180, padding, padding, (int) (180 * rotateDegree) + 0);
                break;
            case ANIM_WAVE:
                waveRadius1 = drawWaveCircle(canvas, waveRadius1, innerRadius, outerRadius, waveDelta);
                waveRadius2 = drawWaveCircle(canvas, waveRadius2, innerRadius, outerRadius, waveDelta);
                waveRadius3 = drawWaveCircle(canvas, waveRadius3, innerRadius, outerRadius, waveDelta);
                break;
            case ANIM_RADAR:
                // Radar circles are filled, so the style and alpha are restored afterwards for the
                // stroke‑based modes that share radarPaint.
                int savedAlpha = radarPaint.getAlpha();
                radarPaint.setStyle(Paint.Style.FILL);
                radarRadius1 = drawRadarCircle(canvas, radarRadius1, innerSize, outerSize, radarDelta);
                radarRadius2 = drawRadarCircle(canvas, radarRadius2, innerSize, outerSize, radarDelta);
                radarRadius3 = drawRadarCircle(canvas, radarRadius3, innerSize, outerSize, radarDelta);
                radarRadius4 = drawRadarCircle(canvas, radarRadius4, innerSize, outerSize, radarDelta);
                radarPaint.setStyle(Paint.Style.STROKE);
                radarPaint.setAlpha(savedAlpha);
                break;
            default:
                canvas.drawCircle(centerX, centerY, ringRadius, ringPaint);
                // The arc starts at 270 degrees, the top, and runs clockwise for sweepAngle
                // degrees without joining the centre.
                canvas.drawArc(arcRect, 270.0f, sweepAngle, false, arcPaint);
                break;
        }
    }
    
    private void setRadarAnimateValue(float value) {
        radarDelta = Math.abs(radarValue - value);
        radarValue = value;
        invalidate();
    }

    private void setWaveAnimateValue(float value) {
        waveDelta = Math.abs(waveValue - value);
        waveValue = value;
        invalidate();
    }

    /**
     * Only wave mode reads these radii, both when it starts and on every frame; nothing is redrawn
     * here.
     */
    public void setRadii(int outer, int inner) {
        this.outerRadius = outer;
        this.innerRadius = inner;
    }

    public void startRadarAnimation() {
        stopAnimations();
        animationState = ANIM_RADAR;
        
        // The four circles start at half the bounds width and trail by 0, 25, 50 and 75% of the
        // size range. With width 400, sizes 200/100, they start at 200, 175, 150 and 125, and the
        // first one wraps straight to 80 on its first frame.
        int startRadius = (int) (boundsRect.width() / 2.0F);
        radarRadius1 = startRadius;
        int animationDelta = outerSize - innerSize;
        radarRadius2 = startRadius - animationDelta * 25 / 100;
        radarRadius3 = startRadius - animationDelta * 50 / 100;
        radarRadius4 = startRadius - animationDelta * 75 / 100;
        
        radarAnimator = new ValueAnimator();
        radarAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                setRadarAnimateValue(value);
            }
        });
        
        float[] startEnd = new float[2];
        startEnd[0] = 0.0F;
        startEnd[1] = 1.0F;
        radarAnimator.setFloatValues(startEnd);
        radarAnimator.setDuration(4000L);
        radarAnimator.setInterpolator(new LinearInterpolator());
        radarAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE makes the value run 0→1→0; because the deltas are absolute, the circles move
        // outwards at a steady rate throughout.
        radarAnimator.setRepeatMode(ValueAnimator.REVERSE);
        radarAnimator.start();
    }

    public void startWaveAnimation() {
        stopAnimations();
        animationState = ANIM_WAVE;
        
        int startRadius = (int) (boundsRect.width() / 2.0F);
        waveRadius1 = startRadius;
        // Three ripples trail at 0, 40 and 80% of the radius range.
        int radarDelta = outerRadius - innerRadius;
        waveRadius2 = startRadius - radarDelta * 4 / 10;
        waveRadius3 = startRadius - radarDelta * 8 / 10;
        
        waveAnimator = new ValueAnimator();
        waveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                setWaveAnimateValue(value);
            }
        });
        
        float[] startEnd = new float[2];
        startEnd[0] = 0.0F;
        startEnd[1] = 1.0F;
        waveAnimator.setFloatValues(startEnd);
        waveAnimator.setDuration(2000L);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setRepeatMode(ValueAnimator.REVERSE);
        waveAnimator.start();
    }

    public void startRotateAnimation() {
        stopAnimations();
        
        rotateAnimator = new ValueAnimator();
        float[] startEnd = new float[2];
        startEnd[0] = 0.0F;
        startEnd[1] = 1.0F;
        rotateAnimator.setFloatValues(startEnd);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setDuration(4000L);
        // RESTART snaps rotateDegree from 1 back to 0. Each range ends with zero growth, and the
        // first and third ovals go from 180 back to 0 degrees, where a rectangle centred on the
        // view looks the same.
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                setRotateDegree(value);
            }
        });
        
        // The state is set after stopAnimations, which resets it to ANIM_NONE.
        animationState = ANIM_ROTATE;
        rotateAnimator.start();
    }
    
    public void startSweepAnimation(int fromAngle, int toAngle, long duration) {
        stopAnimations();
        
        sweepAnimator = new ValueAnimator();
        // toAngle is captured by the end listener below, which decides whether to continue with
        // the rotate animation.
        sweepAnimator.setIntValues(fromAngle, toAngle);
        sweepAnimator.setDuration(duration);
        sweepAnimator.setInterpolator(new LinearInterpolator());
        
        sweepAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                setSweepAngle(value);
            }
        });
        
        sweepAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling also ends the animator, but stopAnimations sets ANIM_NONE before
                // cancelling, so this check keeps a cancelled sweep from starting the rotate
                // animation.
                if (toAngle == 360 && animationState == ANIM_SWEEP) {
                    startRotateAnimation();
                }
            }
        });
        
        animationState = ANIM_SWEEP;
        sweepAnimator.start();
    }
    
    public void stopAnimations() {
        // The state is reset before the cancels so that listeners they fire see ANIM_NONE; then
        // invalidate redraws the static ring.
        animationState = ANIM_NONE;
        if (sweepAnimator != null) {
            sweepAnimator.cancel();
            sweepAnimator = null;
        }
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        if (waveAnimator != null) {
            waveAnimator.cancel();
            waveAnimator = null;
        }
        if (radarAnimator != null) {
            radarAnimator.cancel();
            radarAnimator = null;
        }
        invalidate();
    }

    /**
     * ringPaint and innerPaint keep their colours, and nothing is redrawn until the next
     * invalidate.
     */
    public void setCircleColor(int color) {
        arcPaint.setColor(color);
        radarPaint.setColor(color);
        wavePaint.setColor(color & 0x66ffffff);
    }
    
    /**
     * Takes a colour resource id and changes only radarPaint, so wavePaint keeps its earlier
     * translucent colour.
     */
    public void setPaintColor(int colorResId) {
        Paint paint = radarPaint;
        if (paint != null) {
            paint.setColor(ContextCompat.getColor(getContext(), colorResId));
        }
    }
    
    public void setRotateDegree(float rotateDegree) {
        this.rotateDegree = rotateDegree;
        invalidate();
    }
    
    public void setSweepAngle(int sweepAngle) {
        this.sweepAngle = sweepAngle;
        invalidate();
    }
    
    public int getSweepAngle() {
        return sweepAngle;
    }
    
    /**
     * onDraw uses the new value on its next frame to size the oval growth, while the inset takes
     * it only at the next onSizeChanged.
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }
    
    /**
     * Used by radar mode for its range and its starting offsets; like setRadii, it does not
     * redraw.
     */
    public void setSize(int outerSize, int innerSize) {
        this.outerSize = outerSize;
        this.innerSize = innerSize;
    }
}
