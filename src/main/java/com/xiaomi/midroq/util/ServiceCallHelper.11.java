package com.xiaomi.midroq.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import com.xiaomi.midroq.RensaFenApplication;
import rensafen.service.log.PreferenceHelper;

/**
 * Boolean flags kept in the preference store under keys decoded from the shared string table.
 */
public class ServiceCallHelper {

    /**
     * Shared table that every method hands to its key decoder, so the preference keys come from it
     * rather than from string literals.
     */
    private static final short[] shortTable;

    /**
     * Only writes k to the preference store under a decoded key; nothing here starts a service.
     */
    public static void startCoreService(boolean k) {
        short[] table = shortTable;
        Context context = RensaFenApplication.getAppContext();
        Object[] values = new Object[3];

        values[0] = new Integer(3109888);
        values[1] = new Integer(2314407);
        values[2] = new Integer(4451244);
        // Each decoder argument is one constant XORed with another, so changing either number
        // changes which key is written.
        int index = (Integer) values[2];

        PreferenceHelper.putBoolean(
                context,
                ClassLookup.decodeShorts(table, 0x235358 ^ ((Integer) values[1]).intValue(),
                        ((Integer) values[0]).intValue() ^ 0x2f7418, 0x43efb2 ^ index),
                k
        );
    }

    /**
     * Returns false when the flag has never been stored, and on a first run.
     */
    public static boolean isCoreServiceRunning() {
        short[] table = shortTable;
        Context context = RensaFenApplication.getAppContext();
        Object[] values = new Object[3];

        values[0] = new Integer(5026200);
        values[1] = new Integer(6170833);
        values[2] = new Integer(3255232);
        int i = (Integer) values[2];

        // The key is decoded on every call; the three arguments must stay in this order for the
        // same key to come back.
        return PreferenceHelper.getBoolean(context,
                ClassLookup.decodeShorts(table, 0x4cb58f ^ ((Integer) values[0]).intValue(),
                        ((Integer) values[1]).intValue() ^ 0x5e28c8, i ^ 0x31a8d8),
                false
        );
    }


    public static void startBackupService(boolean k) {
        short[] table = shortTable;
        Context context = RensaFenApplication.getAppContext();
        Object[] values = new Object[3];

        values[0] = new Integer(6551850);
        values[1] = new Integer(8881851);
        values[2] = new Integer(3923983);
        int index = (Integer) values[0];

        PreferenceHelper.putBoolean(context,
                ClassLookup.decodeShorts(table,
                        0x3be43f ^ ((Integer) values[2]).intValue(),
                        ((Integer) values[1]).intValue() ^ 0x8786af,
                        0x63fdc5 ^ index),
                k);
    }

    /**
     * Returns false when the flag has never been stored.
     */
    public static boolean isBackupServiceRunning() {
        short[] table = shortTable;
        Context context = RensaFenApplication.getAppContext();
        Object[] values = new Object[3];

        values[0] = new Integer(2619115);
        values[1] = new Integer(7251693);
        values[2] = new Integer(4516089);
        int index = (Integer) values[0];

        return PreferenceHelper.getBoolean(context,
                ClassLookup.decodeShorts(table,
                        0x44ecbd ^ ((Integer) values[2]).intValue(),
                        ((Integer) values[1]).intValue() ^ 0x6ea6fc,
                        index ^ 0x27f32a),
                false);
    }

    /**
     * No method in this class reads this flag back.
     */
    public static void startSyncService(boolean k) {
        short[] table = shortTable;
        Context context = RensaFenApplication.getAppContext();
        Object[] values = new Object[3];

        values[0] = new Integer(7833143);
        values[1] = new Integer(3242829);
        values[2] = new Integer(6194264);
        int index = (Integer) values[2];

        PreferenceHelper.putBoolean(context,
                ClassLookup.decodeShorts(table,
                        0x778262 ^ ((Integer) values[0]).intValue(),
                        ((Integer) values[1]).intValue() ^ 0x317b59,
                        0x5e87ef ^ index),
                k);
    }

}
