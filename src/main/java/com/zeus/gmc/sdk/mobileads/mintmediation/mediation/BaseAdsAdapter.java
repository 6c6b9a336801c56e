package com.zeus.gmc.sdk.mobileads.mintmediation.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MLog;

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
    protected boolean mUserConsent;

    protected abstract void initSDKInternal(Context context, Map<String, Object> serviceExtras,
            CustomAdInitCallback customAdInitCallback) throws Exception;

    public abstract String getAdapterVersion();

    public abstract int getAdNetworkId();

    public abstract String getMediationVersion();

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
