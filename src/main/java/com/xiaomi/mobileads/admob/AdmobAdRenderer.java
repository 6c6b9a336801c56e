/*
 * Builds and fills native ad views for Google AdMob ads. createAdView inflates the binder's layout
 * and resets a per-root cache of view holders. renderAdView then looks up or builds the holder for
 * a root and fills a new NativeAdView with the title, body, media, icon and call-to-action. It
 * then moves the root's first child inside that view and registers the main view for interaction.
 * createAdView must run first, because renderAdView returns early while the cache is null.
 */
package com.xiaomi.mobileads.admob;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.style.StyleConfigManager;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.streamad.AdRenderer;
import com.xiaomi.miglobaladsdk.nativead.streamad.AdRendererHelper;
import com.xiaomi.miglobaladsdk.nativead.streamad.NativeViewBinder;
import com.xiaomi.miglobaladsdk.nativead.streamad.NativeViewHolder;
import com.xiaomi.utils.AppExecutors;

import java.util.Map;
import java.util.WeakHashMap;

public class AdmobAdRenderer extends AdRenderer {

    private static final String TAG = "AdmobAdRenderer";
    /**
     * Binder from the last createAdView call; its layoutId is inflated there, and renderAdView
     * uses it to find the asset views inside each root.
     */
    private NativeViewBinder mNativeViewBinder;

    private static final String ADX_SUMMARY = "summary";
    private static final String ADX_ICON = "icon";
    /**
     * Holder per inflated root view, keyed weakly so an entry goes away once its view is no longer
     * referenced elsewhere; null until createAdView runs.
     */
    private WeakHashMap<View, NativeViewHolder> mViewHolderMap;

    /**
     * Context from createAdView, later passed to setAdxClickListener in update.
     */
    private Context mContext;

    private static final int ID_WRAPPING_FRAME = 1001;
    private static final int ID_ADMOB_NATIVE_VIEW = 1002;

