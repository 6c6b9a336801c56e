/*
 * Builds an AdmobAdsAdapter bound to the captured outer adapter, context and extras, then calls
 * ClassLookup.computeKey(). Any exception raised along the way is turned into a single "Admob load
 * error" failure notice on the outer adapter and is logged, so the caller still gets a result.
 */
package com.xiaomi.mobileads.admob;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;

import com.miui.zeus.util.ZeusLogger;

import java.util.Map;

class AdmobNativeAdapter$1 implements Runnable {

	final AdmobNativeAdapter this$0;
	final Context val$context;
	final Map val$extras;

	AdmobNativeAdapter$1(AdmobNativeAdapter adapter, Context context, Map extras) {
		this.this$0 = adapter;
		this.val$context = context;
		this.val$extras = extras;
	}

	@Override
	public void run() {
		// Construction and the key call share one try block, so a failure in either step takes the
		// same failure path.
		try {
			this.this$0.new AdmobAdsAdapter(this.val$context, this.val$extras);
			ClassLookup.computeKey();
		} catch (Exception e) {
			this.this$0.notifyNativeAdFailed("Admob load error");
			ZeusLogger.error("AdmobNativeAdapter", "Admob load ad failed", e);
		}
	}
}
