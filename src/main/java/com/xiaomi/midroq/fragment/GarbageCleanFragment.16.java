package com.xiaomi.midroq.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentManager;
import com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper;
import com.xiaomi.midroq.ad.mint.NativeAdPresenter;
import com.xiaomi.midroq.config.AppConfig;
import com.xiaomi.midroq.send.newhistory.AllFileFragment;
import com.xiaomi.midroq.view.IncreaseGarbageView;
import com.xiaomi.midroq.view.PlaceholderFragment;

/**
 * 垃圾清理
 */
public class GarbageCleanFragment extends PlaceholderFragment implements InterstitialAdHelper.AdLoadListener, NativeAdPresenter.NativeAdCallback2, IncreaseGarbageView.GarbageListener {

    private RelativeLayout headerLayout;
    private ValueAnimator adAnimator;
    private ValueAnimator collapseAnimator;
    private int expandHeight;
    private RelativeLayout contentLayout;
    private RelativeLayout bottomLayout;
    private LinearLayout actionLayout;
    private LinearLayout promotionLayout;
    private FrameLayout adContainer;

    public void expandHeader() {
        FragmentManager fragmentManager = getChildFragmentManager();
        AllFileFragment fragment = (AllFileFragment) fragmentManager.findFragmentByTag(com.google.zxing.client.android._u6e2u6dfu6e6u6e5._ۣۨۧ۠(encodedTable, 349, 15, 1353));
        if (fragment != null) {
            fragment.setEditMode(false);
        }

        if (promotionLayout != null && AppConfig.getInstance().isEnabled()) {
            promotionLayout.setVisibility(View.VISIBLE);
        }

        if (adContainer != null) {
            adContainer.setVisibility(View.VISIBLE);
        }

        // The promotion and ad views are still shown when there is no header.
        if (headerLayout == null) {
            return;
        }

        // 取消正在进行的动画
        ValueAnimator valueAnimator = adAnimator;
        // Only adAnimator is stopped; a running collapseAnimator is restarted from 0 by start().
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }

        if (collapseAnimator == null) {
            // Built only on the first call and reused afterwards, so expandHeight is read once
            // here and later changes to it are not picked up.
            collapseAnimator = ValueAnimator.ofInt(0, expandHeight);
            collapseAnimator.setDuration(500L);
            collapseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            collapseAnimator.setRepeatCount(0);
            collapseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setViewHeight(headerLayout, (Integer) animation.getAnimatedValue());
                }
            });

            // The listeners keep the fragment found on the first call; later calls do not replace
            // it.
            AllFileFragment current = fragment;
            collapseAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    AllFileFragment latest = current;
                    if (latest != null) {
                        latest.setTouchIntercept(true);
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    AllFileFragment target = current;
                    if (target != null) {
                        target.setTouchIntercept(false);
                    }
                }
            });
        }

        // Made visible before starting so the height grows from 0 to expandHeight over 500 ms.
        headerLayout.setVisibility(View.VISIBLE);
        collapseAnimator.start();
    }
}