    /**
     * Attempts to insert a Admob Unified ad view into the wrapping frame, replacing the
     * wrapper's first child.
     */
    public static void insertUnifiedAdView(NativeAdView nativeAdView,
                                           View wrappingFrameLayout,
                                           boolean modifyLayout) {
        // Only a RelativeLayout root is handled; anything else, including null, is logged and left
        // untouched.
        if (!(wrappingFrameLayout instanceof RelativeLayout)) {
            ZeusLogger.warn(TAG, "Couldn't add Admob native ad view. Wrapping view not found.");
            return;
        }

        try {
            nativeAdView.setId(ID_ADMOB_NATIVE_VIEW);

            RelativeLayout wrapper = (RelativeLayout) wrappingFrameLayout;
            View wrapperChild = wrapper.getChildAt(0);

            // An empty wrapper has nothing to wrap, so the method returns without adding the ad
            // view.
            if (wrapperChild == null) {
                return;
            }

            // With modifyLayout the ad view takes over the child's width, height and margins, and
            // the child's margins are zeroed, so the spacing is applied once on the ad view rather
            // than twice. For example, a child with 16px margins ends up with 0, inside an ad view
            // that has 16.
            if (modifyLayout) {
                // A child whose params are not RelativeLayout params makes this cast throw, which
                // the handler below logs.
                RelativeLayout.LayoutParams childLayoutParams = (RelativeLayout.LayoutParams) wrapperChild.getLayoutParams();
                RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams(childLayoutParams.width,
                        childLayoutParams.height);
                adLayoutParams.setMargins(childLayoutParams.leftMargin, childLayoutParams.topMargin,
                        childLayoutParams.rightMargin, childLayoutParams.bottomMargin);

                nativeAdView.setLayoutParams(adLayoutParams);

                childLayoutParams.setMargins(0, 0, 0, 0);
            } else {
                nativeAdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // The child must leave the wrapper before it can be added to the ad view, since a view
            // has only one parent; the ad view then takes its place as the wrapper's child.
            wrapper.removeView(wrapperChild);
            nativeAdView.addView(wrapperChild);
            ClassLookup.computeKey();
            wrapper.addView(nativeAdView);
        } catch (Exception exception) {
            ZeusLogger.error(TAG, "Couldn't add Admob native ad view. error:", exception);
        }
    }

    /**
     * Binds each asset of the ad to the holder's views and registers those views on the
     * NativeAdView, then attaches the underlying Google ad and the click listener. Text and
     * call-to-action go straight into the holder's views, while media and icon get fresh child
     * views placed inside the holder's containers.
     */
    private void update(INativeAd nativeAd, NativeViewHolder viewHolder, NativeAdView adView, String mediaType) {
        ZeusLogger.info(TAG, "update: " + nativeAd.getAdTitle() + ", " + nativeAd);
        AdRendererHelper.addTextView(viewHolder.titleView, nativeAd.getAdTitle());
        adView.setHeadlineView(viewHolder.titleView);

        AdRendererHelper.addTextView(viewHolder.summaryView, nativeAd.getAdBody());
        adView.setBodyView(viewHolder.summaryView);

        if (null != viewHolder.mediaView) {
            final MediaView mediaView = new MediaView(adView.getContext());
            // mediaType picks the media image scaling: "0" crops to fill, "1" uses MATRIX, and "2"
            // fits inside. Any other number, or an empty or null value, keeps MediaView's default.
            if (!TextUtils.isEmpty(mediaType)) {
                if (Integer.valueOf(mediaType) == 0) {
                    mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                } else if (Integer.valueOf(mediaType) == 1) {
                    mediaView.setImageScaleType(ImageView.ScaleType.MATRIX);
                } else if (Integer.valueOf(mediaType) == 2) {
                    mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }

            // The params are set in a posted task, so they apply after this method returns, once
            // the view's message queue runs; the media view fills its container's width and wraps
            // its height.
            mediaView.post(new Runnable() {
                @Override
                public void run() {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    mediaView.setLayoutParams(layoutParams);
                }
            });
            // Clearing the container first means repeated renders of the same root never stack
            // several media views.
            viewHolder.mediaView.removeAllViews();
            viewHolder.mediaView.addView(mediaView);
            adView.setMediaView(mediaView);
        }
        // A fresh ImageView is made on each render and placed in the icon container; if the holder
        // has no icon container, the image is still loaded but never shown.
        final ImageView iconView = new ImageView(adView.getContext());
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (null != viewHolder.iconView) {
            viewHolder.iconView.removeAllViews();
            viewHolder.iconView.addView(iconView);
        }
        AdRendererHelper.addCtaButton(viewHolder.callToActionView, nativeAd.getAdCallToAction());
        adView.setCallToActionView(viewHolder.callToActionView);

        // The icon is loaded through AppExecutors, so it may arrive after the ad has been bound
        // and displayed.
        AppExecutors.execute(new Runnable() {
            @Override
            public void run() {
                AdRendererHelper.loadImageView(iconView, nativeAd.getAdIconUrl());
            }
        });

        // The icon container, not the inner ImageView, is registered as the icon asset.
        adView.setIconView(viewHolder.iconView);
        // The Google ad is attached only after every asset view has been set on the ad view.
        adView.setNativeAd((NativeAd) nativeAd.getAdObject());

        setAdxClickListener(mContext, nativeAd, viewHolder);
    }

    @Override
    public View createAdView(Context context, NativeViewBinder nativeViewBinder) {
        ZeusLogger.info(TAG, "createAdView");
        mNativeViewBinder = nativeViewBinder;
        mContext = context;
        mViewHolderMap = new WeakHashMap<>();
        return LayoutInflater.from(context).inflate(mNativeViewBinder.layoutId, null, false);
    }

    @Override
    protected void modifyLocation(NativeViewHolder viewHolder) {
        if (getAdxLocation() != 0) {
            try {
                TextView adxLabelView = viewHolder.adx;
                if (adxLabelView == null) {
                    return;
                }
                ViewGroup adxLabelParent = (ViewGroup) adxLabelView.getParent();
                ViewGroup.MarginLayoutParams labelParentParams = (ViewGroup.MarginLayoutParams) adxLabelParent.getLayoutParams();
                labelParentParams.setMarginStart(18);
                labelParentParams.bottomMargin = 0;

                String adxLocation = (String) adxLabelView.getTag();

                TextView targetView = viewHolder.titleView;
                // Tag "icon": the container copies the icon's bottom margin, sits 5 from the top,
                // and the title's bottom margin is cleared. Tag "summary": the container copies
                // the summary's top margin. Any other or empty tag copies the title's top margin
                // instead.
                if (!TextUtils.isEmpty(adxLocation)) {
                    if (ADX_ICON.equals(adxLocation)) {
                        if (viewHolder.iconView != null) {
                            labelParentParams.bottomMargin = ((ViewGroup.MarginLayoutParams) viewHolder.iconView.getLayoutParams()).bottomMargin;
                        }
                        if (targetView != null) {
                            ((ViewGroup.MarginLayoutParams) targetView.getLayoutParams()).bottomMargin = 0;
                        }
                        labelParentParams.topMargin = 5;
                        return;
                    } else if (ADX_SUMMARY.equals(adxLocation)) {
                        targetView = viewHolder.summaryView;
                    }
                }
                if (targetView == null) {
                    return;
                }
                labelParentParams.topMargin = ((ViewGroup.MarginLayoutParams) targetView.getLayoutParams()).topMargin;
            } catch (Exception ex) {
                ZeusLogger.error(TAG, "modifyAdxLocation ab error", ex);
            }
        }
    }

    @Override
    public void renderAdView(View adView, INativeAd nativeAd, Map<String, StyleConfigManager.Attribute> attributes) {
        mAttributes = (Map) attributes;
        ZeusLogger.info(TAG, "renderAdView");
        // createAdView has not run yet, so there is no cache and nothing is rendered.
        if (mViewHolderMap == null) {
            ZeusLogger.warn(TAG, "ViewHolderMap is null");
            return;
        }
        NativeViewHolder viewHolder = mViewHolderMap.get(adView);
        if (viewHolder == null) {
            viewHolder = NativeViewHolder.fromAdViewBinder(adView, mNativeViewBinder);
            mViewHolderMap.put(adView, viewHolder);
        }

        if (viewHolder == null) {
            ZeusLogger.warn(TAG, "NativeViewHolder is null");
            return;
        }
        NativeAdView nativeAdView = new NativeAdView(adView.getContext());
        // modifyViewAttributes returns the media scale-type string that update reads.
        String mediaType = modifyViewAttributes(viewHolder);
        update(nativeAd, viewHolder, nativeAdView, mediaType);
        // The ad view is inserted only after it has been filled, and it takes the moved child's
        // size and margins.
        insertUnifiedAdView(nativeAdView, adView, true);
        ZeusLogger.debug(TAG, "LeakCanary: registerView nativeAd=" + nativeAd.getAdObject());
        nativeAd.registerViewForInteraction(viewHolder.mainView);
    }

    @Override
    public boolean supports(INativeAd nativeAd) {
        if (nativeAd == null) {
            throw new NullPointerException("AdmobAdRenderer supports: nativeAd is null!");
        }
        return nativeAd.getAdObject() instanceof NativeAd;
    }
}
