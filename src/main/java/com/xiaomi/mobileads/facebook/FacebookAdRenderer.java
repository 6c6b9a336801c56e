/*
 * Renders Audience Network native ads into views inflated from a NativeViewBinder layout.
 * createAdView inflates the layout into a FrameLayout with a known id and sets up a WeakHashMap of
 * view holders. It must therefore run before renderAdView, which looks up or builds the holder for
 * a view, applies style attributes and hands the rest to update. update, run through AppExecutors,
 * fills text and buttons, and places MediaViews for media and icon. It then wraps the inflated
 * layout in a NativeAdLayout, adds the ad options view and registers the clickable views with the
 * ad.
 */
package com.xiaomi.mobileads.facebook;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.style.StyleConfigManager;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.streamad.AdRenderer;
import com.xiaomi.miglobaladsdk.nativead.streamad.AdRendererHelper;
import com.xiaomi.miglobaladsdk.nativead.streamad.NativeViewBinder;
import com.xiaomi.miglobaladsdk.nativead.streamad.NativeViewHolder;
import com.xiaomi.utils.AppExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class FacebookAdRenderer extends AdRenderer {
    private static final String TAG = "FacebookAdRenderer";

    // Outmost wrapping frame layout
    private static final int ID_WRAPPING_FRAME = 1001;
    // FACEBOOK native ad view
    private static final int ID_FACEBOOK_NATIVE_VIEW = 1002;

    /**
     * Keyed weakly, so a holder goes away once its view is no longer referenced; replaced by every
     * createAdView call, which drops holders cached earlier.
     */
    private WeakHashMap<View, NativeViewHolder> mViewHolderMap;

    /**
     * Context from the latest createAdView, passed to setAdxClickListener on every render; views
     * rendered after another createAdView call use the newer binder and context.
     */
    private Context mContext;

    private NativeViewBinder mNativeViewBinder;

    @Override
    public View createAdView(Context context, NativeViewBinder nativeViewBinder) {
        ZeusLogger.info(TAG, "createAdView");
        mNativeViewBinder = nativeViewBinder;
        mContext = context;
        // init viewHolder map
        mViewHolderMap = new WeakHashMap<>();
        // Inflate the ad view and put it in a FrameLayout with a known ID
        View nimbusNativeView = LayoutInflater.from(context).inflate(mNativeViewBinder.layoutId, null, false);
        // Adding the view, inflated without a root, to this frame gives it
        // FrameLayout.LayoutParams, whose margins insertNativeLayout later reads; the fixed id
        // lets that method recognise the frame.
        FrameLayout wrappingView = new FrameLayout(context);
        wrappingView.setId(ID_WRAPPING_FRAME);
        wrappingView.addView(nimbusNativeView);
        return wrappingView;
    }

    @Override
    public void renderAdView(View view, INativeAd ad, Map<String, StyleConfigManager.Attribute> configAttributes) {
        ZeusLogger.info(TAG, "renderAdView");
        // A null map means createAdView has not run on this renderer, so nothing is drawn.
        if (mViewHolderMap == null) {
            ZeusLogger.error(TAG, "ViewHolderMap is null");
            return;
        }

        // Stored in the inherited mAttributes field through an unchecked cast.
        mAttributes = (Map<String, StyleConfigManager.Attribute>) (Map) configAttributes;
        NativeViewHolder holder = mViewHolderMap.get(view);
        // The first render of a view builds its holder from the binder and caches it; later
        // renders of the same view reuse it.
        if (holder == null) {
            holder = NativeViewHolder.fromAdViewBinder(view, mNativeViewBinder);
            mViewHolderMap.put(view, holder);
        }
        if (holder == null) {
            ZeusLogger.error(TAG, "NativeViewHolder is null");
            return;
        }
        modifyViewAttributes(holder);
        update(view, holder, ad);
    }

    private void update(final View wrappingView, final NativeViewHolder nativeViewHolder, final INativeAd nativeAd) {
        // Content binding and click registration run in the Runnable given to
        // AppExecutors.execute, not inside renderAdView itself.
        AppExecutors.execute(new Runnable() {
            @Override
            public void run() {
                AdRendererHelper.addTextView(nativeViewHolder.titleView, nativeAd.getAdTitle());
                AdRendererHelper.addTextView(nativeViewHolder.summaryView, nativeAd.getAdBody());
                AdRendererHelper.addCtaButton(nativeViewHolder.callToActionView, nativeAd.getAdCallToAction());

                // Create a MediaView for main media and add it to container
                MediaView mediaView = new MediaView(wrappingView.getContext());
                mediaView.setTag(NativeAdBase.NativeComponentTag.AD_MEDIA);
                // Without a media container in the layout the MediaView stays detached but is
                // still passed to registerViewForInteraction below; removeAllViews drops the
                // MediaView of an earlier render first.
                if (nativeViewHolder.mediaView != null) {
                    nativeViewHolder.mediaView.removeAllViews();
                    nativeViewHolder.mediaView.addView(mediaView);
                }

                // Create a MediaView for icon media and add it to container
                MediaView iconView = new MediaView(wrappingView.getContext());
                iconView.setTag(NativeAdBase.NativeComponentTag.AD_ICON);
                if (nativeViewHolder.iconView != null) {
                    nativeViewHolder.iconView.removeAllViews();
                    nativeViewHolder.iconView.addView(iconView);
                }

                // creat NativeAdLayout, it is the root view for facebook.
                NativeAdLayout adLayout = new NativeAdLayout(wrappingView.getContext());
                // Must happen before the AdOptionsView is built, since that view is given
                // adLayout.
                insertNativeLayout(wrappingView, adLayout);

                if (nativeViewHolder.adChoicesContainerView != null) {
                    try {
                        nativeViewHolder.adChoicesContainerView.removeAllViews();
                        // If the ad object is not a NativeAdBase the cast throws, the exception is
                        // logged, and the ad options view is left out.
                        AdOptionsView adOptionsView = new AdOptionsView(nativeViewHolder.adChoicesContainerView.getContext(),
                                (NativeAdBase) nativeAd.getAdObject(), adLayout);
                        ViewGroup.LayoutParams layoutParams = adOptionsView.getLayoutParams();
                        // Pins the options view to the end edge of a RelativeLayout container,
                        // which follows right-to-left layouts on API 17 and later; older versions
                        // pin it to the right.
                        if (layoutParams instanceof RelativeLayout.LayoutParams) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_END);
                            } else {
                                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            }
                        }
                        nativeViewHolder.adChoicesContainerView.addView(adOptionsView);
                    } catch (Exception e) {
                        ZeusLogger.error(TAG, "error:", e);
                    }
                }

                // Title, summary, media and icon are clickable only when the matching inherited
                // is...Clickable check passes; the call-to-action view is always added.
                List<View> clickViews = new ArrayList<>();
                if (isTitleClickable(nativeViewHolder.titleView)) {
                    clickViews.add(nativeViewHolder.titleView);
                }
                if (isSummaryClickable(nativeViewHolder.summaryView)) {
                    clickViews.add(nativeViewHolder.summaryView);
                }
                if (isMediaClickable(mediaView)) {
                    clickViews.add(mediaView);
                }
                if (isIconClickable(iconView)) {
                    clickViews.add(iconView);
                }
                // Add call to action button to invoke clicks.
                clickViews.add(nativeViewHolder.callToActionView);
                ZeusLogger.debug(TAG, "registerViewForInteraction: " + nativeAd);
                // adLayout, now holding the inflated layout, is registered as the root together
                // with the new media and icon views.
                nativeAd.registerViewForInteraction(adLayout, clickViews, mediaView, iconView);
                setAdxClickListener(mContext, nativeAd, nativeViewHolder);
            }
        });
    }

    private void insertNativeLayout(View wrappingView, NativeAdLayout adLayout) {
        // Only the frame built by createAdView is changed; any other view is left as is and
        // adLayout stays detached.
        if (wrappingView instanceof FrameLayout && wrappingView.getId() == ID_WRAPPING_FRAME) {
            adLayout.setId(ID_FACEBOOK_NATIVE_VIEW);
            FrameLayout wrappingFrame = (FrameLayout) wrappingView;
            View nimbusView = wrappingFrame.getChildAt(0);
            // A NativeAdLayout with the Facebook id as first child means this frame was rendered
            // before.
            if (nimbusView instanceof NativeAdLayout && nimbusView.getId() == ID_FACEBOOK_NATIVE_VIEW) {
                // Take the inflated view out of the NativeAdLayout left by an earlier render.
                NativeAdLayout previousLayout = (NativeAdLayout) nimbusView;
                FrameLayout.LayoutParams previousParams = (FrameLayout.LayoutParams) previousLayout.getLayoutParams();
                nimbusView = previousLayout.getChildAt(0);
                previousLayout.removeView(nimbusView);
                // The margins an earlier pass moved onto the old layout are copied back to the
                // inflated view, so the steps below move them exactly as on a first render.
                wrappingFrame.removeView(previousLayout);
                ((FrameLayout.LayoutParams) nimbusView.getLayoutParams()).setMargins(previousParams.leftMargin,
                        previousParams.topMargin, previousParams.rightMargin, previousParams.bottomMargin);
            }
            // The margins move from the inflated view to adLayout and are then zeroed on the inner
            // view so they are not applied twice; e.g. a 16 px left margin ends up on adLayout
            // with 0 inside.
            FrameLayout.LayoutParams newParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            FrameLayout.LayoutParams oldParams = (FrameLayout.LayoutParams) nimbusView.getLayoutParams();
            newParams.setMargins(oldParams.leftMargin, oldParams.topMargin, oldParams.rightMargin, oldParams.bottomMargin);
            adLayout.setLayoutParams(newParams);

            oldParams.setMargins(0, 0, 0, 0);
            // The view must leave the frame before joining adLayout, because Android throws
            // IllegalStateException when a view that already has a parent is added.
            wrappingFrame.removeView(nimbusView);
            adLayout.addView(nimbusView);
            wrappingFrame.addView(adLayout);
        }
    }
    @Override
    public boolean supports(INativeAd nativeAd) {
        // Accepts only Facebook NativeAd objects; a null ad throws NullPointerException instead of
        // returning false.
        if (nativeAd != null)
            return nativeAd.getAdObject() instanceof com.facebook.ads.NativeAd;
        else
            throw new NullPointerException("FacebookAdRenderer supports: nativeAd is null!");
    }
}
