/*
 * Maps Google Mobile Ads native ads onto the host SDK's NativeAdAdapter model. AdmobNativeAd wraps
 * one library NativeAd: it copies the headline, icon, first image, body and call-to-action into
 * base fields, and keeps the paid value, currency and an impression flag. AdmobAdsAdapter builds
 * an AdLoader with muted video and AdChoices options, and reads a synchronized result pool plus an
 * atomic failure count to decide when a load is finished. Clicks and impressions go to the first
 * pooled ad, and impressions are delayed and reported once. removeAdapterListener tears down the
 * ad held by the outer adapter.
 */
package com.xiaomi.mobileads.admob;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.nativead.api.BaseNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.LoadConfigBean;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdAdapter;
import com.xiaomi.utils.AppExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class AdmobNativeAdapter extends NativeAdAdapter {
    private static final String TAG = "AdmobNativeAdapter";
    /**
     * Ad released by removeAdapterListener; null means there is nothing to release.
     */
    private AdmobNativeAd mAdmobNativeAd = null;
    /**
     * Upper bound for the requested ad count; getRequestAdSize turns a load_size of 8 into 5.
     */
    private static final int MAX_AD_SIZE = 5;

    @Override
    public void loadNativeAd(Context context, Map<String, Object> map) {
    }

    /**
     * Calls super first, then detaches the dismiss listener, destroys the wrapped library ad and
     * drops the reference, so a second call does nothing.
     */
    @Override
    public void removeAdapterListener() {
        super.removeAdapterListener();
        if (mAdmobNativeAd != null) {
            mAdmobNativeAd.setOnAdDismissedListener(null);
            mAdmobNativeAd.unregisterView();
            mAdmobNativeAd = null;
        }
    }

    /**
     * Static wrapper that is independent of any adapter instance; the library ad is kept here
     * until unregisterView destroys it.
     */
    static class AdmobNativeAd extends BaseNativeAd {

        private com.google.android.gms.ads.nativead.NativeAd nativeAd;
        /**
         * Set by AdmobAdsAdapter.notifyAdImpression so that the paid-event path and the
         * delayed-impression path report one impression between them.
         */
        private boolean mIsAdImpress = false;
        /**
         * -1 until a paid event stores a value in micros; the currency stays "USD" until then.
         */
        private long mAdValue = -1;
        private String mAdCurrencyCode = "USD";

        @Override
        public long getAdValue() {
            return mAdValue;
        }

        @Override
        public String getAdCurrencyCode() {
            return mAdCurrencyCode;
        }

        @Override
        public Object getAdObject() {
            // Returns the raw library ad, which is null after unregisterView.
            return getNativeAd();
        }

        /**
         * adValue is in micros as given by AdValue.getValueMicros, so 1500 means 0.0015 units of
         * adCurrencyCode.
         */
        public void setValue(long adValue, String adCurrencyCode) {
            this.mAdValue = adValue;
            this.mAdCurrencyCode = adCurrencyCode;
        }

        @Override
        public String getAdTypeName() {
            return "ab";
        }

        /**
         * Base fields are filled at once; a null ad leaves them all unset.
         */
        public AdmobNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
            this.nativeAd = nativeAd;
            setUpData(nativeAd);
        }

        private void setUpData(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
            if (nativeAd == null) return;
            String title = nativeAd.getHeadline();
            // Concatenating with "" turns a null headline into the text "null" rather than passing
            // null on.
            setTitle(title + "");
            NativeAd.Image icon = nativeAd.getIcon();
            // The icon URL is set only when both the image and its Uri exist.
            if (icon != null && icon.getUri() != null) {
                setAdIconUrl(icon.getUri().toString());
            }

            List<NativeAd.Image> mNativeAdImages = nativeAd.getImages();
            // Only the first image becomes the cover; an image without a Uri stores an empty
            // string instead of being skipped.
            if (!mNativeAdImages.isEmpty()) {
                NativeAd.Image image = mNativeAdImages.get(0);
                Uri uri = image.getUri();
                String url = uri != null ? uri.toString() : "";
                setAdCoverImageUrl(url);
            }
            setAdBody(nativeAd.getBody());
            setAdCallToAction(nativeAd.getCallToAction());
        }

        @Override
        public boolean isNativeAd() {
            return true;
        }

        public com.google.android.gms.ads.nativead.NativeAd getNativeAd() {
            return nativeAd;
        }

        /**
         * All three overloads report success without binding anything to the given views.
         */
        @Override
        public boolean registerViewForInteraction(final View view) {
            return true;
        }

        @Override
        public boolean registerViewForInteraction(View view, List<View> clickableViews) {
            return true;
        }

        @Override
        public boolean registerViewForInteraction(View view, List<View> clickableViews, View... closeButton) {
            return true;
        }

        public void setAdImpress(boolean adImpress) {
            this.mIsAdImpress = adImpress;
        }

        public boolean isAdImpress() {
            return mIsAdImpress;
        }

        /**
         * The paid listener is removed before destroy so that no late paid event reaches this
         * wrapper; nulling the field makes repeat calls do nothing.
         */
        @Override
        public void unregisterView() {
            if (nativeAd != null) {
                nativeAd.setOnPaidEventListener(null);
                nativeAd.destroy();
                nativeAd = null;
            }
        }
    }

    /**
     * Inner, not static, so the load callbacks can call the outer adapter's notifyNativeAdLoaded
     * and notifyNativeAdFailed directly.
     */
    public class AdmobAdsAdapter implements NativeAd.OnNativeAdLoadedListener {

        private Context mContext;
        /**
         * Synchronized because loader callbacks and the delayed impression task touch it; entries
         * are cast back to AdmobNativeAd when read.
         */
        private List<INativeAd> mResultPool = Collections.synchronizedList(new ArrayList());
        private Map<String, Object> mExtras;
        /**
         * Counted atomically so that concurrent failure callbacks are not lost before the
         * completion check.
         */
        private AtomicInteger mAdFailedToLoadSize = new AtomicInteger();

        public AdmobAdsAdapter(Context context, Map<String, Object> extras) {
            // Keeps the application context, so the loader does not hold a shorter-lived context
            // such as an Activity alive.
            this.mContext = context.getApplicationContext();
            this.mExtras = extras;
        }

        public void loadAds() {
        }

        /**
         * Maps the config's positionAB to the library constant; a null config or any unmatched
         * value falls back to top right.
         */
        private int getAdChoicesOptions(LoadConfigBean loadConfigBean) {
            if (loadConfigBean != null) {
                if (loadConfigBean.positionAB == LoadConfigBean.NativeAdOptions.ADCHOICES_TOP_LEFT)
                    return NativeAdOptions.ADCHOICES_TOP_LEFT;
                if (loadConfigBean.positionAB == LoadConfigBean.NativeAdOptions.ADCHOICES_BOTTOM_LEFT)
                    return NativeAdOptions.ADCHOICES_BOTTOM_LEFT;
                if (loadConfigBean.positionAB == LoadConfigBean.NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
                    return NativeAdOptions.ADCHOICES_BOTTOM_RIGHT;
            }
            return NativeAdOptions.ADCHOICES_TOP_RIGHT;
        }

        private AdLoader getAdLoader(boolean customControlsRequested, int mediaAspectRatio, LoadConfigBean loadConfigBean, String adUnitId) {
            // Video starts muted, and whether custom playback controls are requested is passed
            // through from the caller.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true)
                    .setCustomControlsRequested(customControlsRequested).build();
            ZeusLogger.debug(TAG, "mediaAspectRatio=" + mediaAspectRatio);
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(getAdChoicesOptions(loadConfigBean))
                    .setMediaAspectRatio(mediaAspectRatio).build();
            // This adapter is registered as the native-ad listener, while the anonymous AdListener
            // handles clicks, failures and impressions.
            return new AdLoader.Builder(mContext, adUnitId)
                    .forNativeAd(AdmobAdsAdapter.this)
                    .withAdListener(new AdListener() {

                        @Override
                        public void onAdClicked() {
                            ZeusLogger.debug(TAG, "onAdClicked");
                            // A click is credited to the first pooled ad; if the pool is empty it
                            // is only logged.
                            if (!mResultPool.isEmpty()) {
                                AdmobNativeAd adsAdapter = (AdmobNativeAd) mResultPool.get(0);
                                adsAdapter.notifyNativeAdClick(adsAdapter);
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            ZeusLogger.debug(TAG, "onAdClosed");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            ZeusLogger.error(TAG, "onAdFailedToLoad: " + adError.getMessage());
                            // The count is raised before the check. With load_size 3: one loaded
                            // ad plus two failures gives 1 + 2 == 3, so the one ad is reported as
                            // loaded; zero loaded plus three failures reports a failure instead.
                            mAdFailedToLoadSize.incrementAndGet();
                            // getRequestAdSize returns an Integer that is unboxed for this exact
                            // comparison; the check runs only in this callback.
                            if (mResultPool.size() + mAdFailedToLoadSize.intValue() == getRequestAdSize()) {
                                if (!mResultPool.isEmpty()) {
                                    notifyNativeAdLoaded(mResultPool);
                                } else {
                                    // The reported code is the one from the failure that completed
                                    // the count.
                                    notifyNativeAdFailed(String.valueOf(adError.getCode()));
                                }
                            }
                        }

                        @Override
                        public void onAdImpression() {
                            ZeusLogger.debug(TAG, "onAdImpression");
                            // Reported after a delay so that the pool can be read then, rather
                            // than at callback time.
                            postNotifyAdImpression();
                        }

                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onAdOpened() {
                            ZeusLogger.debug(TAG, "onAdOpened");
                        }
                    })
                    .withNativeAdOptions(adOptions)
                    .build();
        }

        /**
         * Defaults to 1 and honours load_size only when it is an Integer, so a Long or the string
         * "3" leaves it at 1. Values above MAX_AD_SIZE are capped; zero and negative values pass
         * through unchanged.
         */
        private Integer getRequestAdSize() {
            int loadNativeAdSize = 1;
            if (mExtras != null && mExtras.containsKey("load_size")) {
                Object value = mExtras.get("load_size");
                if (value instanceof Integer) {
                    loadNativeAdSize = (int) value;
                }
            }
            if (loadNativeAdSize > MAX_AD_SIZE) {
                loadNativeAdSize = MAX_AD_SIZE;
            }
            ZeusLogger.debug(TAG, "loadNativeAdSize: " + loadNativeAdSize);
            return loadNativeAdSize;
        }

        @Override
        public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        }

        /**
         * The flag is set before notifying, so whichever of the paid-event path and the delayed
         * path comes first reports the impression and the other is ignored.
         */
        final void notifyAdImpression(AdmobNativeAd adsAdapter) {
            if (adsAdapter != null && !adsAdapter.isAdImpress()) {
                adsAdapter.setAdImpress(true);
                adsAdapter.notifyNativeAdImpression(adsAdapter);
            }
        }

        /**
         * Waits 1000 ms and then reads the pool, so the ad credited is whatever is first at that
         * moment; an exception while posting is only printed.
         */
        private void postNotifyAdImpression() {
            try {
                AppExecutors.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!mResultPool.isEmpty()) {
                            AdmobNativeAd adsAdapter = (AdmobNativeAd) mResultPool.get(0);
                            notifyAdImpression(adsAdapter);
                        }
                    }
                }, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns quietly when there is no library ad, no media content or no video controller.
         * Each video event is forwarded to the wrapper before the superclass handler runs.
         */
        private void registerVideoLifecycleCallbacks(AdmobNativeAd adsAdapter) {
            if (adsAdapter.getNativeAd() == null || adsAdapter.getNativeAd().getMediaContent() == null)
                return;
            VideoController videoController = adsAdapter.getNativeAd().getMediaContent().getVideoController();
            if (videoController == null) return;
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoPlay() {
                    ZeusLogger.debug(TAG, "onVideoPlay");
                    adsAdapter.notifyVideoPlay();
                    super.onVideoPlay();
                }

                @Override
                public void onVideoPause() {
                    ZeusLogger.debug(TAG, "onVideoPause");
                    adsAdapter.notifyVideoPause();
                    super.onVideoPause();
                }

                @Override
                public void onVideoEnd() {
                    ZeusLogger.debug(TAG, "onVideoEnd");
                    adsAdapter.notifyVideoEnd();
                    super.onVideoEnd();
                }

                @Override
                public void onVideoMute(boolean isMuted) {
                    ZeusLogger.debug(TAG, "onVideoMute");
                    adsAdapter.notifyVideoMute(isMuted);
                    super.onVideoMute(isMuted);
                }

                @Override
                public void onVideoStart() {
                    ZeusLogger.debug(TAG, "onVideoStart");
                    adsAdapter.notifyVideoStart();
                    super.onVideoStart();
                }
            });
        }
    }

    /**
     * Every key gets the same "ab" package name, and getReportRes always returns 0.
     */
    @Override
    public String getReportPkgName(String key) {
        return "ab";
    }

    @Override
    public int getReportRes(String key) {
        return 0;
    }

    @Override
    public String getAdKeyType() {
        return "ab";
    }

    /**
     * 60 * 60 * 1000 = 3,600,000 ms, so cached ads are kept for one hour by default.
     */
    @Override
    public long getDefaultCacheTime() {
        return 60 * 60 * 1000;
    }

}
