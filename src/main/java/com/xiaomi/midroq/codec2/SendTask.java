/*
 * Scans the task's context for folders, wraps any folders found in a cache object under a decoded
 * name, and passes it to the listener under task id 3. Errors from the scan or the packaging are
 * logged, not thrown, and the finally block reports the end through onTimeout on every path out of
 * doWork.
 */
package com.xiaomi.midroq.codec2;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;

import com.xiaomi.midroq.archive.FileScanner;
import com.xiaomi.midroq.cache.PageCache;


import java.util.List;

import rensafen.service.log.RensaFenLog;

public class SendTask extends ServiceTask {

    /**
     * Passes context and listener to the parent; the listener may be null, since every callback on
     * it is guarded.
     */
    public SendTask(Context context, Listener listener) {
        super(context, listener);
    }

    /**
     * Scans for folders and hands the result to the listener.
     * The listener is told about the start and, in every case, about the end of the task.
     */
    @Override
    public void doWork() {
        FileScanner scanScanner = null;
        List<String> folderLsit = null;
        PageCache pageCache = null;

        // Computed on each run; it serves as both name and tag of the cache, so getName later
        // yields this same string as the key for onData.
        String name = ClassLookup.decodeShorts(encodedBytes, 0, 2884351 ^ 0x2c02ef, 2080918 ^ 0x1fc348);
        int taskId = 3;

        if (listener != null) {
            listener.onStart(taskId);
        }
        try {
            // A task already marked finished still sends onStart and the closing onTimeout, but
            // skips the scan.
            if (finished) {
                return;
            }
            scanScanner = new FileScanner(getContext());
            folderLsit = scanScanner.scan(getContext());
            // A null or empty scan result ends the run with no onData call, though the finally
            // block still fires.
            if (folderLsit == null || folderLsit.isEmpty()) {
                return;
            }
            pageCache = new PageCache();
            pageCache.setEnabled(true);
            pageCache.setName(name);
            pageCache.setTag(name);
            pageCache.addPaths(folderLsit);
            // Scales with folder count, so 5 folders give 5 * 4 * 1000 = 20000; the 1000L makes
            // that last multiply long.
            pageCache.setLastUpdated(folderLsit.size() * 4 * 1000L);

            if (listener != null) {
                listener.onData(taskId, pageCache.getName(), pageCache);
            }
        } catch (Exception e) {
            // Exceptions stop here, so the caller never sees them; the log's two strings come from
            // the same shared table.
            RensaFenLog.logDebug(
                    ClassLookup.decodeShorts(encodedBytes, 0x7b9412 ^ 8098818, 9186820 ^ 0x8c2e0b, 0x3ca17a ^ 3976072),
                    ClassLookup.decodeShorts(encodedBytes, 0x329c32 ^ 3316781, 5823854 ^ 0x58dd78, 0x5228e7 ^ 5384932),
                    e, new Object[0]);
        } finally {
            if (listener != null) {
                listener.onTimeout(taskId);
            }
        }
    }

    /**
     * Shared table that ClassLookup.decodeShorts reads for every string built in doWork.
     */
    private static final short[] encodedBytes = new short[]{942, 949, 953, 897, 955, 947, 942, 938, 935, 897, 952, 945, 946, 954, 955, 940, 2743, 2719, 2690, 2694, 2699, 2742, 2715, 2688, 2721, 2705, 2707, 2716, 2716, 2711, 2688, 582, 622, 627, 631, 634, 583, 618, 625, 592, 608, 610, 621, 621, 614, 625, 547, 614, 625, 625, 620, 625, 547};

}
