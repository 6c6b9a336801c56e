package com.xiaomi.midroq.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;
import com.xiaomi.midroq.activity.MainFragmentActivity;
import com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper;
import com.xiaomi.midroq.ad.mint.NativeAdPresenter;
import com.xiaomi.midroq.download.DownloadManager;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.midroq.view.IncreaseGarbageView;
import com.xiaomi.midroq.view.PlaceholderFragment;
import de.greenrobot.event.EventBus;

public class GarbageCleanFragment extends PlaceholderFragment implements InterstitialAdHelper.AdLoadListener,
                                                                         NativeAdPresenter.NativeAdCallback2,
                                                                         IncreaseGarbageView.GarbageListener
{
    private ImageView backIcon;

    private RelativeLayout bannerLayout;

    private RelativeLayout bottomLayout;

    private IncreaseGarbageView garbageView;

    private TextView sizeText;

    private TextView statusText;

    private int appMode;

    private int lastOffset;

    public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener
    {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            handleAppBarOffset(offset);

            // A negative offset means the app bar has moved up from its expanded position; zero or
            // positive offsets never notify the activity.
            if (offset < 0)
            {
                if (offset != lastOffset)
                {
                    // This check also skips the call when the fragment is detached, since
                    // getActivity() then returns null.
                    if (getActivity() instanceof MainFragmentActivity)
                    {
                        ( (MainFragmentActivity) getActivity() ).onAppBarCollapsed();
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DownloadManager.getInstance().cancel();

        bindViews(view);

        showFileListFragment();

        initAds();

        showAd();

        // EventBus throws if the same subscriber registers twice, so a repeated onViewCreated call
        // must not register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshView();

        registerProgressListener();

        boolean useModeIcon = ServiceCallHelper.queryServiceFlagWithOffset();
        int defaultIconRes = 0x7f080302;
        int alternateIconRes = 0x7f08035e;

        // 按当前模式和开关状态选择图标
        if (useModeIcon) {
            // With the mode flag on, any appMode other than 1 or 2 leaves the back icon as it was.
            int mode = appMode;

            // Mode 2 follows the service flag and mode 1 follows auto-connect; either flag being
            // on shows the alternate icon.
            if (mode == 2) {
                if (ServiceCallHelper.isServiceFlagEnabledWithTrue()) {
                    backIcon.setImageResource(alternateIconRes);
                }
                else {
                    backIcon.setImageResource(defaultIconRes);
                }
            }
            else if (mode == 1)
            {
                if (ServiceCallHelper.isAutoConnectEnabled()) {
                    backIcon.setImageResource(alternateIconRes);
                }
                else {
                    backIcon.setImageResource(defaultIconRes);
                }
            }
        }
        else
        {
            // Without the mode flag, appMode is ignored and only the service flag decides the
            // icon.
            if (ServiceCallHelper.isServiceFlagEnabledWithTrue()) {
                backIcon.setImageResource(alternateIconRes);
            }
            else {
                backIcon.setImageResource(defaultIconRes);
            }
        }
    }

}
