/*
 * Adapts Facebook native and native banner ads to the NativeAdAdapter contract. FacebookNativeAd
 * wraps a NativeAdBase that is either a NativeAd or a NativeBannerAd. updateData copies its title,
 * body, images and rating into the BaseNativeAd fields. The registerViewForInteraction overloads
 * pick the icon and media views out of the supplied views by their component tag and bind them to
 * the Facebook ad, and unregisterView destroys those views and the ad. Loads run through the
 * FacebookNativeAdapter$1 task, which calls loadAd on mFacebookNativeAd, and removeAdapterListener
 * tears that object down and drops it.
 */
package com.xiaomi.mobileads.facebook;

import android.content.Context;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.nativead.api.BaseNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdAdapter;

import java.util.List;
import java.util.Map;

public class FacebookNativeAdapter extends NativeAdAdapter {
    private static final String TAG = "FacebookNativeAdapter";
    private Context mContext;
    String mPlacementId;

    /**
     * Package-private so the load task in FacebookNativeAdapter$1 can reach it;
     * removeAdapterListener resets it to null.
     */
    FacebookNativeAd mFacebookNativeAd = null;
    // cache time,30mins
    private static final long DEFAULT_CACHE_TIME = 1800000;

    @Override
    public long getDefaultCacheTime() {
        return DEFAULT_CACHE_TIME;
    }

    @Override
    public String getAdKeyType() {
        return "fb";
    }

    @Override
    public int getReportRes(String adKeyType) {
        return 0;
    }

    @Override
    public String getReportPkgName(String adKeyType) {
        return "fb";
    }

    @Override
    public void loadNativeAd(final Context context,
                             Map<String, Object> params) {
    }

    @Override
    public void removeAdapterListener() {
        // After the base listener is removed, the dismiss listener is cleared, the views and
        // Facebook ad are released through unregisterView, and the reference is dropped; the null
        // check makes a second call harmless.
        super.removeAdapterListener();
        if (mFacebookNativeAd != null) {
            mFacebookNativeAd.setOnAdDismissedListener(null);
            mFacebookNativeAd.unregisterView();
            mFacebookNativeAd = null;
        }
    }

    class FacebookNativeAd extends BaseNativeAd implements NativeAdListener {
        private boolean mIsNativeBannerAd;
        private NativeAdBase mNativeAd;
        private MediaView mAdIconView;
        private MediaView mMediaView;

        public FacebookNativeAd() {

        }

        public void loadAd(final boolean isNativeBannerAd, final String payLoad) {
        }

        /**
         * Returns early when no ad is held. Cover and icon URLs are set only when the SDK supplies
         * those images, so a missing image leaves the earlier value in place rather than writing
         * null.
         */
        private void updateData() {
            if (mNativeAd == null) {
                return;
            }

            if (mNativeAd.getAdCoverImage() != null) {
                setAdCoverImageUrl(mNativeAd.getAdCoverImage().getUrl());
            }

            if (mNativeAd.getAdIcon() != null) {
                setAdIconUrl(mNativeAd.getAdIcon().getUrl());
            }

            setTitle(mNativeAd.getAdvertiserName());
            setAdBody(mNativeAd.getAdBodyText());
            setAdCallToAction(mNativeAd.getAdCallToAction());
            setAdSocialContext(mNativeAd.getAdSocialContext());
            // With no rating the star rate falls back to 0; otherwise the rating's getValue() is
            // used.
            setAdStarRate(mNativeAd.getAdStarRating() != null ? mNativeAd.getAdStarRating().getValue() : 0);
            setIsNativeBannerAd(mIsNativeBannerAd);

        }

        @Override
        public String getAdTypeName() {
            return "fb";
        }

        @Override
        public Object getAdObject() {
            return mNativeAd;
        }

        @Override
        public boolean registerViewForInteraction(View containerView) {
            // The single-view overload cannot supply the media and icon views the Facebook call
            // needs, so it logs, reports the failure "ssp error" and returns false.
            ZeusLogger.error(TAG, "Facebook nativeAd must use registerViewForInteraction(View view, List<View> clickableViews)");
            FacebookNativeAdapter.this.notifyNativeAdFailed("ssp error");
            return false;
        }

