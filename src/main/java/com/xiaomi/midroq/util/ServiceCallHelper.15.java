package com.xiaomi.midroq.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.decode.ShortStringDecoder;


public class ServiceCallHelper {

    // Encoded character data from which the preference keys below are decoded.
    private static final short[] shortTable;

    /**
     * Stores the saved count plus one; a missing value reads as 0, so the first call stores 1.
     */
    public static void incrementCounter() {
        String key = ClassLookup.decodeShorts(shortTable, 1695, 18, 2423);
        int count = rensafen.service.log.PreferenceHelper.getInt(RensaFenApplication.getAppContext(), key, 0);
        rensafen.service.log.PreferenceHelper.putInt(RensaFenApplication.getAppContext(), key, count + 1);
    }

    /**
     * Writes 0 under an 18-character key decoded from its own slice of the table.
     */
    public static void resetCounter() {
        rensafen.service.log.PreferenceHelper.putInt(RensaFenApplication.getAppContext(), ShortStringDecoder.decodeChars(shortTable, 1713, 18, 518), 0);
    }

    /**
     * Returns 0 when nothing is stored.
     */
    public static int getCounter() {
        return rensafen.service.log.PreferenceHelper.getInt(RensaFenApplication.getAppContext(), ClassLookup.decodeShorts(shortTable, 1731, 18, 499), 0);
    }
}
