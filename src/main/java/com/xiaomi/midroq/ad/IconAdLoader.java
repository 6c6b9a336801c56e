package com.xiaomi.midroq.ad;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.xiaomi.miftp.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Written for the build from its two tasks: the icon-ad loader. {@link ConfigReportTask} applies the
 * remote icon-ad config and starts the rounds; each round ({@link PreloadTask}) asks AdMob for the
 * next pending id's ads, which go to {@link #readyAds}. AdMob is not rebuilt: its stand-in answers
 * no ad. The cleaner card's {@code icons.IconAdManager} is this loader.
 */
public class IconAdLoader {
    static final List<NativeAd> readyAds = new ArrayList<>();

    final Runnable scheduler = new PreloadTask(this, "IconAdLoader", "preload");
    Context appContext;
    List<String> pendingIds = new ArrayList<>();
    /** The icons wanted, the ads asked for in one round, and the seconds between rounds. */
    int batchSize;
    int loadedCount;
    int timeRange;
    /** The rounds allowed, the rounds started and the next round's number. */
    int maxAds;
    int inFlightCount;
    int roundIndex;
    boolean loading;

    public interface OnAdsLoadedListener {
        void onAdsLoaded(List<NativeAd> readyAds);
    }

    /** Applies the remote config on the background thread, which then starts the rounds. */
    protected void start(Context context) {
        appContext = context.getApplicationContext();
        ThreadUtils.getBackgroundHandler().post(new ConfigReportTask(this, "IconAdLoader", "config"));
    }

    static void applyIcon(IconAdLoader owner, int icon) {
        owner.batchSize = icon;
    }

    static void applyLimit(IconAdLoader owner, int limit) {
        owner.loadedCount = limit;
    }

    static void applyTimeRange(IconAdLoader owner, int seconds) {
        owner.timeRange = seconds;
    }

    static void applyPid(IconAdLoader owner, List<String> pid) {
        owner.pendingIds = pid;
    }

    static void applyPageSize(IconAdLoader owner, int rounds) {
        owner.maxAds = rounds;
    }

    static int nextIndex(IconAdLoader owner) {
        return owner.roundIndex++;
    }

    static void scheduleNext(IconAdLoader owner) {
        ThreadUtils.getBackgroundHandler().postDelayed(owner.scheduler, owner.timeRange * 1000L);
    }

    static void loadAds(IconAdLoader owner, String pid, int count, final OnAdsLoadedListener listener) {
        owner.loading = true;
        owner.inFlightCount++;
        new AdLoader.Builder(owner.appContext, pid)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        listener.onAdsLoaded(Collections.singletonList(ad));
                    }
                })
                .build()
                .loadAds(new AdRequest.Builder().build(), count);
    }
}
