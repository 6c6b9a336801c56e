package com.zeus.gmc.sdk.mobileads.mintmediation.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zeus.gmc.sdk.mobileads.mintmediation.utils.ContextProvider;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MLog;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The adapter an instance loads its ad network's ads through. A subclass inits its network's SDK
 * and loads and shows its ads; the base answers "not available" and checks each request.
 */
public abstract class BaseAdsAdapter {
    protected static final ExecutorService EXECUTOR_SERVICE = Executors.newSingleThreadExecutor();

    public final String mAdapterName = getClass().getSimpleName();
    protected String mAppKey;
    // null until the app sets them
    protected Boolean mUserConsent;
    protected Boolean mUSPrivacyLimit;
    private volatile boolean sdkInitSucceed;

    protected abstract void initSDKInternal(Context context, Map<String, Object> serviceExtras,
            CustomAdInitCallback customAdInitCallback) throws Exception;

    public abstract String getAdapterVersion();

    public abstract int getAdNetworkId();

    public abstract String getMediationVersion();

    /**
     * Inits the network's SDK with the config's extras ("AppKey" the network's app key); a
     * success is remembered for isSDKInitSucceed.
     */
    public void initSDK(Context context, Map<String, Object> extras, final CustomAdInitCallback callback)
            throws Exception {
        if (extras != null && extras.get("AppKey") instanceof String) {
            mAppKey = (String) extras.get("AppKey");
        }
        initSDKInternal(context, extras, new CustomAdInitCallback() {
            @Override
            public void onAdapterInitSucceed(int mediationId) {
                sdkInitSucceed = true;
                if (callback != null) {
                    callback.onAdapterInitSucceed(mediationId);
                }
            }

            @Override
            public void onAdapterInitFailed(int mediationId, AdapterError error) {
                if (callback != null) {
                    callback.onAdapterInitFailed(mediationId, error);
                }
            }
        });
    }

    public boolean isSDKInitSucceed() {
        return sdkInitSucceed;
    }

    public void setAgeRestricted(Context context, boolean restricted) {
    }

    public void setUserAge(Context context, int age) {
    }

    /**
     * The context when it is an activity, else the activity last resumed; null without one.
     */
    protected Activity requireActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return ContextProvider.INSTANCE.getActivity();
    }

    /**
     * The test devices' advertising ids AdapterUtil puts under "TestDevice".
     */
    @SuppressWarnings("unchecked")
    protected List<String> getTestDeviceList(Map<String, Object> extras) {
        Object devices = extras == null ? null : extras.get("TestDevice");
        return devices instanceof List ? (List<String>) devices : Collections.<String>emptyList();
    }

    /**
     * Whether the load's "AdType" extra names a rewarded interstitial (the SDK's
     * "rewardedInterstitial" format) rather than a rewarded video.
     */
    protected boolean isRewardedInterstitial(Map<String, Object> extras) {
        return extras != null && "rewardedInterstitial".equals(extras.get("AdType"));
    }

    protected void log(String msg) {
        MLog.d(mAdapterName, msg);
    }

    /**
     * Why a request can't go on (no context, no ad unit id), or null when it can.
     */
    public String check(Context context, String adUnitId) {
        if (context == null) {
            return "context is null";
        }
        if (TextUtils.isEmpty(adUnitId)) {
            return "adUnitId is empty";
        }
        return null;
    }

    /**
     * The extras' "TestMode" flag that AdapterUtil sets for a test device.
     */
    protected boolean isTestMode(Map<String, Object> extras) {
        return extras != null && Boolean.TRUE.equals(extras.get("TestMode"));
    }

    /**
     * The load's "refresh_available" extra: a ready ad is to be loaded again.
     */
    public boolean isRefreshAvailableInstance(Map<String, Object> extras) {
        return extras != null && Boolean.TRUE.equals(extras.get("refresh_available"));
    }

    public boolean isInterstitialAdAvailable(String key) {
        return false;
    }

    public boolean isRewardedVideoAvailable(String key) {
        return false;
    }

    public void loadInterstitialAd(Context context, String adUnitId, Map<String, Object> extras,
            InterstitialAdCallback callback) {
        log("load interstitial " + adUnitId);
    }

    public void showInterstitialAd(Context context, String adUnitId, InterstitialAdCallback callback) {
        log("show interstitial " + adUnitId);
    }

    public void loadRewardedVideo(Context context, String adUnitId, Map<String, Object> extras,
            RewardedVideoCallback callback) {
        log("load rewarded video " + adUnitId);
    }

    public void showRewardedVideo(Context context, String adUnitId, RewardedVideoCallback callback) {
        log("show rewarded video " + adUnitId);
    }

    public void clearAdCache() {
        log("clear ad cache");
    }

    public void onDestroy(Activity activity) {
    }
}
