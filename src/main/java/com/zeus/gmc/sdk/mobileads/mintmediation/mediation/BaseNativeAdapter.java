/*
 * Base class for native-ad adapters. A load first runs check, which reads the placement,
 * instance-key and instance ids from the extras into fields and reports any missing one to the
 * callback. Show and click events are then forwarded to CallbackManager using those stored ids.
 * Each network ad bound to a view through registerNativeView is tracked, so destroy(NativeAd) can
 * release one ad and destroy() can release all of them.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.zeus.gmc.sdk.mobileads.mintmediation.nativead.AdInfo;
import com.zeus.gmc.sdk.mobileads.mintmediation.nativead.NativeAd;
import com.zeus.gmc.sdk.mobileads.mintmediation.nativead.NativeAdOptions;
import com.zeus.gmc.sdk.mobileads.mintmediation.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BaseNativeAdapter extends BaseAdsAdapter {

    /**
     * Holds the ads bound to a view. registerNativeView adds an ad once, destroy(NativeAd) removes
     * one, and destroy() empties the list.
     */
    private final List<AdNetworkingNativeAd> mShowedNativeAd = new ArrayList<>();

    /**
     * These three ids are set as a side effect of checkErrorMessage. The show, click and destroy
     * forwarders read them, so check must run before those methods send meaningful ids.
     */
    protected String mPlacementId;
    protected String mInstancesKey;
    protected String mInsId;

    /**
     * Checks PlacementId, then InstanceKey, then InstanceId, and stops at the first empty or
     * missing one. It returns null only when all three are present. A field is assigned before it
     * is tested, so a failed check can leave earlier fields updated.
     */
    private String checkErrorMessage(Activity activity, Map<String, String> extras) {
        String errMsg = null;
        mPlacementId = extras.get("PlacementId");
        if (TextUtils.isEmpty(mPlacementId)) {
            errMsg = "PlacementId is empty";
        } else {
            mInstancesKey = extras.get("InstanceKey");
            if (TextUtils.isEmpty(mInstancesKey)) {
                errMsg = "Mediation PlacementId is empty";
            } else {
                mInsId = extras.get("InstanceId");
                if (TextUtils.isEmpty(mInsId)) {
                    errMsg = "Mediation InstanceId is empty";
                }
            }
        }
        return errMsg;
    }

    /**
     * Returns true when the extras are valid. Otherwise it sends a load-check error built from
     * placementId, mAdapterName and the message, but only if the callback is non-null.
     */
    protected boolean check(Activity activity, Map<String, String> extras, String placementId,
                            NativeAdCallback adapterDataCallBack) {
        String errMsg = checkErrorMessage(activity, extras);

        if (errMsg == null) {
            return true;
        }
        if (adapterDataCallBack != null) {
            adapterDataCallBack.onNativeAdLoadFailed(
                    AdapterErrorBuilder.buildLoadCheckError(placementId, mAdapterName, errMsg));
        }
        return false;
    }

    protected boolean check(Activity activity) {
        return checkActivityValid(activity);
    }

    /**
     * Reports success at once with the network id and does no network setup of its own.
     */
    @Override
    protected void initSDKInternal(Context context, Map<String, Object> extrasMap,
                                   CustomAdInitCallback customAdInitCallback) throws Exception {
        customAdInitCallback.onAdapterInitSucceed(getAdNetworkId());
    }

    @Override
    final public void loadNativeAd(Activity activity, String placementId, Map<String, String> extras,
                                   NativeAdOptions options, NativeAdCallback callback) {
    }

    protected abstract AdNetworkingNativeAd createNativeAd(Activity activity,
                                                           String placementId, Map<String, String> extras,
                                                           NativeAdOptions options,
                                                           NativeAdCallback callback);

    /**
     * Synchronized on the adapter instance, so show and click reports from different threads do
     * not interleave.
     */
    protected synchronized void onInsShowSuccess() {
        CallbackManager.getInstance().onNativeInsShowSuccess(mPlacementId, mInstancesKey, mInsId);
    }

    protected synchronized void onInsClicked() {
        CallbackManager.getInstance().onNativeInsClick(mPlacementId, mInstancesKey, mInsId);
    }

    /**
     * Drops every CallbackManager callback registered under the current placement id.
     */
    protected void onDestroy() {
        CallbackManager.getInstance().removeCallback(mPlacementId);
    }

    /**
     * Calls onDestroy first, then destroys each tracked ad and clears the list.
     */
    @Deprecated
    public void destroy() {
        onDestroy();
        Iterator<AdNetworkingNativeAd> it = mShowedNativeAd.iterator();
        while (it.hasNext()) {
            AdNetworkingNativeAd ad = it.next();
            ad.destroy();
        }
        mShowedNativeAd.clear();
    }

    /**
     * onDestroy runs even when nativeAd is null. The wrapped ad is destroyed only if it is an
     * AdNetworkingNativeAd.
     */
    public final void destroy(NativeAd nativeAd) {
        onDestroy();
        if (nativeAd != null) {
            Object adObject = nativeAd.getAdObject();
            if (adObject != null) {
                if (adObject instanceof AdNetworkingNativeAd) {
                    AdNetworkingNativeAd adNetWorkAdapter = ((AdNetworkingNativeAd) adObject);
                    adNetWorkAdapter.destroy();
                    // Detaching the ad object makes a second call for the same NativeAd skip the
                    // destroy step.
                    nativeAd.setAdObject(null);
                    mShowedNativeAd.remove(adNetWorkAdapter);
                }
            }
        }
    }

    /**
     * Does nothing when either argument is null or the ad object is not an AdNetworkingNativeAd.
     */
    public final void registerNativeView(AdInfo adInfo, NativeAdView adContainer) {
        if (adInfo != null && adContainer != null) {
            Object adObject = adInfo.getAdObject();
            if (adObject instanceof AdNetworkingNativeAd) {
                AdNetworkingNativeAd nativeAd = (AdNetworkingNativeAd) adObject;
                nativeAd.registerNativeView(adContainer);
                // The contains check keeps the list free of duplicates. Registering the same ad
                // twice binds the view twice but tracks the ad once.
                if (!mShowedNativeAd.contains(nativeAd))
                    mShowedNativeAd.add(nativeAd);
            }
        }
    }

    private boolean checkActivityValid(final Activity activity) {
        if (activity == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return !activity.isDestroyed();
        } else {
            return !activity.isFinishing();
        }
    }

    /**
     * Wraps one network ad with its context, unit id, extras, options and callback. Subclasses
     * supply the loading, view binding and teardown.
     */
    public static abstract class AdNetworkingNativeAd {

        protected final Map<String, String> extras;
        protected final NativeAdOptions options;
        protected final Context context;
        protected final String adUnit;
        protected final NativeAdCallback callback;

        private boolean alreadyLoad = false;

        protected AdNetworkingNativeAd(Context context, String adUnit, Map<String, String> extras,
                                       NativeAdOptions options, NativeAdCallback callback) {
            this.context = context;
            this.adUnit = adUnit;
            this.extras = extras;
            this.options = options;
            this.callback = callback;
        }

        private void load() {
            // The flag is set before internalLoad, so it is already true while the subclass loads.
            alreadyLoad = true;
            internalLoad();
        }

        protected abstract void internalLoad();

        protected abstract void registerNativeView(NativeAdView adContainer);

        /**
         * Public entry point that delegates to the protected destroy implemented by subclasses.
         */
        public void destroyAd() {
            destroy();
        }

        protected abstract void destroy();
    }

}
