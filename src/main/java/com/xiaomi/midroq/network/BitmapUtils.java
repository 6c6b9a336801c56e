/*
 * Starts a background image load for an ImageView. loadImage returns early for a null or empty
 * path or a null view. It then builds the category and tag strings from slices of encodedChars,
 * hands a BitmapLoadTask to the shared executor, and logs one decoded message.
 */
package com.xiaomi.midroq.network;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.text.TextUtils;
import android.widget.ImageView;

import com.xiaomi.miftp.util.ThreadUtils;

import java.util.concurrent.ExecutorService;

import rensafen.service.log.RensaFenLog;

public class BitmapUtils {

    /**
     * One table holds every encoded string, and each decodeShorts call reads a slice by offset and
     * length with its own key. The slices 0–11, 11–22, 22–41 and 41–56 together span all 56
     * entries, so offsets, lengths and keys must change together.
     */
    private static final short[] encodedChars = {
            1299, 1336, 1317, 1340, 1328, 1313, 1284, 1317, 1336, 1341, 1314, 504, 467, 462, 471, 475, 458, 495, 462, 467, 470, 457
            , 1796, 1799, 1801, 1804, 1825, 1797, 1801, 1807, 1805, 1864, 1805
            , 1808, 1803, 1805, 1816, 1820
            , 1793, 1799, 1798, 3097, 3098, 3092, 3089, 3132, 3096, 3092, 3090, 3088, 3157, 3088, 3079, 3079, 3098, 3079
    };

    private static final String TAG = ClassLookup.decodeShorts(encodedChars, 0, 11, 0x00000551);

    public static void loadImage(String path, ImageView view) {
        boolean isEmpty = TextUtils.isEmpty(path);
        if (isEmpty) {
            return;
        }
        if (view == null) {
            return;
        }
        ExecutorService executorService = ThreadUtils.executorService;
        String tag = ClassLookup.decodeShorts(encodedChars, 22, 19, 0x00000768);
        String name = ClassLookup.decodeShorts(encodedChars, 11, 11, 0x000001BA);

        executorService.execute(new BitmapLoadTask(name, tag, path, view));
        // The log is written as soon as the task is queued, before any download has finished.
        RensaFenLog.e(name, ClassLookup.decodeShorts(encodedChars, 41, 15, 0x00000C75));
    }

}
