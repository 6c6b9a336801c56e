package com.xiaomi.midroq.fragment;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.google.android.gms.common.config._u6dfu6e4u6e1u6e3u6e1;
import com.google.android.material.appbar._u6e0u6e1u6e2u6e1;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.ad.loader.AdLoader;
import com.xiaomi.midroq.ad.mint.NativeAdPresenter;
import com.xiaomi.midroq.download.DownloadManager;
import com.xiaomi.midroq.send.newhistory.AllFileFragment;
import com.xiaomi.midroq.send.newhistory.HistoryFragment;
import com.xiaomi.midroq.stats.EventFactory;
import com.xiaomi.midroq.stats.StatsEvent;
import com.xiaomi.midroq.util.AppUtils;
import com.xiaomi.midroq.view.IncreaseGarbageView;
import com.xiaomi.midroq.view.PlaceholderFragment;
import com.xiaomi.miftp.util.DisplayUtils;
import java.util.ArrayList;
import rensafen.typedef.xmpp.ShortStringDecoder;

public class GarbageCleanFragment extends PlaceholderFragment implements AdLoader.AdLoadListener,
        NativeAdPresenter.NativeAdCallback2, IncreaseGarbageView.GarbageListener {
    View backgroundView;

    private TextView titleText;
    private LinearLayout actionLayout;
    private RelativeLayout contentLayout;
    private TextView actionButton;
    private LinearLayout bottomLayout2;
    private RelativeLayout resultLayout;
    private RelativeLayout bannerLayout;
    private int appMode;
    View footerView;

    private ArrayList<String> itemNames;

    /**
     * Runs view and data setup first, then chooses the layout from the app mode and the service
     * flag.
     */
    private void showFileListFragment() {
        initViews();
        initData();
        appMode = RensaFenApplication.getAppMode();
        // The history list in mode 2 and the file list below both go into this same container.
        int containerId = 0x7f0a01a1;
        // When this flag holds, the method returns after the mode branch, so the default layout
        // and file list below are never applied; modes other than 1 and 2 leave the views as they
        // are.
        if (AppUtils.queryServiceFlagWithOffset()) {
            int mode = appMode;
            if (mode == 1) {
                // The action bar is hidden first and shown again only when the download manager is
                // available, so the reported value follows that check.
                actionLayout.setVisibility(View.GONE);
                backgroundView.setBackgroundColor(getResources()
                        .getColor(0x7f060103 ^ ClassLookup.hashOf("\u06e2\u06e8\u06e6")
                        ^ ClassLookup.hashOf("\u06e3\u06e0\u06e5")));
                if (DownloadManager.getInstance().isAvailable()) {
                    actionLayout.setVisibility(View.VISIBLE);
                }
                // report whether the action bar ended up shown
                boolean actionVisible = actionLayout.getVisibility() == View.VISIBLE;
                StatsEvent event = EventFactory.create(ShortStringDecoder.decode(encodedTable, 69, 12, 460));
                event.addParam(_u6dfu6e4u6e1u6e3u6e1._۟ۥۢ۟ۧ(encodedTable, 81, 6, 3027), actionVisible).report();
            } else if (mode == 2) {
                bannerLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(containerId, new HistoryFragment());
                transaction.c();
                footerView.setVisibility(View.VISIBLE);
                ((RelativeLayout.LayoutParams) bannerLayout.getLayoutParams())
                        .addRule(RelativeLayout.ALIGN_PARENT_END, 0x7f0a0366);
                titleText.setText(getResources().getText(0x7f110275));
            }
            return;
        }

        backgroundView.setBackgroundColor(getResources()
                .getColor(0x7f1c6fc7 ^ ClassLookup.hashOf("\u06e2\u06e8\u06e6")
                ^ ClassLookup.hashOf("\u06e5\u06e0")));
        footerView.setVisibility(View.GONE);
        ((LinearLayout.LayoutParams) contentLayout.getLayoutParams())
                .setMargins(0, DisplayUtils.dpToPx(25.0F), 0, DisplayUtils.dpToPx(10.0F));
        // Margins are converted from dp so spacing scales with screen density; padding is cleared
        // so only those margins space the content.
        contentLayout.setPadding(0, 0, 0, 0);
        bannerLayout.setVisibility(View.GONE);
        updateAdVisibility();

        // add the file list only once, looked up by its tag
        FragmentManager fragmentManager = getChildFragmentManager();
        String tag = _u6e0u6e1u6e2u6e1._ۣۣۧۤ(encodedTable, 54, 15, 819);
        // The child fragment manager restores its fragments when this fragment is recreated, so
        // the tag lookup also keeps a second copy from being added then.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(containerId, new AllFileFragment(), tag);
            transaction.c();
        }
    }
}
