package com.xiaomi.midroq.ad.interstitial;

import android.app.Activity;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.github.a.a.b._u6dfu6dfu6e0u6dfu6e2u6e0;
import com.google.android.gms.tasks._u6e7u6e5u6e2u6e7;
import com.xiaomi.midroq.ad.AbstractAdScheduler;
import com.xiaomi.miglobaladsdk.MiAdManager;
import com.xiaomi.miglobaladsdk.interstitialad.InterstitialAdManager;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdManager;
import com.xiaomi.utils.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class InterstitialAdHelper extends AbstractAdScheduler {

    /**
     * Call sites decode slices of this array by offset and length, so inserting, removing or
     * reordering entries shifts every later slice.
     */
    private static final short[] encodedData = {2920, 2921, 2922, 2925, 2937, 2912, 2936, 2849, 2943, 2936, 2933, 2912,
            2921, 2849, 2927, 2915, 2914, 2922, 2917, 2923, 2850, 2936, 2932, 2936, 3193, 3192, 3178, 3105, 3124, 1828,
            1824, 1846, 1828, 1836, 1837, 1824, 1832, 1853, 1824, 1830, 1831, 1691, 1670, 1666, 1674, 2001, 2009, 2008,
            2005, 2013, 1992, 2005, 2003, 2002, 2019, 1992, 1989, 1996, 2009, 758, 745, 755, 753, 759, 745, 758, 745,
            758, 2631, 2648, 2626, 2624, 2630, 2648, 2631, 2625, 2648, 2631, 2885, 2906, 2880, 2882, 2884, 2906, 2885,
            2883, 2906, 2886};

    private InterstitialAdManager interstitialAdManager;
    private InterstitialAdManager interstitialAdManager2;
    private NativeAdManager nativeAdManager;
    private INativeAd nativeAd;
    private AdLoadListener callback;
    private AdShowListener interstitialCallback;
    private AtomicBoolean adShown;
    private final AtomicBoolean isShowing;
    private int adIndex;
    private int loadCount;
    private AtomicBoolean isDestroyed;
    private int adType;

    /**
     * Starts with no ad shown or showing, not destroyed, both counters at zero and adType at 1.
     */
    private InterstitialAdHelper() {
        adShown = new AtomicBoolean(false);
        isShowing = new AtomicBoolean(false);
        loadCount = 0;
        adIndex = 0;
        isDestroyed = new AtomicBoolean(false);
        adType = 1;
    }

    // Reads the default ad style config from the app's assets and hands it to the ad SDK.
    private void loadStyleConfig(Activity activity) {
        String styleConfig;
        AssetManager assetManager = activity.getAssets();
        try {
            // The asset path is decoded from the first 24 entries.
            InputStream is = assetManager.open(_u6e7u6e5u6e2u6e7.ۦۣۨۦ(encodedData, 0, 24, 2828));
            // The second argument is decoded from the five entries that follow the path.
            styleConfig = StreamUtils.readStream(is, _u6dfu6dfu6e0u6dfu6e2u6e0._۟۟ۥۧۥ(encodedData, 24, 5, 3084));
        } catch (IOException e) {
            e.printStackTrace();
            // A failed read leaves the value null, so nothing is set.
            styleConfig = null;
        }
        // Covers both null and an empty asset, so the SDK only gets non-empty text.
        if (!TextUtils.isEmpty(styleConfig)) {
            MiAdManager.setDefaultStyleConfig(styleConfig);
        }
    }

}
