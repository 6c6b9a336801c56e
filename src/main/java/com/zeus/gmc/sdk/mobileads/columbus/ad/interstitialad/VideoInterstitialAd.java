/*
 * Interstitial ad backed by a VideoAd. load skips the base class's loader and timeout handling: it
 * stores the context as given, records the ad URL and info, and builds a new VideoAd. That VideoAd
 * relays load, impression, click, close and error events to the TransferHost. setPlacementId has
 * to be called before load, because loadAd reads the placement id when it creates the VideoAd.
 * show and destroy act only on the VideoAd from the latest load.
 */
package com.zeus.gmc.sdk.mobileads.columbus.ad.interstitialad;

import android.content.Context;

import com.zeus.gmc.sdk.mobileads.columbus.ad.enity.InterstitialAdInfo;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAdError;
import com.zeus.gmc.sdk.mobileads.columbus.ad.videoads.VideoAd;
import com.zeus.gmc.sdk.mobileads.columbus.ad.videoads.VideoAdEvent;
import com.zeus.gmc.sdk.mobileads.columbus.util.MLog;

import java.util.Arrays;
import java.util.List;

public class VideoInterstitialAd extends InterstitialAdBase {
    private final String tag = "VideoInterstitial";
    public VideoAd videoAd;
    private InterstitialAdInfo adInfo;
    private String adUrl;
    private String placementId;

    private InterstitialAdError toInterstitialError(NativeAdError nativeAdError) {
        return new InterstitialAdError(nativeAdError.getErrorCode(), nativeAdError.getErrorMessage());
    }

    /**
     * Fixed list handed to VideoAd.setTrackExcludedList on every load.
     */
    private List<Integer> getTrackExcludedList() {
        return Arrays.asList(new Integer[]{0, 1});
    }

    @Override
    public void destroy() {
        if (videoAd != null) {
            videoAd.destroy();
        }
    }

    @Override
    public void load(Context context, TransferHost transferHost, InterstitialAdInfo interstitialAdInfo, Long aLong) {
        this.context = context;
        extractAdInfo(interstitialAdInfo);
        loadAd(transferHost);
    }

    @Override
    protected void extractAdInfo(InterstitialAdInfo interstitialAdInfo) {
        // A null info keeps the URL and info from any earlier load, and loadAd then reuses them.
        if (interstitialAdInfo == null) {
            MLog.e(tag, "interstitialAdInfo is null in extractAdInfo, return");
            return;
        }
        adUrl = interstitialAdInfo.getAdUrl();
        adInfo = interstitialAdInfo;
    }

    @Override
    protected void loadAd(final TransferHost listener) {
        // Without a host nothing is created, so show stays a no-op unless an earlier load made a
        // VideoAd.
        if (listener == null) {
            return;
        }

        videoAd = new VideoAd(context, placementId);
        videoAd.setTrackExcludedList(getTrackExcludedList());

        // The listener is attached before loadAd is started, so events the VideoAd raises from
        // then on reach the host.
        videoAd.setAdListener(new VideoAdEvent.VideoEventListener() {
            @Override
            public void onAdError(NativeAdError nativeAdError) {
                // A null error is dropped without telling the host.
                if (nativeAdError != null) {
                    MLog.e(tag, "onLoadFailed, errorMsg = " + toInterstitialError(nativeAdError));
                    listener.onAdError(toInterstitialError(nativeAdError));
                }
            }

            @Override
            public void onVideoEvent(VideoAdEvent videoAdEvent) {
                MLog.d(tag, "" + videoAdEvent.getType());
                switch (videoAdEvent.getType()) {
                    case LOADED:
                        MLog.i(tag, "VideoAd onLoadSuccess");
                        listener.onAdLoaded();
                        break;
                    case IMPRESSION:
                        MLog.i(tag, "VideoAd onAdImpression");
                        listener.onLoggingImpression();
                        break;
                    // START, COMPLETE and REPLAY are only logged, because no host callback matches
                    // them.
                    case START:
                        MLog.i(tag, "VideoAd onStarted");
                        break;
                    case CLICK:
                        MLog.i(tag, "VideoAd onAdClicked");
                        listener.onAdClicked();
                        break;
                    case COMPLETE:
                        MLog.i(tag, "VideoAd onAdCompleted");
                        break;
                    case REPLAY:
                        MLog.i(tag, "VideoAd onAdReplay");
                        break;
                    case CLOSED:
                        listener.onAdClosed();
                        MLog.i(tag, "VideoAd closed");
                        break;
                    default:
                        break;
                }
            }
        });
        videoAd.loadAd(adUrl);
        videoAd.updateAdInfo(adInfo);
    }

    @Override
    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void show() {
        if (videoAd != null) {
            MLog.i(tag, "show video interstitial");
            videoAd.showInterstitial();
        }
    }
}
