/*
 * Wraps a mobile ad SDK behind one process-wide helper that starts the SDK once, then holds two
 * interstitial managers and one native ad manager. requestInterstitialAd hands the start to the
 * scheduler's executor. initSdk loads a style config from assets, sets consent and waits for the
 * SDK: on failure it releases the waiting AdShowListener, and on success it stores both
 * interstitial managers by key, notifies the listener and preloads the clean-result interstitial.
 * Native ads need loadNativeAd first, then requestAd or showNativeAd. requestAd runs one load at a
 * time, guarded by isShowing, and retries a failed load up to adType times. Show calls do nothing
 * until the matching manager exists and reports ready, and the release methods drop callbacks and
 * managers.
 */
package com.xiaomi.midroq.ad.interstitial;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.app.Activity;
import android.content.res.AssetManager;
import android.text.TextUtils;
import com.xiaomi.midroq.ad.AbstractAdScheduler;
import com.xiaomi.miglobaladsdk.MiAdManager;
import com.xiaomi.miglobaladsdk.interstitialad.InterstitialAdManager;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdManager;
import com.xiaomi.utils.StreamUtils;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import com.xiaomi.midroq.config.ConfigDecoder;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.miglobaladsdk.NewSdkInitializationListener;
import com.xiaomi.miglobaladsdk.interstitialad.GlobalIntersManagerHolder;
import rensafen.service.log.RensaFenLog;
import com.google.android.gms.measurement.sdk._u6dfu6e2u6e6u6e2u6e0;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.decode.RequestBuilder2;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.StringConstants;
import com.zeus.gmc.sdk.mobileads.columbus.ad.AdGlobalSdk;
import rensafen.service.log.LogHelper;
import android.view.View;
import android.view.ViewGroup;
import com.xiaomi.miglobaladsdk.interstitialad.InterstitialAdCallback;
import com.google.android.gms.ads_identifier._u6dfu6dfu6dfu6e5u6e7u6e4;

/**
 * Extends AbstractAdScheduler, which supplies the executor used by requestInterstitialAd and
 * requires getAdKey. The constructor is private, so the only instance is the one returned by
 * getInstance.
 */
public class InterstitialAdHelper extends AbstractAdScheduler {

    /**
     * Shared text table. Each use passes an offset, a length and a key to a decoder, so the slices
     * 0–24, 24–29, 29–41, 41–45, 45–59, 59–68 and 68–78 each yield one string. Changing or
     * shifting an entry changes every string whose slice covers it.
     */
    private static final short[] encodedData = {2920, 2921, 2922, 2925, 2937, 2912, 2936, 2849, 2943, 2936, 2933, 2912,
            2921, 2849, 2927, 2915, 2914, 2922, 2917, 2923, 2850, 2936, 2932, 2936, 3193, 3192, 3178, 3105, 3124, 1828,
            1824, 1846, 1828, 1836, 1837, 1824, 1832, 1853, 1824, 1830, 1831, 1691, 1670, 1666, 1674, 2001, 2009, 2008,
            2005, 2013, 1992, 2005, 2003, 2002, 2019, 1992, 1989, 1996, 2009, 758, 745, 755, 753, 759, 745, 758, 745,
            758, 2631, 2648, 2626, 2624, 2630, 2648, 2631, 2625, 2648, 2631, 2885, 2906, 2880, 2882, 2884, 2906, 2885,
            2883, 2906, 2886};

    /**
     * Cold-start interstitial manager. It is null until onInitializationFinished fetches it, and
     * null again after release(), so every user checks it first.
     */
    private InterstitialAdManager interstitialAdManager;
    /**
     * Clean-result interstitial manager, also fetched in onInitializationFinished. release()
     * leaves it alone; showInterstitialAd, preloadInterstitialAd and releaseInterstitial are the
     * methods that use it.
     */
    private InterstitialAdManager cleanResultAdManager;
    /**
     * Replaced by each successful loadNativeAd call. While it is null, requestAd and showNativeAd
     * return at once.
     */
    private NativeAdManager nativeAdManager;
    /**
     * Last ad taken by showNativeAd, possibly null; releaseNative reads it to unregister its view.
     */
    private INativeAd nativeAd;
    /**
     * Native listener, told through onNativeRelease only when a caller asked for it with AdCached
     * set to true.
     */
    private AdLoadListener callback;
    /**
     * Listener waiting on the SDK start. onInterstitialFailed and clearInterstitialCallback both
     * set it to null.
     */
    private AdShowListener interstitialCallback;
    /**
     * Becomes true once the SDK reports a finished start. requestInterstitialAd checks it, so
     * later requests do not start the SDK again; a failed start leaves it false.
     */
    private AtomicBoolean adShown;
    /**
     * True while a native load, including its retries, is in progress, so requestAd never starts a
     * second load in parallel.
     */
    private final AtomicBoolean isShowing;
    /**
     * Attempt counter for the current native load. Each new requestAd resets it to 1, and each
     * failed load raises it by one.
     */
    private int adIndex;
    /**
     * Written with 0 or 1 by states of preloadInterstitialAd.
     */
    private int loadCount;
    /**
     * The inverse of the flag passed to setEnabled. preloadInterstitialAd reads it, and one of its
     * states sets it.
     */
    private AtomicBoolean isDestroyed;
    /**
     * Retry limit for failed native loads, taken from config in initSdk. A zero value becomes 1,
     * and a negative value allows no retry because adIndex starts at 1.
     */
    private int adType;

