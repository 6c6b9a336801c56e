package com.xiaomi.midroq.fragment;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.encoders.json._u6dfu6dfu6e3u6e6u6e2;
import com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper;
import com.xiaomi.midroq.ad.mint.NativeAdPresenter;
import com.xiaomi.midroq.download.DownloadManager;
import com.xiaomi.midroq.view.IncreaseGarbageView;
import com.xiaomi.midroq.view.PlaceholderFragment;
import com.xiaomi.miftp.util.ThreadUtils;
import io.netty.handler.codec.memcache.u6e6u6e6u6e4u6e0;
import rensafen.service.log.RensaFenLog;

public class GarbageCleanFragment extends PlaceholderFragment implements InterstitialAdHelper.AdLoadListener ,
        NativeAdPresenter.NativeAdCallback2, IncreaseGarbageView.GarbageListener {

    private LinearLayout bottomLayout2;
    private TextView actionButton;
    private ImageView iconView, backImage;
    private TextView sizeText;

    private FrameLayout adContainer;
    private RelativeLayout resultLayout, contentLayout;

    private View overlayView;
    private IncreaseGarbageView garbageView;

    private String[] cycleTexts;
    private float progress;
    private boolean isFinished;

    private ValueAnimator alphaAnimator;

    private void startScanAnimation() {
        if (isFinished) {
            isFinished = true;
        }
        DownloadManager.getInstance().setStateListener(new DownloadManager.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isLoaded) {
                // Only an unloaded state restarts the scan. Posting runs startScanAnimation2 on
                // the main thread.
                if (isLoaded) {
                    return;
                }
                ThreadUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        startScanAnimation2();
                    }
                });
            }
        });
        // Hidden and disabled while scanning so the action cannot be triggered again mid-run.
        actionButton.setVisibility(View.GONE);
        bottomLayout2.setEnabled(false);
        progress = garbageView.getCurrentProgress();

        // The animator is created once and reused, so repeated scans don't stack extra update
        // listeners on it.
        if (alphaAnimator == null) {
            alphaAnimator = ValueAnimator.ofInt(0, 3).setDuration(1500);
            alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
            alphaAnimator.addUpdateListener(animation -> {
                TextView view = sizeText;
                int step = (int) animation.getAnimatedValue();
                StringBuilder builder = new StringBuilder();
                builder.append(getResources().getString(0x7f110070));
                // step runs 0 to 3 inclusive, and the modulo keeps the index in range. With three
                // texts, step 3 wraps back to the first. cycleTexts must be non-empty.
                builder.append(cycleTexts[step % cycleTexts.length]);
                view.setText(builder.toString());
            });
        }
        alphaAnimator.start();
        // Falls back to 1 if reading the progress throws, so the bar still animates from full down
        // to zero.
        float p = 1f;
        try {
            p = garbageView.getmCurrentProgress();
        } catch (Exception e) {
            // log tag and message are kept encoded
            RensaFenLog.logDebug(u6e6u6e6u6e4u6e0._۠ۥۨ(ENCODED_STRINGS, 188, 12, 2763),
                    _u6dfu6dfu6e3u6e6u6e2._ۣۤ۟ۨ(ENCODED_STRINGS, 200, 24, 1119), e, new Object[0]);
        }
        garbageView.animateProgress(p, 0f);
    }

    private void showScanResult() {
        // These views may be null here, so each is checked before use.
        if (garbageView != null) {
            garbageView.refresh();
        }
        if (backImage != null) {
            backImage.setVisibility(View.VISIBLE);
        }
        updateResultViews();
        startTextCycle();
    }

}
