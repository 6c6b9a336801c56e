/*
 * Animates a snapshot of one view shrinking as it flies to another view's window position inside
 * the activity's content root. createFlyingCopy places an ImageView over the source, holding a
 * bitmap from captureBitmap, then animateFly moves it to the target, scales it to zero and removes
 * it when the animation ends.
 */
package com.xiaomi.midroq.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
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


public class ViewFlyAnimator {
    private static final short[] animKeys = {3182, 2587};

    private static Bitmap captureBitmap(View view) throws NullPointerException {
        Bitmap bitmap = null;
        // The cache must be enabled before reading it, and createBitmap runs before it is disabled
        // again; a null cache makes createBitmap throw, which the caller handles.
        view.setDrawingCacheEnabled(true);
        bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    private static ImageView createFlyingCopy(Context context, ViewGroup viewGroup, View view) {
        int[] iArr = new int[2];
        view.getLocationInWindow(iArr);
        ImageView imageView = new ImageView(context);
        try {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(view.getWidth(), view.getHeight());
            imageView.setX((float) iArr[0]);
            // The copy sits 72 pixels above the source's window y, with pivot 0,0 so the later
            // scale-down collapses toward its top-left corner.
            imageView.setY((float) (iArr[1] - 72));
            imageView.setPivotX(0.0f);
            imageView.setPivotY(0.0f);
            imageView.setImageBitmap(captureBitmap(view));
            // Added only after a bitmap is captured; if capture throws, the copy is never
            // attached.
            viewGroup.addView(imageView, layoutParams);
        } catch (NullPointerException e) {
            // The copy is returned even if it could not be fully set up
        }
        return imageView;
    }

    public static void animateFlyDefault(Context context, View source, View target) {
        animateFly(context, source, target, 0);
    }

    public static void animateFly(Context context, View source, View target, int offset) {
        // Nothing animates whenever AppUtil.isWithIN24Hours returns true.
        if (AppUtil.isWithIN24Hours(context)) {
            return;
        }
        // The context must be an Activity, or this cast throws ClassCastException.
        final ViewGroup viewGroup = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        final ImageView imageView = createFlyingCopy(context, viewGroup, source);
        int[] iArr = new int[2];
        target.getLocationInWindow(iArr);
        float f = (float) iArr[0];
        float f2 = target.getPivotX();
        float f3 = (float) offset;
        // Property names are stored encoded in animKeys
        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofFloat(
                ClassLookup.decodeShorts(animKeys, 0, 1, 3094), f + f2 - f3);
        float f4 = (float) iArr[1];
        float f5 = target.getPivotY();
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, propertyValuesHolder,
                PropertyValuesHolder.ofFloat(ClassLookup.decodeShorts(animKeys, 1, 1, 2658), f4 - f5),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f));
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Detaches the copy so no snapshot remains on screen after the flight.
                viewGroup.removeView(imageView);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }
        });
        objectAnimator.setDuration(1000L);
        objectAnimator.start();
    }
}
