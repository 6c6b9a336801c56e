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

/**
 * This instance is itself the listener for interstitial ad loading, native ad callbacks and the
 * garbage view, so those helpers call back into this fragment.
 */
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
    private NativeAdPresenter adHelper;
    private ValueAnimator alphaAnimator;
    private ValueAnimator alphaAnimator2;
    private ValueAnimator cycleAnimator;
    private float progress;
    private GarbageCleanFragment.AppBarOffsetListener offsetListener;
    private RelativeLayout bannerLayout;
    private ValueAnimator collapseAnimator;
    private ValueAnimator expandAnimator;
    /**
     * Stays 0 until assigned, so any height animation built before that starts and ends at zero.
     */
    private int expandHeight;
    /**
     * Package-private, unlike the other view fields, so classes in com.xiaomi.midroq.fragment can
     * read or replace it directly.
     */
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
    /**
     * A ViewStub can be inflated only once. Inflating it replaces the stub in the hierarchy, and a
     * second inflate() throws IllegalStateException, so keep the returned view rather than this
     * stub.
     */
    private ViewStub emptyStateStub;
    private View footerView;
    private int maxCount;
    private String[] cycleTexts;
    /**
     * Final, so every constructor must assign it exactly once and it cannot change afterwards.
     */
    private final long delayMillis;
    /**
     * Starts false by default.
     */
    private boolean isFinished;
    private ArrayList<String> itemNames;
    private View.OnClickListener clickListener;
    /**
     * Starts at 0 by default, like maxCount and appMode.
     */
    private int retryCount;
    private int appMode;
    /**
     * Final like delayMillis, so it is fixed per instance and must be set on every construction
     * path.
     */
    private final String tag;
}
