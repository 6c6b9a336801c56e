package com.xiaomi.midroq.ad.interstitial;

import com.bumptech.glide.load.a.b._u6e3u6e2u6e4u6e1;
import com.xiaomi.midroq.ad.AbstractAdScheduler;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdManager;
import java.util.concurrent.atomic.AtomicBoolean;
import rensafen.service.log.RensaFenLog;
import miui.wifi.ap.codec.ApStringDecoder;
import xyz.doikki.videoplayer.ijk._u6dfu6e5u6e7u6e8u6e6;

public class InterstitialAdHelper extends AbstractAdScheduler {

    private int adType;
    private int adIndex;
    private final AtomicBoolean adShown;
    private NativeAdManager nativeAdManager;
    private AdLoadListener callback;
    private AtomicBoolean isShowing;

    /**
     * Starts one load with retries, unless no manager is set or a load is already pending; if an
     * ad is already loaded, it loads nothing new.
     */
    public void requestAd(boolean AdCached) {
        if (nativeAdManager == null) {
            return;
        }
        // The flag stays set from the first load until retries run out, so repeated calls do not
        // start parallel loads.
        if (isShowing.get()) {
            return;
        }
        // An ad is already loaded: only notify the listener when asked to
        if (nativeAdManager.isReady()) {
            AdLoadListener listener = this.callback;
            if (listener != null && AdCached) {
                listener.onNativeRelease();
            }
            return;
        }
        adIndex = 0;
        adIndex = 1;
        nativeAdManager.setNativeAdManagerListener(new NativeAdManager.NativeAdManagerListener() {
            // Three logged texts are sliced from this one array, starting at offsets 0, 27 and 46.
            private static final short[] ENCODED_TEXT = {2379, 2412, 2414, 2406, 2381, 2402, 2423, 2410, 2421,
                    2406, 2370, 2407, 2339, 2415, 2412, 2402, 2407, 2339, 2405, 2402, 2410, 2415, 2406,
                    2407, 2339, 2361, 2339, 1190, 1154, 1190, 1166, 1167, 1154, 1162, 1183, 1154, 1156,
                    1157, 1194, 1167, 1187, 1166, 1159, 1179, 1166, 1177, 1741, 1770, 1768, 1760, 1739,
                    1764, 1777, 1772, 1779, 1760, 1732, 1761, 1701, 1783, 1760, 1777, 1783, 1788, 1701,
                    1704, 1701, 1769, 1770, 1764, 1761, 1701, 1766, 1770, 1776, 1771, 1777, 1701, 1727,
                    1701};

            @Override
            public void adLoaded() {
            }

            @Override
            public void adImpression(INativeAd iNativeAd) {

            }

            @Override
            public void adClicked(INativeAd iNativeAd) {

            }

            @Override
            public void adDisliked(INativeAd iNativeAd, int errorCode) {

            }

            @Override
            public void adFailedToLoad(int errorCode) {
                String message = _u6dfu6e5u6e7u6e8u6e6._ۧۤ۟ۧ(ENCODED_TEXT, 0, 27, 2307) + errorCode;
                String tag = ApStringDecoder.decode(ENCODED_TEXT, 27, 19, 1259);
                RensaFenLog.logWarn(tag, message, new Object[0]);
                // Retry while the retry limit is not reached, otherwise stop loading
                if (adIndex <= adType) {
                    adIndex++;
                    RensaFenLog.logWarn(tag, _u6e3u6e2u6e4u6e1._۟ۡ۟۠ۦ(ENCODED_TEXT, 46, 34, 1669) + adIndex,
                            new Object[0]);
                    nativeAdManager.loadAd();
                } else {
                    // Clearing the flag lets a later requestAd start a fresh load.
                    isShowing.set(false);
                }
            }
        });
        nativeAdManager.loadAd();
        isShowing.set(true);
    }
}
