/*
 * Extends the shared native ad manager with instream video hooks: pause and resume go to the
 * loader the registry returns for the "gis" key, and showAdInternal takes the ad returned by getAd
 * and registers it for interaction without a view.
 */
package com.xiaomi.miglobaladsdk.instream;

import android.content.Context;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.adcache.NativeAdManagerInternal;
import com.xiaomi.miglobaladsdk.loader.NativeAdLoader2;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;

class InstreamVideoAdManagerInternal extends NativeAdManagerInternal {
	private INativeAd currentNativeAd;

	InstreamVideoAdManagerInternal(Context context, String adPositionId) {
		super(context, adPositionId);
	}

	public void notifyPause() {
		NativeAdLoader2 nativeAdAdapterLoader = loaderRegistry.getLoader("gis");
		if (nativeAdAdapterLoader != null) {
			nativeAdAdapterLoader.onPause();
		}
	}

	public void notifyResume() {
		NativeAdLoader2 nativeAdAdapterLoader = loaderRegistry.getLoader("gis");
		if (nativeAdAdapterLoader != null) {
			nativeAdAdapterLoader.onResume();
		}
	}

	boolean showAdInternal() {
		ZeusLogger.debug("InstreamVideoAdManagerInternal", "showAd");
		// Keeps the shown ad in a field; returns false when getAd yields nothing.
		currentNativeAd = getAd();
		if (currentNativeAd != null) {
			ZeusLogger.debug("InstreamVideoAdManagerInternal", "registerViewForInteraction");
			return currentNativeAd.registerViewForInteraction(null);
		}
		return false;
	}

	@Override
	public void destroy() {
		super.destroy();
	}
}