        @Override
        public boolean registerViewForInteraction(View view, List<View> clickableViews) {
            // Requires a non-null container and a non-empty clickable list; otherwise it returns
            // false without touching any field.
            if (view != null && clickableViews != null && clickableViews.size() != 0) {
                // set mediaView and adIconView
                for (View clickableView : clickableViews) {
                    // Tags are compared by identity with the NativeComponentTag enum constants,
                    // and views that are not MediaView are skipped. If two views carry the same
                    // tag, the later one wins. A view found in an earlier call stays set when this
                    // list lacks it.
                    if (clickableView instanceof MediaView && clickableView.getTag() == NativeAdBase.NativeComponentTag.AD_ICON) {
                        mAdIconView = (MediaView) clickableView;
                    } else if (clickableView instanceof MediaView && clickableView.getTag() == NativeAdBase.NativeComponentTag.AD_MEDIA) {
                        mMediaView = (MediaView) clickableView;
                    }
                }

                // A full native ad binds both the media and icon views, while a banner ad binds
                // only the icon; true is returned once the parameters pass the check, whatever the
                // ad's type.
                if (mNativeAd instanceof NativeAd) {
                    ((NativeAd) mNativeAd).registerViewForInteraction(view, mMediaView, mAdIconView, clickableViews);

                } else if (mNativeAd instanceof NativeBannerAd) {
                    ((NativeBannerAd) mNativeAd).registerViewForInteraction(view, mAdIconView, clickableViews);
                }
                return true;

            }
            return false;
        }

        @Override
        public boolean registerViewForInteraction(View container, List<View> clickableViews, View... view) {
            // In this overload the media and icon views come from the separate varargs array,
            // while clickableViews is passed to Facebook only as the clickable set.
            if (container == null || clickableViews == null || clickableViews.size() == 0 || view == null) {
                ZeusLogger.error(TAG, "Parameter is null");
                return false;
            }

            // set mediaView and adIconView
            for (View clickableView : view) {
                if (clickableView instanceof MediaView && clickableView.getTag() == NativeAdBase.NativeComponentTag.AD_ICON) {
                    mAdIconView = (MediaView) clickableView;
                } else if (clickableView instanceof MediaView && clickableView.getTag() == NativeAdBase.NativeComponentTag.AD_MEDIA) {
                    mMediaView = (MediaView) clickableView;
                }
            }
            try {
                // A NativeAd needs both views and a NativeBannerAd needs the icon. If a required
                // view is missing, neither branch runs and the method still returns true; only an
                // exception from the SDK yields false.
                if (mNativeAd instanceof NativeAd && mMediaView != null && mAdIconView != null) {
                    ((NativeAd) mNativeAd).registerViewForInteraction(container, mMediaView, mAdIconView, clickableViews);

                } else if (mNativeAd instanceof NativeBannerAd && mAdIconView != null) {
                    ((NativeBannerAd) mNativeAd).registerViewForInteraction(container, mAdIconView, clickableViews);
                }
            } catch (Exception e) {
                return false;
            }
            return true;
        }

        @Override
        public void unregisterView() {
            try {
                // The media and icon views are destroyed before the ad is unregistered and
                // destroyed, and each is nulled so a repeat call skips it. If one step throws, the
                // remaining steps are skipped silently.
                if (mMediaView != null) {
                    mMediaView.destroy();
                    mMediaView = null;
                }

                if (mAdIconView != null) {
                    mAdIconView.destroy();
                    mAdIconView = null;
                }

                if (mNativeAd != null) {
                    mNativeAd.unregisterView();
                    mNativeAd.destroy();
                    mNativeAd = null;
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // The integer code is sent as text, so code 42 becomes "42".
            String errorCode = String.valueOf(adError.getErrorCode());
            ZeusLogger.debug(TAG, "fb,ErrorCode:" + adError.getErrorCode() + " ,ErrorMessage: " + adError.getErrorMessage());
            FacebookNativeAdapter.this.notifyNativeAdFailed(errorCode);
        }

        @Override
        public void onAdLoaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
            notifyNativeAdClick(this);
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            notifyNativeAdImpression(this);
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
            ZeusLogger.info(TAG, "Native ad finished downloading all assets.");
        }

        @Override
        public boolean isNativeAd() {
            // True here, unlike the interstitial and rewarded wrappers, marking this as a
            // native-layout ad.
            return true;
        }

        @Override
        public String getRawString(int watermarkShow) {
            return "";
        }
    }

}
