package com.xiaomi.midroq.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.midroq.RensaFenApplication;
import io.netty.util.internal.shaded.org.jctools.queues.atomic._u6dfu6e7u6e6u6e2u6df;

import rensafen.service.log.PreferenceHelper;

public class ServiceCallHelper {
    /**
     * Slices are read back to back by offset and length: 482+1 gives 483, 483+6 gives 489, and so
     * on up to 573+28 ending at 601, so resizing one slice shifts every later offset.
     */
    private static final short[] shortTable;

    // Joins both parts with a decoded separator and stores the result under a decoded key.
    public static void formatAndSend(String first, String second) {
        // A null or empty part stores nothing and leaves any earlier value in place.
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
            return;
        }
        String separator = ClassLookup.decodeShorts(shortTable, 482, 1, 1829);
        String value = String.format(ClassLookup.decodeShorts(shortTable, 483, 6, 571), first, separator, second);
        Context context = RensaFenApplication.getAppContext();
        PreferenceHelper.putString(context, ClassLookup.decodeShorts(shortTable, 489, 29, 599), value);
    }

    public static void sendBoolean(boolean value) {
        Context context = RensaFenApplication.getAppContext();
        PreferenceHelper.putBoolean(context, ClassLookup.decodeShorts(shortTable, 518, 18, 2445), value);
    }

    public static long getStoredValue() {
        Context context = RensaFenApplication.getAppContext();
        // Yields 0 until something is stored under this key.
        return PreferenceHelper.getLong(context,
                ClassLookup.decodeShorts(shortTable, 536, 37, 1896),
                0L);
    }

    public static void setStoredValue(long value) {
        Context context = RensaFenApplication.getAppContext();
        PreferenceHelper.putLong(context,
                _u6dfu6e7u6e6u6e2u6df._۟۠ۦۤ۠(shortTable, 573, 28, 786), value);
    }
}
