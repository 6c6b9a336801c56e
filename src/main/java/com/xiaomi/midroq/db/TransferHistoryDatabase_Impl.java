package com.xiaomi.midroq.db;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import androidx.room.g;
import androidx.room.l;

import com.xiaomi.midroq.db.dao.TransItemsHistoryDao;
import com.xiaomi.midroq.db.dao.TransItemsHistoryDaoImpl;
import com.xiaomi.midroq.db.dao.TransItemsPickDaoImpl;
import com.xiaomi.midroq.db.dao.TransItemsPickFileDao;

import java.util.HashMap;
import java.util.Set;

public final class TransferHistoryDatabase_Impl extends TransferHistoryDatabase {
    // Encoded characters of the strings decoded below at runtime
    private static final short[] ENCODED_CHARS = {2430, 2344, 2349, 2345, 2429, 2426, 2428, 2427, 2430, 2427, 2428, 2427, 2347, 2429, 2427, 2430, 2426, 2343, 2350, 2345, 2342, 2428, 2428, 2426, 2351, 2430, 2346, 2426, 2430, 2348, 2344, 2343, 1559, 1567, 1558, 1559, 1605, 1567, 1603, 1607, 1555, 1600, 1554, 1605, 1553, 1607, 1604, 1567, 1567, 1604, 1567, 1559, 1554, 1557, 1557, 1553, 1605, 1607, 1554, 1604, 1555, 1557, 1603, 1605, 831, 825, 810, 805, 824, 770, 831, 814, 806, 771, 802, 824, 831, 804, 825, 818, 2905, 2911, 2892, 2883, 2910, 2916, 2905, 2888, 2880, 2941, 2884, 2894, 2886, 2923, 2884, 2881, 2888, 2917, 2884, 2910, 2905, 2882, 2911, 2900};

    /**
     * Volatile so the unlocked null check in the getter sees a fully built instance once another
     * thread has set it.
     */
    private volatile TransItemsHistoryDao historyDao;

    private volatile TransItemsPickFileDao transferDao;

    /**
     * Lets other classes set a_6 on this instance; returns the value it stored.
     */
    static androidx.h.a.b_2 access$5800(TransferHistoryDatabase_Impl impl, androidx.h.a.b_2 database) {
        impl.a_6 = database;
        return database;
    }

    static void access$6100(TransferHistoryDatabase_Impl impl, androidx.h.a.b_2 database) {
        impl.a(database);
    }

    @Override
    protected androidx.h.a.c_2 b(androidx.room.a_2 config) {
        // Both strings are decoded from 32-char slices of ENCODED_CHARS, at offsets 0 and 32; each
        // slice needs its own key.
        final l _openCallback = new l(config, new TransferHistoryDatabase_Impl$1(this, 2),
                ClassLookup.decodeShorts(ENCODED_CHARS, 0, 32, 2335),
                ClassLookup.decodeShorts(ENCODED_CHARS, 32, 32, 1574));
        final androidx.h.a.c_2.b_2 _sqBuilder = androidx.h.a.c_2.b_2.a(config.b).a(config.c).a(_openCallback).a();
        androidx.h.a.c_2 _helper = config.a.a(_sqBuilder);
        return _helper;
    }

    @Override
    protected g c() {
        // Both maps start empty, so nothing is listed as a shadow table or as a view over tables.
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Decodes slices 64–79 and 80–103; the array holds 104 entries, so a new string must
        // extend it.
        return new g(this, _shadowTablesMap, _viewTables, ClassLookup.decodeShorts(ENCODED_CHARS, 64, 16, 843), ClassLookup.decodeShorts(ENCODED_CHARS, 80, 24, 2861));
    }

    @Override
    public TransItemsHistoryDao getTransferDao() {
        // Checked again inside the lock so two racing threads still create only one DAO.
        if (historyDao != null) {
            return historyDao;
        } else {
            synchronized(this) {
                if(historyDao == null) {
                    historyDao = new TransItemsHistoryDaoImpl(this);
                }
                return historyDao;
            }
        }
    }

    @Override
    public TransItemsPickFileDao getHistoryDao() {
        // Both getters lock on this, so their first creations never run at the same time.
        if (transferDao != null) {
            return transferDao;
        } else {
            synchronized(this) {
                if(transferDao == null) {
                    transferDao = new TransItemsPickDaoImpl(this);
                }
                return transferDao;
            }
        }
    }
}
