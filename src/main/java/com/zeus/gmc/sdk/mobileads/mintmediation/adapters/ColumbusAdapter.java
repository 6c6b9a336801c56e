/*
 * Adapts the Columbus ad SDK to the Mint mediation layer for rewarded video and interstitial ads.
 * initSDKInternal splits the app key and starts the SDK. Loads run on the main looper (rewarded)
 * or the inherited executor through InterstitialLoadTask (interstitial), and each load replaces
 * the stored SDK instance for its ad unit id. Listener callbacks turn SDK events into Mint
 * callbacks, with load errors passed through loadCode2Mint. A ready flag in mAdUnitReadyStatus
 * gates availability and interstitial show; show consumes it, and clearAdCache and onDestroy
 * destroy every instance and clear all state.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zeus.gmc.sdk.mobileads.columbus.a_2;
import com.zeus.gmc.sdk.mobileads.columbus.ad.AdGlobalSdk;
import com.zeus.gmc.sdk.mobileads.columbus.ad.interstitialad.InterstitialAd;
import com.zeus.gmc.sdk.mobileads.columbus.ad.interstitialad.InterstitialAdError;
import com.zeus.gmc.sdk.mobileads.columbus.ad.interstitialad.InterstitialAdListener;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAdError;
import com.zeus.gmc.sdk.mobileads.columbus.ad.videoads.RewardedVideoAd;
import com.zeus.gmc.sdk.mobileads.columbus.ad.videoads.RewardedVideoAdListener;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.AdapterErrorBuilder;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.BaseAdsAdapter;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.CustomAdInitCallback;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.InterstitialAdCallback;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.RewardedVideoCallback;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MLog;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public class ColumbusAdapter extends BaseAdsAdapter {
    String TAG = "ColumbusAdapter";

    private static boolean sColumbusStagingMode;

    private ConcurrentMap<String, RewardedVideoAd> mRewardedAds = new ConcurrentHashMap<>();
    private ConcurrentMap<String, InterstitialAd> mInterstitialAds = new ConcurrentHashMap<>();
    /**
     * Ready flags are keyed only by ad unit id and shared by interstitial and rewarded ads, so one
     * id used for both types shares a single flag. A key is put only when a load finds an already
     * loaded instance that need not be refreshed, removed by show, and cleared by clearAdCache and
     * onDestroy.
     */
    ConcurrentHashMap mAdUnitReadyStatus = new ConcurrentHashMap();

    /**
     * Maps an SDK error code to the code handed to AdapterErrorBuilder.buildLoadError;
     * ColumbusBanner and both listeners here use it. The checks run in order and the first match
     * wins. For example, the NO_FILL code gives 261, LOAD_TOO_FREQUENTLY and LOADING both give
     * 243, and any code matching none of the listed errors gives 251.
     */
    static int loadCode2Mint(int loadCode) {
        if (NativeAdError.NETWORK_ERROR.getErrorCode() == loadCode) {
            return 221;
        }

        if (NativeAdError.NO_FILL.getErrorCode() == loadCode) {
            return 261;
        }

        if (NativeAdError.SERVER_ERROR.getErrorCode() == loadCode) {
            return 231;
        }

        if (NativeAdError.LOAD_TOO_FREQUENTLY.getErrorCode() == loadCode || NativeAdError.LOADING.getErrorCode() == loadCode) {
            return 243;
        }
        return 251;
    }

    /**
     * Static, so it affects every adapter instance. It only takes effect when initSDKInternal runs
     * afterwards, and a false value never turns staging off.
     */
    static void setColumbusStagingMode(boolean is) {
        sColumbusStagingMode = is;
    }

    /**
     * Always builds a new instance and replaces whatever was stored under this id. The replaced
     * instance is destroyed here.
     */
    private RewardedVideoAd getRewardedAd(Context context, String adUnitId) {
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(context, adUnitId);
        // ConcurrentMap.put swaps the entry atomically and returns the previous instance, so only
        // one caller gets the old instance to destroy.
        RewardedVideoAd old = mRewardedAds.put(adUnitId, rewardedVideoAd);
        if (old != null) {
            old.destroy();
        }
        return rewardedVideoAd;
    }

    /**
     * Same replace-and-destroy behaviour as getRewardedAd. It is package-visible because
     * InterstitialLoadTask calls it from the executor thread.
     */
    final InterstitialAd getInterstitialAd(Context context, String adUnitId) {
        InterstitialAd ad = new InterstitialAd(context, adUnitId);
        InterstitialAd old = mInterstitialAds.put(adUnitId, ad);
        if (old != null) {
            old.destroy();
        }
        return ad;
    }

    @Override
    protected void initSDKInternal(Context context, Map<String, Object> serviceExtras,
            CustomAdInitCallback customAdInitCallback) throws Exception {
        // mAppKey must look like "placeId#content". For example, "abc#xyz" gives "abc" and "xyz",
        // and any further '#' segments are ignored. Without a '#', parts[1] throws
        // ArrayIndexOutOfBoundsException, which propagates out of this method.
        String[] parts = mAppKey.split("#");
        String placeId = parts[0];
        String content = parts[1];

        // Consent is passed before initialize, while the staging and debug switches are applied
        // after it.
        AdGlobalSdk.setGDPRConsent(mUserConsent);
        AdGlobalSdk.initialize(context, placeId, content);

        if (sColumbusStagingMode) {
            AdGlobalSdk.setStaging(true);
        }

        if (isTestMode(serviceExtras)) {
            AdGlobalSdk.setDebugOn(true);
        }

        // Success is reported once initialize returns. Exceptions from the split or the SDK
        // propagate to the caller instead of reaching this callback.
        customAdInitCallback.onAdapterInitSucceed(getAdNetworkId());
    }

    @Override
    public String getAdapterVersion() {
        return "1.7.0.1.2";
    }

    @Override
    public int getAdNetworkId() {
        return 18;
    }

    @Override
    public String getMediationVersion() {
        // SDK version is read reflectively; falls back to a default on failure
        String sdkVersion = "1.5.0.1";
        // Any failure is caught as Throwable and the default above is returned: a missing field,
        // an access error, a NullPointerException if the field is not static, or a
        // ClassCastException if it is not a String.
        try {
            Field field = a_2.class.getDeclaredField("f");
            field.setAccessible(true);
            sdkVersion = (String) field.get(null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return sdkVersion;
    }

    @Override
    public boolean isInterstitialAdAvailable(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        // Availability comes only from the ready flag, not from the SDK instance's own loaded
        // state.
        return mAdUnitReadyStatus.containsKey(key);
    }

    @Override
    public boolean isRewardedVideoAvailable(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return mAdUnitReadyStatus.containsKey(key);
    }

    @Override
    public void loadInterstitialAd(final Context context, final String adUnitId,
            final Map<String, Object> extras,
            final InterstitialAdCallback callback) {
        super.loadInterstitialAd(context, adUnitId, extras, callback);

        // Unlike loadRewardedVideo, which posts to the main looper, the interstitial load runs on
        // the inherited EXECUTOR_SERVICE after the base class bookkeeping in super.
        EXECUTOR_SERVICE.execute(new InterstitialLoadTask(this, context, adUnitId, callback, extras));
    }

    final InterstitialAdListener createInterstitialListener(final String adUnitId,
            final InterstitialAdCallback callback) {

        return new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdError(InterstitialAdError error) {
                log("Interstitial onAdError error=" + error);
                // The failed instance is removed from the map but not destroyed here, so a later
                // show finds no instance for this id.
                mInterstitialAds.remove(adUnitId);

                if (callback != null) {
                    callback.onInterstitialAdLoadFailed(AdapterErrorBuilder.buildLoadError("Interstitial", mAdapterName, loadCode2Mint(error.getErrorCode()),
                            "code=" + error.getErrorCode() + ",message=" + error.getErrorMessage()));
                }
            }

            @Override
            public void onAdClosed() {
                log("Interstitial onAdClosed");

                if (callback != null) {
                    callback.onInterstitialAdClosed();
                }
            }

            @Override
            public void onAdClicked() {
                log("Interstitial onAdClicked");

                if (callback != null) {
                    callback.onInterstitialAdClick();
                }
            }

            @Override
            public void onLoggingImpression() {
                log("Interstitial onLoggingImpression");

                // The SDK impression event is the only thing reported as a successful show.
                if (callback != null) {
                    callback.onInterstitialAdShowSuccess();
                }
            }

        };
    }

    @Override
    public void loadRewardedVideo(final Context context, final String adUnitId, final Map<String, Object> extras,
            final RewardedVideoCallback callback) {
        super.loadRewardedVideo(context, adUnitId, extras, callback);

        // All loading work runs on the main thread, and errors are delivered to the callback from
        // that thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    String priceId = adUnitId;
                    // check returns a non-empty message when loading cannot go ahead; that message
                    // becomes the load-check error and nothing is created.
                    String msg = check(context, priceId);
                    if (!TextUtils.isEmpty(msg)) {
                        RewardedVideoCallback cb = callback;
                        if (cb != null) {
                            cb.onRewardedVideoLoadFailed(AdapterErrorBuilder.buildLoadCheckError("Rewarded Video",
                                    mAdapterName, msg));
                        }
                        return;
                    }

                    // A new instance is created and stored on every load, and any previous
                    // instance for this id is destroyed.
                    RewardedVideoAd rewardedVideoAd = getRewardedAd(context, priceId);
                    if (rewardedVideoAd != null) {
                        // Reuse path: if the instance reports it is already loaded and the extras
                        // do not ask for a refresh, the unit is marked ready and success is
                        // reported at once. Otherwise the listener is attached before loadAd so
                        // that no load event is missed.
                        if (rewardedVideoAd.isAdLoaded() && !isRefreshAvailableInstance(extras)) {
                            mAdUnitReadyStatus.put(priceId, true);
                            RewardedVideoCallback cb = callback;
                            if (cb != null) {
                                cb.onRewardedVideoLoadSuccess();
                            }
                        } else {
                            rewardedVideoAd.setAdListener(createRvCallback(priceId, callback));
                            rewardedVideoAd.loadAd();
                        }
                    }

                } catch (Exception e) {
                    MLog.e(TAG, "Load RewardedVideo Error", e);
                    RewardedVideoCallback cb = callback;
                    if (cb != null) {
                        // Exceptions on this path are reported with buildInitError and code 245,
                        // while the interstitial task uses buildLoadError with the same code.
                        cb.onRewardedVideoLoadFailed(AdapterErrorBuilder.buildInitError("Rewarded Video",
                                mAdapterName, 245, "RewardedVideoAd Load Failed: " + e.getMessage()));
                    }
                }
            }
        });
    }

    private RewardedVideoAdListener createRvCallback(final String adUnitId,
            final RewardedVideoCallback callback) {
        return new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onError(NativeAdError error) {
                log("RewardedVideo onError error=" + error);
                // As with interstitials, an error removes the instance without destroying it.
                mRewardedAds.remove(adUnitId);
                if (callback != null) {
                    callback.onRewardedVideoLoadFailed(AdapterErrorBuilder.buildLoadError(
                            "Rewarded Video",
                            mAdapterName, loadCode2Mint(error.getErrorCode()),
                            "code=" + error.getErrorCode() + ",message=" + error.getErrorMessage()));
                }
            }

            @Override
            public void onAdClosed() {
                log("RewardedVideo onAdClosed");
                mRewardedAds.remove(adUnitId);
                if (callback != null) {
                    // A close is reported as both closed and ended, in that order.
                    callback.onRewardedVideoAdClosed();
                    callback.onRewardedVideoAdEnded();
                }
            }

            @Override
            public void onAdClicked() {
                log("RewardedVideo onAdClicked");
                if (callback != null) {
                    callback.onRewardedVideoAdClicked();
                }
            }

            @Override
            public void onRewardedVideoCompleted() {
                log("RewardedVideo onRewardedVideoCompleted");
                if (callback != null) {
                    callback.onRewardedVideoAdRewarded();
                }
            }

            @Override
            public void onLoggingImpression() {
                log("RewardedVideo onLoggingImpression");
                if (callback != null) {
                    // A single impression event yields show success first, then started.
                    callback.onRewardedVideoAdShowSuccess();
                    callback.onRewardedVideoAdStarted();
                }
            }
        };
    }

    @Override
    public void clearAdCache() {
        // The base class cache is cleared first, then the flags, then every SDK instance.
        super.clearAdCache();

        try {
            if (mAdUnitReadyStatus != null) {
                mAdUnitReadyStatus.clear();
            }

            if (mRewardedAds != null) {
                // Each entry is destroyed and then removed through the iterator. ConcurrentHashMap
                // iterators are weakly consistent, so entries added during the loop may or may not
                // be visited. An exception from any destroy skips the remaining entries and maps,
                // and is only logged.
                Iterator<Map.Entry<String, RewardedVideoAd>> rewardVideoIterator = mRewardedAds
                        .entrySet().iterator();
                while (rewardVideoIterator.hasNext()) {
                    Map.Entry<String, RewardedVideoAd> next = rewardVideoIterator.next();
                    if (next.getValue() != null) {
                        next.getValue().destroy();
                    }

                    rewardVideoIterator.remove();
                }
            }

            if (mInterstitialAds != null) {
                Iterator<Map.Entry<String, InterstitialAd>> interstitialAdsIterator = mInterstitialAds
                        .entrySet().iterator();
                while (interstitialAdsIterator.hasNext()) {
                    Map.Entry<String, InterstitialAd> next = interstitialAdsIterator.next();
                    if (next.getValue() != null) {
                        next.getValue().destroy();
                    }

                    interstitialAdsIterator.remove();
                }
            }

        } catch (Exception e) {
            MLog.e(TAG, "clearAdCache had exception", e);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        // Same teardown as clearAdCache, but without the super call. The activity argument is not
        // used.
        try {
            if (mAdUnitReadyStatus != null) {
                mAdUnitReadyStatus.clear();
            }

            if (mRewardedAds != null) {
                Iterator<Map.Entry<String, RewardedVideoAd>> rewardVideoIterator = mRewardedAds
                        .entrySet().iterator();
                while (rewardVideoIterator.hasNext()) {
                    Map.Entry<String, RewardedVideoAd> next = rewardVideoIterator.next();
                    if (next.getValue() != null) {
                        next.getValue().destroy();
                    }

                    rewardVideoIterator.remove();
                }
            }

            if (mInterstitialAds != null) {
                Iterator<Map.Entry<String, InterstitialAd>> interstitialAdsIterator = mInterstitialAds
                        .entrySet().iterator();
                while (interstitialAdsIterator.hasNext()) {
                    Map.Entry<String, InterstitialAd> next = interstitialAdsIterator.next();
                    if (next.getValue() != null) {
                        next.getValue().destroy();
                    }

                    interstitialAdsIterator.remove();
                }
            }

        } catch (Exception e) {
            MLog.e(TAG, "onDestroy had exception", e);
        }
    }

    @Override
    public void showInterstitialAd(final Context context, final String adUnitId,
            final InterstitialAdCallback callback) {
        super.showInterstitialAd(context, adUnitId, callback);

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    String priceId = adUnitId;
                    String msg = check(context, priceId);
                    if (!TextUtils.isEmpty(msg)) {
                        if (callback != null) {
                            callback.onInterstitialAdShowFailed(AdapterErrorBuilder.buildShowError("Interstitial", mAdapterName, 311, msg));
                        }
                        return;
                    }

                    // The ready flag is checked before the instance lookup. An instance that
                    // exists but was never flagged is reported as "No Ad Ready" (341).
                    if (!isInterstitialAdAvailable(priceId)) {
                        if (callback != null) {
                            callback.onInterstitialAdShowFailed(AdapterErrorBuilder.buildShowError("Interstitial", mAdapterName, 341, "No Ad Ready"));
                        }
                        return;
                    }

                    // The flag is removed before showing, so each successful load permits one show
                    // attempt. It stays removed even if the instance lookup below fails.
                    mAdUnitReadyStatus.remove(priceId);
                    InterstitialAd interstitialAd = mInterstitialAds.get(priceId);
                    if (interstitialAd != null) {
                        // For this SDK, registerViewForInteraction is the call that displays the
                        // interstitial. Show success arrives later through onLoggingImpression.
                        interstitialAd.registerViewForInteraction();
                    } else {
                        if (callback != null) {
                            callback.onInterstitialAdShowFailed(AdapterErrorBuilder.buildShowError("Interstitial", mAdapterName, 341, "No Ad Ready"));
                        }
                    }
                } catch (Exception e) {
                    MLog.e(TAG, "Show Interstitial Failed", e);
                    if (callback != null) {
                        callback.onInterstitialAdShowFailed(AdapterErrorBuilder.buildShowError("Interstitial", mAdapterName, 345, "InterstitialAd Show Failed:" + e.getMessage()));
                    }
                }
            }
        });
    }

    @Override
    public void showRewardedVideo(final Context context, final String adUnitId,
            final RewardedVideoCallback callback) {
        // Unlike showInterstitialAd, there is no super call here, and readiness is judged by the
        // instance's isAdLoaded rather than by the ready flag.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    String priceId = adUnitId;
                    String msg = check(context, priceId);
                    if (!TextUtils.isEmpty(msg)) {
                        if (callback != null) {
                            // A failed check is reported to the show-failed callback, but the
                            // error is built with the load-check builder.
                            callback.onRewardedVideoAdShowFailed(AdapterErrorBuilder.buildLoadCheckError("Rewarded Video",
                                    mAdapterName, msg));
                        }
                        return;
                    }

                    RewardedVideoAd rewardVideoAd = mRewardedAds.get(priceId);
                    if (rewardVideoAd != null && rewardVideoAd.isAdLoaded()) {
                        // The flag is removed before show, so isRewardedVideoAvailable returns
                        // false once a show has started.
                        mAdUnitReadyStatus.remove(priceId);
                        rewardVideoAd.show();
                    } else {
                        if (callback != null) {
                            callback.onRewardedVideoAdShowFailed(AdapterErrorBuilder.buildShowError("Rewarded Video", mAdapterName, 341, "No Ad Ready"));
                        }
                    }
                } catch (Exception e) {
                    MLog.e(TAG, "Show RewardedVideo Error", e);
                    if (callback != null) {
                        callback.onRewardedVideoAdShowFailed(AdapterErrorBuilder.buildShowError("Rewarded Video", mAdapterName, 345, "RewardedVideoAd Show Failed:" + e.getMessage()));
                    }
                }
            }
        });
    }
}
