/*
 * Builds one pulse animation in init and plays it on the layout's sender_pulse view. startLoop
 * needs init to have run first, since until then the set holds no animations. stopLoop and
 * hideImages both cancel it and differ only in whether the view keeps its layout space.
 */
package com.xiaomi.midroq.sender.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.xiaomi.midroq.R;

/**
 * The pulse that spreads from the sender screen's centre while it searches for receivers.
 */
public class SenderPulseAnimator {

    private static final int PULSES = 20;

    private final View pulse;
    private final AnimationSet animation = new AnimationSet(true);

    public SenderPulseAnimator(Context context, View root) {
        pulse = root.findViewById(R.id.sender_pulse);
    }

    /** One pulse grows and fades in 1.5 s, twenty times over: the 30 s a search lasts. */
    public void init() {
        // Pivots at half the view's own width and height, so the pulse grows from its centre.
        ScaleAnimation grow = new ScaleAnimation(0.3f, 1.0f, 0.3f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        grow.setRepeatCount(PULSES - 1);
        AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
        fade.setRepeatCount(PULSES - 1);
        animation.addAnimation(grow);
        animation.addAnimation(fade);
        animation.setDuration(1500L);
        pulse.setVisibility(View.INVISIBLE);
    }

    public void startLoop() {
        pulse.setVisibility(View.VISIBLE);
        pulse.startAnimation(animation);
    }

    public void stopLoop() {
        pulse.clearAnimation();
        // GONE frees the view's space; hideImages keeps that space with INVISIBLE.
        pulse.setVisibility(View.GONE);
    }

    public void hideImages() {
        pulse.clearAnimation();
        pulse.setVisibility(View.INVISIBLE);
    }
}