    /**
     * Starts enabled, with no attempts counted and a retry limit of 1 until initSdk reads the
     * config.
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
            // The asset name comes from slice 0–24 and the readStream argument from slice 24–29. A
            // missing asset or a read error leaves styleConfig null.
            InputStream is = assetManager.open(ClassLookup.decodeShorts(encodedData, 0, 24, 2828));
            styleConfig = StreamUtils.readStream(is, ClassLookup.decodeShorts(encodedData, 24, 5, 3084));
        } catch (IOException e) {
            e.printStackTrace();
            styleConfig = null;
        }
        // A null or empty text keeps whatever default style the SDK already has.
        if (!TextUtils.isEmpty(styleConfig)) {
            MiAdManager.setDefaultStyleConfig(styleConfig);
        }
    }

    /**
     * Runs on the executor thread. The style config, listener, retry limit and consent are all set
     * before applicationInit, so the init callbacks already see the new interstitialCallback and
     * adType.
     */
    private void initSdk(Activity activity, AdShowListener callBack) {
        loadStyleConfig(activity);
        this.interstitialCallback = callBack;
        int nativeAdType = (int) ConfigDecoder.getThirdValue();
        // a zero value from the config falls back to 1
        adType = nativeAdType == 0 ? 1 : nativeAdType;
        // Consent follows AppUtil.isEnabled for this activity and is set before the SDK starts.
        MiAdManager.setGDPRConsent(AppUtil.isEnabled(activity));
        MiAdManager.applicationInit(activity, "YOUR_MI_AD_APP_ID", new NewSdkInitializationListener() {
            // encoded text, decoded by range and key where it is used
            private final short[] encodedStrings = {2418, 2335, 2363, 2418, 2335, 2359, 2358, 2363, 2355,
                    2342, 2363, 2365, 2364, 2418, 2363, 2364, 2363, 2342, 2418, 2356, 2355, 2363, 2366,
                    2359, 2358, 2418, 2337, 2418, 2408, 2418, 1745, 1781, 1745, 1785, 1784, 1781, 1789,
                    1768, 1781, 1779, 1778, 1757, 1784, 1748, 1785, 1776, 1772, 1785, 1774, 1731, 1752,
                    1757, 1752, 1753, 1729, 1752, 3004, 2968, 3004, 2964, 2965, 2968, 2960, 2949, 2968,
                    2974, 2975, 2992, 2965, 3001, 2964, 2973, 2945, 2964, 2947, 2874, 2903, 2931, 2874,
                    2903, 2943, 2942, 2931, 2939, 2926, 2931, 2933, 2932, 2874, 2931, 2932, 2931, 2926,
                    2874, 2921, 2927, 2937, 2937, 2943, 2921, 2921, 2874, 563, 556, 566, 564, 562, 556,
                    563, 565, 556, 563, 1890, 1917, 1895, 1893, 1891, 1917, 1890, 1892, 1917, 1889};

            @Override
            public void onInitializationFailed(String s) {
                StringBuilder sb = new StringBuilder();
                sb.append(ClassLookup.decodeShorts(encodedStrings, 0, 30, 2386));
                sb.append(s);
                RensaFenLog.logWarn(ClassLookup.decodeShorts(encodedStrings, 30, 19, 1692), sb.toString(),
                        new Object[0]);
                InterstitialAdHelper.this.onInterstitialFailed(false,
                        ClassLookup.decodeShorts(encodedStrings, 49, 7, 1718));
            }

            @Override
            public void onInitializationFinished() {
                RensaFenLog.logWarn(ClassLookup.decodeShorts(encodedStrings, 56, 19, 3057),
                        ClassLookup.decodeShorts(encodedStrings, 75, 27, 2842), new Object[0]);
                InterstitialAdHelper.this.adShown.set(true);
                // The cold-start manager is taken from the global holder under the key in slice
                // 102–112.
                InterstitialAdHelper.this.interstitialAdManager = GlobalIntersManagerHolder.INSTANCE
                        .getAdManager(ClassLookup.decodeShorts(encodedStrings, 102, 10, 514));
                // The clean-result manager uses slice 112–122. Both managers come from the same
                // holder, so destroying a manager there affects every user of that key.
                InterstitialAdHelper.this.cleanResultAdManager = GlobalIntersManagerHolder.INSTANCE
                        .getAdManager(ClassLookup.decodeShorts(encodedStrings, 112, 10, 1875));
                if (InterstitialAdHelper.this.interstitialCallback != null) {
                    InterstitialAdHelper.this.interstitialCallback.onSdkInitialized();
                }
                InterstitialAdHelper.this.onSdkInitResult(true, "");
            }
        });
    }

