/*
 * Connects the mediation layer to the Google Mobile Ads SDK for interstitial and rewarded formats.
 * Load requests are dispatched through HandlerUtil.runOnUiThread, validated with check, built by
 * createAdRequest from the stored privacy flags and handed to the SDK load calls. Load callbacks
 * store the returned ad under its ad unit id and mark that unit ready. A show clears the ready
 * flag and attaches a per-show FullScreenContentCallback that forwards click, close and failure
 * events, reports show success with revenue from the paid event and drops the stored ad on
 * dismissal. Static helpers set child-directed tagging, map SDK error codes to mediation codes and
 * turn micros values into revenue.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.adapters;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.AdapterErrorBuilder;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.BaseAdsAdapter;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.CustomAdInitCallback;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.InterstitialAdCallback;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.RewardedVideoCallback;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.HandlerUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MLog;

import java.util.concurrent.ConcurrentHashMap;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

/**
 * Google AdMob.
 */
public class AdMobAdapter extends BaseAdsAdapter {

    /**
     * Log tag used by every MLog.e call in the catch blocks of this class.
     */
    public static final String TAG = "AdMobAdapter";

    /**
     * Loaded interstitials keyed by ad unit id. An entry is added on load success and removed on a
     * failed load for the same unit, on dismissal, or by clearAdCache. It stays through the show
     * so onAdImpression can still find it to attach the paid listener.
     */
    final ConcurrentMap<String, InterstitialAd> mInterstitialAds = new ConcurrentHashMap<>();
    /**
     * Holds either a RewardedAd or a RewardedInterstitialAd per ad unit id, hence the Object value
     * type. showRewardedVideo and the impression handler pick the SDK type with instanceof.
     * Entries are removed on dismissal, on a failed load, or by onDestroy.
     */
    private final ConcurrentMap<String, Object> mRewardedAds = new ConcurrentHashMap<>();
    /**
     * Only keys matter here: a present key means a load for that unit succeeded and no show has
     * started since. Every value put is true. Interstitial and rewarded paths share this map, and
     * both availability checks read it.
     */
    private final ConcurrentHashMap mAdUnitReadyStatus = new ConcurrentHashMap();

