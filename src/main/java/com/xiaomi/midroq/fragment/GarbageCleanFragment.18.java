package com.xiaomi.midroq.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.load.b._u6e8u6e7u6e0u6e4;
import com.google.android.material.appbar.AppBarLayout;
import com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper.AdLoadListener;
import com.xiaomi.midroq.ad.mint.NativeAdPresenter.NativeAdCallback2;
import com.xiaomi.midroq.eventbus.AllFileLoadStatusEvent;
import com.xiaomi.midroq.eventbus.PrivateRedDotEvent;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.midroq.view.IncreaseGarbageView;
import com.xiaomi.midroq.view.PlaceholderFragment;
import rensafen.service.log.PreferenceHelper;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GarbageCleanFragment extends PlaceholderFragment implements AdLoadListener, NativeAdCallback2, IncreaseGarbageView.GarbageListener {

    private TextView sizeText;
    private ImageView closeImage;
    private AppBarLayout appBarLayout;
    private int savedCount;
    private int maxCount;

    /**
     * Runs on the main thread because it changes views. Taking Object means every posted event
     * type arrives here and is filtered by instanceof.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if (event instanceof PrivateRedDotEvent && ServiceCallHelper.shouldShowPrivateRedDot()) {
            ServiceCallHelper.updateServiceState2(true);
            closeImage.setVisibility(View.VISIBLE);
        } else if (event instanceof AllFileLoadStatusEvent) {
            // A null app bar drops the event without effect.
            AppBarLayout appBarLayout = this.appBarLayout;
            if (appBarLayout != null) {
                // The first child of the app bar scrolls only while the event allows it
                View childAt = appBarLayout.getChildAt(0);
                // The cast assumes the first child's params are AppBarLayout.LayoutParams; any
                // other type throws ClassCastException.
                AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) childAt.getLayoutParams();
                AllFileLoadStatusEvent allFileLoadStatusEvent = (AllFileLoadStatusEvent) event;
                if (allFileLoadStatusEvent.isAllowScroll) {
                    layoutParams.a(1);
                    childAt.setLayoutParams(layoutParams);
                } else {
                    layoutParams.a(0);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // When paused, the saved count takes the current maximum.
        savedCount = maxCount;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 3 is handled. The preference is written whatever grantResults holds.
        if (3 == requestCode) {
            // Stores a value under a key decoded from the encoded table
            PreferenceHelper.putInt(_u6e8u6e7u6e0u6e4._ۣ۟۟ۨ۠(encodedTable, 3176587 ^ 0x3079f5, 5615981 ^ 0x55b17b, 7959951 ^ 0x7979ac), 1546179 ^ 0x1797c2);
        }
    }
}