    /**
     * A disabled helper (after a release) starts no preload until it is enabled again.
     */
    public void setEnabled(boolean enabled) {
        // Enabling stores false and disabling stores true, because the flag holds the opposite of
        // the argument.
        isDestroyed.set(!enabled);
    }

    /**
     * Loads the result screen's native ad; when one is already loaded, the listener is told at
     * once so the screen can put it in its slot.
     */
    public void showAd() {
        // Passes true, so an ad that is already loaded, or one that finishes loading later,
        // triggers onNativeRelease. Before loadNativeAd has been called this does nothing.
        requestAd(true);
    }

    /**
     * When this returns true, requestInterstitialAd starts no SDK at all, so neither interstitial
     * manager is ever fetched.
     */
    private boolean shouldSkipAd() {
        return AppUtil.isAdBlocked();
    }

    /**
     * The SDK start ended: on success the interstitial of the result screen is preloaded.
     */
    private void onSdkInitResult(boolean success, String message) {
        // Its only caller is onInitializationFinished, which always passes true and an empty
        // message.
        if (success) {
            preloadInterstitialAd();
        }
    }

    /**
     * No interstitial will come (the SDK did not start or the ad failed): the caller waiting for
     * one is released.
     */
    private void onInterstitialFailed(boolean shown, String reason) {
        // The listener is read and cleared before it is called, so a second failure, or a start
        // that finishes later, sees null and never notifies the same listener twice.
        AdShowListener listener = interstitialCallback;
        interstitialCallback = null;
        // When shown is true the listener is only dropped, not notified. The one caller passes
        // false.
        if (listener != null && !shown) {
            listener.onInterstitialRelease();
        }
    }

    /**
     * The holder class is initialised on the first call, and the JVM's class-initialisation lock
     * makes sure exactly one helper is built even if threads call at the same time.
     */
    public static InterstitialAdHelper getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    protected String getAdKey() {
        // Decodes slice 29–41 with key 1897. showAdAt also logs this value with each show attempt.
        return ClassLookup.decodeShorts(encodedData, 29, 12, 1897);
    }

    /**
     * The parameter adIndex shadows the field of the same name, and the field stays unchanged. The
     * call returns quietly when there is no activity or when cold-start ads are off in the config.
     */
    public void showAdAt(int adIndex, Activity activity) {
        if (activity == null) {
            return;
        }
        if (!RensaFenApplication.getConfig().isShowColdStartAd()) {
            return;
        }

        // Record the show attempt with its position and ad key before checking readiness
        RequestBuilder2 productDetail = ShareTask.createBuilderByName(StringConstants.PrimaryStrings.primaryString22)
                .put(ClassLookup.decodeShorts(encodedData, 41, 4, 1775), adIndex);
        String adKey = getAdKey();
        // The second parameter name is decoded from slice 45–59 by a decoder in another class that
        // takes the same arguments. The event is committed even when no ad can be shown
        // afterwards.
        productDetail.put(_u6dfu6e2u6e6u6e2u6e0._۟۟۠ۨۤۧ(encodedData, 45, 14, 1980), adKey).commit();

        // The manager is null before the SDK start finishes and after release(). In that case, or
        // when the ad is not ready, nothing is shown and no load is started.
        InterstitialAdManager manager = interstitialAdManager;
        if (manager == null) {
            return;
        }
        if (manager.isReady()) {
            interstitialAdManager.showAd(activity);
        }
    }

    /**
     * The application instance gates this path, unlike showAdAt, which checks the config. With the
     * flag off, neither a show nor a preload happens.
     */
    public void showInterstitialAd(Activity activity) {
        if (activity == null) {
            return;
        }
        if (!RensaFenApplication.getInstance().isShowCleanResultAd()) {
            return;
        }
        InterstitialAdManager manager = cleanResultAdManager;
        if (manager != null && manager.isReady()) {
            cleanResultAdManager.showAd(activity);
        }
        // Preloading runs whether or not an ad was shown
        preloadInterstitialAd();
    }

    /**
     * When AppUtil.checkFlag is true or there is no activity, the previous manager and listener
     * stay as they are. Otherwise a new manager is built for placement slice 59–68 each time, and
     * no load starts until requestAd runs.
     */
    public void loadNativeAd(Activity activity, AdLoadListener adLoadListener) {
        if (AppUtil.checkFlag() || activity == null) {
            return;
        }
        nativeAdManager = new NativeAdManager(activity, ClassLookup.decodeShorts(encodedData, 59, 9, 711), true);
        this.callback = adLoadListener;
    }

