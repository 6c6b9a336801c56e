/*
 * Plays a fly-to-target animation. A bitmap copy of the source view is placed in an ImageView on
 * the activity's content root, moved toward the target's window position while scaling to zero,
 * then removed when the animation ends. Nothing runs when Utils.isAndroidGoDevice() returns true.
 */
package com.xiaomi.midroq.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ItemSelectAnimationUtil {
    public static final String TAG = "ItemSelectAnimationUtil";
    public static final int ANIMATE_DURATION = 1000;

    public static void animate(Context context, View source, View target) {
        animate(context, source, target, 0);
    }

    /**
     * context must be an Activity, because it is cast to look up android.R.id.content; offset is
     * subtracted from the destination x only.
     */
    public static void animate(final Context context, final View source, final View target, final int offset) {
        if (Utils.isAndroidGoDevice()) {
            return;
        }
        final ViewGroup rootView = (ViewGroup) (((Activity) context).findViewById(android.R.id.content));
        final ImageView fakeView = makeFakeSourceView(context, rootView, source);
        int[] targetXY = new int[2];
        target.getLocationInWindow(targetXY);

        // With the target at (500, 100), pivot (24, 24) and offset 0, the copy moves to x 524, y
        // 76.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(fakeView,
                PropertyValuesHolder.ofFloat("x", targetXY[0] + target.getPivotX() - offset),
                PropertyValuesHolder.ofFloat("y", targetXY[1] - target.getPivotY()),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f));

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rootView.removeView(fakeView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        animator.setDuration(ANIMATE_DURATION);
        animator.start();
    }

    public static Bitmap loadBitmapFromView(View view) throws NullPointerException {
        Bitmap bitmap;
        view.setDrawingCacheEnabled(true);
        // Copies the cache bitmap because the next line disables the cache and releases it; a null
        // cache makes createBitmap throw NullPointerException, which makeFakeSourceView catches.
        bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    public static ImageView makeFakeSourceView(Context context, ViewGroup rootView, View source) {
        final int[] sourceXY = new int[2];
        source.getLocationInWindow(sourceXY);
        ImageView fakeView = new ImageView(context);
        try {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(source.getWidth(), source.getHeight());
            fakeView.setX(sourceXY[0]);
            fakeView.setY(sourceXY[1] - 72);

            // A top-left pivot makes the scale to zero in animate shrink the copy toward that
            // corner.
            fakeView.setPivotX(0f);
            fakeView.setPivotY(0f);
            Bitmap bitmap = loadBitmapFromView(source);
            fakeView.setImageBitmap(bitmap);
            rootView.addView(fakeView, layoutParams);
        } catch (NullPointerException e) {
            // no drawing cache available; the fake view stays empty
        }
        // After a NullPointerException the view is returned without an image and without being
        // added to rootView, yet animate still runs the animator on it.
        return fakeView;
    }
}
