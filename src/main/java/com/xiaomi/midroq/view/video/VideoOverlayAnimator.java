/*
 * Supplies an ItemView for an overlay image that plays the same zoom-in animation resource as the
 * cover item. The image view is found and stored in createView, which must run first because the
 * reset and enter calls use that field directly.
 */
package com.xiaomi.midroq.view.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.xiaomi.midroq.R;

public class VideoOverlayAnimator implements ItemView {

    private Context context;

    private ImageView imageView;

    public VideoOverlayAnimator(Context context) {
        this.context = context;
    }

    @Override
    public View createView(ViewGroup parent) {
        View view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_video_overlay_animation, parent, false);
        imageView = view.findViewById(R.id.view_overlay_animation);
        return view;
    }

    @Override
    public void updateTransform(float factor, float signum, View container) {

    }

    @Override
    public void resetAnimation(int index, View container) {
        // Removes any zoom set on the overlay, so the next playEnterAnimation starts fresh; index
        // and container are ignored.
        imageView.clearAnimation();
    }

    @Override
    public void onAttach(View container) {

    }

    @Override
    public void playEnterAnimation(View container) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.zoomin_service_card_cover);
        imageView.startAnimation(animation);
    }
}
