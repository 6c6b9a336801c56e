package com.xiaomi.midroq.view.rocket;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The rocket of the connect indicator (written from its one caller, ConnectIndicateView): a rocket
 * held in a circle while streaks (FlightLineFactory) and, when shown, clouds (CloudFactory) fall
 * past it, which reads as the rocket flying up. speedUp makes them fall faster; stopFly sends the
 * rocket up out of the circle and then tells the listener. The rocket is a plain drawn shape.
 */
public class RocketFlyCircleView extends View {

    private static final int LINE_COUNT = 8;
    private static final int CLOUD_COUNT = 6;
    private static final long FLY_OUT_MS = 500;
    /** One round of the falling streaks; a flight repeats it for as long as it lasts. */
    private static final int CYCLE_MS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path rocket = new Path();
    private final FlightLineFactory lineFactory = new FlightLineFactory();
    private final CloudFactory cloudFactory;
    private FlightLine[] lines;
    private Cloud[] clouds;
    private boolean showClouds;
    private long duration = 1000;
    /** How far things fall each second, as a share of the circle's radius. */
    private float speed = 0.6f;
    /** How far the rocket has flown up out of its place, as a share of the view's height. */
    private float flownOut;
    private ValueAnimator flyAnimator;
    private ValueAnimator outAnimator;
    private float lastFraction;

    public RocketFlyCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cloudFactory = new CloudFactory(context);
    }

    public void setShowClouds(boolean show) {
        showClouds = show;
        invalidate();
    }

    /** How long a flight lasts once started, in ms; Integer.MAX_VALUE flies until stopped. */
    public void setAnimationDuration(int duration) {
        this.duration = duration;
    }

    public void startFly() {
        cancel(outAnimator);
        flownOut = 0;
        cancel(flyAnimator);
        lastFraction = 0;
        flyAnimator = ValueAnimator.ofFloat(0f, 1f);
        flyAnimator.setDuration(Math.min(duration, CYCLE_MS));
        flyAnimator.setRepeatCount(duration == Integer.MAX_VALUE ? ValueAnimator.INFINITE
                : Math.max(0, (int) (duration / CYCLE_MS) - 1));
        flyAnimator.setInterpolator(new LinearInterpolator());
        flyAnimator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            float passed = fraction >= lastFraction ? fraction - lastFraction : fraction + 1 - lastFraction;
            lastFraction = fraction;
            fall(passed * animation.getDuration() / 1000f);
            invalidate();
        });
        flyAnimator.start();
    }

    /** Falls that many percent faster. */
    public void speedUp(float percent) {
        speed += speed * percent / 100f;
    }

    public void stopFly(Animator.AnimatorListener listener) {
        cancel(flyAnimator);
        cancel(outAnimator);
        outAnimator = ValueAnimator.ofFloat(flownOut, 1f);
        outAnimator.setDuration(FLY_OUT_MS);
        outAnimator.addUpdateListener(animation -> {
            flownOut = (float) animation.getAnimatedValue();
            invalidate();
        });
        if (listener != null) {
            outAnimator.addListener(listener);
        }
        outAnimator.start();
    }

    private static void cancel(ValueAnimator animator) {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w == 0 || h == 0) {
            return;
        }
        float radius = Math.min(w, h) / 2f;
        lineFactory.init(w / 2f, h / 2f, radius);
        lines = lineFactory.createLines(LINE_COUNT);
        cloudFactory.init(0, 0, w, h);
        clouds = cloudFactory.createClouds(CLOUD_COUNT);
    }

    /** Moves the streaks and clouds down by seconds of flight; those that left start again at the top. */
    private void fall(float seconds) {
        if (lines == null) {
            return;
        }
        float distance = speed * lineFactory.mRadius * seconds;
        for (FlightLine line : lines) {
            line.offsetY += distance;
            if (line.y + line.offsetY > line.maxY) {
                lineFactory.shuffleLine(line);
            }
        }
        for (Cloud cloud : clouds) {
            cloud.y += distance / 2;
            if (cloud.y > cloudFactory.getMaxY()) {
                cloudFactory.putCloudToTop(cloud);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lines == null) {
            return;
        }
        float cx = lineFactory.mCx;
        float cy = lineFactory.mCy;
        float radius = lineFactory.mRadius;
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);
        paint.setColor(0xFFE3F2FD);
        canvas.drawCircle(cx, cy, radius, paint);
        if (showClouds) {
            for (Cloud cloud : clouds) {
                canvas.drawBitmap(cloud.bitmap, cloud.x, cloud.y, null);
            }
        }
        paint.setColor(0xFF1E88E5);
        for (FlightLine line : lines) {
            float top = Math.max(line.y + line.offsetY, line.minY);
            float bottom = Math.min(line.y + line.offsetY + line.height, line.maxY);
            if (bottom > top) {
                paint.setStrokeWidth(line.strokeWidth);
                paint.setAlpha((int) (line.alpha * 255));
                canvas.drawLine(line.x, top, line.x, bottom, paint);
            }
        }
        float size = radius / 3;
        float top = cy - size - flownOut * (cy + size);
        rocket.reset();
        rocket.moveTo(cx, top - size / 2);
        rocket.lineTo(cx + size / 3, top);
        rocket.lineTo(cx + size / 3, top + size * 1.5f);
        rocket.lineTo(cx - size / 3, top + size * 1.5f);
        rocket.lineTo(cx - size / 3, top);
        rocket.close();
        paint.setAlpha(255);
        paint.setColor(0xFFE53935);
        canvas.drawPath(rocket, paint);
    }
}