    /**
     * In test mode the device list is merged into the current request configuration through
     * toBuilder, so settings already applied, such as the child-directed tag, are kept. Exceptions
     * from these configuration calls leave through the throws clause; there is no failure callback
     * in this method.
     */
    @Override
    protected void initSDKInternal(final Context context, Map<String, Object> configMap,
            final CustomAdInitCallback callback) throws Exception {

        // 用于测试
        if (isTestMode(configMap)) {
            List<String> testDeviceList = getTestDeviceList(configMap);
            RequestConfiguration configuration = MobileAds.getRequestConfiguration()
                    .toBuilder()
                    .setTestDeviceIds(testDeviceList)
                    .build();
            MobileAds.setRequestConfiguration(configuration);
        }
        MobileAds.initialize(context.getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                log("onInitializationComplete status=" + status);
                // Success is reported with the id from getAdNetworkId whatever the status object
                // holds, so initialization is counted as succeeded once the SDK listener fires.
                callback.onAdapterInitSucceed(getAdNetworkId());
            }
        });
    }

    @Override
    public String getAdapterVersion() {
        return "21.1.0.1";
    }

    @Override
    public int getAdNetworkId() {
        // AdMob 为2
        return 2;
    }

    /**
     * The SDK version string is returned only after isSDKInitSucceed reports true; before that the
     * result is an empty string.
     */
    @Override
    public String getMediationVersion() {
        if (isSDKInitSucceed()) {
            return MobileAds.getVersionString();
        }
        return "";
    }

    //------------------------AdMob Privacy Api---------------
    /**
     * Admob 隐私
     *
     */
    @Override
    public void setAgeRestricted(Context context, boolean isAgeRestricted) {
        // The base implementation runs first, then the static overload applies the flag to the SDK
        // request configuration.
        super.setAgeRestricted(context, isAgeRestricted);
        setAgeRestricted(isAgeRestricted);
    }

    /**
     * 年龄标识
     *
     */
    static void setAgeRestricted(boolean isAgeRestricted) {
        // Rebuilding from the current configuration keeps the test device ids set during init;
        // true becomes tag value 1 and false becomes 0.
        RequestConfiguration configuration = MobileAds.getRequestConfiguration()
                .toBuilder()
                .setTagForChildDirectedTreatment(isAgeRestricted ? 1 : 0)
                .build();
        MobileAds.setRequestConfiguration(configuration);
    }

    /**
     * An age below 13 counts as restricted: 12 gives true, 13 gives false. The value goes through
     * the instance setAgeRestricted, so the base age-restriction setter also runs, alongside the
     * base setUserAge.
     */
    @Override
    public void setUserAge(Context context, int age) {
        super.setUserAge(context, age);
        // 安全起见，13岁以下假设为年龄青少年
        boolean isAgeRestricted = age < 13;
        setAgeRestricted(context, isAgeRestricted);
    }

    //------------------------AdMob Interstitial Api----------------
    @Override
    public boolean isInterstitialAdAvailable(String bidId) {
        // A null or empty id is never available. The argument is looked up as an ad unit key, the
        // same key the load callbacks write.
        if (TextUtils.isEmpty(bidId)) {
            return false;
        }
        return mAdUnitReadyStatus.containsKey(bidId);
    }

    @Override
    public void loadInterstitialAd(final Context context, final String adUnitId,
            Map<String, Object> serverParameter, final InterstitialAdCallback callback) {
        super.loadInterstitialAd(context, adUnitId, serverParameter, callback);
        // Only the base call runs on the caller's thread. The check and the SDK load run later
        // inside LoadInterstitialTask, so failures arrive through the callback, not as exceptions
        // from this method.
        HandlerUtil.runOnUiThread(new LoadInterstitialTask(context, adUnitId, callback));
    }

    @Override
    public void showInterstitialAd(final Context context, final String adUnitId,
            final InterstitialAdCallback callback) {

        super.showInterstitialAd(context, adUnitId, callback);

        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each failure is reported through onInterstitialAdShowFailed: 311 for a failed
                // check, 341 when the unit is not ready or no ad is stored, 351 when no Activity
                // is found, and 245 with the exception message for anything thrown.
                try {
                    // check
                    String interstitialError = check(context, adUnitId);
                    if (!TextUtils.isEmpty(interstitialError)) {
                        if (callback != null) {
                            callback.onInterstitialAdShowFailed(AdapterErrorBuilder.buildShowError("Interstitial",
                                    mAdapterName, 311,
                                    interstitialError));
                        }
                        return;
                    }

                    // 没加载成功
                    if (!isInterstitialAdAvailable(adUnitId)) {
                        if (callback != null) {
                            callback.onInterstitialAdShowFailed(AdapterErrorBuilder.buildShowError("Interstitial",
                                    mAdapterName, 341,
                                    "No Ad Ready"));
                        }
                        return;
                    }
                    // 防止多次调用展示
                    mAdUnitReadyStatus.remove(adUnitId);

                    // The ad stays in mInterstitialAds during the show and is removed on
                    // dismissal, which lets onAdImpression look it up. With the flag already
                    // cleared, a second show for this unit fails with 341 until a new load
                    // succeeds, even if this show itself fails.
                    InterstitialAd interstitialAd = mInterstitialAds.get(adUnitId);
                    if (interstitialAd != null) {
                        // The listener is attached before show, so the full-screen events of this
                        // show reach this call's callback.
                        interstitialAd.setFullScreenContentCallback(createInterstitialListener(adUnitId, callback));

                        // A null Activity from requireActivity becomes a 351 show failure, and
                        // show is not called.
                        Activity activity = requireActivity(context);
                        if (activity != null) {
                            interstitialAd.show(activity);
                        } else {
                            if (callback != null) {
                                callback.onInterstitialAdShowFailed(AdapterErrorBuilder.buildShowError("Interstitial",
                                        mAdapterName, 351,
                                        "Show Unknown Internal Error"));
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onInterstitialAdShowFailed(AdapterErrorBuilder.buildShowError("Interstitial",
                                    mAdapterName, 341,
                                    "No Ad Ready"));
                        }
                    }

                } catch (Exception exception) {
                    MLog.e(TAG, "Show Interstitial Error", exception);
                    if (callback != null) {
                        callback.onInterstitialAdShowFailed(AdapterErrorBuilder.buildShowError("Interstitial",
                                mAdapterName, 245, exception.getMessage()));
                    }
                }
            }
        });
    }

    // 创建全屏回调
    private FullScreenContentCallback createInterstitialListener(final String adUnitId,
            final InterstitialAdCallback callback) {

        // Each show gets a fresh listener bound to its unit and callback. Click, dismissal and
        // show failure are forwarded directly. Show success is not reported on impression but
        // waits for the paid event, so a show that gets no paid event reports no success.
        return new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                log("Interstitial onAdClicked"); // 广告点击
                super.onAdClicked();
                if (callback != null) {
                    callback.onInterstitialAdClick();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                log("Interstitial onAdDismissedFullScreenContent"); // 广告关闭
                super.onAdDismissedFullScreenContent();
                // 移除保存
                mInterstitialAds.remove(adUnitId);

                // The ready flag needs no clearing here because the show path removed it before
                // show was called.
                if (callback != null) {
                    callback.onInterstitialAdClosed(); // 广告关闭
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                log("Interstitial onAdFailedToShowFullScreenContent error=" + adError); // 广告不能展示
                super.onAdFailedToShowFullScreenContent(adError);
                if (callback != null) {
                    // The SDK code goes through showError2Mint, and the raw code and message are
                    // kept in the text, e.g. SDK code 2 gives mediation code 341 with text
                    // "code=2,message=" followed by the SDK message.
                    callback.onInterstitialAdShowFailed(AdapterErrorBuilder.buildShowError("Interstitial", mAdapterName,
                            showError2Mint(adError.getCode()),
                            new StringBuilder("code=")
                                    .append(adError.getCode())
                                    .append(",message=")
                                    .append(adError.getMessage()).toString()));
                }
            }

            @Override
            public void onAdImpression() {
                log("Interstitial onAdImpression"); // 展示广告
                // The show success is reported when the paid event brings its revenue.
                InterstitialAd interstitialAd = mInterstitialAds.get(adUnitId);
                // The ad is usually still stored at impression time; if clearAdCache removed it in
                // between, no paid listener is attached and no show success is reported.
                if (interstitialAd != null) {
                    interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(AdValue adValue) {
                            log("Interstitial onPaidEvent value=" + adValue);
                            if (callback != null) {
                                // getShowRevenue converts the micros value, e.g. 1500000 becomes
                                // 1500.0.
                                callback.onInterstitialAdShowSuccess(getShowRevenue(adValue.getValueMicros()));
                            }
                        }
                    });
                }

                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                log("Interstitial onAdShowedFullScreenContent"); // 广告展示
                super.onAdShowedFullScreenContent();
            }
        };
    }

    /**
     * Carries the context, ad unit id and callback of one load request. LoadInterstitialCallback
     * reads the id and callback back from it, so results are stored under, and reported to, the
     * request that asked.
     */
    private class LoadInterstitialTask implements Runnable {

        final Context context;
        final String adUnitId;
        final InterstitialAdCallback callback;

        LoadInterstitialTask(Context context, String adUnitId, InterstitialAdCallback callback) {
            this.context = context;
            this.adUnitId = adUnitId;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                // check
                String interstitialError = check(context, adUnitId);
                // A non-empty message from check stops the load before any request is built, and
                // it is reported as a load-check error.
                if (!TextUtils.isEmpty(interstitialError)) {
                    if (callback != null) {
                        callback.onInterstitialAdLoadFailed(AdapterErrorBuilder.buildLoadCheckError("Interstitial",
                                mAdapterName, interstitialError));
                    }
                    return;
                }

                // The privacy flags are read when the task runs, not when loadInterstitialAd was
                // called, so a change made in between applies to this request.
                AdRequest adRequest = createAdRequest(mUSPrivacyLimit, mUserConsent);

                InterstitialAd.load(context, adUnitId, adRequest, new LoadInterstitialCallback(LoadInterstitialTask.this));
            } catch (Exception exception) {
                MLog.e(TAG, "Load Interstitial Error", exception);
                if (callback != null) {
                    callback.onInterstitialAdLoadFailed(AdapterErrorBuilder.buildLoadError("Interstitial",
                            mAdapterName, 245, exception.getMessage()));
                }
            }
        }
    }

    /**
     * Bridges the SDK load result for one LoadInterstitialTask back into the adapter's maps and
     * the task's callback.
     */
    private class LoadInterstitialCallback extends InterstitialAdLoadCallback {

        final LoadInterstitialTask task;

        LoadInterstitialCallback(LoadInterstitialTask task) {
            this.task = task;
        }

        /**
         * The ad is stored before the ready flag is set, so a caller that sees the flag through
         * isInterstitialAdAvailable also finds the ad. A later load for the same unit overwrites
         * the stored ad.
         */
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            // 保存
            mInterstitialAds.put(task.adUnitId, interstitialAd);
            mAdUnitReadyStatus.put(task.adUnitId, true);
            if (task.callback != null) {
                task.callback.onInterstitialAdLoadSuccess();
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            log("Interstitial onAdFailedToLoad error=" + loadAdError);
            super.onAdFailedToLoad(loadAdError);
            // Removes any ad stored for this unit and its ready flag before the failure is
            // reported.
            mInterstitialAds.remove(task.adUnitId);
            mAdUnitReadyStatus.remove(task.adUnitId);
            if (task.callback != null) {
                // Load codes go through loadError2Mint, e.g. SDK code 3 becomes 261 and code 0
                // becomes 251, with the raw code and message kept in the text.
                task.callback.onInterstitialAdLoadFailed(AdapterErrorBuilder.buildLoadError("Interstitial", mAdapterName,
                        loadError2Mint(loadAdError.getCode()),
                        new StringBuilder("code=")
                                .append(loadAdError.getCode())
                                .append(",message=")
                                .append(loadAdError.getMessage()).toString()));
            }
        }
    }
    //------------------------AdMob Interstitial Api----------------

    //------------------------AdMob RewardedVideo Api----------------
    @Override
    public boolean isRewardedVideoAvailable(String bidId) {
        // Reads the same ready map as the interstitial check, so for a given key both checks give
        // the same answer.
        if (TextUtils.isEmpty(bidId)) {
            return false;
        }
        return mAdUnitReadyStatus.containsKey(bidId);
    }

    @Override
    public void loadRewardedVideo(final Context context, final String adUnitId,
            final Map<String, Object> serverParameter, final RewardedVideoCallback callback) {
        // Only the base call and the dispatch happen here; the check and the format choice run
        // later inside the runnable.
        super.loadRewardedVideo(context, adUnitId, serverParameter, callback);
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String rewardedVideoError = check(context, adUnitId);
                    if (!TextUtils.isEmpty(rewardedVideoError)) {
                        if (callback != null) {
                            callback.onRewardedVideoLoadFailed(AdapterErrorBuilder.buildLoadCheckError("Rewarded Video",
                                    mAdapterName, rewardedVideoError));
                        }
                        return;
                    }

                    // isRewardedInterstitial picks the format from the server parameters. Both
                    // branches use a fresh CommonRvCallback, so either result lands in
                    // mRewardedAds and showRewardedVideo tells the two apart by type.
                    if (isRewardedInterstitial(serverParameter)) {
                        RewardedInterstitialAd.load(context, adUnitId, createAdRequest(mUSPrivacyLimit, mUserConsent),
                                new CommonRvCallback(adUnitId, callback).createRvIsLoadCallback());
                    } else {
                        RewardedAd.load(context, adUnitId, createAdRequest(mUSPrivacyLimit, mUserConsent),
                                new CommonRvCallback(adUnitId, callback).createRvLoadCallback());
                    }
                } catch (Exception exception) {
                    MLog.e(TAG, "Load RewardedVideo Error", exception);
                    if (callback != null) {
                        callback.onRewardedVideoLoadFailed(AdapterErrorBuilder.buildLoadError("Rewarded Video",
                                mAdapterName, 245, exception.getMessage()));
                    }
                }
            }
        });
    }

    @Override
    public void showRewardedVideo(final Context context, final String adUnitId,
            final RewardedVideoCallback callback) {
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A failed check reports 311 and returns before the stored ad or its ready
                    // flag is touched.
                    String rewardedVideoError = check(context, adUnitId);
                    if (!TextUtils.isEmpty(rewardedVideoError)) {
                        if (callback != null) {
                            callback.onRewardedVideoAdShowFailed(AdapterErrorBuilder.buildShowError(
                                    "Rewarded Video", mAdapterName,
                                    311,
                                    rewardedVideoError));
                        }
                        return;
                    }

                    // Availability here comes from the type of the stored object, not from the
                    // ready map: a missing entry or any other type falls through to the 341
                    // failure.
                    Object rewardedAd = mRewardedAds.get(adUnitId);
                    if (rewardedAd instanceof RewardedAd) {
                        // Clearing the flag before show stops a repeated show from passing the
                        // availability check. The object stays in mRewardedAds until dismissal so
                        // the impression handler can attach its paid listener.
                        mAdUnitReadyStatus.remove(adUnitId);

                        ((RewardedAd) rewardedAd).setFullScreenContentCallback(createRvCallback(adUnitId, callback));
                        ((RewardedAd) rewardedAd).show(requireActivity(context), new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                // The reward is reported from the SDK's earned-reward listener,
                                // separately from close; the RewardItem contents are not passed
                                // on.
                                if (callback != null) {
                                    callback.onRewardedVideoAdRewarded();
                                }
                            }
                        });
                    } else if (rewardedAd instanceof RewardedInterstitialAd) {
                        mAdUnitReadyStatus.remove(adUnitId);

                        ((RewardedInterstitialAd) rewardedAd).setFullScreenContentCallback(createRvCallback(adUnitId, callback));
                        // A null Activity becomes a 351 show failure, and show is not called on
                        // the rewarded interstitial.
                        Activity activity = requireActivity(context);
                        if (activity == null) {
                            if (callback != null) {
                                callback.onRewardedVideoAdShowFailed(AdapterErrorBuilder.buildShowError(
                                        "Rewarded Video", mAdapterName,
                                        351,
                                        "Show Unknown Internal Error"));
                            }
                        } else {
                            ((RewardedInterstitialAd) rewardedAd).show(activity, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(RewardItem rewardItem) {
                                    if (callback != null) {
                                        callback.onRewardedVideoAdRewarded();
                                    }
                                }
                            });
                        }
                    } else {
                        if (callback != null) {
                            callback.onRewardedVideoAdShowFailed(AdapterErrorBuilder.buildShowError("Rewarded Video",
                                    mAdapterName, 341,
                                    "No Ad Ready"));
                        }
                    }
                } catch (Exception exception) {
                    MLog.e(TAG, "Show RewardedVideo Error", exception);
                    if (callback != null) {
                        callback.onRewardedVideoAdShowFailed(AdapterErrorBuilder.buildShowError("Rewarded Video",
                                mAdapterName, 245, exception.getMessage()));
                    }
                }
            }
        });
    }

    /**
     * Binds one load request's unit id and callback. Both factory methods route to handleAdLoad
     * and handleAdLoadFailed, so the two rewarded formats share storage and error reporting.
     */
    private class CommonRvCallback {

        private final String adUnitId;
        private final RewardedVideoCallback callback;

        private CommonRvCallback(String adUnitId, RewardedVideoCallback callback) {
            this.adUnitId = adUnitId;
            this.callback = callback;
        }

        private RewardedInterstitialAdLoadCallback createRvIsLoadCallback() {
            return new RewardedInterstitialAdLoadCallback() {

                @Override
                public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
                    handleAdLoad(rewardedInterstitialAd);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    log("RewardedInterstitial onAdFailedToLoad error=" + loadAdError);
                    handleAdLoadFailed(loadAdError);
                }
            };
        }

        private RewardedAdLoadCallback createRvLoadCallback() {
            return new RewardedAdLoadCallback() {

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    handleAdLoad(rewardedAd);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    log("RewardedVideo onAdFailedToLoad error=" + loadAdError);
                    handleAdLoadFailed(loadAdError);
                }
            };
        }

        /**
         * The ad is stored before the ready flag, as on the interstitial path. A newer load for
         * the same unit replaces the stored object, possibly with the other format.
         */
        public void handleAdLoad(Object rewardedAd) {
            // 保存
            mRewardedAds.put(adUnitId, rewardedAd);
            mAdUnitReadyStatus.put(adUnitId, true);
            if (callback != null) {
                callback.onRewardedVideoLoadSuccess();
            }
        }

        /**
         * Removes the stored ad and the ready flag for this unit, then reports the mapped load
         * error with code and message text.
         */
        public void handleAdLoadFailed(LoadAdError loadAdError) {
            mRewardedAds.remove(adUnitId);
            mAdUnitReadyStatus.remove(adUnitId);
            if (callback != null) {
                callback.onRewardedVideoLoadFailed(AdapterErrorBuilder.buildLoadError("Rewarded Video",
                        mAdapterName, loadError2Mint(loadAdError.getCode()),
                        new StringBuilder("code=")
                                .append(loadAdError.getCode())
                                .append(",message=")
                                .append(loadAdError.getMessage()).toString()));
            }
        }
    }

    // 创建全屏回调
    private FullScreenContentCallback createRvCallback(final String adUnitId,
            final RewardedVideoCallback callback) {
        // Click, close and show failure go straight to the callback, and on dismissal ended is
        // reported before closed. On impression, started fires at once while show success waits
        // for the paid event.
        return new FullScreenContentCallback() {
            @Override
            public void onAdClicked() { // 点击
                log("RewardedVideo onAdClicked");
                super.onAdClicked();
                if (callback != null) {
                    callback.onRewardedVideoAdClicked();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                log("RewardedVideo onAdDismissedFullScreenContent"); // 关闭
                super.onAdDismissedFullScreenContent();
                // 移除保存
                mRewardedAds.remove(adUnitId);

                if (callback != null) {
                    callback.onRewardedVideoAdEnded();  // 播放结束后关闭
                    callback.onRewardedVideoAdClosed(); // 关闭
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // The stored ad is not removed on a show failure; its ready flag was already
                // cleared by the show path.
                log("RewardedVideo onAdFailedToShowFullScreenContent error=" + adError); // 展示失败
                super.onAdFailedToShowFullScreenContent(adError);
                if (callback != null) {
                    callback.onRewardedVideoAdShowFailed(AdapterErrorBuilder.buildShowError("Rewarded Video", mAdapterName,
                            showError2Mint(adError.getCode()),
                            new StringBuilder("code=")
                                    .append(adError.getCode())
                                    .append(",message=")
                                    .append(adError.getMessage()).toString()));
                }
            }

            @Override
            public void onAdImpression() {
                log("RewardedVideo onAdImpression"); // 展示
                // As on the interstitial path, the show success comes with the paid event.
                Object rewardedAd = mRewardedAds.get(adUnitId);
                // The paid listener is attached to whichever SDK type is stored. If the entry is
                // gone or holds neither type, no show success is reported, but started still fires
                // below.
                if (rewardedAd instanceof RewardedAd) {
                    ((RewardedAd) rewardedAd).setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(AdValue adValue) {
                            log("RewardedVideo onPaidEvent value=" + adValue);
                            if (callback != null) {
                                callback.onRewardedVideoAdShowSuccess(getShowRevenue(adValue.getValueMicros()));
                            }
                        }
                    });
                } else if (rewardedAd instanceof RewardedInterstitialAd) {
                    ((RewardedInterstitialAd) rewardedAd).setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(AdValue adValue) {
                            log("RewardedInterstitial onPaidEvent value=" + adValue);
                            if (callback != null) {
                                callback.onRewardedVideoAdShowSuccess(getShowRevenue(adValue.getValueMicros()));
                            }
                        }
                    });
                }

                super.onAdImpression();
                if (callback != null) {
                    // Started is reported after the paid-listener setup and does not depend on any
                    // revenue arriving.
                    callback.onRewardedVideoAdStarted();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                log("RewardedVideo onAdShowedFullScreenContent"); // 展示
                super.onAdShowedFullScreenContent();
            }
        };
    }
    //------------------------AdMob RewardedVideo Api---------------

    @Override
    public void clearAdCache() {
        // Clears only interstitial entries; each removed unit also loses its ready flag, while
        // rewarded entries stay until onDestroy. ConcurrentHashMap iterators allow removal while
        // other threads write to the map.
        super.clearAdCache();
        try {
            // 清除所有插页式广告缓存。
            for (Iterator<Map.Entry<String, InterstitialAd>> iterator = mInterstitialAds.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, InterstitialAd> entry = iterator.next();
                String adUnitId = entry.getKey();
                // The ready flag goes first, so a concurrent availability check does not report a
                // unit whose ad is being removed.
                mAdUnitReadyStatus.remove(adUnitId);
                iterator.remove();
                entry.getValue();
            }
        } catch (Exception exception) {
            MLog.e(TAG, "clearAdCache had Exception", exception);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        // Drops every stored rewarded ad together with its ready flag; interstitial entries are
        // left to clearAdCache.
        try {
            // 移除所有激励广告缓存。
            for (Iterator<Map.Entry<String, Object>> iterator = mRewardedAds.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, Object> entry = iterator.next();
                String adUnitId = entry.getKey();
                mAdUnitReadyStatus.remove(adUnitId);
                iterator.remove();
            }
        } catch (Exception exception) {
            MLog.e(TAG, "onDestroy had Exception", exception);
        }
    }

    /**
     * With both flags null the request has no extras bundle. Otherwise one bundle is attached for
     * the SDK's AdMob mediation adapter class. Consent false gives {npa="1"}, a limit of true
     * gives {rdp=1}, and consent true with a null limit attaches an empty bundle.
     */
    static AdRequest createAdRequest(Boolean uSPrivacyLimit, Boolean userConsent) {
        AdRequest.Builder builder = new AdRequest.Builder();

        if (userConsent != null
                || uSPrivacyLimit != null) {
            Bundle admobExtra = new Bundle();
            if (userConsent != null
                    && !userConsent) {
                // 未同意时请求非个性化广告
                admobExtra.putString("npa", "1");
            }
            if (uSPrivacyLimit != null) {
                // 限制数据处理
                admobExtra.putInt("rdp", uSPrivacyLimit ? 1 : 0);
            }
            // admob的网络网桥
            builder.addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, admobExtra);
        }

        return builder.build();
    }

    /**
     * Code 2 maps to 341; every other code, including 0 and negatives, maps to 351.
     */
    static int showError2Mint(int code) {
        switch (code) {
            case 2:
                return 341;
            default:
                return 351;
        }
    }

    /**
     * Groups SDK load codes: 1, 8, 10 and 11 give 211, 2 gives 221, 3 and 9 give 261, and any
     * other code, such as 0 or 4, gives 251.
     */
    static int loadError2Mint(int code) {
        switch (code) {
            case 1:
            case 8:
            case 10:
            case 11:
                return 211;
            case 2:
                return 221;
            case 3:
            case 9:
                return 261;
            default:
                return 251;
        }
    }

    /**
     * 收益值除以 1000，保留 8 位小数
     */
    static double getShowRevenue(double adValueMicros) {
        // The double goes through String.valueOf before BigDecimal, so its shortest decimal text
        // is divided rather than its exact binary value, and the quotient is rounded half up to 8
        // places. 1500000.0 gives 1500.0; 1.5E-5 gives 1.5E-8, which rounds to 2.0E-8. NaN or an
        // infinite value makes the constructor throw, and 0 is returned after logging.
        try {
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(adValueMicros));
            BigDecimal adMicro = new BigDecimal("1000");
            return bigDecimal.divide(adMicro, 8, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception exception) {
            MLog.e(TAG, "Instance getRevenue Error", exception);
        }
        return 0;
    }
}
