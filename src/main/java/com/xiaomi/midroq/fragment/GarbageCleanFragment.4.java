package com.xiaomi.midroq.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper;
import com.xiaomi.midroq.ad.mint.NativeAdPresenter;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.StringConstants.PrimaryStrings;
import com.xiaomi.midroq.decode.StringConstants.SecondaryStrings;
import com.xiaomi.midroq.util.ViewClickHelper;
import com.xiaomi.midroq.view.IncreaseGarbageView;
import com.xiaomi.midroq.view.PlaceholderFragment;

/**
 * Screen fragment that also receives interstitial-ad load events, native-ad callbacks and the
 * finish event from the garbage view.
 */
public class GarbageCleanFragment extends PlaceholderFragment implements InterstitialAdHelper.AdLoadListener,
        NativeAdPresenter.NativeAdCallback2, IncreaseGarbageView.GarbageListener {

    private AppBarOffsetListener callback;
    private RelativeLayout contentLayout;
    View backgroundView;
    View footerView;
    private ImageView backImage;
    private RelativeLayout headerLayout;
    private RelativeLayout infoLayout;
    private RelativeLayout actionLayout;
    private LinearLayout bottomLayout;
    private LinearLayout bottomLayout2;
    private RelativeLayout resultLayout;
    private TextView titleText;
    private LinearLayout cardLayout;
    private IncreaseGarbageView garbageView;
    private TextView statusText;
    private TextView sizeText;
    private TextView actionButton;
    private LottieAnimationView animationView;
    private ImageView iconView;
    private RelativeLayout bannerLayout;
    private ImageView closeImage;
    private FrameLayout adContainer;
    private AppBarLayout appBarLayout;
    private ImageView backIcon;
    private ImageView iconView2;
    private ImageView helpIcon;
    private ViewStub emptyStub;
    private View.OnClickListener clickListener;
    private int maxCount;

    /**
     * Every view whose field is used right away here must exist in the inflated layout. Otherwise
     * findViewById returns null and the next call on that field throws.
     */
    private void bindViews(View view) {
        this.appBarLayout = view.findViewById(R.id.appbarlayout);
        // Each call adds a new offset listener, so binding the same layout twice registers two of
        // them.
        this.callback = new AppBarOffsetListener();
        this.appBarLayout.addOnOffsetChangedListener(callback);
        this.contentLayout = view.findViewById(R.id.root_layout);
        this.backgroundView = view.findViewById(R.id.background);
        this.footerView = view.findViewById(R.id.footer_layout);
        this.backIcon = view.findViewById(R.id.back_icon);
        this.backImage = view.findViewById(R.id.back_image);
        this.headerLayout = view.findViewById(R.id.header_layout);
        this.infoLayout = view.findViewById(R.id.info_layout);
        this.actionLayout = view.findViewById(R.id.action_layout);
        this.bottomLayout = view.findViewById(R.id.bottom_layout);
        this.bottomLayout2 = view.findViewById(R.id.bottom_layout2);
        this.titleText = view.findViewById(R.id.title_text);
        this.resultLayout = view.findViewById(R.id.result_layout);
        // The listener is read when it is passed here. A value assigned to clickListener after
        // bindViews runs never reaches these views.
        this.resultLayout.setOnClickListener(clickListener);
        this.cardLayout = view.findViewById(R.id.card_layout);
        this.garbageView = view.findViewById(R.id.garage_view);
        this.statusText = view.findViewById(R.id.status_text);
        this.sizeText = view.findViewById(R.id.size_text);
        this.animationView = view.findViewById(R.id.animationView);
        this.iconView = view.findViewById(R.id.icon_view);
        this.bannerLayout = view.findViewById(R.id.banner_layout);
        this.closeImage = view.findViewById(R.id.close_image);
        this.actionButton = view.findViewById(R.id.action_button);
        this.adContainer = view.findViewById(R.id.ad_container);

        sizeText.setOnClickListener(clickListener);
        this.cardLayout.setOnClickListener(clickListener);
        this.bannerLayout.setOnClickListener(clickListener);
        // The banner gets the same listener a second time through the helper, after the plain
        // setter.
        ViewClickHelper.Companion.bindClick(this.bannerLayout, clickListener);
        // This fragment implements GarbageListener, so the garbage view's finish callback comes
        // back here.
        garbageView.setOnFinishListener(this);
        // These three are only stored, not used here, so a missing id leaves them null without
        // failing.
        this.iconView2 = view.findViewById(R.id.icon_view2);
        this.helpIcon = view.findViewById(R.id.help_icon);
        this.emptyStub = view.findViewById(R.id.empty_stub);
    }

    // Sends a stat event carrying the given type.
    private void reportStat(int type) {
        ShareTask.Builder builder = ShareTask.createBuilderByName(PrimaryStrings.primaryString47).addParam(SecondaryStrings.secondaryString16, type);
        builder.sendShare();
    }

}