    /**
     * The guards run in this order: ad blocking, a null activity, then a start that has already
     * finished. Each call that passes all three queues another initSdk, so two quick calls before
     * the first start finishes can both start the SDK.
     */
    public void requestInterstitialAd(Activity activity, AdShowListener listener) {
        if (shouldSkipAd()) {
            return;
        }
        if (activity == null) {
            return;
        }
        if (adShown.get()) {
            return;
        }
        // In debug builds, debug output is turned on in both ad SDKs before the start is queued.
        if (LogHelper.isDebug()) {
            MiAdManager.enableDebug();
            MiAdManager.enableDebug();
            MiAdManager.enableDebug();
            MiAdManager.enableDebug();
            AdGlobalSdk.setDebugOn(true);
            AdGlobalSdk.setDebugOn(true);
            AdGlobalSdk.setDebugOn(true);
            AdGlobalSdk.setDebugOn(true);
        }
        // The actual loading runs off the caller's thread
        executor.execute(() -> initSdk(activity, listener));
    }

    /**
     * Takes whatever ad the manager holds, which may be null, puts it in the container, then asks
     * for the next one. For example, on a first call with nothing loaded, ad is null, the
     * container is left as it was and requestAd(false) starts a load whose completion tells no
     * listener.
     */
    public void showNativeAd(ViewGroup container) {
        NativeAdManager adManager = nativeAdManager;
        if (adManager == null) {
            return;
        }
        if (container == null) {
            return;
        }

        // 获取广告（可能为 null）
        INativeAd ad = adManager.getAd();
        // The ad is stored even when it is null, so releaseNative always sees the ad taken most
        // recently.
        nativeAd = ad;

        if (ad != null) {
            ad.setOnAdDislikedListener(new INativeAd.IOnAdDislikedListener() {
                // Encoded log tag and message
                private static final short[] ENCODED_TEXT = {861, 889, 861, 885, 884, 889, 881, 868, 889, 895,
                        894, 849, 884, 856, 885, 892, 864, 885, 866, 626, 627, 604, 633, 601, 628, 622, 625,
                        628, 630, 632, 633};

                @Override
                public void onAdDisliked(INativeAd ad, int position) {
                    RensaFenLog.logWarn(ClassLookup.decodeShorts(ENCODED_TEXT, 0, 19, 784),
                            ClassLookup.decodeShorts(ENCODED_TEXT, 19, 12, 541), new Object[0]);
                    // Disliking the ad empties the whole container, including views this helper
                    // did not add.
                    container.removeAllViews();
                }
            });
            View adView = nativeAd.getAdView();
            if (adView != null) {
                // The container is emptied first so it holds only this ad's view. An ad without a
                // view leaves the old content in place.
                container.removeAllViews();
                container.addView(adView);
            }
        }
        // Passing false means that reaching this point never calls onNativeRelease, even when an
        // ad is already ready.
        requestAd(false);
    }

    /**
     * The caller's callback replaces any earlier one on the shared cold-start manager. Before the
     * SDK start finishes, or after release(), the manager is null and nothing happens.
     */
    public void loadInterstitialAd(InterstitialAdCallback callback) {
        if (!RensaFenApplication.getConfig().isShowColdStartAd()) {
            return;
        }
        InterstitialAdManager adManger = interstitialAdManager;
        if (adManger != null) {
            adManger.setInterstitialAdCallback(callback);
            interstitialAdManager.loadAd();
        }
    }

    /**
     * AdCached decides whether the listener hears about a ready ad. It is captured by the listener
     * set below, so every retry of this load keeps the same choice.
     */
    public void requestAd(boolean AdCached) {
        if (nativeAdManager == null) {
            return;
        }
        // The flag stays set from the first load until it loads or retries run out, so repeated
        // calls do not start parallel loads.
        if (isShowing.get()) {
            return;
        }
        // An ad is already loaded: only notify the listener when asked to
        if (nativeAdManager.isReady()) {
            AdLoadListener listener = this.callback;
            if (listener != null && AdCached) {
                listener.onNativeRelease();
            }
            return;
        }
        // Each new load counts its first attempt as 1, which the retry test in adFailedToLoad
        // relies on.
        adIndex = 0;
        adIndex = 1;
        // A new listener replaces the old one on every load that actually starts, so only the most
        // recent AdCached value applies.
        nativeAdManager.setNativeAdManagerListener(new NativeAdManager.NativeAdManagerListener() {
            private static final short[] ENCODED_TEXT = {2379, 2412, 2414, 2406, 2381, 2402, 2423, 2410, 2421,
                    2406, 2370, 2407, 2339, 2415, 2412, 2402, 2407, 2339, 2405, 2402, 2410, 2415, 2406,
                    2407, 2339, 2361, 2339, 1190, 1154, 1190, 1166, 1167, 1154, 1162, 1183, 1154, 1156,
                    1157, 1194, 1167, 1187, 1166, 1159, 1179, 1166, 1177, 1741, 1770, 1768, 1760, 1739,
                    1764, 1777, 1772, 1779, 1760, 1732, 1761, 1701, 1783, 1760, 1777, 1783, 1788, 1701,
                    1704, 1701, 1769, 1770, 1764, 1761, 1701, 1766, 1770, 1776, 1771, 1777, 1701, 1727,
                    1701};

            @Override
            public void adLoaded() {
                // Clearing the flag lets the next requestAd start a fresh load.
                isShowing.set(false);
                AdLoadListener listener = InterstitialAdHelper.this.callback;
                if (listener != null && AdCached) {
                    listener.onNativeRelease();
                }
            }

            // Impressions, clicks and dislikes reported by the manager are ignored here. Dislikes
            // are handled by the ad's own listener in showNativeAd.
            @Override
            public void adImpression(INativeAd iNativeAd) {

            }

            @Override
            public void adClicked(INativeAd iNativeAd) {

            }

            @Override
            public void adDisliked(INativeAd iNativeAd, int errorCode) {

            }

            @Override
            public void adFailedToLoad(int errorCode) {
                // The message is the prefix from slice 0–27 followed by the numeric error code,
                // logged under the tag in slice 27–46.
                String message = ClassLookup.decodeShorts(ENCODED_TEXT, 0, 27, 2307) + errorCode;
                String tag = ClassLookup.decodeShorts(ENCODED_TEXT, 27, 19, 1259);
                RensaFenLog.logWarn(tag, message, new Object[0]);
                // Retry while the retry limit is not reached, otherwise stop loading
                if (adIndex <= adType) {
                    adIndex++;
                    // The log adds the new attempt number after the text in slice 46–80.
                    RensaFenLog.logWarn(tag, ClassLookup.decodeShorts(ENCODED_TEXT, 46, 34, 1669) + adIndex,
                            new Object[0]);
                    nativeAdManager.loadAd();
                } else {
                    // Giving up clears the flag, so a later requestAd can start again from attempt
                    // 1.
                    isShowing.set(false);
                }
            }
        });
        // The load is started before the flag is set.
        nativeAdManager.loadAd();
        isShowing.set(true);
    }

