/*
 * Runs a storage-cleanup screen: it binds the header, card, button and ad views, then hosts a file
 * list or history child fragment chosen by app mode and a service flag. It follows a scan through
 * DownloadManager progress callbacks and the garbage view's listener callbacks, feeding a shared
 * progress value, the itemNames list and several text animators that rewrite sizeText and
 * statusText. Folding the app bar collapses the header height through animateHeader, and returning
 * to the top restores it through expandHeader. Calls must keep this order: onViewCreated binds
 * views before showFileListFragment copies them into the m-prefixed fields that refreshView in
 * onResume reads. onDestroy cancels every animator, unregisters from EventBus and releases the
 * shared ad helper.
 */
package com.xiaomi.midroq.fragment;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper;
import com.xiaomi.midroq.ad.mint.NativeAdPresenter;
import com.xiaomi.midroq.view.IncreaseGarbageView;
import com.xiaomi.midroq.view.PlaceholderFragment;
import java.util.ArrayList;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Intent;
import com.google.android.material.b._u6e7u6e3u6e8u6e0;
import com.xiaomi.midroq.ServerControlActivity;
import com.xiaomi.midroq.activity.PrivateFileActivity;
import com.xiaomi.midroq.ad.nativead.NativeAdManager;
import com.xiaomi.midroq.receiver.ui.ReceiveActivity;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.stats.Analytics;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.RequestBuilder2;
import com.xiaomi.midroq.decode.StringConstants.PrimaryStrings;
import com.xiaomi.midroq.decode.StringConstants.SecondaryStrings;
import com.xiaomi.midroq.util.ViewClickHelper;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.download.DownloadManager;
import com.xiaomi.midroq.send.newhistory.AllFileFragment;
import com.xiaomi.midroq.send.newhistory.HistoryFragment;
import com.xiaomi.miftp.util.DisplayUtils;
import android.text.TextUtils;
import com.xiaomi.midroq.ad.icons.IconAdManager;
import com.xiaomi.midroq.policy.ads.AdPolicy;
import com.xiaomi.midroq.util.ConfigUtils;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.constant.XorStringDecoderAlt;
import java.util.Collections;
import rensafen.service.log.RensaFenLog;
import com.xiaomi.midroq.cloud.ad.AdCloudConfig;
import com.xiaomi.midroq.util.AppUtil;
import com.google.android.gms.ads.initialization._u6dfu6dfu6e0u6e8u6e6u6e2;
import com.google.android.gms.ads.mediation.rtb._u6e0u6e3u6df;
import com.google.android.gms.ads.search._u6dfu6e1u6e4u6e5u6e2;
import com.google.android.gms.ads_identifier._u6dfu6e5u6e3u6e7u6e3;
import com.google.android.gms.internal.base._u6e2u6e7u6dfu6df;
import com.google.android.gms.measurement.sdk._u6dfu6e6u6e3u6e7u6e5;
import com.xiaomi.midroq.util.PreferenceUtils;
import com.xiaomi.midroq.webshare.WebshareGuideActivity;
import com.xiaomi.miftp.util.ThreadUtils;
import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import android.view.ViewGroup;
import com.google.android.datatransport.runtime.g.u6e5u6e7u6e4u6e4;
import com.google.android.gms.ads_identifier._u6e0u6e6u6e4u6e3;
import com.google.android.gms.ads_identifier.u6e6u6df;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.AccelerateDecelerateInterpolator;
import io.netty.util.internal._u6dfu6e7u6e2u6e7u6e1;
import com.xiaomi.midroq.config.AppConfig;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import de.greenrobot.event.EventBus;
import com.xiaomi.midroq.eventbus.AllFileLoadStatusEvent;
import com.xiaomi.midroq.eventbus.PrivateRedDotEvent;
import rensafen.service.log.PreferenceHelper;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.xiaomi.midroq.activity.MainFragmentActivity;

public class GarbageCleanFragment extends PlaceholderFragment implements InterstitialAdHelper.AdLoadListener, NativeAdPresenter.NativeAdCallback2, IncreaseGarbageView.GarbageListener {
    // Encoded string data.
    private static final short[] encodedChars = {931, 941, 931, 3231, 3217, 3231, 3217, 3231, 1482, 1476, 1482, 1476, 1482,
            1476, 917, 952, 952, 914, 957, 952, 945, 914, 934, 949, 947, 953, 945, 954, 928, 393, 408, 414, 412, 422,
            394, 406, 396, 395, 410, 412, 1904, 1895, 1889, 1895, 1899, 1908, 1895, 1885, 1905, 1901, 1911, 1904, 1889,
            1895, 882, 863, 863, 885, 858, 863, 854, 885, 833, 850, 852, 862, 854, 861, 839, 431, 416, 425, 429, 446,
            403, 447, 440, 429, 440, 441, 447, 2976, 2983, 2994, 2983, 2982, 2976, 2949, 664, 703, 701, 693, 662, 674,
            689, 695, 701, 693, 702, 676, 1384, 1385, 1318, 1376, 1379, 1381, 1394, 1318, 1387, 1391, 1384, 1394, 3054,
            3055, 2976, 3046, 3045, 3043, 3060, 2976, 3048, 3055, 3053, 3045, 2976, 3054, 3041, 3060, 3049, 3062, 3045,
            2976, 3041, 3044, 1552, 1557, 1558, 2208, 2183, 2181, 2189, 2222, 2202, 2185, 2191, 2181, 2189, 2182, 2204,
            2096, 2097, 2174, 2104, 2107, 2109, 2090, 2174, 2102, 2097, 2099, 2107, 2174, 2096, 2111, 2090, 2103, 2088,
            2107, 2174, 2111, 2106, 2362, 2350, 2355, 2353, 3125, 3105, 3132, 3134, 3084, 3108, 3126, 3121, 3104, 3131,
            3122, 3105, 3126, 2691, 2724, 2726, 2734, 2701, 2745, 2730, 2732, 2726, 2734, 2725, 2751, 1084, 1066, 1069,
            1069, 1082, 1073, 1067, 1048, 1086, 1069, 1085, 1086, 1080, 1082, 1151, 1082, 1063, 1084, 1082, 1071, 1067,
            1078, 1072, 1073, 2345, 2359, 2345, 3031, 1961, 1968, 1964, 1965, 1954, 1965, 1962, 1966, 1954, 1975, 1962,
            1964, 1965, 2028, 1952, 1967, 1958, 1954, 1965, 1922, 1965, 1962, 1966, 1954, 1975, 1962, 1964, 1965, 2028,
            1952, 1967, 1958, 1954, 1965, 2029, 1961, 1968, 1964, 1965, 941, 906, 904, 896, 931, 919, 900, 898, 904,
            896, 907, 913, 435, 434, 413, 440, 398, 441, 445, 440, 421, 2334, 2361, 2363, 2355, 2320, 2340, 2359, 2353,
            2363, 2355, 2360, 2338, 443, 442, 405, 432, 402, 437, 445, 440, 433, 432, 2444, 2475, 2473, 2465, 2434,
            2486, 2469, 2467, 2473, 2465, 2474, 2480, 1210, 1211, 1172, 1201, 1174, 1209, 1212, 1206, 1214, 1200, 1201,
            666, 3129, 3092, 3092, 3134, 3089, 3092, 3101, 3134, 3082, 3097, 3103, 3093, 3101, 3094, 3084, 1288, 1317,
            1317, 1295, 1312, 1317, 1324, 1295, 1339, 1320, 1326, 1316, 1324, 1319, 1341, 820, 783, 772, 793, 785, 772,
            770, 789, 772, 773, 833, 791, 768, 781, 788, 772, 859, 833, 3187, 3180, 3184, 3191, 3196, 3181, 3180, 3191,
            3178, 3173, 3178, 3168, 3170, 3191, 3178, 3180, 3181, 3184, 3196, 3176, 3174, 3194};
    /**
     * Created by initAds only after the application state, ad policy and ad-block checks all pass.
     * In every other case it stays null, and onReady then skips binding an ad into adContainer.
     */
    private NativeAdPresenter adHelper;
    /**
     * Rewrites sizeText with a prefix plus a rotating cycle text while a scan runs.
     * startScanAnimation creates it once and later calls reuse it; onStateChanged cancels it when
     * the garbage view reports finished, and onDestroy cancels and clears it.
     */
    private ValueAnimator alphaAnimator;
    /**
     * Rotates statusText through random entries of itemNames. startScanAnimation2 creates it, and
     * stopFadeAndHide cancels it and sets it to null, so the next start builds a fresh animator
     * sized to the current list.
     */
    private ValueAnimator alphaAnimator2;
    /**
     * Text rotation started by showScanResult through startTextCycle. stopTextCycle cancels it and
     * sets it to null, so the next start builds a new one.
     */
    private ValueAnimator cycleAnimator;
    /**
     * Garbage view progress read when a scan animation starts. showScanResult passes it to
     * updateProgressViews, and onStateChanged formats it as the displayed result size once the
     * view reports finished, so later view values do not change that result.
     */
    private float progress;
    /**
     * Declared but never assigned in this class; the listener bindViews registers is kept in
     * callback.
     */
    private GarbageCleanFragment.AppBarOffsetListener offsetListener;
    private RelativeLayout bannerLayout;
    private ValueAnimator collapseAnimator;
    private ValueAnimator expandAnimator;
    /**
     * Height of headerLayout measured by animateHeader just before the header folds.
     * expandHeader's animator grows the header back up to this value, and it stays 0 until the
     * first fold.
     */
    private int expandHeight;
    View rootView;
    View overlayView;
    private ImageView iconView;
    private RelativeLayout headerLayout;
    private RelativeLayout contentLayout;
    private RelativeLayout cardLayout;
    private LinearLayout infoLayout;
    private LinearLayout actionLayout;
    private RelativeLayout bottomLayout;
    private TextView titleText;
    private LinearLayout summaryLayout;
    private IncreaseGarbageView garbageView;
    private TextView statusText;
    private TextView sizeText;
    private TextView actionButton;
    private LottieAnimationView animationView;
    private ImageView helpIcon;
    private RelativeLayout resultLayout;
    private ImageView backIcon;
    private FrameLayout adContainer;
    private AppBarLayout appBarLayout;
    private ImageView backImage;
    private ImageView closeImage;
    private ImageView iconView2;
    private ViewStub emptyStateStub;
    private View footerView;
    /**
     * Copied into savedCount by onPause. Only the constructor writes it, setting it to 0.
     */
    private int maxCount;
    /**
     * Three decoded texts. The text animators pick one with step % cycleTexts.length, so the
     * animator value 3 wraps back to index 0.
     */
    private String[] cycleTexts;
    private final long delayMillis;
    /**
     * Only startScanAnimation reads it, and that check leaves the value unchanged whichever way it
     * goes.
     */
    private boolean isFinished;
    /**
     * Filled by loadItemNames from the config string. startScanAnimation2 rotates statusText
     * through it, and an empty list shows no status text at all.
     */
    private ArrayList<String> itemNames;
    /**
     * One listener shared by every clickable view the fragment wires up. onClick dispatches on the
     * view id, and ids it does not list fall to the default branch and do nothing.
     */
    private View.OnClickListener clickListener;
    private int retryCount;
    /**
     * Stays 0 until showFileListFragment reads RensaFenApplication.getAppMode(). The click
     * handler, showFileListFragment and onResume give 1 and 2 their own layouts and icons; other
     * values get no special branch.
     */
    private int appMode;
    /**
     * Log tag used by checkReady; the constructor sets it to the same decoded text as pageTag.
     */
    private final String tag;
    private ImageView toggleIcon;
    private ImageView privateBadge;
    /**
     * Set to 0 in the constructor and read nowhere else in this class.
     */
    private int pendingCount;
    private final String pageTag;

