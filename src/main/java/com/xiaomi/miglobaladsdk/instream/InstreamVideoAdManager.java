/*
 * Exposes an instream video ad API that hands loading, readiness checks, showing and lifecycle
 * events to an InstreamVideoAdManagerInternal created for the ad position. The constructor tags
 * exposures as instream and registers itself as the internal manager's listener, so click,
 * dislike, load-failure and impression events are relayed to the InstreamVideoAdCallback set by
 * the app. A typical flow is preload with a container, isReady to poll, then showAd; destroyAd
 * detaches the paid-event listener before destroying the internal manager.
 */
package com.xiaomi.miglobaladsdk.instream;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.advalue.OnAdPaidEventListener;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdManager;

public class InstreamVideoAdManager implements NativeAdManager.NativeAdManagerListener {
	private static final String TAG = "InstreamVideoAdManager";

	private final InstreamVideoAdManagerInternal mInstreamVideoAdManagerInternal;
	/**
	 * Null until setInstreamAdCallback; each forwarded event is dropped while it is null.
	 */
	private InstreamVideoAdCallback mInstreamVideoAdCallback;

	public InstreamVideoAdManager(Context context, String adPositionId) {
		this(context, adPositionId, null);
	}

	public InstreamVideoAdManager(Context context, String adPositionId, String loadWhen) {
		this.mInstreamVideoAdManagerInternal = new InstreamVideoAdManagerInternal(context, adPositionId);
		mInstreamVideoAdManagerInternal.setNativeAdManagerListener(this);
		// Marks exposures from this manager as instream before any load.
		mInstreamVideoAdManagerInternal.setExposeExtra("is_instream", true);
		setLoadWhen(loadWhen);
	}

	/**
	 * The int is a stage code passed through to isAdReady: the public isReady uses 1 and showAd
	 * uses 2.
	 */
	private boolean isReady(int when) {
		if (mInstreamVideoAdManagerInternal != null) {
			return mInstreamVideoAdManagerInternal.isAdReady(when);
		}
		return false;
	}

	private void loadInternal(ViewGroup viewGroup, boolean isFullResolution, int width, int height, boolean requestAd) {
		loadInternal(viewGroup, null, isFullResolution, width, height, requestAd);
	}

	private void loadInternal(ViewGroup viewGroup, View loadingView, boolean isFullResolution, int width, int height, boolean requestAd) {
		// The container and its layout params must exist; otherwise nothing is loaded and only an
		// error is logged.
		if (viewGroup == null || viewGroup.getLayoutParams() == null) {
			ZeusLogger.error(TAG, "containerView should not be null and layoutParams should not be null");
			return;
		}

		// Full-resolution loads override any given size, so preload(container) sends MATCH_PARENT
		// for both width and height instead of 0 and 0.
		if (isFullResolution) {
			width = ViewGroup.LayoutParams.MATCH_PARENT;
			height = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		// Container size and views are stored as expose extras before loadAd starts, so they are
		// in place for that load.
		mInstreamVideoAdManagerInternal.setExposeExtra("container_width", width);
		mInstreamVideoAdManagerInternal.setExposeExtra("container_height", height);
		mInstreamVideoAdManagerInternal.setExposeExtra("ad_container_view", viewGroup);
		mInstreamVideoAdManagerInternal.setExposeExtra("ad_loading_view", loadingView);
		mInstreamVideoAdManagerInternal.loadAd(requestAd);
	}

	@Override
	public void adClicked(INativeAd nativeAd) {
		if (mInstreamVideoAdCallback != null) {
			mInstreamVideoAdCallback.adClicked(nativeAd);
		}
	}

	@Override
	public void adDisliked(INativeAd nativeAd, int reason) {
		if (mInstreamVideoAdCallback != null) {
			mInstreamVideoAdCallback.adDisliked(nativeAd, reason);
		}
	}

	@Override
	public void adFailedToLoad(int errCode) {
		if (mInstreamVideoAdCallback != null) {
			mInstreamVideoAdCallback.adFailedToLoad(errCode);
		}
	}

	@Override
	public void adImpression(INativeAd nativeAd) {
		if (mInstreamVideoAdCallback != null) {
			mInstreamVideoAdCallback.adImpression(nativeAd);
		}
	}

	@Override
	public void adLoaded() {
	}

	public void destroyAd() {
		if (mInstreamVideoAdManagerInternal != null) {
			// Detaches the app's paid-event listener before the internal manager is destroyed.
			mInstreamVideoAdManagerInternal.setOnAdPaidEventListener((OnAdPaidEventListener) null);
			mInstreamVideoAdManagerInternal.destroy();
		}
	}

	public String getAdType() {
		return mInstreamVideoAdManagerInternal.getBestAdSource();
	}

	public boolean isAdPositionOpen() {
		if (mInstreamVideoAdManagerInternal != null) {
			return mInstreamVideoAdManagerInternal.isAdEnabled();
		}

		return false;
	}

	public boolean isReady() {
		return isReady(1);
	}

	public boolean isReady(String viewWhen) {
		if (mInstreamVideoAdManagerInternal != null) {
			// Sets the view context on the internal manager before the stage-1 readiness check.
			mInstreamVideoAdManagerInternal.setViewWhen(viewWhen);
		}
		return isReady();
	}

	public void loadAd(ViewGroup container) {
	}

	public void loadAd(ViewGroup container, int width, int height) {
	}

	public void loadAd(ViewGroup container, View loadingView) {
	}

	public void loadAdWithUserAction(ViewGroup container, int width, int height, String userAction) {
	}

	public void loadAdWithUserAction(ViewGroup container, View loadingView, String userAction) {
	}

	public void loadAdWithUserAction(ViewGroup container, String userAction) {
	}

	public void onPause() {
		if (mInstreamVideoAdManagerInternal != null) {
			mInstreamVideoAdManagerInternal.notifyPause();
		}
	}

	public void onResume() {
		if (mInstreamVideoAdManagerInternal != null) {
			mInstreamVideoAdManagerInternal.notifyResume();
		}
	}

	public void preload(ViewGroup container) {
		loadInternal(container, true, 0, 0, true);
	}

	public void preload(ViewGroup container, int width, int height) {
		loadInternal(container, false, width, height, true);
	}

	public void setInstreamAdCallback(InstreamVideoAdCallback adCallback) {
		this.mInstreamVideoAdCallback = adCallback;
		// The callback is also handed to the internal manager as its extra object.
		mInstreamVideoAdManagerInternal.setExtraObject(adCallback);
	}

	public void setLoadWhen(String pageSource) {
		if (mInstreamVideoAdManagerInternal != null) {
			mInstreamVideoAdManagerInternal.setLoadWhen(pageSource);
		}
	}

	public void setOnAdPaidEventListener(OnAdPaidEventListener paidEventListener) {
		// A null listener is ignored here; destroyAd is where it gets cleared.
		if (paidEventListener != null && mInstreamVideoAdManagerInternal != null) {
			mInstreamVideoAdManagerInternal.setOnAdPaidEventListener(paidEventListener);
		}
	}

	public boolean showAd() {
		if (mInstreamVideoAdManagerInternal != null) {
			// The SHOW event is reported on every call, even when no ad is ready and false is
			// returned.
			mInstreamVideoAdManagerInternal.reportEvent("SHOW");
		}
		if (isReady(2)) {
			return mInstreamVideoAdManagerInternal.showAdInternal();
		}
		return false;
	}
}
