package com.xiaomi.midroq.fragment;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper;
import com.xiaomi.midroq.ad.mint.NativeAdPresenter;
import com.xiaomi.midroq.view.IncreaseGarbageView;
import com.xiaomi.midroq.view.PlaceholderFragment;
import java.util.ArrayList;

public class GarbageCleanFragment extends PlaceholderFragment
        implements InterstitialAdHelper.AdLoadListener, NativeAdPresenter.NativeAdCallback2, IncreaseGarbageView.GarbageListener {

    private IncreaseGarbageView garbageView;
    private TextView statusText;
    private ValueAnimator alphaAnimator2;
    private ArrayList<String> itemNames;
    private AppBarLayout appBarLayout;
    private ImageView backImage, iconView2;
    private ImageView closeImage;

    private FrameLayout adContainer;

    /**
     * Views may still be null here, so each is checked before use.
     */
    private void resetViews() {
        if (garbageView != null) {
            garbageView.reset();
        }
        if (backImage != null) {
            backImage.setVisibility(View.GONE);
        }
        stopTextCycle();
        stopFadeAndHide();
    }

    private void startScanAnimation2() {
        if (alphaAnimator2 != null) {
            alphaAnimator2.cancel();
        }
        // With a null or empty list nothing starts, and statusText keeps its current visibility.
        if (itemNames != null && itemNames.size() > 0) {
            final int size = itemNames.size();
            statusText.setVisibility(View.VISIBLE);
            // The animator and its listener are built once and reused, so later calls keep the
            // first list's size and range.
            if (alphaAnimator2 == null) {
                alphaAnimator2 = ValueAnimator.ofInt(0, itemNames.size() - 1);
                alphaAnimator2.setDuration(1000);
                alphaAnimator2.setRepeatCount(ValueAnimator.INFINITE);
                alphaAnimator2.setRepeatMode(ValueAnimator.RESTART);
                GarbageCleanFragment fragment = this;
                // Each frame shows a randomly picked status line.
                alphaAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // The animated value itself is ignored; the animator only supplies frame
                        // timing.
                        int index = (int) (Math.random() * size);
                        // size was fixed when the listener was made, so this guards against the
                        // list having shrunk since then; entries added later are never picked.
                        if (index < fragment.itemNames.size()) {
                            fragment.statusText.setText(fragment.itemNames.get(index));
                        }
                    }
                });
            }
            alphaAnimator2.start();
        }
    }
}