    public GarbageCleanFragment() {
        super();
        // Only plain fields are set here because no view exists yet. Views are bound later in
        // onViewCreated, and the listener built below touches them only when a click arrives.
        appMode = 0;
        // The three cycle texts are consecutive slices of encodedChars: offsets 0 to 3, 3 to 8 and
        // 8 to 14, each decoded with its own key.
        String firstText = ClassLookup.decodeShorts(encodedChars, 0, 3, 899);
        String secondText = ClassLookup.decodeShorts(encodedChars, 3, 5, 3263);
        cycleTexts = new String[]{firstText, secondText,
                ClassLookup.decodeShorts(encodedChars, 8, 6, 1514)};
        isFinished = false;
        itemNames = new ArrayList<>();
        delayMillis = 500L;
        // Slice 14 to 29 of the shared table, right after the cycle texts.
        pageTag = ClassLookup.decodeShorts(encodedChars, 14, 15, 980);
        // The pieces name the page tag twice (tag, pageTag); both hold it.
        tag = pageTag;
        // Anonymous listener with its own string table. It reaches the fragment through
        // GarbageCleanFragment.this, so it can start activities only while the fragment is
        // attached.
        clickListener = new View.OnClickListener() {
            // Strings used only by onClick. They are sliced the same way as encodedChars: an
            // offset, a length and a per-string key passed to the decoder.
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
                        // Starts an activity for a decoded intent action. Any exception from
                        // startActivity, such as no activity handling that action, is caught and
                        // printed, so the click then has no visible effect.
                        try {
                            Intent intent = new Intent(ClassLookup.decodeShorts(clickStringData, 157, 34, 1921));
                            GarbageCleanFragment.this.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Both ids start the scan animation and log the same event name. The event is
                    // committed after the animation has been started.
                    case 2131362024:
                    case 2131362025:
                        GarbageCleanFragment.handleTrackedClick(GarbageCleanFragment.this);
                        Analytics.newEvent(ClassLookup.decodeShorts(clickStringData, 146, 11, 3201)).commit();
                        break;
                    // Type 3 is reported before any check, so it is logged even when the receive
                    // screen does not open. NativeAdManager is told of the click in both cases.
                    case 2131362210:
                        GarbageCleanFragment.selectEntry(GarbageCleanFragment.this, 3);
                        // The decoded text only serves as a log message. The receive screen opens
                        // only if checkReady finds the fragment added, and both boolean extras are
                        // passed as false.
                        if (GarbageCleanFragment.checkReady(GarbageCleanFragment.this,
                                ClassLookup.decodeShorts(clickStringData, 110, 12, 348))) {
                            Intent intent = new Intent(getActivity(), ReceiveActivity.class);
                            intent.putExtra(ClassLookup.decodeShorts(clickStringData, 122, 15, 2898), false);
                            intent.putExtra(ClassLookup.decodeShorts(clickStringData, 137, 9, 1695), false);
                            startActivity(intent);
                        }
                        NativeAdManager.getInstance().onReceiveClick();
                        break;
                    // Reports type 2 and then opens the send picker. There is no isAdded check
                    // here, unlike the receive case.
                    case 2131362211:
                        GarbageCleanFragment.selectEntry(GarbageCleanFragment.this, 2);
                        startActivity(new Intent(getActivity(), PickFileToSendActivity.class));
                        break;
                    case 2131362462:
                        try {
                            // Same pattern as the first case, but the action is decoded by a
                            // different helper from another slice of the same table.
                            Intent intent = new Intent(_u6e7u6e3u6e8u6e0._۟ۤ۟ۢۧ(clickStringData, 65, 45, 1580));
                            GarbageCleanFragment.this.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2131362626:
                        // Clears the stored badge flag as well as hiding the badge view, so the
                        // state is reset both in storage and on screen before the private files
                        // screen opens.
                        ServiceCallHelper.setPrivateFileBadge(false);
                        privateBadge.setVisibility(View.GONE);
                        PrivateFileActivity.launch(getActivity());
                        Analytics.newEvent(ClassLookup.decodeShorts(clickStringData, 43, 22, 1642)).commit();
                        break;
                    case 2131362777:
                    case 2131362778:
                        // Both ids open the server control screen.
                        startActivity(new Intent(getActivity(), ServerControlActivity.class));
                        break;
                    case 2131362794: {
                        // With a single option, or in mode 2, the default option is flipped. Only
                        // mode 1 with dual options flips the mode option and logs the new state.
                        // In mode 0 with dual options nothing is flipped, but refreshView still
                        // runs afterwards.
                        boolean dualOptions = ServiceCallHelper.hasDualOptions();
                        // Image resources for the off and on states. They are used for both
                        // options, so both options look the same in either state.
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
                            // The event name and parameter key are shared by both branches. Only
                            // the decoded value differs, one 4-character slice for switching off
                            // and another for switching on.
                            String paramKey = ClassLookup.decodeShorts(clickStringData, 0, 11, 878);
                            String eventName = ClassLookup.decodeShorts(clickStringData, 11, 24, 1097);
                            if (optionOn) {
                                toggleIcon.setImageResource(iconOff);
                                ServiceCallHelper.setModeOptionOn(false);
                                Analytics.newEvent(eventName).put(paramKey,
                                        ClassLookup.decodeShorts(clickStringData, 35, 4, 2444)).commit();
                            } else {
                                toggleIcon.setImageResource(iconOn);
                                ServiceCallHelper.setModeOptionOn(true);
                                Analytics.newEvent(eventName).put(paramKey,
                                        ClassLookup.decodeShorts(clickStringData, 39, 4, 922)).commit();
                            }
                        }
                        // Re-lays the cards and buttons so they match the option that was just
                        // changed.
                        GarbageCleanFragment.onToggleHandled(GarbageCleanFragment.this);
                        break;
                    }
                    // Both ids lead to startSendFlow.
                    case 2131363093:
                    case 2131363094:
                        GarbageCleanFragment.handleShortcutClick(GarbageCleanFragment.this);
                        break;
                    default:
                        break;
                }
            }
        };
        maxCount = 0;
        pendingCount = 0;
    }
    /**
     * The bottom bar. A scan start disables it, updateProgressViews toggles its enabled state and
     * checks whether it is visible, and animateHeader hides it.
     */
    private LinearLayout bottomLayout2;

    // Formats the given string resource with sizeStr and colors the sizeStr part;
    // the steps run as a state machine keyed by hashed state strings.
    private SpannableStringBuilder buildHighlightedText(String sizeStr, int delimiterRes) {
        // Each pass hashes node with ClassLookup.hashOf and XORs it with a fixed key to pick a
        // case. A case does one step and sets the next node, so execution order follows the node
        // strings, not the order of the cases. Comparisons of WelcomeDecoder.getKey() or
        // ProfileCrypto.getKeyValue() only choose the next node.
        SpannableStringBuilder spannable = null;
        String node = "\u06df\u06e5";
        int firstColorRes = 0;
        int color = 0;
        int secondColorRes = 0;
        int index = 0;
        String str = null;
        Integer flag = null;
        while (true) {
            switch (ClassLookup.hashOf(node) ^ 0x1ab33d) {
                case 103:
                case 30224:
                    node = WelcomeDecoder.getKey() >= 0 ? "\u06e0\u06e3\u06e6" : "\u06e1\u06e0\u06df";
                    continue;
                case 1372:
                    // getString(delimiterRes, sizeStr) fills sizeStr into the resource's format
                    // arguments. The text produced must contain sizeStr, because the later span
                    // lookup searches for it.
                    str = getResources().getString(delimiterRes, sizeStr);
                    node = "\u06e7\u06e3\u06e5";
                    continue;
                case 2466:
                    return spannable;
                case 3386:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    node = "\u06e7\u06e0\u06e6";
                    continue;
                case 3390:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    node = "\u06df\u06e5";
                    continue;
                case 3766:
                    // One of two candidate color resources. The delimiterRes test below decides
                    // whether this one or firstColorRes ends up in color.
                    secondColorRes = 2131099790;
                    node = "\u06e1\u06e2";
                    continue;
                case 7581:
                    // The builder wraps the formatted text. The span is added to it later, and the
                    // same builder is what the method returns.
                    spannable = new SpannableStringBuilder(str);
                    node = "\u06e2\u06e7";
                    continue;
                case 28990:
                    break;
                case 30297:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        color = firstColorRes;
                        continue;
                    }
                    node = "\u06e1\u06e0\u06df";
                    color = firstColorRes;
                    continue;
                case 30388:
                    // indexOf finds the first occurrence of sizeStr. If the text does not contain
                    // it, the result is -1, and the later setSpan rejects a negative start with an
                    // IndexOutOfBoundsException.
                    index = str.indexOf(sizeStr);
                    if (WelcomeDecoder.getKey() < 0) {
                        node = "\u06e8\u06e4\u06e6";
                    }
                    continue;
                case 30456:
                    firstColorRes = 2131099794;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        node = "\u06e1\u06e6\u06e0";
                        continue;
                    }
                    node = "\u06e7\u06e2\u06df";
                    continue;
                case 31319:
                    // 2131820651 is 0x7f11006b, the resource onStateChanged passes once the scan
                    // has finished. The finished text therefore takes a different route through
                    // the color choice than the in-progress text, which passes 0x7f11006e.
                    if (delimiterRes == 2131820651) {
                        node = "\u06e5\u06df\u06e5";
                        continue;
                    }
                    break;
                case 1730779:
                    flag = new Integer(3895942);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    node = "\u06e3\u06e2\u06e0";
                    continue;
                case 1732380:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        node = "\u06e8\u06e8";
                        color = secondColorRes;
                        continue;
                    }
                    node = "\u06e5\u06e3\u06e5";
                    color = secondColorRes;
                    continue;
                case 1732472:
                    // The span covers exactly sizeStr. For example, with sizeStr found at index 6
                    // and 9 characters long, it runs from 6 to 15. The span flag is derived from
                    // the boxed flag value set in an earlier step.
                    spannable.setSpan(new ForegroundColorSpan(getResources().getColor(color)), index, sizeStr.length() + index,
                            ((Integer) (new Object[]{flag})[0]).intValue() ^ 0x3b7297);
                    node = ProfileCrypto.getKeyValue() <= 0 ? "\u06e6\u06e4\u06e8" : "\u06e4\u06e6\u06e1";
                    continue;
                default:
                    continue;
            }
            node = "\u06e7\u06e5\u06e3";
        }
    }

    // Shows or hides the progress views depending on the given progress;
    // the steps run as a state machine keyed by hashed state strings.
    private void updateProgressViews(float progress) {
        // Uses the same node-driven loop as buildHighlightedText. Its steps set the visibility of
        // garbageView, iconView, animationView and actionButton, toggle bottomLayout2's enabled
        // state, set sizeText and animate the garbage view. The 0.1 progress test and
        // bottomLayout2's visibility decide which of these steps run.
        String node = "\u06e3\u06e1\u06e0";
        LinearLayout layout = null;
        Integer flag = null;
        int visibility = 0;
        while (true) {
            switch (ClassLookup.hashOf(node) ^ 0xdcfe) {
                case 128:
                    break;
                case 1709401:
                    garbageView.setVisibility(visibility);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        node = "\u06e5\u06e5\u06e7";
                    }
                    continue;
                case 1709461:
                    iconView.setVisibility(0);
                    node = "\u06e3\u06e0\u06e7";
                    continue;
                case 1710487:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        node = "\u06e6\u06e0\u06e1";
                    }
                    continue;
                case 1711383:
                    // The visibility used by the hide steps comes from XORing the boxed flag with
                    // a literal. That flag must be set in an earlier step, or the unboxing here
                    // would throw.
                    visibility = 0x1d31fe ^ ((Integer) (new Object[]{flag})[0]).intValue();
                    node = "\u06df\u06e8\u06e8";
                    continue;
                case 1711412:
                    garbageView.setVisibility(0);
                    node = "\u06df\u06e7\u06e1";
                    continue;
                case 1711416:
                    bottomLayout2.setEnabled(false);
                    if (WelcomeDecoder.getKey() < 0) {
                        node = "\u06e6\u06e5\u06df";
                    }
                    continue;
                case 1711513:
                case 1711809:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        node = "\u06e1\u06e4\u06e6";
                    }
                    continue;
                case 1733857:
                    // Progress below 0.1 stays on one branch. From 0.1 up, the case falls through
                    // to the next one, so 0.05 and 0.5 take different routes through the steps.
                    if (progress < 0.1F) {
                        if (ProfileCrypto.getKeyValue() > 0) {
                            node = "\u06e8\u06e4\u06e7";
                        }
                        continue;
                    }
                    // falls through when progress is at least 0.1
                case 1711515:
                    node = "\u06e3\u06e3\u06e7";
                    continue;
                case 1711777:
                    // Takes the field into a local so the null check and the visibility check
                    // below read the same reference.
                    layout = bottomLayout2;
                    if (WelcomeDecoder.getKey() < 0) {
                        node = "\u06e2\u06e6\u06e1";
                    }
                    continue;
                case 1711869:
                    // View.VISIBLE is 0. A bottom bar that is not visible moves to another node,
                    // while a visible one breaks to the node shared by all broken cases.
                    if (layout.getVisibility() != 0) {
                        node = "\u06e1\u06e5\u06e3";
                        continue;
                    }
                    break;
                case 1711870:
                    sizeText.setText(getResources().getString(0x7f0baec5 ^ ClassLookup.hashOf("\u06e1\u06e0\u06e7")));
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    node = "\u06e7\u06e2\u06e4";
                    continue;
                case 1729209:
                    animationView.setVisibility(visibility);
                    node = "\u06e0\u06df\u06e6";
                    continue;
                case 1730109:
                    actionButton.setVisibility(0);
                    node = WelcomeDecoder.getKey() >= 0 ? "\u06e1\u06e6\u06e4" : "\u06e4\u06e6\u06e7";
                    continue;
                case 1730139:
                    bottomLayout2.setEnabled(true);
                    node = WelcomeDecoder.getKey() >= 0 ? "\u06df\u06e1\u06e5" : "\u06e4\u06e4\u06e4";
                    continue;
                case 1730202:
                    // animateProgress starts from 0, so each time this step runs the garbage view
                    // fills again from empty up to the given progress.
                    garbageView.animateProgress(0.0F, progress);
                    node = "\u06e1\u06e4\u06e6";
                    continue;
                case 1731193:
                    iconView.setVisibility(visibility);
                    node = "\u06e6\u06e3\u06e7";
                    continue;
                case 1731260:
                    flag = new Integer(1913334);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    node = "\u06e6\u06e8\u06e1";
                    continue;
                case 1731284:
                    iconView.setImageDrawable(getResources()
                            .getDrawable(0x7f087fb1 ^ ClassLookup.hashOf("\u06e3\u06e2\u06e2")
                            ^ ClassLookup.hashOf("\u06e8\u06e2\u06e6")));
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        node = "\u06e3\u06e3\u06e5";
                        continue;
                    }
                    node = "\u06e8\u06e6\u06e5";
                    continue;
                case 1732579:
                    if (layout != null) {
                        node = "\u06e6\u06e5\u06e2";
                        continue;
                    }
                    break;
                case 1733176:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    node = "\u06e3\u06e1\u06e0";
                    continue;
                case 1733569:
                case 1733597:
                    return;
                case 1734201:
                    actionButton.setVisibility(visibility);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        node = "\u06e8\u06e4\u06e0";
                        continue;
                    }
                    node = "\u06e6\u06e3\u06e3";
                    continue;
                case 1735431:
                    animationView.setVisibility(visibility);
                    node = "\u06e4\u06e7\u06e6";
                    continue;
                default:
                    continue;
            }
            node = "\u06e6\u06e4\u06e7";
        }
    }

    /**
     * The app bar offset listener that bindViews creates and adds. Each bindViews call adds a new
     * one to the freshly inflated AppBarLayout.
     */
    private AppBarOffsetListener callback;
    View backgroundView;
    private ViewStub emptyStub;

    /**
     * Looks up every view by id and attaches the shared click listener. findViewById returns null
     * for an id missing from the layout, so the listener and visibility calls on these fields
     * assume the inflated layout has them all.
     */
    private void bindViews(View view) {
        this.appBarLayout = view.findViewById(R.id.appbarlayout);
        // The listener's callback drives header folding through handleAppBarOffset, so it must be
        // registered before the user can scroll.
        this.callback = new AppBarOffsetListener();
        this.appBarLayout.addOnOffsetChangedListener(callback);
        this.contentLayout = view.findViewById(R.id.root_layout);
        this.backgroundView = view.findViewById(R.id.background);
        this.footerView = view.findViewById(R.id.footer_layout);
        this.backIcon = view.findViewById(R.id.back_icon);
        // The header icon is the option toggle the click handler flips (case 0x7f0a03ea, the icons onResume sets on it).
        this.toggleIcon = this.backIcon;
        this.backIcon.setOnClickListener(clickListener);
        this.backImage = view.findViewById(R.id.back_image);
        this.headerLayout = view.findViewById(R.id.header_layout);
        this.infoLayout = view.findViewById(R.id.info_layout);
        this.actionLayout = view.findViewById(R.id.action_layout);
        this.bottomLayout = view.findViewById(R.id.bottom_layout);
        this.bottomLayout2 = view.findViewById(R.id.bottom_layout2);
        this.titleText = view.findViewById(R.id.title_text);
        this.resultLayout = view.findViewById(R.id.result_layout);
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

        // sizeText, the card and the banner all share the click listener. Only ids listed in
        // onClick do anything; any other id reaches the empty default branch.
        sizeText.setOnClickListener(clickListener);
        this.cardLayout.setOnClickListener(clickListener);
        this.bannerLayout.setOnClickListener(clickListener);
        // The receive and send buttons (cases 0x7f0a01a2 and 0x7f0a01a3 of the click handler).
        view.findViewById(0x7f0a01a2).setOnClickListener(clickListener);
        // Both buttons route to selectEntry, which reports type 3 for receive and type 2 for send.
        view.findViewById(0x7f0a01a3).setOnClickListener(clickListener);
        // The private-files entry (case 0x7f0a0342) and the badge its click clears.
        view.findViewById(0x7f0a0342).setOnClickListener(clickListener);
        // The badge is found after its entry's listener is set. It must be bound before any click
        // on the private-files entry, because that click hides it.
        this.privateBadge = view.findViewById(R.id.private_badge);
        ViewClickHelper.Companion.setClickListener(this.bannerLayout, clickListener);
        // The fragment itself receives the garbage view's callbacks, so none of them can arrive
        // before this line runs.
        garbageView.setOnFinishListener(this);
        this.iconView2 = view.findViewById(R.id.icon_view2);
        this.helpIcon = view.findViewById(R.id.help_icon);
        // Inflated lazily by inflateOverlay; until then the stub stays in the layout.
        this.emptyStub = view.findViewById(R.id.empty_stub);
    }

    /** The second piece's view fields are the views bindViews found. */
    private void initViews() {
        // Must run after bindViews, because it copies the references found there. refreshView
        // works only on these copies, so a later rebinding without a new initViews call would
        // leave refreshView on the old views.
        mRootCardView = cardLayout;
        mContentView = contentLayout;
        mInfoLayout = infoLayout;
        mTwoBtnLayout = actionLayout;
        mStatusView = statusText;
        mIvStatus = animationView;
        mStorageIcon = iconView;
        mImgHelp = helpIcon;
    }

    /** The click listener's entries into the fragment. */
    static void handleTrackedClick(GarbageCleanFragment fragment) {
        // Starts the scan animation for the two scan-button ids.
        fragment.startScanAnimation();
    }

    static void selectEntry(GarbageCleanFragment fragment, int type) {
        // Forwards the entry type to reportStat.
        fragment.reportStat(type);
    }

    /** The receive screen opens only while the fragment is attached to its screen. */
    static boolean checkReady(GarbageCleanFragment fragment, String from) {
        // from is only logged under the fragment tag; the result is just isAdded(), so a detached
        // fragment blocks the receive screen.
        RensaFenLog.d(fragment.tag, from, new Object[0]);
        return fragment.isAdded();
    }

    static void onToggleHandled(GarbageCleanFragment fragment) {
        // Refreshes the layout after the toggle has been handled.
        fragment.refreshView();
    }

    static void handleShortcutClick(GarbageCleanFragment fragment) {
        // Starts the send flow for the two shortcut ids.
        fragment.startSendFlow();
    }

    /**
     * Created on the first resume and reused afterwards. The null check in
     * registerProgressListener depends on it staying set.
     */
    private DownloadManager.OnProgressListener progressListener;

    /** Follows the scan: its progress fills the views, its end shows the result. */
    private void registerProgressListener() {
        // onResume calls this on every resume. The null check keeps a single listener on the
        // DownloadManager singleton, however many times the fragment resumes.
        if (progressListener != null) {
            return;
        }
        progressListener = new DownloadManager.OnProgressListener() {
            @Override
            public void onProgress(float percent, boolean fromUser) {
                // The callback's percent goes straight into updateProgressViews. The final result,
                // by contrast, uses the progress field recorded at scan start.
                updateProgressViews(percent);
            }

            @Override
            public void onComplete(boolean success) {
                // Success shows the result with its text cycle. Failure resets the garbage view,
                // hides backImage and stops both the text cycle and the status rotation.
                if (success) {
                    showScanResult();
                } else {
                    resetViews();
                }
            }
        };
        DownloadManager.getInstance().addProgressListener(progressListener);
    }

    /**
     * True once the header has been folded. It makes handleAppBarOffset fold and unfold only on a
     * change of state.
     */
    private boolean headerCollapsed;

    /** The header folds once the app bar leaves its top, and opens again back at the top. */
    private void handleAppBarOffset(int offset) {
        // Each transition fires once. For offsets -5, -20 and -40 in a row, the header folds only
        // on -5, and it expands only when the offset returns to exactly 0.
        if (offset < 0 && !headerCollapsed) {
            headerCollapsed = true;
            animateHeader();
        } else if (offset == 0 && headerCollapsed) {
            headerCollapsed = false;
            expandHeader();
        }
    }

    // Sends a stat event carrying the given type.
    private void reportStat(int type) {
        // type is 3 from the receive button and 2 from the send button. The builder is sent
        // immediately after the value is added.
        RequestBuilder2 builder = ShareTask.createBuilderByName(PrimaryStrings.primaryString47).put(SecondaryStrings.secondaryString16, type);
        builder.sendShare();
    }

    private void showFileListFragment() {
        // initViews runs first so refreshView, called later in onResume, sees the bound views.
        // appMode is read here, so the click handler and onResume use the mode as of the last view
        // creation.
        initViews();
        loadItemNames();
        // loadItemNames runs on every view creation and appends to the same list, since the list
        // is created once in the constructor.
        appMode = RensaFenApplication.getAppMode();
        // The child container shared by the history and file-list fragments.
        int containerId = 0x7f0a01a1;
        // With the service flag set, only modes 1 and 2 change the layout, and the method returns
        // before the file-list setup below. Any other mode returns with the layout as inflated.
        if (ServiceCallHelper.queryServiceFlagWithOffset()) {
            int mode = appMode;
            if (mode == 1) {
                // The action layout is hidden first and shown again only if DownloadManager is
                // available, so the logged boolean records that availability.
                actionLayout.setVisibility(View.GONE);
                backgroundView.setBackgroundColor(getResources()
                        .getColor(0x7f060103 ^ ClassLookup.hashOf("\u06e2\u06e8\u06e6")
                        ^ ClassLookup.hashOf("\u06e3\u06e0\u06e5")));
                if (DownloadManager.getInstance().isAvailable()) {
                    actionLayout.setVisibility(View.VISIBLE);
                }
                // report whether the action bar ended up shown
                boolean actionVisible = actionLayout.getVisibility() == View.VISIBLE;
                Analytics event = Analytics.newEvent(ClassLookup.decodeShorts(encodedChars, 69, 12, 460));
                event.putBoolean(ClassLookup.decodeShorts(encodedChars, 81, 6, 3027), actionVisible).commit();
            } else if (mode == 2) {
                bannerLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                // The lookup by container id stops a re-created view from stacking a second
                // HistoryFragment into the same container.
                if (getChildFragmentManager().findFragmentById(containerId) == null) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.add(containerId, new HistoryFragment());
                    transaction.commit();
                }
                // Mode 2 shows the footer and the banner and hides the result layout, the reverse
                // of the file-list branch below.
                footerView.setVisibility(View.VISIBLE);
                ((RelativeLayout.LayoutParams) bannerLayout.getLayoutParams())
                        .addRule(RelativeLayout.ALIGN_PARENT_END, 0x7f0a0366);
                titleText.setText(getResources().getText(0x7f110275));
            }
            return;
        }

        // Without the service flag the screen shows the file list. The background, footer, margins
        // and banner are set for that layout.
        backgroundView.setBackgroundColor(getResources()
                .getColor(0x7f1c6fc7 ^ ClassLookup.hashOf("\u06e2\u06e8\u06e6")
                ^ ClassLookup.hashOf("\u06e5\u06e0")));
        footerView.setVisibility(View.GONE);
        ((LinearLayout.LayoutParams) contentLayout.getLayoutParams())
                .setMargins(0, DisplayUtils.dpToPx(25.0F), 0, DisplayUtils.dpToPx(10.0F));
        // Margins of 25 dp above and 10 dp below are converted to pixels on the line before, and
        // the padding is cleared so only those margins space the content.
        contentLayout.setPadding(0, 0, 0, 0);
        bannerLayout.setVisibility(View.GONE);
        // Runs only in this branch, so the result layout and close button depend on the ad checks
        // only when the file list is shown.
        updateAdVisibility();

        // add the file list only once, looked up by its tag
        FragmentManager fragmentManager = getChildFragmentManager();
        String tag = ClassLookup.decodeShorts(encodedChars, 54, 15, 819);
        // The lookup by tag means the file list is added once per child fragment manager. commit()
        // is scheduled, so the new fragment is attached after this method returns.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(containerId, new AllFileFragment(), tag);
            transaction.commit();
        }
    }
    private View emptyView;

    private void inflateOverlay() {
        // ViewStub.inflate can run only once, because it replaces the stub, so the inflated view
        // is cached. For a stub that has already inflated, setVisibility is passed on to the
        // inflated view.
        if (this.emptyView == null) {
            this.emptyView = this.emptyStub.inflate();
        }
        this.emptyStub.setVisibility(View.VISIBLE);
        // Both overlay buttons share the fragment's click listener, so what a click does depends
        // on how onClick handles their ids.
        this.emptyView.findViewById(R.id.btn_clean).setOnClickListener(this.clickListener);
        this.emptyView.findViewById(R.id.btn_big_file).setOnClickListener(this.clickListener);
    }

    private void loadItemNames() {
        // A null or empty config string leaves the list unchanged. Otherwise the split parts are
        // appended without clearing, and String.split treats the decoded separator as a regular
        // expression.
        String text = ConfigUtils.getDefaultString();
        if (!TextUtils.isEmpty(text)) {
            // the separator is taken from the encoded string table
            Collections.addAll(this.itemNames, text.split(ClassLookup.decodeShorts(encodedChars, 87, 1, 3006)));
        }
    }

    private void initAds() {
        // Only application state 1 loads ads; any other state skips both icon and native ads.
        if (RensaFenApplication.getState() != 1) {
            return;
        }
        // Icon ads are loaded before the policy checks, so they still load when the policy is
        // denied or not ready.
        if (!AppUtil.isAdBlocked() && RensaFenApplication.getConfig().isShowIconsAd()) {
            IconAdManager.getInstance().loadAd();
        }
        // Each failed check logs under the same decoded tag with its own message and returns. The
        // native presenter is created only after both checks pass.
        boolean allowed = AdPolicy.isAllowed();
        String tag = ClassLookup.decodeShorts(encodedChars, 88, 12, 720);
        if (!allowed) {
            RensaFenLog.d(tag, ClassLookup.decodeShorts(encodedChars, 100, 12, 1286), new Object[0]);
            return;
        }
        if (!AdPolicy.isReady()) {
            RensaFenLog.d(tag, ClassLookup.decodeShorts(encodedChars, 112, 22, 2944), new Object[0]);
            return;
        }
        if (!AppUtil.isAdBlocked()) {
            // This fragment is the callback, so onReady or onFailed later arrive on this class.
            this.adHelper = new NativeAdPresenter(ClassLookup.decodeShorts(encodedChars, 134, 3, 1573), this);
            this.adHelper.loadAd(getActivity());
        }
    }

    private void showAd() {
        // Only launch type 2 gets interstitials here; any other launch type returns before
        // anything loads.
        if (RensaFenApplication.getLaunchType() != 2) {
            return;
        }
        if (!AppUtil.isAdBlocked() && AdCloudConfig.isInterstitialEnabled()) {
            // log tag and message are kept encoded in the string table
            String tag = ClassLookup.decodeShorts(encodedChars, 137, 12, 2280);
            RensaFenLog.logWarn(tag, ClassLookup.decodeShorts(encodedChars, 149, 22, 2142), new Object[0]);
            // Loads the native ad and enables the helper together, only when ads are not blocked
            // and the cloud config turns interstitials on.
            InterstitialAdHelper.getInstance().loadNativeAd(getActivity(), this);
            InterstitialAdHelper.getInstance().setEnabled(true);
        }
        // The result ad is shown whenever the config asks for it, even when the ad-block check
        // above skipped loading.
        if (RensaFenApplication.getConfig().isShowCleanResultAd()) {
            InterstitialAdHelper.getInstance().showAd();
        }
    }

    private void updateAdVisibility() {
        // The close button is only ever turned on here; hiding the result layout leaves its
        // visibility unchanged.
        if (ServiceCallHelper.isResultAdVisible()) {
            if (ServiceCallHelper.isCloseButtonVisible()) {
                closeImage.setVisibility(View.VISIBLE);
            }
            resultLayout.setVisibility(View.VISIBLE);
        } else {
            resultLayout.setVisibility(View.GONE);
        }
    }
    private RelativeLayout mRootCardView;
    private RelativeLayout mContentView;
    private LinearLayout mInfoLayout;
    private LinearLayout mTwoBtnLayout;
    private TextView mStatusView;
    private LottieAnimationView mIvStatus;
    private ImageView mStorageIcon;
    private ImageView mImgHelp;
    /**
     * refreshView reads it to choose the layout for status 1 or 2. This class never assigns it, so
     * it holds the Java default of 0.
     */
    private int mStatus;

    // Shows or hides the cards, the info layout and the buttons for the current status.
    private void refreshView() {
        // Uses the same node-driven loop. It reads the auto-connect flag, the service flag,
        // mStatus and a stored preference flag, then decides which of mRootCardView, mContentView,
        // mInfoLayout and mTwoBtnLayout are visible and sets the storage and help icons. Every
        // hide step passes hiddenVisibility.
        boolean autoConnectEnabled = false;
        int status = 0;
        int hiddenVisibility = 0;
        boolean flagEnabled = false;
        Object[] constants = null;
        String state = "\u06e2\u06e2\u06e7";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac925) {
                case 97:
                case 30509:
                    break;
                case 111:
                    this.mContentView.setVisibility(hiddenVisibility);
                    this.mTwoBtnLayout.setVisibility(0);
                    if (_u6e0u6e3u6df._۟۟ۦۦۢ() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e4";
                    continue;
                case 173:
                    // The auto-connect flag is read in the same step that hides the two-button
                    // layout; a later step uses it to hide the root card.
                    autoConnectEnabled = ServiceCallHelper.isAutoConnectEnabled();
                    this.mTwoBtnLayout.setVisibility(hiddenVisibility);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e3\u06e7\u06e1";
                        continue;
                    }
                    state = "\u06e4\u06e1\u06e2";
                    continue;
                case 1709543:
                    // With the service flag on, status is taken from mStatus. Without it, the case
                    // falls through to the shared node and the status-based layouts are skipped.
                    if (flagEnabled) {
                        status = this.mStatus;
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e0\u06e7";
                        continue;
                    }
                case 2185:
                case 26138:
                    state = "\u06e8\u06e5\u06e5";
                    continue;
                case 2188:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e1\u06e5\u06e3";
                    }
                    continue;
                case 2287:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e6\u06e8\u06e6";
                    }
                    continue;
                case 2853:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e4\u06e6\u06e2";
                    }
                    continue;
                case 29624:
                    // Status 1 also consults PreferenceUtils.queryServiceFlagDisabled(), and only
                    // a disabled flag moves to its own node. Any other status falls through to the
                    // shared node.
                    if (status == 1) {
                        if (PreferenceUtils.queryServiceFlagDisabled()) {
                            if (ProfileCrypto.getKeyValue() > 0) {
                                state = "\u06df\u06e6\u06e8";
                            }
                            continue;
                        }
                        break;
                    }
                case 2881:
                case 26116:
                case 26245:
                case 29573:
                case 31352:
                    state = "\u06e1\u06e5\u06e0";
                    continue;
                case 3168:
                    state = _u6dfu6e1u6e4u6e5u6e2._ۡۦۥ۠() <= 0 ? "\u06e5\u06e3\u06e3" : "\u06e1\u06e8\u06e7";
                    continue;
                case 3846:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e2\u06e8\u06e3";
                    continue;
                case 24869:
                    this.mInfoLayout.setVisibility(hiddenVisibility);
                    state = "\u06e6\u06e5\u06df";
                    continue;
                case 25122:
                    this.mContentView.setVisibility(0);
                    this.mRootCardView.setVisibility(hiddenVisibility);
                    state = "\u06e7\u06e8\u06e4";
                    continue;
                case 29472:
                    // An enabled auto-connect hides the root card. A disabled one falls through to
                    // the next case's check.
                    if (autoConnectEnabled) {
                        this.mRootCardView.setVisibility(hiddenVisibility);
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06df\u06e7\u06e8";
                        continue;
                    }
                case 25580:
                    if (_u6dfu6dfu6e0u6e8u6e6u6e2._ۧۦ۟ۦ() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e8\u06e8";
                    continue;
                case 26137:
                    return;
                case 26234:
                    this.mInfoLayout.setVisibility(hiddenVisibility);
                    // The help icon resource comes from XORing the boxed value stored in
                    // constants[0] with a literal. constants must be created and filled in earlier
                    // steps.
                    this.mImgHelp.setImageResource(((Integer) constants[0]).intValue() ^ 0x50ef2a);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e4\u06e5\u06e5";
                        continue;
                    }
                    state = "\u06e6\u06e3\u06e7";
                    continue;
                case 26509:
                    this.mRootCardView.setVisibility(0);
                    // A shown root card leads to its own node only when the preference flag is not
                    // disabled; otherwise the case falls through.
                    if (!PreferenceUtils.queryServiceFlagDisabled()) {
                        state = "\u06e8\u06e3\u06e5";
                        continue;
                    }
                case 29475:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06e2\u06e4";
                    continue;
                case 26534:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e8\u06e3\u06df";
                    }
                    continue;
                case 28228:
                    this.mContentView.setVisibility(0);
                    this.mTwoBtnLayout.setVisibility(hiddenVisibility);
                    state = "\u06e0\u06e1";
                    continue;
                case 28256:
                    constants[0] = new Integer(2136534059);
                    state = "\u06df\u06e7";
                    continue;
                case 28356:
                    // Only a service flag that is not enabled moves to its own node; an enabled
                    // one falls through to the check below.
                    if (!ServiceCallHelper.isServiceFlagEnabledWithTrue()) {
                        state = "\u06e1\u06df\u06e1";
                        continue;
                    }
                case 32698:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e8";
                    continue;
                case 29858:
                    this.mStorageIcon.setImageResource(2131230978);
                    if (WelcomeDecoder.getKey() >= 0) {
                        _u6dfu6e6u6e3u6e7u6e5._ۡۥۦۣ();
                        state = "\u06df\u06e2\u06e6";
                        continue;
                    }
                    state = "\u06e1\u06e5\u06e0";
                    continue;
                case 31618:
                    constants = new Object[2];
                    constants[1] = new Integer(7542883);
                    state = "\u06df\u06e1\u06e7";
                    continue;
                case 1709346:
                    if (status == 2) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e6\u06e2\u06e5";
                        continue;
                    }
                case 31643:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e4\u06e6\u06df";
                    }
                    continue;
                case 32262:
                    this.mRootCardView.setVisibility(0);
                    this.mInfoLayout.setVisibility(0);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e5\u06df\u06e1";
                    }
                    continue;
                case 32556:
                    state = "\u06e2\u06e2\u06e7";
                    continue;
                case 1708749:
                    // flagEnabled and hiddenVisibility are set in one step. hiddenVisibility is
                    // derived from constants[1], so the step that creates constants must come
                    // first.
                    flagEnabled = ServiceCallHelper.queryServiceFlagWithOffset();
                    hiddenVisibility = 0x73186b ^ ((Integer) constants[1]).intValue();
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e8";
                    continue;
                case 1709348:
                    this.mInfoLayout.setVisibility(0);
                    // Two of the steps set the same storage icon resource, each alongside a
                    // different visibility change.
                    this.mStorageIcon.setImageResource(2131230978);
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e7\u06e5\u06df" : "\u06e7\u06e1\u06df";
                    continue;
                default:
                    continue;
            }
            if (ProfileCrypto.getKeyValue() > 0) {
                state = "\u06e1\u06e0\u06e7";
            }
        }
    }

    // Starts the webshare guide or the file picker with a preset extra, depending on the stored flag.
    private void startSendFlow() {
        // Uses the same node-driven loop. constants holds six boxed numbers, and XORing them with
        // literals gives the offset, length and key for each decode, so each slot must be filled
        // before the decode step that reads it. PreferenceUtils.queryServiceFlagDefault() decides
        // which branch the node sequence follows.
        int valueSeed = 0;
        short[] valueTable = null;
        String extraKey = null;
        int keySeed = 0;
        short[] keyTable = null;
        Intent intent = null;
        Object[] constants = null;
        String state = "\u06e2\u06e2\u06df";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac221) {
                case 33:
                    valueTable = encodedChars;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e5\u06e2";
                    continue;
                case 901:
                    if (_u6e2u6e7u6dfu6df._۟۟ۤۤ() < 0) {
                        state = "\u06e1\u06e0\u06e2";
                    }
                    continue;
                case 1029:
                    return;
                case 1841:
                    constants[1] = new Integer(9779315);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e1";
                    continue;
                case 1990:
                    break;
                case 2859:
                    // The picker intent is built in its own step, and the extra decoded below is
                    // attached to this same intent before it is started.
                    intent = new Intent(getActivity(), PickFileToSendActivity.class);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e3\u06e3\u06e8";
                    }
                    continue;
                case 2951:
                    constants[4] = new Integer(6328348);
                    state = "\u06df\u06e1\u06e0";
                    continue;
                case 2980:
                    valueSeed = (Integer) constants[3];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e0\u06e0";
                    continue;
                case 25884:
                    // The guide screen starts in a step that does not build the picker intent.
                    startActivity(new Intent(getActivity(), WebshareGuideActivity.class));
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e2\u06df\u06e7" : "\u06e3\u06e6\u06e8";
                    continue;
                case 25887:
                    constants[2] = new Integer(6089966);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e2\u06e0";
                    continue;
                case 26972:
                    // The extra key comes from keyTable with an offset, length and key all derived
                    // from constants. keySeed must already hold constants[1].
                    extraKey = ClassLookup.decodeShorts(keyTable, 0xaa6b9 ^ ((Integer) constants[5]).intValue(),
                            ((Integer) constants[0]).intValue() ^ 0x3fe349, 0x95312f ^ keySeed);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e7\u06e2\u06e2";
                        continue;
                    }
                    state = "\u06e6\u06e5\u06df";
                    continue;
                case 27037:
                case 29738:
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e6\u06e2" : "\u06e7\u06e8\u06e5";
                    continue;
                case 27104:
                    keySeed = (Integer) constants[1];
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e5\u06e2";
                    continue;
                case 27169:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e2\u06e0\u06e3";
                        continue;
                    }
                    state = "\u06e2\u06e2\u06df";
                    continue;
                case 27778:
                    if (PreferenceUtils.queryServiceFlagDefault()) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06df\u06e1\u06df";
                        continue;
                    }
                    break;
                case 28744:
                    constants[3] = new Integer(3279726);
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e5\u06df\u06e8" : "\u06e8\u06e6\u06e4";
                    continue;
                case 28862:
                    constants = new Object[6];
                    state = "\u06e7\u06df\u06e8";
                    continue;
                case 29698:
                    {
                        // The extra value is decoded from the same table by another helper, using
                        // constants[4], constants[2] and valueSeed.
                        intent.putExtra(extraKey,
                                _u6dfu6e5u6e3u6e7u6e3._ۣۨۧۢ(valueTable, 0x6090b3 ^ ((Integer) constants[4]).intValue(),
                                ((Integer) constants[2]).intValue() ^ 0x5cece3, 0x32073d ^ valueSeed));
                        state = "\u06e3\u06e3\u06e3";
                        continue;
                    }
                case 29858:
                    // Starts the picker with the one extra added above.
                    startActivity(intent);
                    state = "\u06e7\u06e8\u06e5";
                    continue;
                case 29865:
                    keyTable = encodedChars;
                    state = "\u06e0\u06e7\u06e8";
                    continue;
                case 29892:
                    state = "\u06e0\u06e7\u06e3";
                    continue;
                case 30784:
                    constants[5] = new Integer(697874);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e8\u06e4\u06e0";
                        continue;
                    }
                    state = "\u06e3\u06e3";
                    continue;
                case 1711681:
                    constants[0] = new Integer(4186957);
                    state = "\u06e2\u06e0\u06e7";
                    continue;
                default:
                    continue;
            }
            state = WelcomeDecoder.getKey() >= 0 ? "\u06e2\u06e8\u06e1" : "\u06e8\u06e1\u06e3";
        }
    }

    private void startScanAnimation() {
        if (isFinished) {
            isFinished = true;
        }
        // The state listener is replaced on each scan start. A not-loaded report runs
        // startScanAnimation2 on the main thread, where views can be touched; a loaded report is
        // ignored.
        DownloadManager.getInstance().setStateListener(new DownloadManager.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isLoaded) {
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
        // Hides the action button and disables the bottom bar while the scan runs;
        // updateProgressViews can show and enable them again.
        actionButton.setVisibility(View.GONE);
        bottomLayout2.setEnabled(false);
        // Captured before the drain starts, so progress keeps the pre-scan value that
        // showScanResult and the finished state display.
        progress = garbageView.getCurrentProgress();

        // Built once; later scans restart the same animator along with its listener.
        if (alphaAnimator == null) {
            alphaAnimator = ValueAnimator.ofInt(0, 3).setDuration(1500);
            alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
            alphaAnimator.addUpdateListener(animation -> {
                TextView view = sizeText;
                // Values run 0 to 3 over 1.5 s and repeat. With three cycle texts, 3 % 3 wraps
                // back to index 0, so the first text is shown twice in a row at each wrap.
                int step = (int) animation.getAnimatedValue();
                StringBuilder builder = new StringBuilder();
                builder.append(getResources().getString(0x7f110070));
                builder.append(cycleTexts[step % cycleTexts.length]);
                view.setText(builder.toString());
            });
        }
        alphaAnimator.start();
        float p = 1f;
        // If reading the progress throws, the exception is logged and p stays 1, so the animation
        // then runs from 1 down to 0.
        try {
            p = garbageView.getCurrentProgress();
        } catch (Exception e) {
            // log tag and message are kept encoded
            RensaFenLog.logDebug(ClassLookup.decodeShorts(encodedChars, 188, 12, 2763),
                    ClassLookup.decodeShorts(encodedChars, 200, 24, 1119), e, new Object[0]);
        }
        // animateProgress(p, 0) drains the garbage view from its current value down to 0.
        garbageView.animateProgress(p, 0f);
    }

    private void showScanResult() {
        // The null checks make this a no-op for views not yet bound, since the DownloadManager
        // callback can arrive at any time after registration.
        if (garbageView != null) {
            garbageView.invalidate();
        }
        if (backImage != null) {
            backImage.setVisibility(View.VISIBLE);
        }
        // Uses the progress stored when the scan started, not the percent from the latest
        // callback.
        updateProgressViews(progress);
        startTextCycle();
    }

    private void resetViews() {
        if (garbageView != null) {
            // Resets the garbage view and hides backImage, then stops both text animators so
            // nothing keeps rewriting the text views.
            garbageView.reset();
        }
        if (backImage != null) {
            backImage.setVisibility(View.GONE);
        }
        stopTextCycle();
        stopFadeAndHide();
    }

    private void startScanAnimation2() {
        // Cancels any running rotation first. If the animator still exists it is restarted as it
        // is, so its range and captured size stay those of its first creation.
        if (alphaAnimator2 != null) {
            alphaAnimator2.cancel();
        }
        // An empty or null list skips the rotation entirely, and statusText keeps whatever
        // visibility it had.
        if (itemNames != null && itemNames.size() > 0) {
            // size is fixed when the listener is created. The index check below prevents reading
            // past the end if itemNames has since shrunk.
            final int size = itemNames.size();
            statusText.setVisibility(View.VISIBLE);
            if (alphaAnimator2 == null) {
                // Only the repeat timing matters here. The listener ignores the animated value and
                // picks a random index in the range 0 to size, exclusive; for example, size 4
                // gives 0 to 3 on each frame.
                alphaAnimator2 = ValueAnimator.ofInt(0, itemNames.size() - 1);
                alphaAnimator2.setDuration(1000);
                alphaAnimator2.setRepeatCount(ValueAnimator.INFINITE);
                alphaAnimator2.setRepeatMode(ValueAnimator.RESTART);
                GarbageCleanFragment fragment = this;
                // Each frame shows a randomly picked status line.
                alphaAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int index = (int) (Math.random() * size);
                        if (index < fragment.itemNames.size()) {
                            fragment.statusText.setText(fragment.itemNames.get(index));
                        }
                    }
                });
            }
            alphaAnimator2.start();
        }
    }
    private ImageView resultImage;

    /**
     * 启动循环提示文本动画，已创建时直接重新启动
     */
    private void startTextCycle() {
        if (cycleAnimator == null) {
            ValueAnimator va = ValueAnimator
                    .ofInt(0, 3)
                    .setDuration(1500L);
            cycleAnimator = va;
            va.setRepeatCount(ValueAnimator.INFINITE);
            cycleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Same rotation as alphaAnimator but with a different prefix resource. Both
                    // write sizeText, so while both run, whichever updated last is what shows.
                    int idx = (Integer) animation.getAnimatedValue();
                    // 显示前缀与切换文案
                    TextView tv = sizeText;
                    StringBuilder sb = new StringBuilder();
                    sb.append(getResources().getString(0x7f11006c));
                    sb.append(cycleTexts[idx % cycleTexts.length]);
                    tv.setText(sb.toString());
                }
            });
        }
        cycleAnimator.start();
    }

    /**
     * 停止循环提示文本动画
     */
    private void stopTextCycle() {
        if (cycleAnimator != null) {
            cycleAnimator.cancel();
            // Setting it to null makes the next startTextCycle build a fresh animator.
            cycleAnimator = null;
        }
    }

    /**
     * 停止淡出动画并隐藏状态文本
     */
    private void stopFadeAndHide() {
        // Cancelling and setting the field to null means startScanAnimation2 rebuilds the rotation
        // with the current itemNames size next time.
        if (alphaAnimator2 != null) {
            alphaAnimator2.cancel();
            alphaAnimator2 = null;
        }
        if (statusText != null) {
            statusText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNativeRelease() {
        // Shows the shared interstitial helper's native ad in adContainer.
        InterstitialAdHelper.getInstance().showNativeAd(adContainer);
    }

    @Override
    public void onStateChanged(int state) {
        // Returns early once the activity is destroyed, so no views or resources are touched. The
        // check dereferences getActivity(), so it needs an attached fragment.
        if (getActivity().isDestroyed()) {
            return;
        }
        statusText.setVisibility(View.GONE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(com.xiaomi.miftp.util.DisplayUtils.dpToPx(4.0F));

        int bgColor;
        int textColor;
        // state picks the button colors. States 0, 1 and 2 each have their own background, and 1
        // and 2 share one text color. Any other value leaves both at 0, which is a fully
        // transparent color.
        if (state == 0) {
            bgColor = getResources().getColor(0x7f06008c);
            textColor = getResources().getColor(0x7f06008b);
        } else {
            int otherTextColorRes = 0x7f06044b;
            if (state == 1) {
                bgColor = getResources().getColor(0x7f06008f);
                textColor = getResources().getColor(otherTextColorRes);
            } else if (state == 2) {
                bgColor = getResources().getColor(0x7f060092);
                textColor = getResources().getColor(otherTextColorRes);
            } else {
                bgColor = 0;
                textColor = 0;
            }
        }
        drawable.setColor(bgColor);
        actionButton.setBackground(drawable);
        actionButton.setTextColor(textColor);
        actionButton.setText(getResources().getString(0x7f11006f));

        // An unfinished garbage view means a live update: the current size is shown, the view's
        // progress object is handed to DownloadManager.enqueue, and the method returns. A finished
        // view switches to the result display below.
        boolean finished = garbageView.isFinished();

        int largeUnitRes = 0x7f1102e8;
        int smallUnitRes = 0x7f1102ea;
        String pattern = ClassLookup.decodeShorts(encodedChars, 224, 3, 2329);
        String spacer = ClassLookup.decodeShorts(encodedChars, 227, 1, 3063);

        if (!finished) {
            float progressValue = garbageView.getCurrentProgress();
            // The pattern is decoded from the table, and the decimal separator is forced to '.',
            // so the output does not depend on the device locale.
            DecimalFormat decimalFormat = new DecimalFormat(pattern);
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            decimalFormat.setDecimalFormatSymbols(symbols);
            // The threshold is 1000 but the divisor is 1024. For example, 1500 is shown as about
            // 1.465 in the large unit, 1010 as about 0.986 in the large unit, and 999 stays as 999
            // in the small unit.
            String sizeStr;
            // Sizes from 1000 on are shown in the next larger unit
            if (progressValue >= 1000.0F) {
                sizeStr = spacer + decimalFormat.format(progressValue / 1024.0F) + getString(largeUnitRes) + spacer;
            } else {
                sizeStr = spacer + decimalFormat.format(progressValue) + getString(smallUnitRes) + spacer;
            }
            // Passing 0x7f11006e sends the in-progress text down the color branch that differs
            // from the finished case.
            sizeText.setText(buildHighlightedText(sizeStr, 0x7f11006e));
            com.xiaomi.midroq.download.DownloadManager.getInstance().enqueue(garbageView.getmCurrentProgress());
            return;
        }

        // enqueue(null) follows the live updates above. The size shown below is the progress
        // captured at scan start, not the view's current value.
        com.xiaomi.midroq.download.DownloadManager.getInstance().enqueue(null);
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        float cleanedSize = progress;
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(symbols);
        String sizeStr;
        if (cleanedSize >= 1000.0F) {
            sizeStr = spacer + decimalFormat.format(cleanedSize / 1024.0F) + getString(largeUnitRes) + spacer;
        } else {
            sizeStr = spacer + decimalFormat.format(cleanedSize) + getString(smallUnitRes) + spacer;
        }
        // 0x7f11006b is the resource that buildHighlightedText compares against to pick the
        // finished-state color.
        sizeText.setText(buildHighlightedText(sizeStr, 0x7f11006b));
        // Swaps the garbage view for the Lottie result animation, which is loaded from a decoded
        // asset name and played immediately.
        garbageView.setVisibility(View.GONE);
        animationView.setVisibility(View.VISIBLE);
        animationView.setAnimation(ClassLookup.decodeShorts(encodedChars, 228, 39, 1987));
        animationView.playAnimation();
        // Existing listeners are cleared before adding, so repeated finished states do not stack
        // end callbacks.
        animationView.removeAllAnimatorListeners();
        animationView.addAnimatorListener(new Animator.AnimatorListener() {

            // Strings used only by the end callback: a preference key slice and a permission
            // slice.
            private static final short[] encodedTable = {262, 281, 261, 258, 265, 280, 281, 258, 287, 272,
                    287, 277, 279, 258, 287, 281, 280, 261, 265, 285, 275, 271, 1407, 1392, 1402, 1388,
                    1393, 1399, 1402, 1328, 1390, 1403, 1388, 1395, 1399, 1389, 1389, 1399, 1393, 1392,
                    1328, 1358, 1361, 1357, 1354, 1345, 1360, 1361, 1354, 1367, 1368, 1367, 1373, 1375,
                    1354, 1367, 1361, 1360, 1357};

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                Context context = getContext();
                // A stored non-zero int means this step has already run. If the permission is
                // already granted, the flag is written here; otherwise the request is made with
                // code 3, and onRequestPermissionsResult writes its own value.
                String prefKey = ClassLookup.decodeShorts(encodedTable, 0, 22, 342);
                // Nothing to do once the flag has been stored
                if (rensafen.service.log.PreferenceHelper.getInt(context, prefKey, 0) != 0) {
                    return;
                }
                Context permissionContext = getContext();
                String permission = ClassLookup.decodeShorts(encodedTable, 22, 37, 1310);
                if (com.xiaomi.midroq.PermissionHelper.isPermissionGranted(permissionContext, permission)) {
                    rensafen.service.log.PreferenceHelper.putInt(prefKey, 1);
                } else {
                    GarbageCleanFragment.this.requestPermissions(new String[]{permission}, 3);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // new Handler() binds to the calling thread's looper. After 500 ms it preloads the next
        // native ad and shows an interstitial for the current activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                com.xiaomi.midroq.ad.mint.NativeAdManager.getInstance().preload();
                com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper.getInstance().showInterstitialAd(getActivity());
            }
        }, 500L);
    }

    /**
     * height is in pixels, and setLayoutParams requests a new layout; both header animators resize
     * headerLayout this way on each frame. A view without layout params would throw on the
     * assignment below.
     */
    public void setViewHeight(View view, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Binds the loaded ad into adContainer only if the presenter exists. Any exception from
     * binding is swallowed, so the container may stay empty.
     */
    @Override
    public void onReady(NativeAdPresenter presenter) {
        // tag and message are decoded from the encoded string table
        RensaFenLog.logWarn(ClassLookup.decodeShorts(encodedChars, 267, 12, 997),
                ClassLookup.decodeShorts(encodedChars, 279, 9, 476), new Object[0]);
        try {
            if (adHelper != null) {
                adHelper.bindAdView(getActivity(), adContainer);
            }
        } catch (Exception e) {
            // a failure while showing the ad is ignored
        }
    }

    /**
     * Logs a fixed decoded tag and message; the message argument is not used.
     */
    @Override
    public void onFailed(String message) {
        // tag and message are decoded from the encoded string table
        RensaFenLog.logWarn(ClassLookup.decodeShorts(encodedChars, 288, 12, 2390),
                ClassLookup.decodeShorts(encodedChars, 300, 10, 468), new Object[0]);
    }

    // Decodes a tag and a message from the encoded table and logs them.
    @Override
    public void onAdEvent() {
        // Uses the same node-driven loop. keys holds six boxed numbers; XORing them with literals
        // gives the offset, length and key for decoding a tag and a message from encodedChars,
        // which are then logged as one warning.
        int messageKey = 0;
        short[] messageTable = null;
        String tag = null;
        int tagKey = 0;
        short[] tagTable = null;
        Object[] keys = null;
        String state = "\u06e5\u06df";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ababe) {
                case 887:
                    state = "\u06e1\u06e4\u06e1";
                    continue;
                case 4182:
                    tag = ClassLookup.decodeShorts(tagTable, 0xcf211 ^ ((Integer) keys[3]).intValue(),
                            ((Integer) keys[1]).intValue() ^ 0x741ef7, 0x1a0bbb ^ tagKey);
                    state = "\u06e7\u06e0\u06e7";
                    continue;
                case 4221:
                    keys[4] = new Integer(2521261);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e4\u06df\u06e4";
                    }
                    continue;
                case 4774:
                    messageKey = (Integer) keys[5];
                    if (u6e5u6e7u6e4u6e4._۟ۥ۟۟ۧ() > 0) {
                        state = "\u06e8\u06e3\u06e1";
                    }
                    continue;
                case 4798:
                    tagKey = (Integer) keys[0];
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e8";
                    continue;
                case 5174:
                    keys[0] = new Integer(1704575);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06df\u06e5\u06df";
                    }
                    continue;
                case 5177:
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e3\u06df\u06e7" : "\u06e5\u06df";
                    continue;
                case 5241:
                    return;
                case 5536:
                    tagTable = encodedChars;
                    if (_u6e0u6e3u6df._۟۟ۦۦۢ() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06e7\u06e8";
                    continue;
                case 7431:
                    keys[3] = new Integer(848679);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e5\u06e6\u06e4";
                        continue;
                    }
                    state = "\u06e6\u06e1\u06df";
                    continue;
                case 29298:
                    keys[5] = new Integer(2831135);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e7\u06e5\u06e0";
                    continue;
                case 29688:
                    // The message is decoded inline from messageTable with keys[2], keys[4] and
                    // messageKey, so all three must be set in earlier steps.
                    RensaFenLog.logWarn(tag, ClassLookup.decodeShorts(messageTable, 0x5e0f95 ^ ((Integer) keys[2]).intValue(),
                            ((Integer) keys[4]).intValue() ^ 0x2678a6, 0x2b37ca ^ messageKey), new Object[0]);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e1\u06e1\u06e7";
                    continue;
                case 31546:
                    keys[1] = new Integer(7610107);
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e0\u06e3\u06e2" : "\u06e8\u06df\u06e3";
                    continue;
                case 32636:
                    keys[2] = new Integer(6164183);
                    state = "\u06e0\u06df\u06e2";
                    continue;
                case 32656:
                    messageTable = encodedChars;
                    state = "\u06df\u06e8\u06e1";
                    continue;
                case 1730084:
                    keys = new Object[6];
                    state = "\u06e1\u06df\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Builds the size text from the current progress unless the garbage view reports it is finished.
    @Override
    public void onProgressUpdate() {
        // Uses the same node-driven loop. While the garbage view is not finished, it concatenates
        // a string resource, the view's current progress and a decoded piece into text, then shows
        // it through buildHighlightedText. A finished view skips these building steps.
        String text = null;
        String part = null;
        int decodeKey = 0;
        short[] table = null;
        StringBuilder builder = null;
        Object[] keys = null;
        String state = "\u06df\u06e5\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab69e) {
                case 2207:
                    keys[0] = new Integer(6032925);
                    state = "\u06e0\u06e0\u06e8";
                    continue;
                case 2941:
                    if (!this.garbageView.isFinished()) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e0\u06e5\u06e3";
                        continue;
                    }
                    break;
                case 3318:
                    builder.append(this.getString(0x7f0ba9ec ^ ClassLookup.hashOf("\u06e0\u06e1\u06e7")));
                    state = "\u06df\u06df\u06e8";
                    continue;
                case 3925:
                    // Appends the raw progress object from getmCurrentProgress, so the text uses
                    // that object's string form without the decimal formatting onStateChanged
                    // applies.
                    builder.append(this.garbageView.getmCurrentProgress());
                    state = "\u06e4\u06e4\u06e8";
                    continue;
                case 4386:
                    keys = new Object[4];
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06df\u06e1";
                    continue;
                case 4416:
                    return;
                case 4448:
                    table = encodedChars;
                    state = "\u06e8\u06e0\u06e7";
                    continue;
                case 4502:
                    builder.append(part);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e7\u06e5\u06e6";
                    }
                    continue;
                case 4511:
                    keys[2] = new Integer(3558259);
                    if (_u6e0u6e6u6e4u6e3._ۣ۟ۤۦۢ() < 0) {
                        state = "\u06e5\u06e3\u06df";
                    }
                    continue;
                case 6590:
                    // The color resource id comes from keys[1] XOR a literal, so keys[1] must be
                    // filled before this step.
                    this.sizeText.setText(this.buildHighlightedText(text, ((Integer) keys[1]).intValue() ^ 0x59becb));
                    state = "\u06df\u06e6\u06e5";
                    continue;
                case 7286:
                    keys[3] = new Integer(5887850);
                    state = "\u06e0\u06e1\u06e5";
                    continue;
                case 7454:
                    builder.append(part);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e4\u06df\u06e6";
                    }
                    continue;
                case 7462:
                    part = ClassLookup.decodeShorts(table, 0x5c0f50 ^ ((Integer) keys[0]).intValue(),
                            ((Integer) keys[3]).intValue() ^ 0x59d76b, 0x3649c9 ^ decodeKey);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e5\u06e5";
                    continue;
                case 7578:
                    keys[1] = new Integer(2135473829);
                    state = "\u06e6\u06e6";
                    continue;
                case 7648:
                    builder = new StringBuilder();
                    if (WelcomeDecoder.getKey() >= 0) {
                        state = "\u06e7\u06e1\u06e1";
                        continue;
                    }
                    state = "\u06df\u06e7\u06e6";
                    continue;
                case 29526:
                    text = builder.toString();
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e1\u06e4\u06e3";
                    }
                    continue;
                case 29655:
                    break;
                case 32369:
                    decodeKey = (Integer) keys[2];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06e3\u06e2\u06e5";
                        continue;
                    }
                    state = "\u06e0\u06e7\u06df";
                    continue;
                case 32370:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        u6e6u6df._ۣ۟۟۠ۢۢ();
                        continue;
                    }
                    state = "\u06df\u06e5\u06e2";
                    continue;
                case 1731166:
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e2\u06e5"
                            : "\u06e5\u06e2\u06e0";
                    continue;
                default:
                    continue;
            }
            if (ProfileCrypto.getKeyValue() <= 0) {
                ProfileCrypto.getKeyValue();
                continue;
            }
            state = "\u06df\u06e6\u06e5";
        }
    }

    @Override
    public void onAnimationEnd() {
        String state = "\u06e2\u06e6\u06e3";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1abe9d) {
                case 3458:
                    // The only effect of this loop is to start the status rotation when the
                    // garbage view's animation ends.
                    this.startScanAnimation2();
                    state = "\u06e0\u06e8\u06e2";
                    continue;
                case 3581:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e2\u06e6\u06e3";
                    continue;
                case 5447:
                    return;
                default:
                    continue;
            }
        }
    }
    /**
     * The header folding animator. animateHeader creates it once, animating from expandHeight at
     * that moment down to 0; expandHeader and onDestroy cancel it.
     */
    private ValueAnimator adAnimator;

    /**
     * Hides the bottom bar and the ad container and animates the header height down to zero.
     */
    public void animateHeader() {
        // Uses the same node-driven loop. Its steps hide bottomLayout2 and adContainer, put the
        // file list into edit mode, record expandHeight, cancel collapseAnimator if set, build
        // adAnimator once and start it. A null adContainer or headerLayout skips that view's
        // steps.
        Object[] constants = null;
        FragmentManager childFragmentManager = null;
        short[] encoded = null;
        int i = 0;
        AllFileFragment allFileFragment = null;
        LinearLayout linearLayout = null;
        int visibility = 0;
        FrameLayout frameLayout = null;
        RelativeLayout relativeLayout = null;
        ValueAnimator valueAnimator = null;
        ValueAnimator headerAnimator = null;
        String str = "\u06e4\u06df\u06e7";
        while (true) {
            switch (ClassLookup.hashOf(str) ^ 0x1aa75e) {
                case 2147:
                    // The ad container is hidden with the visibility value derived from
                    // constants[1].
                    frameLayout.setVisibility(visibility);
                    str = "\u06e8\u06e5\u06df";
                    continue;
                case 2149:
                    constants[0] = new Integer(7772039);
                    constants[2] = new Integer(9518042);
                    str = "\u06e0\u06e6\u06e0";
                    continue;
                case 2268:
                    adAnimator.start();
                    str = "\u06e5\u06e3\u06e6";
                    continue;
                case 2303:
                    frameLayout = adContainer;
                    if (frameLayout != null) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        str = "\u06e1\u06e5\u06e1";
                        continue;
                    }
                    break;
                case 3268:
                    constants[1] = new Integer(3954486);
                    constants[3] = new Long(9254193L);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        str = "\u06e2\u06e5\u06df";
                    }
                    continue;
                case 26260:
                    if (valueAnimator != null) {
                        str = "\u06e4\u06e0\u06e2";
                        continue;
                    }
                case 3483:
                    str = "\u06e8\u06e8\u06e0";
                    continue;
                case 3516:
                    linearLayout = bottomLayout2;
                    visibility = 0x3c573e ^ ((Integer) constants[1]).intValue();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    str = "\u06e5\u06e3\u06e3";
                    continue;
                case 28380:
                    relativeLayout = headerLayout;
                    if (relativeLayout != null) {
                        if (WelcomeDecoder.getKey() < 0) {
                            str = "\u06e3\u06e4";
                        }
                        continue;
                    }
                case 4165:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        str = "\u06e5\u06e3\u06e6";
                    }
                    continue;
                case 28311:
                    // The file list is found by a decoded tag. When present, it is put into edit
                    // mode while the header is folded, and expandHeader turns edit mode off again.
                    allFileFragment = (AllFileFragment) childFragmentManager.findFragmentByTag(ClassLookup.decodeShorts(encoded,
                            0x7696c9 ^ ((Integer) constants[0]).intValue(), ((Integer) constants[2]).intValue() ^ 0x913bd5,
                            0x69d8f9 ^ i));
                    if (allFileFragment != null) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        str = "\u06e3\u06e3\u06e6";
                        continue;
                    }
                case 4220:
                    str = "\u06e0\u06e0\u06e2";
                    continue;
                case 4568:
                    allFileFragment.setEditMode(true);
                    str = "\u06e0\u06e0\u06e2";
                    continue;
                case 4603: {
                    GarbageCleanFragment owner = this;
                    adAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            GarbageCleanFragment host = null;
                            String state = "\u06e5\u06e3\u06e7";
                            while (true) {
                                switch (ClassLookup.hashOf(state) ^ 0x1aa780) {
                                    case 2405:
                                        return;
                                    case 6537:
                                        host = owner;
                                        state = "\u06e6\u06e0\u06e3";
                                        continue;
                                    case 25185:
                                        state = WelcomeDecoder.getKey() >= 0 ? "\u06e1\u06e8\u06e4"
                                                : "\u06e5\u06e3\u06e7";
                                        continue;
                                    case 26345:
                                        // Each frame sets headerLayout's height to the animated
                                        // value through setViewHeight.
                                        host.setViewHeight(host.headerLayout, ((Integer) animation.getAnimatedValue()).intValue());
                                        if (ProfileCrypto.getKeyValue() > 0) {
                                            state = "\u06e1\u06e2\u06e6";
                                        }
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    });
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    str = "\u06e4\u06e6\u06e2";
                    continue;
                }
                case 5538:
                    childFragmentManager = getChildFragmentManager();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        str = "\u06e5\u06e6\u06e6";
                    }
                    continue;
                case 6459:
                    encoded = encodedChars;
                    i = (Integer) constants[4];
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        str = "\u06e4\u06e7\u06e6";
                        continue;
                    }
                    str = "\u06e8\u06e7\u06e8";
                    continue;
                case 6486:
                    return;
                case 6491:
                    if (linearLayout != null && DownloadManager.getInstance().isAvailable()) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                            str = "\u06df\u06e8";
                        }
                        continue;
                    }
                case 6489:
                    str = "\u06e1\u06e8\u06e8";
                    continue;
                case 7676:
                    break;
                case 7678: {
                    GarbageCleanFragment owner = this;
                    AllFileFragment target = allFileFragment;
                    adAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            AllFileFragment fragment = null;
                            String state = "\u06e2\u06e3\u06e6";
                            while (true) {
                                switch (ClassLookup.hashOf(state) ^ 0x1aa7e1) {
                                    case 159:
                                        break;
                                    case 4387:
                                        // Interaction with the file list is turned off when the
                                        // fold starts, and onAnimationEnd below turns it back on.
                                        // A missing file list skips both.
                                        fragment.setInteractionEnabled(false);
                                        if (ProfileCrypto.getKeyValue() <= 0) {
                                            ProfileCrypto.getKeyValue();
                                            continue;
                                        }
                                        state = "\u06e5\u06e7\u06e6";
                                        continue;
                                    case 4583:
                                        if (ProfileCrypto.getKeyValue() <= 0) {
                                            ProfileCrypto.getKeyValue();
                                            continue;
                                        }
                                        state = "\u06e2\u06e3\u06e6";
                                        continue;
                                    case 5410:
                                        if (fragment != null) {
                                            if (_u6dfu6e7u6e2u6e7u6e1._ۣ۟۟۠ۢۤ() >= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            state = "\u06e3\u06e5\u06e4";
                                            continue;
                                        }
                                        break;
                                    case 5412:
                                        super.onAnimationStart(animation);
                                        state = "\u06e5\u06e5\u06e7";
                                        continue;
                                    case 6501:
                                        return;
                                    case 6566:
                                        fragment = target;
                                        state = "\u06e2\u06e3\u06e4";
                                        continue;
                                    default:
                                        continue;
                                }
                                if (WelcomeDecoder.getKey() < 0) {
                                    state = "\u06e5\u06e7\u06e6";
                                }
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            AllFileFragment fragment = null;
                            String state = "\u06e6\u06e1\u06e6";
                            Integer num = null;
                            while (true) {
                                switch (ClassLookup.hashOf(state) ^ 0x1abdac) {
                                    case 1995:
                                        break;
                                    case 3788:
                                        fragment.setInteractionEnabled(true);
                                        state = WelcomeDecoder.getKey() >= 0 ? "\u06e7\u06e0\u06e7"
                                                : "\u06e7\u06e8\u06e6";
                                        continue;
                                    case 4851:
                                        if (fragment != null) {
                                            if (ProfileCrypto.getKeyValue() > 0) {
                                                state = "\u06e2\u06e8\u06e6";
                                            }
                                            continue;
                                        }
                                        break;
                                    case 5779:
                                        // When the fold ends, the header's visibility is set from
                                        // a boxed constant XOR a literal.
                                        owner.headerLayout.setVisibility(((Integer) (new Object[]{num})[0]).intValue()
                                                ^ 0x1dc55f);
                                        if (WelcomeDecoder.getKey() >= 0) {
                                            ProfileCrypto.getKeyValue();
                                            state = "\u06e3\u06e6\u06e4";
                                            continue;
                                        }
                                        state = "\u06e7\u06e6\u06e2";
                                        continue;
                                    case 29930:
                                        super.onAnimationEnd(animation);
                                        state = WelcomeDecoder.getKey() >= 0 ? "\u06e4\u06e4\u06e3"
                                                : "\u06e0\u06e3\u06e2";
                                        continue;
                                    case 30799:
                                        fragment = target;
                                        if (WelcomeDecoder.getKey() >= 0) {
                                            ProfileCrypto.getKeyValue();
                                            state = "\u06e3\u06df\u06e2";
                                            continue;
                                        }
                                        state = "\u06e1\u06e6\u06e4";
                                        continue;
                                    case 31625:
                                        return;
                                    case 31777:
                                        if (WelcomeDecoder.getKey() >= 0) {
                                            ProfileCrypto.getKeyValue();
                                            continue;
                                        }
                                        state = "\u06e6\u06e1\u06e6";
                                        continue;
                                    case 31783:
                                        num = new Integer(1951063);
                                        state = WelcomeDecoder.getKey() >= 0 ? "\u06e3\u06e0\u06e1"
                                                : "\u06e8\u06e3\u06e1";
                                        continue;
                                    default:
                                        continue;
                                }
                                if (ProfileCrypto.getKeyValue() <= 0) {
                                    ProfileCrypto.getKeyValue();
                                    continue;
                                }
                                state = "\u06e7\u06e8\u06e6";
                            }
                        }
                    });
                    str = "\u06e1\u06e7\u06e8";
                    continue;
                }
                case 7826:
                    constants = new Object[5];
                    constants[4] = new Integer(6935681);
                    str = "\u06e1\u06e5\u06df";
                    continue;
                case 7858:
                    str = "\u06e4\u06df\u06e7";
                    continue;
                case 7864:
                    // Cancels an expand that is still running so it does not fight the fold.
                    valueAnimator.cancel();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    str = "\u06e8\u06e8\u06e0";
                    continue;
                case 28350:
                    if (adAnimator == null) {
                        // Built only once. ofInt copies expandHeight now, so later folds still
                        // start from the height measured on the first fold, for example 300 px,
                        // even if expandHeight changes.
                        headerAnimator = ValueAnimator.ofInt(expandHeight, 0);
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                            str = "\u06e6\u06df\u06e3";
                        }
                        continue;
                    }
                case 25245:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        str = "\u06e1\u06e7\u06e8";
                    }
                    continue;
                case 26132: {
                    adAnimator = headerAnimator;
                    // The duration comes from constants[3] XOR a literal; constants must be
                    // created before this step.
                    headerAnimator.setDuration((Long) constants[3] ^ 0x8d34c5L);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        str = "\u06df\u06e7\u06df";
                        continue;
                    }
                    str = "\u06e0\u06e7";
                    continue;
                }
                case 1735487:
                    // Measures the header right before folding; this value is what expandHeader's
                    // animator grows back to.
                    expandHeight = relativeLayout.getHeight();
                    valueAnimator = collapseAnimator;
                    str = "\u06e6\u06e3\u06e7";
                    continue;
                case 1735513:
                    // Same interpolator and single run as the expand animator, so folding and
                    // unfolding ease alike.
                    adAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    adAnimator.setRepeatCount(0);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        str = "\u06df\u06e8\u06e7";
                        continue;
                    }
                    str = "\u06e3\u06e4\u06e6";
                    continue;
                case 1735863:
                    bottomLayout2.setVisibility(visibility);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        str = "\u06e3\u06e6\u06e3";
                        continue;
                    }
                    str = "\u06e1\u06e8\u06e8";
                    continue;
                default:
                    continue;
            }
            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                str = "\u06e8\u06e5\u06df";
            }
        }
    }
    /**
     * Only read in this class: expandHeader shows it when it is non-null and AppConfig enables it.
     */
    private LinearLayout promotionLayout;

    public void expandHeader() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Turns off the edit mode that animateHeader set on the file list, if the list is present.
        AllFileFragment fragment = (AllFileFragment) fragmentManager.findFragmentByTag(ClassLookup.decodeShorts(encodedChars, 349, 15, 1353));
        if (fragment != null) {
            fragment.setEditMode(false);
        }

        if (promotionLayout != null && AppConfig.getInstance().isEnabled()) {
            promotionLayout.setVisibility(View.VISIBLE);
        }

        // The ad container hidden during the fold comes back, whether or not a header exists.
        if (adContainer != null) {
            adContainer.setVisibility(View.VISIBLE);
        }

        // Without a header there is nothing to animate; the file list and ad container have
        // already been restored above.
        if (headerLayout == null) {
            return;
        }

        // 取消正在进行的动画
        ValueAnimator valueAnimator = adAnimator;
        // Cancels a fold that is still running so it does not fight this expand.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }

        // Built once, from 0 up to expandHeight as it stands at that moment. If animateHeader has
        // never run, expandHeight is still 0 and the animation runs from 0 to 0.
        if (collapseAnimator == null) {
            collapseAnimator = ValueAnimator.ofInt(0, expandHeight);
            collapseAnimator.setDuration(500L);
            collapseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            collapseAnimator.setRepeatCount(0);
            collapseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setViewHeight(headerLayout, (Integer) animation.getAnimatedValue());
                }
            });

            // current is the file list found when the animator is first built. The listener keeps
            // that instance, turning its touch intercept off while expanding and back on at the
            // end.
            AllFileFragment current = fragment;
            collapseAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    AllFileFragment latest = current;
                    if (latest != null) {
                        latest.setTouchIntercept(true);
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    AllFileFragment target = current;
                    if (target != null) {
                        target.setTouchIntercept(false);
                    }
                }
            });
        }

        // Made visible before starting, since the fold may have hidden it at its end.
        headerLayout.setVisibility(View.VISIBLE);
        collapseAnimator.start();
    }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    // 0x30 is Configuration.UI_MODE_NIGHT_MASK. 16 and 32 are UI_MODE_NIGHT_NO and
    // UI_MODE_NIGHT_YES, and both set the same background resource.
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
      // Any other masked value, such as UI_MODE_NIGHT_UNDEFINED (0), throws an
      // IllegalStateException whose message is a decoded prefix followed by the value.
      default:
        StringBuilder sb1 = new StringBuilder();
        sb1.append(ClassLookup.decodeShorts(encodedChars, 364, 18, 865));
        sb1.append(currentNightMode);
        throw new IllegalStateException(sb1.toString());
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false, so container only supplies layout params and the fragment manager
    // attaches the view itself.
    return inflater.inflate(0x7f0d00b3, container, false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Resets the garbage view before any animator is cancelled.
    garbageView.reset();

    if (alphaAnimator != null) {
      alphaAnimator.cancel();
      alphaAnimator = null;
    }

    // stopFadeAndHide already cancels alphaAnimator2 and sets it to null, so the check below finds
    // null after it.
    stopFadeAndHide();
    stopTextCycle();

    if (alphaAnimator2 != null) {
      alphaAnimator2.cancel();
      alphaAnimator2 = null;
    }
    // Cancels both header animators and sets them to null, so no update listener resizes
    // headerLayout after the fragment is gone.
    if (collapseAnimator != null) {
      collapseAnimator.cancel();
      collapseAnimator = null;
    }
    if (adAnimator != null) {
      adAnimator.cancel();
      adAnimator = null;
    }

    // Unregisters only when registered, matching the guarded register in onViewCreated.
    if (EventBus.getDefault().isRegistered(this))
      EventBus.getDefault().unregister(this);

    // Releases the interstitial and native ads held by the shared helper singleton.
    InterstitialAdHelper.getInstance().releaseInterstitial();
    InterstitialAdHelper.getInstance().releaseNative();
  }
    /**
     * Holds maxCount as it was at the last pause; it is read nowhere else in this class.
     */
    private int savedCount;

    /**
     * The Object parameter receives every posted event type on the main thread, and the instanceof
     * tests decide what to do with each.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        // The private red dot appears only when both the event arrives and the helper allows it;
        // the service state is updated and the close image shown together.
        if (event instanceof PrivateRedDotEvent && ServiceCallHelper.shouldShowPrivateRedDot()) {
            ServiceCallHelper.updateServiceState2(true);
            closeImage.setVisibility(View.VISIBLE);
        } else if (event instanceof AllFileLoadStatusEvent) {
            AppBarLayout appBarLayout = this.appBarLayout;
            if (appBarLayout != null) {
                // The first child of the app bar scrolls only while the event allows it
                View childAt = appBarLayout.getChildAt(0);
                // Only the first child of the app bar has its scroll behaviour switched by the
                // event.
                AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) childAt.getLayoutParams();
                AllFileLoadStatusEvent allFileLoadStatusEvent = (AllFileLoadStatusEvent) event;
                if (allFileLoadStatusEvent.isAllowScroll) {
                    // 1 is AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL, and 0 clears all flags so
                    // the child stays pinned. setLayoutParams reapplies the changed params.
                    layoutParams.setScrollFlags(1);
                    childAt.setLayoutParams(layoutParams);
                } else {
                    layoutParams.setScrollFlags(0);
                    childAt.setLayoutParams(layoutParams);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores maxCount into savedCount on each pause; both are 0 in this class.
        savedCount = maxCount;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 3 matches the request made at the end of the result animation. The value is stored
        // whatever grantResults holds, so a denial also records it.
        if (3 == requestCode) {
            // Stores a value under a key decoded from the encoded table
            PreferenceHelper.putInt(ClassLookup.decodeShorts(encodedChars, 3176587 ^ 0x3079f5, 5615981 ^ 0x55b17b, 7959951 ^ 0x7979ac), 1546179 ^ 0x1797c2);
        }
    }

    /**
     * The offset listener compares each negative offset against this field.
     */
    private int lastOffset;

    /**
     * Each offset change first drives header folding through handleAppBarOffset. Then, for a
     * negative offset that differs from lastOffset, it asks a hosting MainFragmentActivity to
     * collapse its bottom sheet; other host activities are left alone.
     */
    public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener
    {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            handleAppBarOffset(offset);

            if (offset < 0)
            {
                if (offset != lastOffset)
                {
                    if (getActivity() instanceof MainFragmentActivity)
                    {
                        ( (MainFragmentActivity) getActivity() ).collapseBottomSheet();
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cancels any DownloadManager work before views are bound, so no stale progress arrives
        // first.
        DownloadManager.getInstance().cancel();

        // bindViews must run before showFileListFragment, initAds and showAd, since all of them
        // touch the bound views.
        bindViews(view);

        showFileListFragment();

        initAds();

        showAd();

        // The guard prevents a second registration when the view is created again on the same
        // fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // refreshView needs the fields copied by initViews, and onViewCreated always runs before
        // onResume.
        refreshView();

        // Safe to call on every resume, because the listener is created only once.
        registerProgressListener();

        // With the service flag, mode 2 follows isServiceFlagEnabledWithTrue and mode 1 follows
        // isAutoConnectEnabled; other modes leave the icon unchanged. Without the flag,
        // isServiceFlagEnabledWithTrue alone decides. backIcon is the same view the click handler
        // flips as toggleIcon.
        boolean useModeIcon = ServiceCallHelper.queryServiceFlagWithOffset();
        int defaultIconRes = 0x7f080302;
        int alternateIconRes = 0x7f08035e;

        // 按当前模式和开关状态选择图标
        if (useModeIcon) {
            int mode = appMode;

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
            if (ServiceCallHelper.isServiceFlagEnabledWithTrue()) {
                backIcon.setImageResource(alternateIconRes);
            }
            else {
                backIcon.setImageResource(defaultIconRes);
            }
        }
    }
}
