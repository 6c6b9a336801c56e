package com.xiaomi.midroq.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * A text view that counts a number up from a start value to an end value (the result sheet's
 * size and speed). The numbers on the way keep the start's decimal places; an end that is no
 * number is shown as it is.
 */
public class NumberAnimTextView extends TextView {

    private ValueAnimator animator;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNumberString(String from, final String to) {
        if (animator != null) {
            animator.cancel();
        }
        final BigDecimal start;
        final BigDecimal end;
        try {
            start = new BigDecimal(from);
            end = new BigDecimal(to);
        } catch (NumberFormatException e) {
            setText(to);
            return;
        }
        final int scale = start.scale();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (Float) animation.getAnimatedValue();
                if (fraction >= 1f) {
                    setText(to);
                } else {
                    setText(start.add(end.subtract(start).multiply(new BigDecimal(fraction)))
                            .setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString());
                }
            }
        });
        setText(from);
        animator.start();
    }
}
