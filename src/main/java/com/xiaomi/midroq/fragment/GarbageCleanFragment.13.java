package com.xiaomi.midroq.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.google.firebase.crashlytics.internal.stacktrace._u6dfu6e7u6e4u6e0u6e1;
import com.xiaomi.midroq.ad.interstitial.InterstitialAdManager;
import com.xiaomi.midroq.ad.mint.NativeAdPresenter;
import com.xiaomi.midroq.view.IncreaseGarbageView;
import com.xiaomi.midroq.view.PlaceholderFragment;

import io.netty.channel.sctp._u6dfu6e6u6e4u6e7u6e7;
import io.netty.handler.codec.compression._u6e8u6e0u6e7u6df;
import rensafen.service.log.RensaFenLog;
import org.b._u6dfu6e6u6e8u6e2u6e6;

/**
 * Native ad results are shown in adContainer.
 */
public class GarbageCleanFragment extends PlaceholderFragment implements InterstitialAdManager.AdLoadListener,
        NativeAdPresenter.NativeAdCallback2, IncreaseGarbageView.GarbageListener {
    private NativeAdPresenter adHelper;
    private RelativeLayout contentLayout;
    private FrameLayout adContainer;

    /**
     * Only the height changes; the view keeps its existing layout params object, and a null view
     * is a no-op.
     */
    public void setViewHeight(View view, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    @Override
    public void onReady(NativeAdPresenter presenter) {
        // tag and message are decoded from the encoded string table
        RensaFenLog.logWarn(_u6dfu6e6u6e8u6e2u6e6._ۣ۟ۨ۟۟(ENCODED_STRINGS, 267, 12, 997),
                _u6e8u6e0u6e7u6df._۟۟ۦۧۤ(ENCODED_STRINGS, 279, 9, 476), new Object[0]);
        try {
            // adHelper may still be unset when the ready callback arrives; in that case nothing is
            // bound and the container stays empty.
            if (adHelper != null) {
                adHelper.bindAdView(getActivity(), adContainer);
            }
        } catch (Exception e) {
            // a failure while showing the ad is ignored
        }
    }

    /**
     * A failed load only logs a warning; adContainer is left untouched.
     */
    @Override
    public void onFailed(String message) {
        // tag and message are decoded from the encoded string table
        RensaFenLog.logWarn(_u6dfu6e6u6e4u6e7u6e7._ۣ۟۟۠۟۟(ENCODED_STRINGS, 288, 12, 2390),
                _u6dfu6e7u6e4u6e0u6e1._ۣ۠ۤۢ(ENCODED_STRINGS, 300, 10, 468), new Object[0]);
    }
}
