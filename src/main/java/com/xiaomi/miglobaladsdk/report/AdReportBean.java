package com.xiaomi.miglobaladsdk.report;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.advalue.AdValue2;
import com.xiaomi.miglobaladsdk.style.DspConfigManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * One report event, built through Builder. toString serialises the fields to a JSON string.
 */
public class AdReportBean {
    private final String TAG = "AdReportBean";

    /**
     * Package-private fields are read directly inside this package; AdReportHelper logs mEvent,
     * for example.
     */
    String mEvent;
    String mPositionId;
    String mAdType;

    String mError;
    String mErrorInfo;
    String mAdResourceData;
    String mPreload;
    Long mLoadLatency;
    String mStatus;
    Long mDspStatus;
    Long mAdsCount;
    String mPlacementId;
    String mDCId;
    String mAccType;
    String mEx;

    String mCustomKey;
    String mCustomValue;
    String mSuccess;
    String mState;
    int mElapsed;
    String mAdInfo;
    String mReason;
    int mStopBid;
    Long mCost;
    Long mLoadTime;

    Map<String, String> mCustomMap;

    String mWinBidder;
    String mAuctionId;
    String mAdSource;

    String mLastError;
    String mLastErrorInfo;
    String mCustomData;

    String mTimeOut;

    String mExtraInfo;
    AdValue2 mAdValue;
    int mBidState;
    int mDspState;
    long mRequestTime;
    int mExtraCode;
    /**
     * These device and app fields have no builder setter. They stay null unless package code
     * assigns them, and putOpt then leaves them out of toString.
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

    /**
     * Unset String and Long fields stay null and are omitted from the JSON. Unset ints are 0,
     * except bid state, DSP state and extra code, which start at -1.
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
        private AdValue2 mAdValue;
        private int mBidState = -1;
        private int mDspState = -1;

        private long mRequestTime;
        private int mExtraCode = -1;

        public Builder() {
            // The map is created here and no setter clears it, so a built bean always has a
            // non-null custom map.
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

        public Builder setAdValue(AdValue2 adValue) {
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
         * A later put with the same key replaces the earlier value.
         */
        public Builder putCustom(String key, String value) {
            if (null == mCustomMap) {
                mCustomMap = new HashMap<>();
            }
            mCustomMap.put(key, value);
            return this;
        }

        /**
         * A null map is ignored. Incoming entries overwrite existing keys of the same name.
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

        public AdReportBean build() {
            // The bean shares the builder's custom map instead of copying it, so puts on the
            // builder after build() show up in the bean.
            return new AdReportBean(Builder.this);
        }

    }

    private AdReportBean(Builder builder) {
        mEvent = builder.mEvent;
        mPositionId = builder.mPositionId;
        mAdType = builder.mAdType;

        mError = builder.mError;
        mErrorInfo = builder.mErrorInfo;
        mAdResourceData = builder.mAdResourceData;
        mPreload = builder.mPreload;
        mLoadLatency = builder.mLoadLatency;
        mStatus = builder.mStatus;
        // mDspStatus, mSuccess, mState and mStopBid have no builder setters, so they always carry
        // their defaults here (null or 0). mEx is never copied.
        mDspStatus = builder.mDspStatus;
        mAdsCount = builder.mAdsCount;
        mPlacementId = builder.mPlacementId;
        mDCId = builder.mDCId;
        mAccType = builder.mAccType;

        mCustomKey = builder.mCustomKey;
        mCustomValue = builder.mCustomValue;
        mSuccess = builder.mSuccess;
        mState = builder.mState;
        mElapsed = builder.mElapsed;
        mAdInfo = builder.mAdInfo;
        mReason = builder.mReason;
        mStopBid = builder.mStopBid;
        mCost = builder.mCost;

        mLoadTime = builder.mLoadTime;

        mAuctionId = builder.mAuctionId;
        mWinBidder = builder.mWinBidder;
        mAdSource = builder.mAdSource;

        mLastError = builder.mLastError;
        mLastErrorInfo = builder.mLastErrorInfo;
        mCustomData = builder.mCustomData;

        mCustomMap = builder.mCustomMap;

        mTimeOut = builder.mTimeOut;

        mExtraInfo = builder.mExtraInfo;
        mAdValue = builder.mAdValue;
        mBidState = builder.mBidState;

        mDspState = builder.mDspState;
        mRequestTime = builder.mRequestTime;
        mExtraCode = builder.mExtraCode;
    }

    /**
     * Adds each custom entry as a top-level key. Because this runs last in toString, a custom key
     * such as "mEvent" replaces the field value. A null json returns null.
     */
    public JSONObject attachCustomMap(JSONObject json) {
        if (json == null) {
            return null;
        }
        if (null == mCustomMap) {
            return json;
        }

        try {
            // The loop runs over a copy. An exception while copying or putting is logged, and the
            // entries added so far are kept.
            HashMap<String, String> copy = new HashMap<>(mCustomMap);
            Set<Map.Entry<String, String>> entries = copy.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                // putOpt skips the entry when the key or value is null.
                json.putOpt(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            ZeusLogger.error(TAG, "getAddedCustomMap had exception", e);
        }
        return json;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("mEvent", mEvent);
            json.putOpt("mPositionId", mPositionId);
            json.putOpt("mAdType", mAdType);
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

            // mAdResourceData is written only when isReportSuppressed("ads") returns true.
            if (DspConfigManager.isReportSuppressed("ads")) {
                json.putOpt("mAdResourceData", mAdResourceData);
            }
            json.putOpt("mIsPreload", mPreload);
            // Longs are written as numbers. mIsPreload and mIsTimeOut hold the strings "true" or
            // "false".
            json.putOpt("mLoadLatency", mLoadLatency);
            json.putOpt("mStatus", mStatus);
            json.putOpt("mDspStatus", mDspStatus);
            json.putOpt("mAdsCount", mAdsCount);
            json.putOpt("mPlacementId", mPlacementId);
            json.putOpt("mDCId", mDCId);
            json.putOpt("mAccType", mAccType);
            json.putOpt("mEx", mEx);

            json.putOpt("mError", mError);
            json.putOpt("mErrorInfo", mErrorInfo);

            json.putOpt("mCustomKey", mCustomKey);
            json.putOpt("mCustomValue", mCustomValue);
            json.putOpt("mIsSuccess", mSuccess);
            // ints are always written, so mElapsed and mIsStopBid appear as 0 even when unset.
            json.putOpt("mElapsed", mElapsed);
            json.putOpt("mAdInfo", mAdInfo);
            json.putOpt("mReason", mReason);
                json.putOpt("mIsStopBid", mStopBid);
            json.putOpt("mCost", mCost);

            json.putOpt("mIsTimeOut", mTimeOut);
            json.putOpt("mWinBidder", mWinBidder);
            json.putOpt("mAuctionId", mAuctionId);
            json = attachCustomMap(json);
        } catch (Exception e) {
        }
        return json.toString();
    }
}
