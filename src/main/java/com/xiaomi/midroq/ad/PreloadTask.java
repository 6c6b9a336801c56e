/*
 * Starts one native ad load for an IconAdLoader when it has pending ids and fewer in-flight loads
 * than maxAds. It picks the id from a round counter supplied by the loader, asks the loader to
 * schedule the next run, then loads. The callback appends the results to the shared static
 * readyAds list under a class lock, clears the loader's loading flag and logs the list size.
 */
package com.xiaomi.midroq.ad;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.db.table.ByteXorDecoder;
import com.xiaomi.midroq.util.CollectionUtils;

import java.util.List;

import rensafen.service.log.RensaFenLog;

import miui.util.SafeRunnable;

/**
 * 预加载任务。
 * 从 pendingIds 中轮流选择 pid 触发加载，并按 maxAds 限流。
 */
class PreloadTask extends SafeRunnable {
    private static final short[] ENCODED_STRINGS = {2008, 2045, 2036, 2038, 2043, 2000, 2042, 2038, 2039, 2008, 2045,
            2004, 2040, 2039, 2040, 2046, 2044, 2027, 1942, 1977, 1964, 1969, 1966, 1981, 1945, 1980, 1963, 2038, 1963,
            1969, 1954, 1981, 2032, 2033, 2018, 2040};
    final IconAdLoader owner;

    PreloadTask(IconAdLoader loader, String tag, String message) {
        super(tag, message);
        owner = loader;
    }

    @Override
    protected void execute() {
        // The non-empty check also keeps numIds above zero for the modulo below.
        if (!CollectionUtils.isEmpty(this.owner.pendingIds) && this.owner.inFlightCount < this.owner.maxAds) {
            int round = IconAdLoader.nextIndex(this.owner);
            int numIds = this.owner.pendingIds.size();
            IconAdLoader.scheduleNext(this.owner);
            // The modulo maps any round value into the list, e.g. round 7 with 3 ids picks index
            // 1.
            IconAdLoader.loadAds(this.owner, owner.pendingIds.get(round % numIds), owner.loadedCount, new IconAdLoader.OnAdsLoadedListener() {

                @Override
                public void onAdsLoaded(List<NativeAd> readyAds) {
                    // readyAds is static, so callbacks from every loader append to the same list;
                    // locking on IconAdLoader.class serialises those appends.
                    synchronized (IconAdLoader.class) {
                        IconAdLoader.readyAds.addAll(readyAds);
                    }
                    PreloadTask.this.owner.loading = false;
                    RensaFenLog.logWarn(ClassLookup.decodeShorts(ENCODED_STRINGS, 0, 18, 1945),
                            ClassLookup.decodeShorts(ENCODED_STRINGS, 18, 18, 2008) + IconAdLoader.readyAds.size(),
                            new Object[0]);
                }
            });
        }
    }
}
