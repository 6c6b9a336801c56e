/*
 * The caller calls loadAd first. It removes any cached view for this placement from the mint
 * NativeAdManager and reports onReady or onFailed. After onReady, bindAdView places the view in a
 * container.
 */
package com.xiaomi.midroq.ad.mint;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zeus.gmc.sdk.mobileads.mintmediation.core.ErrorMessages;

/**
 * Loads the native ad of one placement for a screen and puts it into the screen's container.
 */
public class NativeAdPresenter {
    /** "No Fill" in the mediation's error table. */
    private static final int CODE_NO_FILL = 4;

    public interface NativeAdCallback2 {
        void onReady(NativeAdPresenter presenter);

        void onFailed(String message);

        void onNativeRelease();

        void onAdEvent();
    }

    private final String placementId;
    private final NativeAdCallback2 callback;
    private View adView;

    public NativeAdPresenter(String placementId, NativeAdCallback2 callback) {
        this.placementId = placementId;
        this.callback = callback;
    }

    public void loadAd(Activity activity) {
        // take removes the view from the cache, so a second presenter for the same placement finds
        // nothing until another ad is cached.
        adView = NativeAdManager.getInstance().take(placementId);
        if (adView == null) {
            // An empty cache is reported as the mediation's no-fill message.
            callback.onFailed(ErrorMessages.getErrorMessage(CODE_NO_FILL));
        } else {
            callback.onReady(this);
        }
    }

    public void bindAdView(Activity activity, ViewGroup container) {
        // Does nothing when loadAd found no ad, or when the screen is gone or finishing.
        if (adView == null || container == null || activity == null || activity.isFinishing()) {
            return;
        }
        // The container is emptied first so the ad is its only child.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        callback.onAdEvent();
    }
}
