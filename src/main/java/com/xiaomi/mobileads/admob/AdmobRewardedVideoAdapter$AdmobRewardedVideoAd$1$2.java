/*
 * Forwards full-screen events from a shown rewarded ad. On dismissal, the adapter's weakly held
 * RewardedVideoAdCallback is told first, if it is still alive, and then the wrapper's internal
 * dismissed notice is sent. Impressions go through the one-second delayed path, which reports only
 * once; clicks are reported at once through notifyNativeAdClick.
 */
package com.xiaomi.mobileads.admob;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.rewardedvideoad.RewardedVideoAdCallback;

class AdmobRewardedVideoAdapter$AdmobRewardedVideoAd$1$2 extends FullScreenContentCallback {

	final AdmobRewardedVideoAdapter$AdmobRewardedVideoAd$1 outer$2;

	AdmobRewardedVideoAdapter$AdmobRewardedVideoAd$1$2(AdmobRewardedVideoAdapter$AdmobRewardedVideoAd$1 outer) {
		this.outer$2 = outer;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		ZeusLogger.info("AdmobRewardedVideoAdapter", "onAdClosed_abr");
		// The callback may never have been set, or may already have been collected; in either case
		// only the internal notice is sent.
		if (this.outer$2.this$1.this$0.mWeakCallback != null) {
			RewardedVideoAdCallback callback = (RewardedVideoAdCallback)
					this.outer$2.this$1.this$0.mWeakCallback.get();
			if (callback != null) {
				callback.onAdDismissed();
			}
		}
		this.outer$2.this$1.notifyRewardedAdDismissed(this.outer$2.this$1);
	}

	@Override
	public void onAdImpression() {
		ZeusLogger.info("AdmobRewardedVideoAdapter", "onAdImpression");
		this.outer$2.this$1.postNotifyAdImpression();
	}

	@Override
	public void onAdClicked() {
		ZeusLogger.debug("AdmobRewardedVideoAdapter", "onClick");
		this.outer$2.this$1.notifyNativeAdClick(this.outer$2.this$1);
	}
}
