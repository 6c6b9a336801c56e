/*
 * Supplies an ItemView whose image layer plays a zoom-in when the item enters. createView inflates
 * the layout and keeps its image view in a field, so it must run before resetAnimation or
 * playEnterAnimation, which both act on that view; the transform and attach callbacks do nothing.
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

public class VideoCoverAnimator implements ItemView {

    private Context context;

    private ImageView imageView;

    public VideoCoverAnimator(Context context) {
        this.context = context;
    }

    @Override
    public View createView(ViewGroup parent) {
        // Passing attachToRoot false sizes the view against the parent's layout params without
        // adding it; the caller adds it.
        View view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_video_cover_animation, parent, false);
        imageView = view.findViewById(R.id.view_animation_layer);
        return view;
    }

    @Override
    public void updateTransform(float factor, float signum, View container) {

    }

    @Override
    public void resetAnimation(int index, View container) {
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
