package com.xiaomi.midroq.fragment;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.browseractions._u6dfu6e0u6e3u6e2u6df;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.b._u6e7u6e3u6e8u6e0;
import com.xiaomi.midroq.ServerControlActivity;
import com.xiaomi.midroq.activity.PrivateFileActivity;
import com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper;
import com.xiaomi.midroq.ad.nativead.NativeAdManager;
import com.xiaomi.midroq.ad.mint.NativeAdPresenter;
import com.xiaomi.midroq.cloudsettings.StringDecryptor;
import com.xiaomi.midroq.receiver.ui.ReceiveActivity;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.stats.EventTracker;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.midroq.view.IncreaseGarbageView;
import com.xiaomi.midroq.view.PlaceholderFragment;
import com.zeus.gmc.sdk.mobileads.columbus.remote.u6e5u6e3u6e5u6e1;

import io.netty.handler.codec.http.multipart._u6dfu6e2u6e2u6e1u6e8;
import java.util.ArrayList;

import tv.danmaku.ijk.media.player.misc.u6e5u6e5u6e5;

/**
 * Home screen fragment that keeps one shared click listener for its buttons and also receives
 * interstitial ad, native ad and garbage view callbacks.
 */
public class GarbageCleanFragment extends PlaceholderFragment implements InterstitialAdHelper.AdLoadListener,
        NativeAdPresenter.NativeAdCallback2, IncreaseGarbageView.GarbageListener {

    private ValueAnimator cycleAnimator;
    private ValueAnimator alphaAnimator2;
    private ImageView toggleIcon;
    private RelativeLayout contentLayout;
    private RelativeLayout bannerLayout;
    private TextView statusText;
    private LottieAnimationView animationView;
    private ImageView privateBadge;
    private View overlayView;
    private int appMode;
    private String[] cycleTexts;
    private final long delayMillis;
    private boolean isFinished;
    private ArrayList<String> itemNames;
    private View.OnClickListener clickListener;
    private int maxCount;
    private int pendingCount;
    private final String pageTag;

    /**
     * All user-visible strings are decoded from slices of packed short arrays, each slice given as
     * offset, length and key.
     */
    public GarbageCleanFragment() {
        super();
        appMode = 0;
        // The STRING_DATA slices follow each other without gaps: 0+3=3, 3+5=8, 8+6=14, 14+15=29,
        // so changing one length shifts every later offset.
        String firstText = u6e5u6e3u6e5u6e1._ۡ۟۟۟(STRING_DATA, 0, 3, 899);
        String secondText = _u6dfu6e2u6e2u6e1u6e8._ۨۥۡۧ(STRING_DATA, 3, 5, 3263);
        // The order of cycleTexts is the order in which they are shown, so appending keeps the
        // existing entries in place.
        cycleTexts = new String[]{firstText, secondText,
                u6e5u6e5u6e5._ۣۡ۟ۧ(STRING_DATA, 8, 6, 1514)};
        isFinished = false;
        itemNames = new ArrayList<>();
        delayMillis = 500L;
        pageTag = _u6dfu6e0u6e3u6e2u6df._۟ۤۡۢۡ(STRING_DATA, 14, 15, 980);
        // One listener serves every clickable view, and paired ids such as 2131362024 and
        // 2131362025 share a branch so that either view triggers the same action.
        clickListener = new View.OnClickListener() {
            // The slices read below also run back to back, from 0/11 up to 157/34, which ends at
            // 191; a change to this table needs all the offsets and keys updated together.
            private final short[] clickStringData = {774, 775, 778, 779, 817, 797, 794, 783, 794, 795,
                    797, 1071, 1056, 1061, 1068, 1046, 1060, 1064, 1063, 1064, 1070, 1068, 1083, 1046,
                    1057, 1056, 1069, 1068, 1046, 1082, 1085, 1064, 1085, 1084, 1082, 2532, 2533, 2536,
                    2537, 1001, 1010, 1013, 1005, 1562, 1560, 1539, 1564, 1547, 1566, 1551, 1589, 1551,
                    1540, 1566, 1560, 1547, 1540, 1545, 1551, 1589, 1545, 1542, 1539, 1545, 1537, 1615,
                    1603, 1601, 1538, 1601, 1605, 1538, 1613, 1602, 1608, 1630, 1603, 1605, 1608, 1538,
                    1611, 1600, 1603, 1614, 1613, 1600, 1642, 1605, 1600, 1609, 1609, 1620, 1628, 1600,
                    1603, 1630, 1609, 1630, 1538, 1613, 1615, 1624, 1605, 1603, 1602, 1538, 1645, 1628,
                    1628, 1631, 308, 307, 305, 313, 259, 302, 313, 319, 313, 309, 298, 313, 2871, 2858,
                    2854, 2848, 2867, 2829, 2852, 2850, 2876, 2829, 2867, 2878, 2871, 2848, 2854, 1786,
                    1767, 1771, 1773, 1790, 1728, 1778, 1772, 1784, 3298, 3315, 3296, 3314, 3305, 3294,
                    3298, 3309, 3304, 3298, 3306, 2028, 2024, 2036, 2024, 1967, 2024, 2031, 2037, 2020,
                    2031, 2037, 1967, 2016, 2018, 2037, 2024, 2030, 2031, 1967, 1990, 1984, 2003, 1987,
                    1984, 1990, 1988, 2014, 1986, 1997, 1988, 1984, 1999, 2004, 2001};

            @Override
            public void onClick(View view) {
                // View ids are the raw layout ids
                switch (view.getId()) {
                    case 2131361801:
                        // An implicit intent can match no installed activity, and startActivity
                        // then throws; catching it keeps the tap from crashing the fragment.
                        try {
                            Intent intent = new Intent(ClassLookup.decodeShorts(clickStringData, 157, 34, 1921));
                            GarbageCleanFragment.this.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2131362024:
                    case 2131362025:
                        GarbageCleanFragment.handleTrackedClick(GarbageCleanFragment.this);
                        EventTracker.event(ClassLookup.decodeShorts(clickStringData, 146, 11, 3201)).send();
                        break;
                    case 2131362210:
                        GarbageCleanFragment.selectEntry(GarbageCleanFragment.this, 3);
                        // The receive screen opens only when checkReady passes, but the receive
                        // click is still reported to NativeAdManager either way.
                        if (GarbageCleanFragment.checkReady(GarbageCleanFragment.this,
                                ClassLookup.decodeShorts(clickStringData, 110, 12, 348))) {
                            Intent intent = new Intent(getActivity(), ReceiveActivity.class);
                            intent.putExtra(ClassLookup.decodeShorts(clickStringData, 122, 15, 2898), false);
                            intent.putExtra(StringDecryptor.decode(clickStringData, 137, 9, 1695), false);
                            startActivity(intent);
                        }
                        NativeAdManager.getInstance().onReceiveClick();
                        break;
                    case 2131362211:
                        GarbageCleanFragment.selectEntry(GarbageCleanFragment.this, 2);
                        startActivity(new Intent(getActivity(), PickFileToSendActivity.class));
                        break;
                    case 2131362462:
                        try {
                            Intent intent = new Intent(_u6e7u6e3u6e8u6e0._۟ۤ۟ۢۧ(clickStringData, 65, 45, 1580));
                            GarbageCleanFragment.this.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2131362626:
                        // The stored badge flag is cleared before the badge is hidden, so it stays
                        // hidden when the view is created again.
                        ServiceCallHelper.setPrivateFileBadge(false);
                        privateBadge.setVisibility(View.GONE);
                        PrivateFileActivity.start(getActivity());
                        EventTracker.event(ClassLookup.decodeShorts(clickStringData, 43, 22, 1642)).send();
                        break;
                    case 2131362777:
                    case 2131362778:
                        startActivity(new Intent(getActivity(), ServerControlActivity.class));
                        break;
                    case 2131362794: {
                        // If there are no dual options, or the mode is 2, the default option is
                        // flipped; in mode 1 the mode option is flipped and an event is sent. In
                        // any other mode with dual options, including the constructor default of
                        // 0, nothing is flipped.
                        boolean dualOptions = ServiceCallHelper.hasDualOptions();
                        // iconOff and iconOn are drawable ids; the icon always shows the state
                        // that was just stored.
                        int iconOff = 2131231490;
                        int iconOn = 2131231582;
                        // Flip the option that belongs to the current mode and show its new state
                        if (!dualOptions || appMode == 2) {
                            if (ServiceCallHelper.isDefaultOptionOn()) {
                                toggleIcon.setImageResource(iconOff);
                                ServiceCallHelper.setDefaultOptionOn(false);
                            } else {
                                toggleIcon.setImageResource(iconOn);
                                ServiceCallHelper.setDefaultOptionOn(true);
                            }
                        } else if (appMode == 1) {
                            boolean optionOn = ServiceCallHelper.isModeOptionOn();
                            String paramKey = ClassLookup.decodeShorts(clickStringData, 0, 11, 878);
                            String eventName = ClassLookup.decodeShorts(clickStringData, 11, 24, 1097);
                            if (optionOn) {
                                toggleIcon.setImageResource(iconOff);
                                ServiceCallHelper.setModeOptionOn(false);
                                EventTracker.event(eventName).param(paramKey,
                                        ClassLookup.decodeShorts(clickStringData, 35, 4, 2444)).send();
                            } else {
                                toggleIcon.setImageResource(iconOn);
                                ServiceCallHelper.setModeOptionOn(true);
                                EventTracker.event(eventName).param(paramKey,
                                        ClassLookup.decodeShorts(clickStringData, 39, 4, 922)).send();
                            }
                        }
                        // This runs for every branch above, even when no option changed.
                        GarbageCleanFragment.onToggleHandled(GarbageCleanFragment.this);
                        break;
                    }
                    case 2131363093:
                    case 2131363094:
                        GarbageCleanFragment.handleShortcutClick(GarbageCleanFragment.this);
                        break;
                    default:
                        break;
                }
            }
        };
        // maxCount and pendingCount both start at zero for each new fragment instance.
        maxCount = 0;
        pendingCount = 0;
    }
}
