package com.xiaomi.midroq.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.xiaomi.globalmiuiapp.common.deeplink.LocaleStringDecoder;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper;
import com.xiaomi.midroq.ad.mint.NativeAdPresenter;
import com.xiaomi.midroq.cloud.ad.AdCloudConfig;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.midroq.view.IncreaseGarbageView;
import com.xiaomi.midroq.view.PlaceholderFragment;
import rensafen.service.log.RensaFenLog;
import rensafen.service.transmitter.manipulator.jobs.XorHexStringDecoderA;

/**
 * Fragment of the clean-result screen: it loads and shows the clean-result ad
 * and sets the visibility of the ad views.
 */
public class GarbageCleanFragment extends PlaceholderFragment implements InterstitialAdHelper.AdLoadListener,
        NativeAdPresenter.NativeAdCallback2, IncreaseGarbageView.GarbageListener {
    private TextView actionButton;
    private TextView sizeText;
    private RelativeLayout resultLayout;
    private ImageView closeImage;

    /**
     * Does nothing unless the launch type is exactly 2. Otherwise no load, enable or show happens.
     */
    private void showAd() {
        if (RensaFenApplication.getLaunchType() != 2) {
            return;
        }
        if (!AppUtil.isAdBlocked() && AdCloudConfig.isInterstitialEnabled()) {
            // log tag and message are kept encoded in the string table
            String tag = LocaleStringDecoder.decode(encodedTable, 137, 12, 2280);
            RensaFenLog.logWarn(tag, XorHexStringDecoderA.decode(encodedTable, 149, 22, 2142), new Object[0]);
            // The native ad load starts only when ads are not blocked and the cloud config enables
            // interstitials.
            InterstitialAdHelper.getInstance().loadNativeAd(getActivity(), this);
            InterstitialAdHelper.getInstance().setEnabled(true);
        }
        // This check does not depend on the block above, so showAd() runs even when no load was
        // started in this call.
        if (RensaFenApplication.getConfig().isShowCleanResultAd()) {
            InterstitialAdHelper.getInstance().showAd();
        }
    }

    private void updateAdVisibility() {
        if (ServiceCallHelper.isResultAdVisible()) {
            // The close button is only ever made visible here and never hidden, so a hidden result
            // layout keeps its previous state.
            if (ServiceCallHelper.isCloseButtonVisible()) {
                closeImage.setVisibility(View.VISIBLE);
            }
            resultLayout.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden layout takes no space.
            resultLayout.setVisibility(View.GONE);
        }
    }
}
