/*
 * Shows a rocket animation and a percentage label for a connection in progress. setConnectStep
 * moves the label through fixed stages: 0, an animated 0 to 90 over 10 s, an animated 90 to 99
 * over 3 s while the rocket speeds up, then 100. startFlying and flyOut drive the rocket, and
 * flyOut reports through AnimationEndCallback once the rocket's stop animation ends. Only one
 * progress animator is kept, and each new one first ends the previous one.
 */
package com.xiaomi.midroq.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.view.rocket.RocketFlyCircleView;

import java.util.Locale;

public class ConnectIndicateView extends FrameLayout {

    private RocketFlyCircleView rocketView;
    private TextView percentText;
    /**
     * Format string from resources, filled with the percentage passed as a string.
     */
    private String progressFormat;
    private ValueAnimator animator;

    public ConnectIndicateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Counts from start to end over duration milliseconds and rewrites the label with each
     * intermediate value.
     */
    private void animateProgress(int start, int end, int duration) {
        cancelAnimator();
        animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                percentText.setText(String.format(Locale.getDefault(), progressFormat,
                        animation.getAnimatedValue().toString()));
            }
        });
        animator.start();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.connect_indicate_view, this, true);
        rocketView = findViewById(R.id.火箭);
        rocketView.setShowClouds(true);
        percentText = findViewById(R.id.serching_percents);
        progressFormat = getContext().getString(R.string.connect_send);
    }

    /**
     * end() jumps a running animator to its final value, so the label shows that value (for
     * example 90 when the 90 to 99 stage starts) before the next stage takes over. A finished
     * animator is left in place.
     */
    private void cancelAnimator() {
        if (animator != null && animator.isRunning()) {
            animator.end();
            animator = null;
        }
    }

    public void startFlying() {
        // A duration of Integer.MAX_VALUE keeps the rocket flying until flyOut stops it.
        rocketView.setAnimationDuration(Integer.MAX_VALUE);
        rocketView.startFly();
    }

    public void flyOut(final AnimationEndCallback callback) {
        // The callback may be null; it runs only when the stop animation ends.
        rocketView.stopFly(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        cancelAnimator();
    }

    public void setConnectStep(ConnectStep step) {
        switch (step) {
            case STEP_CONNECT_BT:
                percentText.setText(String.format(
                        Locale.getDefault(), progressFormat, "0"));
                break;
            case STEP_CONNECT_WIFI:
                // Ten seconds to reach 90, leaving the last stretch for the next stage.
                animateProgress(0, 90, 10000);
                break;
            case STEP_CONNECT_XMPP:
                animateProgress(90, 99, 3000);
                rocketView.speedUp(50.0f);
                break;
            case STEP_FINISH:
                cancelAnimator();
                percentText.setText(String.format(
                        Locale.getDefault(), progressFormat, "100"));
                break;
            default:
                break;
        }
    }

    public enum ConnectStep {
        STEP_CONNECT_BT,
        STEP_CONNECT_WIFI,
        STEP_CONNECT_XMPP,
        STEP_FINISH,
    }

    public interface AnimationEndCallback {
        void onFinished();
    }
}
