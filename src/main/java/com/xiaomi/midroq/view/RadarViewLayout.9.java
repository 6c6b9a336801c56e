package com.xiaomi.midroq.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class RadarViewLayout extends ViewGroup {
    private int centerX;
    private int centerY;
    private int outerRadius;
    private int innerRadius;
    private int middleRadius;
    private int ringPadding;
    private Rect centerRect;
    private int centerSize;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int halfWidth = w / 2;
        int halfHeight = h / 2;
        centerX = halfWidth;
        centerY = halfHeight;
        // Sized from the width alone, 5 px inside the edge; w=400 gives 195.
        outerRadius = halfWidth - 5;
        int inner = innerRadius;
        // Radius halfway between the inner and the outer ring
        middleRadius = (outerRadius - inner) / 2 + inner;
        ringPadding = 5;
        int halfCenterSize = centerSize / 2;
        // Odd centerSize loses a pixel to integer halving: 81 gives an 80 px square.
        centerRect.set(halfWidth - halfCenterSize, halfHeight - halfCenterSize,
                halfWidth + halfCenterSize, halfHeight + halfCenterSize);
    }

    @Override
    public void removeView(View view) {
        // The view is not detached at once: it stays a child and keeps drawing for the 200 ms
        // fade, and removeViewNow runs only from onAnimationEnd, which also fires if the animator
        // is cancelled.
        ValueAnimator animator = new ValueAnimator();
        animator.setFloatValues(1.0F, 0.0F);
        animator.setDuration(200L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (Float) animation.getAnimatedValue();
                // Shrinks the view from full size down to 40% while fading it out
                float scale = 0.4F + 0.6F * progress;
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setAlpha(progress);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeViewNow(view);
            }
        });
        animator.start();
    }
}
