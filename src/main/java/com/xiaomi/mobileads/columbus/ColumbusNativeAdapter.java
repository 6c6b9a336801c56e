/*
 * Turns Columbus native ads into mediation INativeAd wrappers. Two paths build wrappers:
 * ColumbusAdsAdapter collects the loaded ads once its NativeAdManager reports them, and
 * getAdListForLocal pulls ads from the SDK's AdCachePool for a placement and an entrance. Each
 * wrapper copies the ad's text, image, rating, weight and per-DSP weight fields into the base
 * class. It also registers itself as the ad's event listener and forwards clicks, impressions and
 * errors to the adapter. Both paths wrap only ads reporting isAdLoaded, and onAdsLoaded treats an
 * empty result as a failure.
 */
package com.xiaomi.mobileads.columbus;

import android.content.Context;
import android.view.View;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.nativead.api.BaseNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdAdapter;
import com.zeus.gmc.sdk.mobileads.columbus.ad.cache.AdCachePool;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.AdListener;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.AdManagerListener;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAd;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAdError;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAdManager;
import com.zeus.gmc.sdk.mobileads.columbus.common.DspWeightConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColumbusNativeAdapter extends NativeAdAdapter {

    private static final String TAG = "ColumbusNativeAdAdapter";
    private Map<String, Object> mExtras;
    private String mConfigBucketId;
    private String mDcid;
    private String mPayLoad;
    private Context mContext;
    private String mPlacementId;
    private String mPositionid;

    @Override
    public void loadNativeAd(Context context, Map<String, Object> extras) {

    }

    /**
     * Listener for a NativeAdManager; mNativeAdsMgr must be set before onAdsLoaded runs, because
     * it is read there without a null check.
     */
    public class ColumbusAdsAdapter implements AdManagerListener {

        private NativeAdManager mNativeAdsMgr;

        public void loadNativeAd(int count) {
        }

        public void loadNativeAd(int count, String position) {
        }

        @Override
        public void onAdsLoaded() {
            // Iterates up to the requested count rather than the list size, so the manager's list
            // must hold at least that many entries or get(i) throws. Example: 3 requested with
            // entries [loaded, null, loaded] gives 2 wrappers.
            int requestAdsSize = mNativeAdsMgr.getRequestAdsSize();
            final List<INativeAd> resultPool = new ArrayList<>();
            if (mNativeAdsMgr.getAdsList() != null) {
                for (int i = 0; i < requestAdsSize; i++) {
                    NativeAd nativeAd = mNativeAdsMgr.getAdsList().get(i);
                    if (nativeAd != null && nativeAd.isAdLoaded()) {
                        resultPool.add(new ColumbusNativeAd(nativeAd));
                    }
                }
            }
            ZeusLogger.debug(TAG, "ResultPool: " + resultPool.size());
            // The failure code 10002 is reported whenever nothing was usable, whether the list was
            // null or every entry was null or unloaded.
            if (resultPool.isEmpty()) {
                notifyNativeAdFailed(String.valueOf(10002));
            } else {
                notifyNativeAdLoaded(resultPool);
            }
        }

        @Override
        public void onAdError(NativeAdError nativeAdError) {
            // Manager-level errors are logged and reported to the adapter as a string code.
            ZeusLogger.error(TAG, "Columbus NativeAdManager error code:" + nativeAdError.getErrorCode());
            notifyNativeAdFailed(String.valueOf(nativeAdError.getErrorCode()));
        }
    }

    @Override
    public String getAdKeyType() {
        return "mi";
    }

    @Override
    public long getDefaultCacheTime() {
        return 2400000L;
    }

    @Override
    public String getReportPkgName(String placementId) {
        return "mi";
    }

    @Override
    public int getReportRes(String placementId) {
        return 0;
    }

    /**
     * Wrapper for one NativeAd that also receives that ad's click, impression and error events.
     */
    private class ColumbusNativeAd extends BaseNativeAd implements AdListener {

        private NativeAd mNativeAd;
        private boolean mIsNativeBannerAd;

        /**
         * Leaves mNativeAd null, so getAdObject returns null, getRealTagID returns null and
         * isLocalAd returns 0.
         */
        public ColumbusNativeAd() {
            super();
        }

        public ColumbusNativeAd(NativeAd nativeAd) {
            super();
            mNativeAd = nativeAd;
            // A null or unloaded ad is kept, but it gets no listener and no copied fields.
            if (mNativeAd != null && mNativeAd.isAdLoaded()) {
                mNativeAd.setAdEventListener(this);
                updateData(mNativeAd);
            }
        }

        private void updateData(NativeAd nativeAd) {
            setTitle(nativeAd.getAdTitle());
            setPackageName(nativeAd.getDownloadPackageName());
            setAdBody(nativeAd.getAdBody());
            setAdCoverImageUrl(nativeAd.getAdCoverImageUrl());
            setAdIconUrl(nativeAd.getAdIconUrl());
            setAdCallToAction(nativeAd.getAdCallToAction());
            setAdSocialContext(nativeAd.getSponsored());
            setAdId(nativeAd.getID());
            setAdEx(nativeAd.getAdPassback());
            setAdStarRate(nativeAd.getAdStarRating());
            setAdWeight(nativeAd.getWeight());
            setIsNativeBannerAd(mIsNativeBannerAd);
            setCategoryName(nativeAd.getCategoryName());
            // Builds a DSP-to-weight map. A repeated DSP keeps its last weight, and a null or
            // empty list leaves the map empty, which is still passed to setDspWeight. Example:
            // [(a,5),(b,3),(a,7)] gives {a=7, b=3}.
            final Map<String, Integer> dspWeightMap = new HashMap<>();
            List<DspWeightConfig>weightList = nativeAd.getDspWeight();
            if(weightList != null && weightList.size() > 0){
                for (int i = 0; i < weightList.size(); i++) {
                    dspWeightMap.put(weightList.get(i).getDsp(), weightList.get(i).getWeight());
                    ZeusLogger.info(TAG, "Bidding->dsp==" + weightList.get(i).getDsp() + "&weight=" + weightList.get(i).getWeight());
                }
            }else{
                ZeusLogger.info(TAG, "Bidding->dspweight error");
            }
            ZeusLogger.info(TAG, "Bidding->mi getWeight"+nativeAd.getWeight());
            setDspWeight(dspWeightMap);
        }

        public void loadAd(String payload, boolean webAllowed) {

        }

        public void loadAd(boolean webAllowed) {
        }

        @Override
        public String getAdTypeName() {
            return "mi";
        }

        @Override
        public boolean isNativeAd() {
            return true;
        }

        @Override
        public Object getAdObject() {
            return mNativeAd;
        }

        /**
         * A non-null container is passed straight to the SDK ad, so mNativeAd must be non-null
         * when this is called.
         */
        @Override
        public boolean registerViewForInteraction(View container) {
            if (container == null) {
                return false;
            } else {
                mNativeAd.registerViewForInteraction(container);
                return true;
            }
        }

        /**
         * Requires at least one clickable view; a null or empty list fails without touching the
         * SDK ad.
         */
        @Override
        public boolean registerViewForInteraction(View container, List<View> clickableViews) {
            if (container == null || clickableViews == null || clickableViews.size() == 0) {
                return false;
            } else {
                mNativeAd.registerViewForInteraction(container, clickableViews);
                return true;
            }
        }

        @Override
        public void unregisterView() {
            if (mNativeAd != null) {
                mNativeAd.unregisterView();
            }
        }

        @Override
        public void onAdLoaded(NativeAd nativeAd) {
        }

        @Override
        public void onAdError(NativeAdError nativeAdError) {
            ZeusLogger.error(TAG, "Zeus-Columbus error code:" + nativeAdError.getErrorCode()
                        + ", Zeus-Columbus error msg:" + nativeAdError.getErrorMessage());
            // Per-ad errors go to the outer adapter's failure notification, the same path the
            // manager's errors take.
            ColumbusNativeAdapter.this.notifyNativeAdFailed(String.valueOf(nativeAdError.getErrorCode()));
        }

        @Override
        public void onAdClicked(NativeAd nativeAd) {
            notifyNativeAdClick(this);
        }

        @Override
        public void onLoggingImpression(NativeAd nativeAd) {
            notifyNativeAdImpression(this);
        }

        /**
         * Returns the SDK ad's tag id, or null when there is no ad.
         */
        @Override
        public String getRealTagID() {
            if(mNativeAd != null){
                return mNativeAd.getAdInfoTagId();
            }
           return null;
        }

        /**
         * Passes on the SDK ad's source type unchanged, or 0 when there is no ad.
         */
        @Override
        public int isLocalAd(){
            if(mNativeAd != null){
               return mNativeAd.getSourceType();
            }
          return 0;
        }
    }

    /**
     * Wraps cached ads for the given placement and entrance, skipping null and unloaded entries.
     * Returns an immutable empty list when the pool has nothing, and otherwise a new list no
     * longer than the one the pool returned.
     */
    @Override
    public List<INativeAd> getAdListForLocal(String placementId, String entranceId, int num) {
        List<NativeAd> nativeAdList = AdCachePool.getNativeAds(placementId, entranceId, num);
        if (nativeAdList == null || nativeAdList.isEmpty()) {
            return Collections.emptyList();
        }
        List<INativeAd> iNativeList = new ArrayList<>();
        for (int i = 0; i < nativeAdList.size(); i++) {
            NativeAd nativeAd = nativeAdList.get(i);
            if (nativeAd != null && nativeAd.isAdLoaded()) {
                iNativeList.add(new ColumbusNativeAd(nativeAd));
            }
        }
        return iNativeList;
    }

}
