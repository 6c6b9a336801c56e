package com.xiaomi.midroq;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.shape._u6dfu6dfu6dfu6e0u6e7u6e5;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;

public class GalleryActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {

    private View overlayView;

    private ObjectAnimator fadeInAnimator; // fade in 动画

    private ObjectAnimator fadeOutAnimator; // fade out 动画

    private TextView titleText;

    private void initAnimators() {
        // decoded name of the animated property
        String propertyName = _u6dfu6dfu6dfu6e0u6e7u6e5._ۤۧۧۨ(encodedData, 41, 5, 2637);
        // Both animators drive the same property of overlayView over opposite ranges, so
        // overlayView must be assigned before this runs.
        fadeInAnimator = ObjectAnimator.ofFloat(overlayView, propertyName, (float) 0F, (float) 1F);
        fadeOutAnimator = ObjectAnimator.ofFloat(overlayView, propertyName, (float) 1F, (float) 0F);

        fadeInAnimator.setDuration(500L);
        fadeOutAnimator.setDuration(300L);

        fadeInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Shown before the first frame so the fade-in is visible even if the view was left
                // GONE.
                overlayView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        fadeOutAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Forced visible in case the view is GONE, so the fade-out can be seen.
                overlayView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // This also runs after a cancel, so a cancelled fade-out still hides the view.
                overlayView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
};
