/*
 * Adapts the Facebook Audience Network native ad SDK to the mediation layer's native adapter
 * contract. createNativeAd makes one FacebookNativeAdImpl per request, bound to the application
 * context, and internalLoad then creates a NativeAd, starts its load and makes the impl its
 * listener. SDK listener events are turned into NativeAdCallback events. registerNativeView later
 * places Facebook MediaViews inside the publisher's containers and registers the clickable views,
 * and destroy releases them. registerNativeView does nothing until internalLoad has set mNativeAd.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.adapters;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.AdapterErrorBuilder;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.BaseNativeAdapter;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.NativeAdCallback;
import com.zeus.gmc.sdk.mobileads.mintmediation.nativead.AdIconView;
import com.zeus.gmc.sdk.mobileads.mintmediation.nativead.NativeAdOptions;
import com.zeus.gmc.sdk.mobileads.mintmediation.nativead.NativeAdView;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FacebookNative extends BaseNativeAdapter {
    /**
     * Key in extras whose value, when present, is passed to the SDK as a bid payload in
     * internalLoad.
     */
    private static final String PAY_LOAD = "pay_load";

    @Override
    public String getMediationVersion() {
        return null;
    }

    @Override
    public String getAdapterVersion() {
        return null;
    }

    @Override
    public int getAdNetworkId() {
        return 3;
    }

    @Override
    protected AdNetworkingNativeAd createNativeAd(Activity activity, String instancesKey,
        Map<String, String> extras, NativeAdOptions adOptions, NativeAdCallback callback) {
        // The Activity is reduced to its application context, and that context is used to build
        // the NativeAd in internalLoad.
        return new FacebookNativeAdImpl(activity.getApplicationContext(), instancesKey, extras, adOptions, callback);
    }

    /**
     * Holds the NativeAd for one load and the Facebook MediaViews it puts inside the publisher's
     * media and icon containers. destroy nulls every one of these fields.
     */
    private class FacebookNativeAdImpl extends AdNetworkingNativeAd implements NativeAdListener {
        private NativeAd mNativeAd;
        private MediaView mFbMediaView;
        private MediaView mFbIconView;
        private com.zeus.gmc.sdk.mobileads.mintmediation.nativead.MediaView mediaView;
        private AdIconView adIconView;
        /**
         * -1 means no placement was given; registerNativeView treats every value other than 0, 2
         * and 3 as top right.
         */
        private Integer mAdChoicePlacement = -1;

        protected FacebookNativeAdImpl(Context context, String instancesKey, Map<String, String> extras,
            NativeAdOptions adOptions, NativeAdCallback callback) {
            super(context, instancesKey, extras, adOptions, callback);
        }

        @Override
        protected void destroy() {
            // Facebook views are destroyed first, then the ad is unregistered and destroyed, then
            // the publisher containers are emptied. Each field is nulled, so a second call does
            // nothing. An exception is printed and swallowed, and the steps after it are skipped.
            try {
                if (mFbMediaView != null) {
                    mFbMediaView.destroy();
                    mFbMediaView = null;
                }

                if (mFbIconView != null) {
                    mFbIconView.destroy();
                    mFbIconView = null;
                }

                if (mNativeAd != null) {
                    mNativeAd.unregisterView();
                    mNativeAd.destroy();
                    mNativeAd = null;
                }

                if (mediaView != null) {
                    mediaView.removeAllViews();
                    mediaView = null;
                }

                if (adIconView != null) {
                    adIconView.removeAllViews();
                    adIconView = null;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void internalLoad() {
            // The new NativeAd is stored in mNativeAd before its config is built, so
            // registerNativeView and destroy can reach it; its placement id is the outer
            // mInstancesKey.
            NativeAdBase.NativeAdLoadConfigBuilder nativeAdLoadConfigBuilder =
                (mNativeAd = new NativeAd(context, FacebookNative.this.mInstancesKey))
                    .buildLoadAdConfig();
            // With a payload under pay_load the load goes through withBid; without it a plain
            // placement load is made.
            if (extras.containsKey(PAY_LOAD)) {
                String adm = extras.get(PAY_LOAD);
                nativeAdLoadConfigBuilder.withBid(adm);
            }
            // onError, onAdClicked and onLoggingImpression are delivered to this object.
            nativeAdLoadConfigBuilder.withAdListener(this);

            // parseInt throws NumberFormatException for text that is not a number, and that
            // exception leaves internalLoad before loadAd is called. For example "2" selects
            // bottom right.
            if (extras.get("adChoicesPlacement") != null) {
                mAdChoicePlacement = Integer
                    .parseInt(extras.get("adChoicesPlacement"));
            }
            if (mAdChoicePlacement == null) {
                mAdChoicePlacement = -1;
            }

            mNativeAd.loadAd(nativeAdLoadConfigBuilder.build());
            ClassLookup.computeKey();
        }

        /**
         * Load success is not forwarded to the callback from here.
         */
        @Override
        public void onAdLoaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
            log("Native onAdClicked ad=" + ad);
            if (callback != null) {
                callback.onNativeAdClick();
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // The SDK error code goes through FacebookAdapter.loadCode2Mint for the mediation
            // code, while errorMsg keeps the raw code and text as "code=<n>,message=<text>".
            log("Native onError ad=" + ad + " error=" + adError);
            if (callback != null) {
                String errorMsg = "code=" + adError.getErrorCode() + ",message="
                    + adError.getErrorMessage();
                callback.onNativeAdLoadFailed(
                    AdapterErrorBuilder
                        .buildLoadError("Native", mAdapterName,
                            FacebookAdapter.loadCode2Mint(adError.getErrorCode()), errorMsg));
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // The SDK's impression log is reported to mediation as a successful show.
            log("Native onLoggingImpression ad=" + ad);
            if (callback != null) {
                callback.onNativeAdShowSuccess();
            }
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
            log("Native onMediaDownloaded ad=" + ad);
        }

        @Override
        protected void registerNativeView(NativeAdView nativeView) {
            // Returns silently if internalLoad has not run or destroy has already cleared the ad.
            if (mNativeAd == null) {
                return;
            }

            try {
                // One new layout per registration, shared by the AdOptionsView and
                // registerViewForInteraction.
                NativeAdLayout nativeAdLayout = new NativeAdLayout(nativeView.getContext());

                List<View> clickableViews = new ArrayList<>();

                // Only views the publisher set on NativeAdView become clickable; the media and
                // icon containers are also kept in fields so destroy can empty them.
                if(nativeView.getMediaView() != null){
                    mediaView = nativeView.getMediaView();
                    clickableViews.add(mediaView);
                }

                if(nativeView.getAdIconView() != null){
                    adIconView = nativeView.getAdIconView();
                    clickableViews.add(adIconView);
                }

                if (nativeView.getTitleView() != null) {
                    clickableViews.add(nativeView.getTitleView());
                }

                if (nativeView.getDescView() != null) {
                    clickableViews.add(nativeView.getDescView());
                }

                if (nativeView.getCallToActionView() != null) {
                    clickableViews.add(nativeView.getCallToActionView());
                }

                // Only direct children are checked, so calling this again on the same view does
                // not add a second AdChoices view.
                final int viewCount = nativeView.getChildCount();
                boolean hasAdOptionView = false;
                for (int i = 0; i < viewCount; i++) {
                    View view = nativeView.getChildAt(i);
                    if (view instanceof AdOptionsView) {
                        hasAdOptionView = true;
                        break;
                    }
                }

                AdOptionsView adOptionsView = null;
                if (!hasAdOptionView) {
                    adOptionsView = new AdOptionsView(nativeView.getContext(), mNativeAd, nativeAdLayout);
                    // Placement 0 is top left, 2 is bottom right and 3 is bottom left; any other
                    // value, including -1 and 1, gives top right.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    //Top left
                    if(mAdChoicePlacement == 0){
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    }else if(2 == mAdChoicePlacement){
                        //Bottom right
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                    } else if(3 == mAdChoicePlacement){
                        //Bottom left
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    }else{
                        //Top right
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                    nativeView.addView(adOptionsView, layoutParams);
                }

                // The container is emptied before the new Facebook MediaView is added, so
                // registering again replaces the old view instead of stacking a second one.
                if (mediaView != null) {
                    mediaView.removeAllViews();
                    mFbMediaView = new com.facebook.ads.MediaView(nativeView.getContext());
                    mediaView.addView(mFbMediaView);
                }

                if (adIconView != null) {
                    adIconView.removeAllViews();
                    mFbIconView = new com.facebook.ads.MediaView(nativeView.getContext());
                    adIconView.addView(mFbIconView);
                }

                // mFbMediaView and mFbIconView may be null when the publisher set no container,
                // and are passed as they are.
                mNativeAd.registerViewForInteraction(
                        nativeAdLayout,
                        mFbMediaView,
                        mFbIconView,
                        clickableViews
                );

                // Keeps the AdChoices overlay above children added to nativeView before it.
                if(adOptionsView != null){
                    adOptionsView.bringToFront();
                }

            } catch (Throwable throwable) {
                // Any Throwable is logged, and the view may be left partly set up.
                MLog.e(TAG, "Register Native View Error", throwable);
            }
        }
    }
}
