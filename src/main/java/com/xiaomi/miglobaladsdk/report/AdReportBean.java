/*
 * Holds the data of one report event and renders it as JSON text. Callers fill a Builder through
 * chained setters, and build() copies those values into the bean's package-private fields. On the
 * way, text codes become ints through toInt, the Long count becomes an int, and the time-out flag
 * becomes 1 or 0. Details without a field of their own go into the builder's custom map. toString
 * writes a fixed key set, includes the resource data only when
 * DspConfigManager.isReportSuppressed("ads") is true, and then lets attachCustomMap merge the
 * custom map on top.
 */
package com.xiaomi.miglobaladsdk.report;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.advalue.AdValue;
import com.xiaomi.miglobaladsdk.style.DspConfigManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class AdReportBean {
    /**
     * Log tag used when merging the custom map fails.
     */
    private final String TAG = "AdReportBean";

    /**
     * Package-private fields are read directly inside this package; AdReportHelper logs event,
     * for example.
     */
    String event;
    String positionId;
    String adType;

    /**
     * Parsed from the builder's text by toInt, so it is 0 when unset or not a number.
     */
    int error;
    String errorInfo;
    String adResourceData;
    String preload;
    /**
     * Null when setLoadLatency was never called, and putOpt then leaves mLoadLatency out.
     */
    Long latency;
    int status;
    int dspStatus;
    int adsCount;
    String placementId;
    String dcId;
    String accType;
    String ex;

    String customKey;
    String customValue;
    String success;
    String state;
    /**
     * Widened from the builder's int, so it is 0 rather than null when unset.
     */
    Long elapsed;
    String adInfo;
    String reason;
    int stopBid;
    /**
     * Decimal text of the builder's Long, for example 120L becomes "120"; it stays null when
     * unset.
     */
    String cost;
    Long loadTime;

    /**
     * The builder's own map object, not a copy, so later putCustom calls on that builder also show
     * up in every bean it has built.
     */
    Map<String, String> customMap;

    String winBidder;
    String auctionId;
    String adSource;

    String lastError;
    String lastErrorInfo;
    String customData;

    /**
     * 1 when setTimeOut(true) was called, otherwise 0.
     */
    int timeOut;

    String extraInfo;
    AdValue adValue;
    /**
     * Stays -1 when setBidState is never called, and likewise dspState and extraCode keep their
     * builder default of -1.
     */
    int bidState;
    int dspState;
    long requestTime;
    int extraCode;
    /**
     * The fields from appId to region get no value from the builder; toString writes them only if
     * something else assigns them.
     */
    String appId;
    String channelId;
    String operator;
    String clientVersion;

    String sdkVersion;
    String adTime;
    String model;

    String gaid;
    String language;
    String buildSdkVersion;

    String doNotTrack;
    String buildType;

    String miuiVersion;
    String region;
    String loadWhen;
    String userAction;
    String viewWhen;
    int styleId;

    /**
     * Every setter returns the same builder, so calls chain, and any value left unset reaches the
     * bean as null, 0 or -1.
     */
    public static class Builder {
        private String mEvent;
        private String mPositionId;
        private String mAdType;

        private String mError;
        private String mErrorInfo;
        private String mAdResourceData;
        private String mPreload;
        private Long mLoadLatency;
        private String mStatus;
        private Long mDspStatus;
        private Long mAdsCount;
        private String mPlacementId;
        private String mDCId;
        private String mAccType;

        private String mCustomKey;
        private String mCustomValue;
        private String mSuccess;
        private String mState;
        private int mElapsed;
        private String mAdInfo;
        private String mReason;
        private int mStopBid;
        private Long mCost;

        private Long mLoadTime;
        private String mWinBidder;
        private String mAuctionId;
        private String mAdSource;

        private String mLastError;
        private String mLastErrorInfo;
        private String mCustomData;

        private Map<String, String> mCustomMap;

        private String mTimeOut;

        private String mExtraInfo;
        private AdValue mAdValue;
        private int mBidState = -1;
        private int mDspState = -1;

        private long mRequestTime;
        private int mExtraCode = -1;
        private String mLoadWhen;
        private String mUserAction;
        private String mViewWhen;
        private String mStyleId;

        /**
         * The map exists from the start, so the custom-map setters can add to it without setting
         * it up first.
         */
        public Builder() {
            mCustomMap = new HashMap<>();
        }

        public Builder setEvent(String event) {
            mEvent = event;
            return Builder.this;
        }

        public Builder setPositionId(String positionId) {
            mPositionId = positionId;
            return this;
        }

        public Builder setPlacementId(String placementId) {
            mPlacementId = placementId;
            return this;
        }

        public Builder setAdType(String adType) {
            mAdType = adType;
            return Builder.this;
        }

        public Builder setError(String error) {
            mError = error;
            return this;
        }

        public Builder setErrorInfo(String errorInfo) {
            mErrorInfo = errorInfo;
            return this;
        }

        public Builder setAdResourceData(String adResourceData) {
            mAdResourceData = adResourceData;
            return this;
        }

        /**
         * Stored as "true" or "false", which toString writes unchanged as mIsPreload.
         */
        public Builder setPreload(boolean isPreload) {
            mPreload = String.valueOf(isPreload);
            return this;
        }

        public Builder setLoadLatency(long loadLatency) {
            mLoadLatency = loadLatency;
            return this;
        }

        public Builder setStatus(String status) {
            mStatus = status;
            return this;
        }

        /**
         * Narrowed with intValue in the bean, so a count past the int range wraps; for example
         * 4294967301 becomes 5.
         */
        public Builder setAdsCount(Long adsCount) {
            mAdsCount = adsCount;
            return this;
        }

        public Builder setDcId(String dcId) {
            mDCId = dcId;
            return this;
        }

        public Builder setAccType(String accType) {
            mAccType = accType;
            return this;
        }

        public Builder setCustomKey(String customKey) {
            mCustomKey = customKey;
            return this;
        }

        public Builder setCustomValue(String customValue) {
            mCustomValue = customValue;
            return this;
        }

        public Builder setElapsed(int elapsed) {
            mElapsed = elapsed;
            return this;
        }

        public Builder setAdInfo(String adInfo) {
            mAdInfo = adInfo;
            return this;
        }

        public Builder setReason(String reason) {
            mReason = reason;
            return this;
        }

        public Builder setCost(Long cost) {
            mCost = cost;
            return this;
        }

        public Builder setLoadTime(long loadTime) {
            mLoadTime = loadTime;
            return this;
        }

        public Builder setAuctionId(String auctionId) {
            mAuctionId = auctionId;
            return this;
        }

        public Builder setWinBidder(String winBidder) {
            mWinBidder = winBidder;
            return this;
        }

        public Builder setAdSource(String adSource) {
            mAdSource = adSource;
            return this;
        }

        public Builder setLastError(String lastError) {
            mLastError = lastError;
            return this;
        }

        public Builder setLastErrorInfo(String lastErrorInfo) {
            mLastErrorInfo = lastErrorInfo;
            return this;
        }

        public Builder setCustomData(String customData) {
            mCustomData = customData;
            return this;
        }

        public Builder setTimeOut(boolean isTimeOut) {
            mTimeOut = String.valueOf(isTimeOut);
            return this;
        }

        public Builder setExtraInfo(String extraInfo) {
            mExtraInfo = extraInfo;
            return this;
        }

        public Builder setAdValue(AdValue adValue) {
            mAdValue = adValue;
            return this;
        }

        public Builder setBidState(int bidState) {
            mBidState = bidState;
            return this;
        }

        public Builder setDspState(int dspState) {
            mDspState = dspState;
            return this;
        }

        public Builder setRequestTime(long requestTime) {
            mRequestTime = requestTime;
            return this;
        }

        public Builder setExtraCode(int extraCode) {
            mExtraCode = extraCode;
            return this;
        }

        /**
         * A repeated key replaces the earlier value; a null value is kept in the map but dropped
         * later by putOpt.
         */
        public Builder putCustom(String key, String value) {
            if (null == mCustomMap) {
                mCustomMap = new HashMap<>();
            }
            mCustomMap.put(key, value);
            return this;
        }

        /**
         * A null map is ignored, and entries whose keys are already present overwrite them.
         */
        public Builder putAllCustom(Map<String, String> customMap) {
            if (null == mCustomMap) {
                mCustomMap = new HashMap<>();
            }
            if (null != customMap) {
                mCustomMap.putAll(customMap);
            }
            return this;
        }

        public Builder setLoadWhen(String loadWhen) {
            mLoadWhen = loadWhen;
            return this;
        }

        public Builder setUserAction(String userAction) {
            mUserAction = userAction;
            return this;
        }

        public Builder setViewWhen(String viewWhen) {
            mViewWhen = viewWhen;
            return this;
        }

        public Builder setStyleId(String styleId) {
            mStyleId = styleId;
            return this;
        }

        // Details of render, click and dislike reports that have no field of their own: they
        // travel in the custom map under these keys.
        public Builder setDspPlacementId(String dspPlacementId) {
            return putCustom("dspPlacementId", dspPlacementId);
        }

        public Builder setPageId(String pageId) {
            return putCustom("pageId", pageId);
        }

        public Builder setSceneId(String sceneId) {
            return putCustom("sceneId", sceneId);
        }

        /**
         * The number travels as decimal text, for example 3 becomes "3".
         */
        public Builder setAdLoadState(int adLoadState) {
            return putCustom("adLoadState", String.valueOf(adLoadState));
        }

        public Builder setFirstAdDuration(long firstAdDuration) {
            return putCustom("firstAdDuration", String.valueOf(firstAdDuration));
        }

        public Builder setNoFillReason(String noFillReason) {
            return putCustom("noFillReason", noFillReason);
        }

        public Builder setTestAd(String testAd) {
            return putCustom("testAd", testAd);
        }

        public Builder setRenderResult(String result) {
            return putCustom("renderResult", result);
        }

        public Builder setMessage(String message) {
            return putCustom("message", message);
        }

        public Builder setRenderCost(long cost) {
            return putCustom("renderCost", String.valueOf(cost));
        }

        public Builder setDislikeReason(String reason) {
            return putCustom("dislikeReason", reason);
        }

        public Builder setDislikeReport(String report) {
            return putCustom("dislikeReport", report);
        }

        public Builder setClickInterval(long interval) {
            return putCustom("clickInterval", String.valueOf(interval));
        }

        public Builder setLocalAd(int localAd) {
            return putCustom("localAd", String.valueOf(localAd));
        }

        public Builder setRealTagId(String realTagId) {
            return putCustom("realTagId", realTagId);
        }

        public Builder setShowCount(int showCount) {
            return putCustom("showCount", String.valueOf(showCount));
        }

        /**
         * Each call makes a new bean, but all beans from one builder share the same custom map.
         */
        public AdReportBean build() {
            return new AdReportBean(Builder.this);
        }

    }

    private AdReportBean(Builder builder) {
        event = builder.mEvent;
        positionId = builder.mPositionId;
        adType = builder.mAdType;

        // toInt trims first, so " 42 " gives 42 and "abc" gives 0.
        error = toInt(builder.mError);
        errorInfo = builder.mErrorInfo;
        adResourceData = builder.mAdResourceData;
        preload = builder.mPreload;
        latency = builder.mLoadLatency;
        status = toInt(builder.mStatus);
        // dspStatus, success, state and stopBid have no builder setters, so they always carry
        // their defaults here (null or 0). ex is never copied.
        dspStatus = builder.mDspStatus == null ? 0 : builder.mDspStatus.intValue();
        adsCount = builder.mAdsCount == null ? 0 : builder.mAdsCount.intValue();
        placementId = builder.mPlacementId;
        dcId = builder.mDCId;
        accType = builder.mAccType;

        customKey = builder.mCustomKey;
        customValue = builder.mCustomValue;
        success = builder.mSuccess;
        state = builder.mState;
        // An unset mElapsed is 0 here, so toString always writes mElapsed.
        elapsed = (long) builder.mElapsed;
        adInfo = builder.mAdInfo;
        reason = builder.mReason;
        stopBid = builder.mStopBid;
        // Null stays null, so toString leaves mCost out instead of writing "null".
        cost = builder.mCost == null ? null : String.valueOf(builder.mCost);

        loadTime = builder.mLoadTime;

        auctionId = builder.mAuctionId;
        winBidder = builder.mWinBidder;
        adSource = builder.mAdSource;

        lastError = builder.mLastError;
        lastErrorInfo = builder.mLastErrorInfo;
        customData = builder.mCustomData;

        customMap = builder.mCustomMap;

        // parseBoolean is case-insensitive and treats null as false, so "TRUE" gives 1 and an
        // unset flag gives 0.
        timeOut = Boolean.parseBoolean(builder.mTimeOut) ? 1 : 0;

        extraInfo = builder.mExtraInfo;
        adValue = builder.mAdValue;
        bidState = builder.mBidState;

        dspState = builder.mDspState;
        requestTime = builder.mRequestTime;
        extraCode = builder.mExtraCode;
        loadWhen = builder.mLoadWhen;
        userAction = builder.mUserAction;
        viewWhen = builder.mViewWhen;
        // A style id such as "12" becomes 12; anything unparsable becomes 0.
        styleId = toInt(builder.mStyleId);
    }

    /**
     * Error and status codes are set as text and reported as numbers; text that is no number
     * counts as 0.
     */
    private static int toInt(String value) {
        // A value beyond the int range such as "3000000000" also throws NumberFormatException and
        // so yields 0.
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Adds each custom entry to the given object as a top-level key, overwriting any key already
     * written under the same name, and returns that same object; a null object gives null.
     */
    public JSONObject attachCustomMap(JSONObject json) {
        if (json == null) {
            return null;
        }
        if (null == customMap) {
            return json;
        }

        try {
            // The loop walks a copy, so puts made to the shared builder map during the loop do not
            // affect this iteration.
            HashMap<String, String> copy = new HashMap<>(customMap);
            Set<Map.Entry<String, String>> entries = copy.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                // putOpt skips entries whose key or value is null.
                json.putOpt(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            ZeusLogger.error(TAG, "getAddedCustomMap had exception", e);
        }
        return json;
    }

    @Override
    public String toString() {
        // putOpt omits null values, so unset String and Long fields are absent, while int fields
        // are always written.
        JSONObject json = new JSONObject();
        try {
            json.putOpt("mEvent", event);
            json.putOpt("mPositionId", positionId);
            json.putOpt("mAdType", adType);
            json.putOpt("mAppId", appId);
            json.putOpt("mChannelId", channelId);
            json.putOpt("mOperator", operator);
            json.putOpt("mClientVersion", clientVersion);
            json.putOpt("mSdkVersion", sdkVersion);
            json.putOpt("mAdTime", adTime);
            json.putOpt("mModel", model);
            json.putOpt("mGaid", gaid);
            json.putOpt("mLanguage", language);
            json.putOpt("mBuildSdkVersion", buildSdkVersion);
            json.putOpt("mDoNotTrack", doNotTrack);
            json.putOpt("mBuildType", buildType);
            json.putOpt("mMiuiVersion", miuiVersion);
            json.putOpt("mRegion", region);

            // adResourceData is written only when isReportSuppressed("ads") returns true.
            if (DspConfigManager.isReportSuppressed("ads")) {
                json.putOpt("mAdResourceData", adResourceData);
            }
            json.putOpt("mIsPreload", preload);
            json.putOpt("mLoadLatency", latency);
            json.putOpt("mStatus", status);
            json.putOpt("mDspStatus", dspStatus);
            json.putOpt("mAdsCount", adsCount);
            json.putOpt("mPlacementId", placementId);
            json.putOpt("mDCId", dcId);
            json.putOpt("mAccType", accType);
            json.putOpt("mEx", ex);

            // Written even when 0, so a report without an error still has mError.
            json.putOpt("mError", error);
            json.putOpt("mErrorInfo", errorInfo);

            json.putOpt("mCustomKey", customKey);
            json.putOpt("mCustomValue", customValue);
            json.putOpt("mIsSuccess", success);
            // ints are always written, so elapsed and mIsStopBid appear as 0 even when unset.
            json.putOpt("mElapsed", elapsed);
            json.putOpt("mAdInfo", adInfo);
            json.putOpt("mReason", reason);
                json.putOpt("mIsStopBid", stopBid);
            json.putOpt("mCost", cost);

            json.putOpt("mIsTimeOut", timeOut);
            json.putOpt("mWinBidder", winBidder);
            json.putOpt("mAuctionId", auctionId);
            // Custom entries come last, so a custom key such as "mEvent" replaces the value
            // written above.
            json = attachCustomMap(json);
        } catch (Exception e) {
        }
        return json.toString();
    }
}
