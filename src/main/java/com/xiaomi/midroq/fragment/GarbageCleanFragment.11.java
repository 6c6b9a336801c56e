package com.xiaomi.midroq.fragment;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;
import com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper;
import com.xiaomi.midroq.ad.mint.NativeAdPresenter;
import com.xiaomi.midroq.view.IncreaseGarbageView;
import com.xiaomi.midroq.view.PlaceholderFragment;

public class GarbageCleanFragment extends PlaceholderFragment
        implements InterstitialAdHelper.AdLoadListener, NativeAdPresenter.NativeAdCallback2, IncreaseGarbageView.GarbageListener {
    private ImageView backImage;
    private ImageView resultImage;
    private TextView sizeText;
    private TextView statusText;
    private AppBarLayout appBarLayout;
    private RelativeLayout bannerLayout;
    private FrameLayout adContainer;

    // 循环提示文本
    private String[] cycleTexts;
    private ValueAnimator cycleAnimator;
    private ValueAnimator alphaAnimator2;

    /**
     * 启动循环提示文本动画，已创建时直接重新启动
     */
    private void startTextCycle() {
        if (cycleAnimator == null) {
            // Animated values run from 0 to 3 over 1.5 seconds and repeat until stopTextCycle
            // cancels the animator.
            ValueAnimator va = ValueAnimator
                    .ofInt(0, 3)
                    .setDuration(1500L);
            cycleAnimator = va;
            va.setRepeatCount(ValueAnimator.INFINITE);
            cycleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int idx = (Integer) animation.getAnimatedValue();
                    // 显示前缀与切换文案
                    TextView tv = sizeText;
                    StringBuilder sb = new StringBuilder();
                    sb.append(getResources().getString(0x7f11006c));
                    // The modulo keeps the index within cycleTexts when it has fewer than four
                    // entries; for example, idx 3 with two texts picks entry 1. An empty array
                    // throws ArithmeticException.
                    sb.append(cycleTexts[idx % cycleTexts.length]);
                    tv.setText(sb.toString());
                }
            });
        }
        // This runs on every call, so an existing animator restarts from its first value.
        cycleAnimator.start();
    }

    /**
     * 停止循环提示文本动画
     */
    private void stopTextCycle() {
        if (cycleAnimator != null) {
            cycleAnimator.cancel();
            // Cleared so the next startTextCycle builds a new animator.
            cycleAnimator = null;
        }
    }

    /**
     * 停止淡出动画并隐藏状态文本
     */
    private void stopFadeAndHide() {
        if (alphaAnimator2 != null) {
            alphaAnimator2.cancel();
            alphaAnimator2 = null;
        }
        // The null check lets this run before statusText is assigned.
        if (statusText != null) {
            statusText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNativeRelease() {
        InterstitialAdHelper.getInstance().showNativeAd(adContainer);
    }
}
