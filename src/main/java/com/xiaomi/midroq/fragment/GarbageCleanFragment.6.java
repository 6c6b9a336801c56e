package com.xiaomi.midroq.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.bumptech.glide.load.a.c._u6dfu6dfu6e1u6e7u6e1u6e8;
import com.facebook.ads.internal.bench._u6e2u6e6u6e2u6e7;
import com.google.firebase.installations.local._u6dfu6e6u6e4u6e6;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.ad.icons.IconAdManager;
import com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper;
import com.xiaomi.midroq.ad.mint.NativeAdPresenter;
import com.xiaomi.midroq.policy.ads.AdPolicy;
import com.xiaomi.midroq.util.AppUtils;
import com.xiaomi.midroq.util.ConfigUtils;
import com.xiaomi.midroq.view.IncreaseGarbageView;
import com.xiaomi.midroq.view.PlaceholderFragment;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.constant.XorStringDecoderAlt;
import java.util.ArrayList;
import java.util.Collections;
import rensafen.service.log.RensaFenLog;
import okhttp3.internal.d._u6dfu6e1u6e8u6e4u6e4;

public class GarbageCleanFragment extends PlaceholderFragment implements InterstitialAdHelper.AdLoadListener, NativeAdPresenter.NativeAdCallback2, IncreaseGarbageView.GarbageListener {
    private NativeAdPresenter adHelper;
    private RelativeLayout resultLayout;
    private IncreaseGarbageView garbageView;
    private TextView titleText;
    private ImageView iconView;
    private ViewStub emptyStub;
    private View emptyView;
    private ArrayList<String> itemNames;
    private View.OnClickListener clickListener;

    private void inflateOverlay() {
        // A ViewStub can be inflated only once; a second inflate() throws, so the inflated view is
        // cached and reused on later calls.
        if (this.emptyView == null) {
            this.emptyView = this.emptyStub.inflate();
        }
        // Once inflated, the stub passes visibility on to the inflated view, so this also reshows
        // the overlay on repeat calls.
        this.emptyStub.setVisibility(View.VISIBLE);
        // Listeners are set again on every call, so both buttons use whatever clickListener holds
        // at that moment.
        this.emptyView.findViewById(R.id.btn_clean).setOnClickListener(this.clickListener);
        this.emptyView.findViewById(R.id.btn_big_file).setOnClickListener(this.clickListener);
    }

    private void loadItemNames() {
        String text = ConfigUtils.getDefaultString();
        // Names are appended, never replaced, so calling this twice duplicates every entry.
        if (!TextUtils.isEmpty(text)) {
            // the separator is taken from the encoded string table
            Collections.addAll(this.itemNames, text.split(_u6e2u6e6u6e2u6e7._۟۟ۥۧۡ(ENCODED_TEXT, 87, 1, 3006)));
        }
    }

    private void initAds() {
        if (RensaFenApplication.getState() != 1) {
            return;
        }
        // The icon ad loads on its own, before and regardless of the AdPolicy checks below.
        if (!AppUtils.isAdFree() && RensaFenApplication.getConfig().isShowIconsAd()) {
            IconAdManager.getInstance().loadAd();
        }
        boolean allowed = AdPolicy.isAllowed();
        String tag = _u6dfu6dfu6e1u6e7u6e1u6e8._۟ۧۥۡۨ(ENCODED_TEXT, 88, 12, 720);
        // Each failed check logs under the same tag and returns, leaving adHelper unset.
        if (!allowed) {
            RensaFenLog.d(tag, _u6dfu6e1u6e8u6e4u6e4._۟۟۟ۨۨۥ(ENCODED_TEXT, 100, 12, 1286), new Object[0]);
            return;
        }
        if (!AdPolicy.isReady()) {
            RensaFenLog.d(tag, XorStringDecoderAlt.decode(ENCODED_TEXT, 112, 22, 2944), new Object[0]);
            return;
        }
        if (!AppUtils.isAdFree()) {
            // A call that gets this far replaces any earlier presenter.
            this.adHelper = new NativeAdPresenter(_u6dfu6e6u6e4u6e6._ۣ۟ۦ(ENCODED_TEXT, 134, 3, 1573), this);
            this.adHelper.loadAd(getActivity());
        }
    }

}
