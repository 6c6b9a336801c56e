package com.xiaomi.midroq.view;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import com.xiaomi.midroq.sender.cache.ScreenUtils;

import java.util.HashMap;

public class RadarViewLayout extends ViewGroup {
    private int maxSize;
    private int centerY;
    private HashMap<Object, Rect> viewRects;

    private int getRandomPadding() {
        Float verticalPadding = 10f;
        // Yields 0 up to just under 10dp in pixels, truncated: if 10dp is 30px, the result is 0 to
        // 29.
        return (int) (Math.random() * ScreenUtils.dpToPx(getContext(), verticalPadding));
    }

    @Override
    public void addView(View child) {
        // Re-adding a child discards its old Rect, so each child keeps one empty Rect.
        viewRects.remove(child);

        viewRects.put(child, new Rect());

        updateDimensions();

        super.addView(child);

        ValueAnimator animator = new ValueAnimator();
        Long duration = 250L;
        animator.setDuration(duration);
        animator.setFloatValues(0f, 1f);
        animator.setInterpolator(new OvershootInterpolator());
        // Fades the child in while scaling it from 40% to full size
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float progress = (float) animator.getAnimatedValue();
                child.setAlpha(progress);
                // The overshoot carries progress past 1, so the child briefly grows beyond full
                // size: progress 1.1 gives scale 1.06.
                float scale = 0.4f + progress * 0.6f;
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
        });
        animator.start();
    }
}