    /**
     * Reports only the cold-start manager and returns false while it is null. The clean-result
     * manager is not consulted.
     */
    public boolean isReady() {
        boolean ready = false;
        if (interstitialAdManager != null) {
            ready = interstitialAdManager.isReady();
        }
        return ready;
    }

    /**
     * The callback is removed first so the SDK can no longer reach a caller's callback, then the
     * global holder destroys the manager under the key in slice 68–78. A second call does nothing
     * because the field is already null. The clean-result and native managers are left untouched.
     */
    public void release() {
        if (interstitialAdManager != null) {
            interstitialAdManager.setInterstitialAdCallback(null);
            interstitialAdManager = null;
            // The manager's key is decoded from the shared short table.
            GlobalIntersManagerHolder.INSTANCE.destroyManager(
                    ClassLookup.decodeShorts(
                            encodedData,
                            68,
                            10,
                            2678
                    )
            );
        }
    }

    /**
     * A state loop. Its cases check whether cleanResultAdManager is null or ready, register a
     * callback on it, call loadAd, set loadCount and isDestroyed, and check isShowCleanResultAd.
     * Which cases run, and in what order, depends on what ClassLookup.hashOf and the computeKey
     * calls return. It is called after a successful SDK start and after each showInterstitialAd.
     */
    public void preloadInterstitialAd() {
        // 状态码驱动的加载流程
        String cf = "\u06e2\u06e0\u06e5";
        // The loop ends only through one of the returning cases, so any state that never reaches
        // one keeps the caller's thread here.
        while (true) {
            switch (ClassLookup.hashOf(cf) ^ 0x1ac626) {
                // These five values end the preload.
                case 847:
                case 908:
                case 26754:
                case 27014:
                case 31878:
                    return;
                // A null manager moves to another state. A non-null one breaks out of the switch
                // to the check at the bottom of the loop.
                case 1966:
                    if (cleanResultAdManager == null) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        cf = "\u06e7\u06e2\u06e4";
                        continue;
                    }
                    break;
                // A ready manager moves to its own state. Otherwise control falls through into
                // case 4032.
                case 24954:
                    if (cleanResultAdManager.isReady()) {
                        cf = "\u06e4\u06e6\u06e2";
                        continue;
                    }
                case 4032:
                    cf = "\u06e3\u06e7\u06e3";
                    continue;
                // Starts a load on the clean-result manager. Whether the state changes afterwards
                // depends on computeKey.
                case 24837:
                    cleanResultAdManager.loadAd();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        cf = "\u06e3\u06df\u06e6";
                    }
                    continue;
                // This state and case 28889 are the only writers of loadCount.
                case 26758:
                    loadCount = 1;
                    cf = "\u06e0\u06df\u06e1";
                    continue;
                case 26798:
                    break;
                // When the helper is disabled the state changes. When it is enabled, control falls
                // through into case 26916.
                case 28686:
                    if (isDestroyed.get()) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        cf = "\u06e1\u06e0\u06e3";
                        continue;
                    }
                case 26916:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        cf = "\u06df\u06e2\u06df";
                    }
                    continue;
                // Registers a callback on the clean-result manager. Its adDisliked, onAdLoaded and
                // onAdLoadedFailed bodies only step through state strings until a returning case
                // and change no field here; onAdClicked, onAdDismissed and onAdDisplayed are
                // empty.
                case 27876:
                    {
                        cleanResultAdManager.setInterstitialAdCallback(new InterstitialAdCallback() {
                            @Override
                            public void adDisliked(INativeAd ad, int code) {
                                // The state string here is fixed, so every pass hashes the same
                                // text and picks the same case.
                                while (true) {
                                    switch (ClassLookup.hashOf("\u06e4\u06e7\u06e7") ^ 0x1ababe) {
                                        case 122:
                                            return;
                                        case 884:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {}
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdDismissed() {
                            }

                            @Override
                            public void onAdDisplayed() {
                            }

                            @Override
                            public void onAdLoaded() {
                                // Ends only when the hash of cm selects case 3305.
                                String cm = "\u06e5\u06e6\u06e6";
                                while (true) {
                                    switch (ClassLookup.hashOf(cm) ^ 0x1abae0) {
                                        case 65:
                                            cm = "\u06e2\u06df\u06e0";
                                            continue;
                                        case 100:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                cm = "\u06e6\u06e0\u06e7";
                                                continue;
                                            }
                                            cm = "\u06e8\u06e1\u06e0";
                                            continue;
                                        case 1157:
                                            cm = "\u06e1\u06df\u06e3";
                                            continue;
                                        case 1187:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            cm = "\u06e5\u06e6\u06e6";
                                            continue;
                                        case 2084:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                cm = "\u06e2\u06e8";
                                                continue;
                                            }
                                            cm = "\u06e3\u06e7\u06e4";
                                            continue;
                                        case 2185:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            cm = "\u06e1\u06e7\u06e6";
                                            continue;
                                        case 2211:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                cm = "\u06e8\u06e5\u06e0";
                                                continue;
                                            }
                                            cm = "\u06e3\u06e6\u06e8";
                                            continue;
                                        case 2213:
                                            cm = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e0\u06e5\u06df"
                                                    : "\u06e2\u06e0\u06e7";
                                            continue;
                                        case 3077:
                                            cm = "\u06e2\u06df\u06e2";
                                            continue;
                                        case 3231:
                                            if (_u6dfu6dfu6dfu6e5u6e7u6e4._۟ۥ۟ۤ۟() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            cm = "\u06e4\u06e6\u06e3";
                                            continue;
                                        case 3305:
                                            return;
                                        case 3552:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                                cm = "\u06e8\u06e1\u06e7";
                                            }
                                            continue;
                                        case 4104:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                cm = "\u06e0\u06e4\u06e3";
                                                continue;
                                            }
                                            cm = "\u06e0\u06e4";
                                            continue;
                                        case 4385:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                                cm = "\u06e0\u06e0\u06e8";
                                            }
                                            continue;
                                        case 5221:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                cm = "\u06e5\u06e2\u06e6";
                                                continue;
                                            }
                                            cm = "\u06e4\u06e5\u06e5";
                                            continue;
                                        case 5472:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                cm = "\u06e5\u06e5\u06e4";
                                                continue;
                                            }
                                            cm = "\u06e2\u06e3\u06e5";
                                            continue;
                                        case 7523:
                                            cm = "\u06e0\u06e7\u06e8";
                                            continue;
                                        case 29671:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            cm = "\u06df\u06e3\u06e7";
                                            continue;
                                        case 29678:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            cm = "\u06e6\u06e0\u06e4";
                                            continue;
                                        case 31626:
                                            cm = "\u06e3\u06df\u06e5";
                                            continue;
                                        case 1730276:
                                            cm = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e6\u06e1\u06e4"
                                                    : "\u06e3\u06e3\u06df";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onAdLoadedFailed(int errorCode) {
                                // Ends only when the hash of cm selects case 1730112.
                                String cm = "\u06e2\u06e0";
                                while (true) {
                                    switch (ClassLookup.hashOf(cm) ^ 0x1ababc) {
                                        case 92:
                                            cm = "\u06e7\u06e8\u06e5";
                                            continue;
                                        case 848:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                                cm = "\u06e2\u06e0\u06e1";
                                            }
                                            continue;
                                        case 1173:
                                            cm = "\u06e8\u06e6";
                                            continue;
                                        case 1204:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            cm = "\u06df\u06e7\u06e5";
                                            continue;
                                        case 1914:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                                cm = "\u06e5\u06e4\u06e8";
                                            }
                                            continue;
                                        case 2050:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                                cm = "\u06e2\u06e4\u06e6";
                                            }
                                            continue;
                                        case 2136:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                                                cm = "\u06e4\u06e0\u06e8";
                                            }
                                            continue;
                                        case 2271:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                cm = "\u06e7\u06e1\u06e3";
                                                continue;
                                            }
                                            cm = "\u06e5\u06e1\u06e2";
                                            continue;
                                        case 3136:
                                            cm = "\u06e7\u06e8\u06e4";
                                            continue;
                                        case 4380:
                                            cm = "\u06e7\u06e1\u06df";
                                            continue;
                                        case 4414:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            cm = "\u06e0\u06e8\u06e5";
                                            continue;
                                        case 4449:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            cm = "\u06e1\u06e1\u06e8";
                                            continue;
                                        case 5236:
                                            cm = "\u06e2\u06e3\u06df";
                                            continue;
                                        case 5408:
                                            cm = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e6\u06e2\u06df"
                                                    : "\u06e5\u06e3\u06e6";
                                            continue;
                                        case 5533:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                                                cm = "\u06e2\u06e0";
                                            }
                                            continue;
                                        case 5630:
                                            cm = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06df\u06e8\u06e0"
                                                    : "\u06e3\u06e7\u06e0";
                                            continue;
                                        case 7489:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                                cm = "\u06df\u06e1\u06e5";
                                            }
                                            continue;
                                        case 7679:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            cm = "\u06e8\u06e4";
                                            continue;
                                        case 29296:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            cm = "\u06e1\u06e8\u06e3";
                                            continue;
                                        case 31896:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            cm = "\u06e0\u06e6\u06e6";
                                            continue;
                                        case 31903:
                                            cm = "\u06e0\u06e5\u06e7";
                                            continue;
                                        case 32761:
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            cm = "\u06e8\u06df\u06e3";
                                            continue;
                                        case 1730112:
                                            return;
                                        case 1730114:
                                            cm = "\u06e4\u06e8\u06e4";
                                            continue;
                                        case 1730178:
                                            cm = "\u06e1\u06e5\u06e6";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        });
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        cf = "\u06df\u06e0\u06e4";
                        continue;
                    }
                // Sets the same flag that setEnabled(true) clears, so after this state isDestroyed
                // reads true until the helper is enabled again.
                case 28716:
                    isDestroyed.set(true);
                    if (com.xiaomi.midroq.cloudsettings.StringDecryptor.key() == 0) {
                        cf = "\u06e1\u06e8\u06e7";
                    }
                    continue;
                // Resets loadCount. Case 26758 sets it to 1.
                case 28889:
                    loadCount = 0;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        cf = "\u06e1\u06e0\u06df";
                    }
                    continue;
                case 29761:
                    // Needs RensaFenApplication.getInstance() to be non-null. When the clean-result
                    // ad is disabled, the loop jumps to another state. When it is enabled, control
                    // falls through into case 1710758.
                    if (!RensaFenApplication.getInstance().isShowCleanResultAd()) {
                        cf = "\u06e7\u06e4\u06e7";
                        continue;
                    }
                // Reached directly, or by falling through from case 29761 when the clean-result ad
                // is enabled.
                case 1710758:
                    cf = "\u06e6\u06e1\u06e3";
                    continue;
                case 29826:
                    cf = "\u06e2\u06e0\u06e5";
                    continue;
                default:
                    continue;
            }
            // Reached after any case that breaks. Depending on computeKey, it may replace the
            // state before the next pass.
            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                cf = "\u06e3\u06e0\u06e5";
            }
        }
    }

    /**
     * A state loop whose cases read cleanResultAdManager, remove its callback, set the field to
     * null and ask the global holder to destroy a manager. The key for that call is decoded from
     * encodedData with an offset, length and key, each obtained by XORing a boxed Integer with a
     * constant.
     */
    public void releaseInterstitial() {
        // Flattened control flow: each state string selects the next step.
        String s = "\u06e7\u06e7\u06e4";
        // These locals are filled in by individual states and stay null or 0 until those states
        // run, so a state that reads one before it is set would fail.
        InterstitialAdManager manager = null;
        int i = 0;
        short[] ss = null;
        GlobalIntersManagerHolder holder = null;
        Object[] os = null;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ab268) {
                case 214:
                    return;
                case 238:
                    holder = GlobalIntersManagerHolder.INSTANCE;
                    s = "\u06e8\u06e6\u06e7";
                    continue;
                case 2122:
                    cleanResultAdManager = null;
                    s = "\u06e2\u06e3\u06df";
                    continue;
                case 3119:
                    manager.setInterstitialAdCallback(null);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e2\u06e2\u06e6";
                        continue;
                    }
                    s = "\u06e4\u06e2\u06e0";
                    continue;
                case 3272:
                    // os holds three boxed values, at indexes 0, 1 and 2, and case 31631 XORs each
                    // of them with its own constant to get the decode arguments.
                    os[1] = new Integer(9911690);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        s = "\u06e7\u06e0\u06e5";
                    }
                    continue;
                case 7328:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s = "\u06df\u06e8\u06e6";
                        continue;
                    }
                    s = "\u06e7\u06e7\u06e4";
                    continue;
                case 28791:
                    break;
                case 29479:
                    manager = cleanResultAdManager;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s = "\u06df\u06e2\u06df";
                        continue;
                    }
                    s = "\u06e2\u06e4";
                    continue;
                case 29804:
                    os = new Object[3];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        _u6dfu6e2u6e6u6e2u6e0._۟۟ۤۨۦ();
                        continue;
                    }
                    s = "\u06e3\u06e1";
                    continue;
                case 30532:
                    s = "\u06e2\u06e1\u06e5";
                    continue;
                case 31492:
                    os[0] = new Integer(4315214);
                    s = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e7\u06e3\u06e3" : "\u06e5\u06e8\u06e3";
                    continue;
                case 31631:
                    // Offset = os[0] XOR one constant, length = os[1] XOR another, and decoder key
                    // = i XOR a third. Here i is the value stored from os[2].
                    holder.destroyManager(ClassLookup.decodeShorts(ss, 0x41d800 ^ ((Integer) os[0]).intValue(),
                            ((Integer) os[1]).intValue() ^ 0x973d80, 0x92d697 ^ i));
                    s = "\u06e6\u06df\u06e8";
                    continue;
                case 31681:
                    ss = encodedData;
                    s = "\u06e8\u06df";
                    continue;
                case 1732138:
                    // When no manager was read, the switch breaks to the bottom check instead of
                    // moving to the callback-clearing state.
                    if (manager != null) {
                        s = "\u06e5\u06e5\u06e7";
                        continue;
                    }
                    break;
                case 1732150:
                    os[2] = new Integer(9625059);
                    s = "\u06e8\u06e4\u06e8";
                    continue;
                case 1732255:
                    i = (Integer) os[2];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        s = "\u06e8\u06e8\u06e7";
                    }
                    continue;
                default:
                    continue;
            }
            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                s = "\u06e2\u06e3\u06df";
            }
        }
    }

    /**
     * A state loop whose cases read nativeAdManager and nativeAd into locals, call destroyAd and
     * unregisterView, and set callback to null. This method does not set nativeAdManager or
     * nativeAd to null, so requestAd and showNativeAd still see the old manager afterwards.
     */
    public void releaseNative() {
        // Flattened control flow: each state string selects the next step.
        String s = "\u06e7\u06df\u06e3";
        NativeAdManager manager = null;
        INativeAd ad = null;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1aaea3) {
                case 1721:
                    break;
                case 2401:
                    // When there is no ad, control falls through into case 7266 and skips
                    // unregisterView.
                    if (ad != null) {
                        s = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e7\u06e4\u06e2" : "\u06df\u06df\u06e0";
                        continue;
                    }
                case 7266:
                    s = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() <= 0 ? "\u06e6\u06df\u06df" : "\u06e6\u06e4\u06e0";
                    continue;
                case 2467:
                    ad.unregisterView();
                    s = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e2\u06df\u06e8" : "\u06e6\u06e4\u06e0";
                    continue;
                case 4103:
                    manager.destroyAd();
                    s = "\u06e4\u06e6\u06e8";
                    continue;
                case 4932:
                    // A null manager breaks to the bottom of the loop, which sets a fixed next
                    // state.
                    if (manager != null) {
                        s = "\u06e5\u06e8\u06e7";
                        continue;
                    }
                    break;
                case 5125:
                    // When there is no listener, control falls through into case 5248 and does not
                    // clear it.
                    if (callback != null) {
                        s = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e7\u06e7" : "\u06e6\u06df\u06df";
                        continue;
                    }
                case 5248:
                    s = "\u06e6\u06e3\u06e8";
                    continue;
                case 6181:
                    s = "\u06e7\u06df\u06e3";
                    continue;
                case 27560:
                    ad = nativeAd;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        s = "\u06df\u06e5\u06e8";
                    }
                    continue;
                case 28481:
                    manager = nativeAdManager;
                    s = "\u06e5\u06e2\u06e4";
                    continue;
                case 28520:
                    return;
                case 28645:
                    callback = null;
                    s = "\u06e6\u06e3\u06e8";
                    continue;
                default:
                    continue;
            }
            // Any case that breaks resumes from this one fixed state.
            s = "\u06e4\u06e6\u06e8";
        }
    }

    /**
     * A state loop that sets interstitialCallback to null. After that, neither a finished nor a
     * failed SDK start reaches the listener that was passed to requestInterstitialAd.
     */
    public void clearInterstitialCallback() {
        // Flattened control flow: each state string selects the next step.
        String s = "\u06e2\u06e0\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ac1c4) {
                case 2080:
                    return;
                case 29600:
                    interstitialCallback = null;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e2\u06df\u06e4";
                        continue;
                    }
                    s = "\u06e8\u06e8\u06e4";
                    continue;
                case 30658:
                    s = "\u06e2\u06e0\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Holds the single helper and is loaded by the JVM only when getInstance first reads it.
     */
    private static final class InstanceHolder {
        private static final InterstitialAdHelper instance = new InterstitialAdHelper();
    }

    /**
     * Receives onNativeRelease when a native ad is ready and the request asked to be told, either
     * through showAd or through requestAd(true).
     */
    public interface AdLoadListener {
        void onNativeRelease();
    }

    /**
     * onSdkInitialized comes after both interstitial managers are stored and before preloading
     * starts. onInterstitialRelease comes instead when the SDK start fails.
     */
    public interface AdShowListener {
        void onSdkInitialized();

        void onInterstitialRelease();
    }

}
