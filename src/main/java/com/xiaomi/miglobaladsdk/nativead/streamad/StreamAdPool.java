/*
 * Loads native ads through the ad manager only while the cache is empty, retries failed loads with
 * stepped back-off, and filters out ads whose title repeats within a sliding window. Each failure
 * raises retryCount and posts replenishRunnable after the matching delay, which calls
 * replenishCache again. isRepetitive and isRepetitiveInternal share the title queue, and renderer
 * lookups go straight to the registry.
 */
package com.xiaomi.miglobaladsdk.nativead.streamad;

import android.os.Handler;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class StreamAdPool {
    private static final String TAG = "StreamAd_StreamAdPool";

    private final List<INativeAd> cache;
    private NativeAdManager adManager;
    private final AdRendererRegistry adRendererRegistry;
    private final Handler handler;
    private final Runnable replenishRunnable;
    boolean isLoading;
    boolean isScheduled;
    int retryCount;
    static final int[] RETRY_INTERVALS = {1000, 3000, 5000, 25000, 60000, 300000};
    private AdsAvailableListener adsAvailableListener;

    /**
     * n个广告位中不允许出现相同视频，默认是不对title作限制
     */
    private int allowAdRepeatInterval = 0;
    /**
     * Titles of recently accepted ads, oldest first; isRepetitive keeps it at most
     * allowAdRepeatInterval long.
     */
    private Queue<String> adTitleQueue = new LinkedList<>();
    private AdDislikedListener adDislikedListener;

    interface AdsAvailableListener {
        /**
         * Called when a native ad is available to be shown.
         */
        void onAdsAvailable();
    }

    StreamAdPool() {
        // The no-argument Handler binds to the calling thread's Looper, so this constructor must
        // run on a thread that has one, and retries then run on that thread.
        this(new ArrayList<INativeAd>(1), new Handler(), new AdRendererRegistry());
    }

    StreamAdPool(final List<INativeAd> list,
                            final Handler handler,
                            final AdRendererRegistry registry) {
        cache = list;
        this.handler = handler;
        replenishRunnable = new Runnable() {
            @Override
            public void run() {
                isScheduled = false;
                replenishCache();
            }
        };
        adRendererRegistry = registry;
        resetRetryCount();
    }

    /**
     * 上次的刷新失败时，重新刷新广告的时间间隔
     */
    int getRetryTime() {
        // Clamps an out-of-range count so the index stays valid. For example, retryCount 3 gives
        // RETRY_INTERVALS[2] = 5000 ms, and 0 means no delay.
        if (retryCount > RETRY_INTERVALS.length) {
            retryCount = RETRY_INTERVALS.length;
        }
        return retryCount == 0 ? 0 : RETRY_INTERVALS[retryCount - 1];
    }

    private final NativeAdManager.NativeAdManagerListener listener =
            new NativeAdManager.NativeAdManagerListener() {

                @Override
                public void adLoaded() {
                }

                @Override
                public void adImpression(INativeAd nativeAd) {
                }

                @Override
                public void adClicked(INativeAd nativeAd) {
                }

                @Override
                public void adDisliked(INativeAd nativeAd, int reason) {
                    if (adDislikedListener != null) {
                        adDislikedListener.onAdDisliked(nativeAd, reason);
                    }
                }

                @Override
                public void adFailedToLoad(int errorCode) {
                    ZeusLogger.info(TAG, "onAdFailedToLoad errorCode: " + errorCode);
                    // Clearing isLoading lets replenishCache start a new load.
                    isLoading = false;
                    // On the first failure the count goes from 0 to 1 before the delay is read, so
                    // the retry waits 1000 ms, and the sixth waits 300000 ms. The seventh finds
                    // the count at 6, resets it and posts nothing, so loading stays stopped until
                    // something calls replenishCache again.
                    if (retryCount >= RETRY_INTERVALS.length) {
                        resetRetryCount();
                    } else {
                        // Retry after a backed-off delay.
                        scheduleRetry();
                        isScheduled = true;
                        handler.postDelayed(replenishRunnable, getRetryTime());
                    }
                }
            };

    /**
     * 如果>=n, 则不能出现相同，0和1都认为任意两个都能重复.
     *
     * @param nativeAd 传入的广告
     * @return 视为重复时为true，否则false
     */
    boolean isRepetitive(INativeAd nativeAd) {
        // An interval of 0 or 1 turns the check off, and no titles are recorded while it is off.
        if (allowAdRepeatInterval <= 1) {
            ZeusLogger.debug(TAG,
                    "isRepetitive: allow Repetitive, always return false!");
            return false;
        }
        String nativeAdTitle = nativeAd.getAdTitle();
        if (nativeAdTitle == null) {
            ZeusLogger.debug(TAG, "isRepetitive: adTitle is null!");
            // With filtering on, an ad without a title always counts as a repeat and is never
            // queued.
            return true;
        }

        // Example with interval 3: A, B and C are accepted and queued. For D the queue is full, so
        // A is dropped and D is compared with B and C only. The oldest title is dropped before the
        // comparison, even when the ad is then rejected.
        if (adTitleQueue.size() == 0) {
            ZeusLogger.debug(TAG,
                    "isRepetitive: mAdTitleQueue.size() == 0, return false.");
            adTitleQueue.offer(nativeAdTitle);
            return false;
        } else if (adTitleQueue.size() >= allowAdRepeatInterval) {
            ZeusLogger.debug(TAG,
                    "isRepetitive: mAdTitleQueue.size() == mAllowAdRepeatInterval, poll it!");
            adTitleQueue.poll();
        }

        if (!isRepetitiveInternal(nativeAd)) {
            adTitleQueue.offer(nativeAdTitle);
            return false;
        }
        return true;
    }

    /**
     * 如果是重复的广告返回true，否则返回false
     */
    boolean isRepetitiveInternal(INativeAd nativeAd) {
        // The caller must make sure the title is not null, which isRepetitive checks first. Titles
        // match only by exact, case-sensitive equality.
        String nativeAdTitle = nativeAd.getAdTitle();
        Iterator<String> iterator = adTitleQueue.iterator();
        while (iterator.hasNext()) {
            String title = iterator.next();
            ZeusLogger.debug(TAG,
                    "isRepetitiveInternal: comparing with adTitle=" + title);
            if (nativeAdTitle.equals(title)) {
                ZeusLogger.debug(TAG,
                        "isRepetitiveInternal: already has an ad with the same title, return true.");
                return true;
            }
        }
        ZeusLogger.debug(TAG,
                "isRepetitiveInternal: there are no identical ad, return false");
        return false;
    }

    /**
     * 如果刷新进行中，或者没有广告管理器，或者缓存中已有广告，则不做操作，返回.
     */
    void replenishCache() {
        if (isLoading || adManager == null || cache.size() >= 1) {
            return;
        }
        // Any single cached ad is enough to skip loading. The flag is set before loadAd, so a
        // replenish that runs while the request is in flight does not start a second one.
        isLoading = true;
        ZeusLogger.info(TAG,
                "------------------------------------------------------------------------");
        ZeusLogger.info(TAG,
                "replenishCache: CurrentRetries=" + retryCount + ", RetryTime=" + getRetryTime());
        adManager.loadAd();
    }

    /**
     * 重置当前记录的刷新时间
     */
    void resetRetryCount() {
        retryCount = 0;
    }

    /**
     * 当前记录的刷新时间加1
     */
    void scheduleRetry() {
        if (retryCount < RETRY_INTERVALS.length) {
            retryCount += 1;
        }
    }

    public AdRenderer getAdRendererForViewType(int viewType) {
        return adRendererRegistry.getAdRendererForViewType(viewType);
    }

    public int getViewTypeForAd(INativeAd ad) {
        return adRendererRegistry.getViewTypeForAd(ad);
    }

    public void setAllowAdRepeatInterval(int interval) {
        // The title queue is not cleared, so titles recorded under the old interval stay until the
        // window drops them.
        allowAdRepeatInterval = interval;
        ZeusLogger.debug(TAG,
                "isRepetitive: set mAllowAdRepeatInterval=" + allowAdRepeatInterval);
    }
}
