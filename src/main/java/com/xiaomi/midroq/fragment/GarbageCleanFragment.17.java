package com.xiaomi.midroq.fragment;

import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.ot.pubsub.util.oaid.ObfStringDecoder;
import com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper;
import com.xiaomi.midroq.ad.mint.NativeAdPresenter;
import com.xiaomi.midroq.view.IncreaseGarbageView;
import com.xiaomi.midroq.view.PlaceholderFragment;
import de.greenrobot.event.EventBus;

public class GarbageCleanFragment extends PlaceholderFragment implements InterstitialAdHelper.AdLoadListener, NativeAdPresenter.NativeAdCallback2, IncreaseGarbageView.GarbageListener {

  private IncreaseGarbageView garbageView;
  View backgroundView;

  private ValueAnimator alphaAnimator;
  private ValueAnimator alphaAnimator2;
  private ValueAnimator adAnimator;
  private ValueAnimator collapseAnimator;

  private com.google.android.material.appbar.AppBarLayout appBarLayout;
  private ImageView iconView2;

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    // Masking with 0x30 (UI_MODE_NIGHT_MASK) keeps only the night bits: 16 is UI_MODE_NIGHT_NO and
    // 32 is UI_MODE_NIGHT_YES.
    int currentNightMode = newConfig.uiMode & 0x30;
    switch (currentNightMode) {
      case 16:
        // Night mode is not active, we're using the light theme.
        backgroundView.setBackgroundResource(0x7f0801be);
        break;
      case 32:
        // Night mode is active, we're using dark theme.
        backgroundView.setBackgroundResource(0x7f0801be);
        break;
      // Any other value, including UI_MODE_NIGHT_UNDEFINED (0), throws, so a configuration change
      // without a set night mode ends here.
      default:
        StringBuilder sb1 = new StringBuilder();
        sb1.append(ObfStringDecoder.decode(encodedStrings, 364, 18, 865));
        sb1.append(currentNightMode);
        throw new IllegalStateException(sb1.toString());
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The last argument is false so the view is only returned, letting the fragment manager attach
    // it to the container.
    return inflater.inflate(0x7f0d00b3, container, false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    garbageView.release();

    // Each animator is cancelled, then nulled, so a later pass skips it through the null check.
    if (alphaAnimator != null) {
      alphaAnimator.cancel();
      alphaAnimator = null;
    }

    stopFadeAndHide();
    stopTextCycle();

    if (alphaAnimator2 != null) {
      alphaAnimator2.cancel();
      alphaAnimator2 = null;
    }
    if (collapseAnimator != null) {
      collapseAnimator.cancel();
      collapseAnimator = null;
    }
    if (adAnimator != null) {
      adAnimator.cancel();
      adAnimator = null;
    }

    // Unregisters only when currently registered.
    if (EventBus.getDefault().isRegistered(this))
      EventBus.getDefault().unregister(this);

    // Frees both the interstitial and native ads held by the shared helper.
    InterstitialAdHelper.getInstance().releaseInterstitial();
    InterstitialAdHelper.getInstance().releaseNative();
  }
}
