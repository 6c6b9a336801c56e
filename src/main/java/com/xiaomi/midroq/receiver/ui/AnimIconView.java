/*
 * Draws a filled disc centred in the view and can pulse it by scaling its radius between 85% and
 * 100%. setAnimType (and setIconState, which passes straight to it) cancels any running pulse and
 * resets the scale. It then may start an endless, reversing animator whose updates store the scale
 * and redraw, and onDraw reads that scale.
 */
package com.xiaomi.midroq.receiver.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wait steps' main icon: a disc of the set size; any animation type but 0 makes it pulse while
 * animated, 0 stops it.
 */
public class AnimIconView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator pulse;
    private int iconSize;
    private float scale = 1f;

    public AnimIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2F80ED);
    }

    /** sizePx: the disc's diameter in pixels. */
    public void setMainIconSize(int sizePx) {
        iconSize = sizePx;
        invalidate();
    }

    /**
     * Cancelling first keeps at most one animator writing scale; the reset to 1 makes a stopped
     * icon draw at full size.
     */
    public void setAnimType(int type, boolean animate) {
        if (pulse != null) {
            pulse.cancel();
            pulse = null;
        }
        scale = 1f;
        if (type != 0 && animate) {
            pulse = ValueAnimator.ofFloat(0.85f, 1f);
            pulse.setDuration(800);
            pulse.setRepeatCount(ValueAnimator.INFINITE);
            pulse.setRepeatMode(ValueAnimator.REVERSE);
            pulse.addUpdateListener(a -> {
                scale = (float) a.getAnimatedValue();
                invalidate();
            });
            pulse.start();
        }
        invalidate();
    }

    public void setIconState(int state, boolean animate) {
        setAnimType(state, animate);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no size set, a 100x60 view gives diameter 60, so at scale 0.85 the radius is 25.5.
        float radius = (iconSize > 0 ? iconSize : Math.min(getWidth(), getHeight())) * scale / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
