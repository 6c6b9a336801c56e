/*
 * Builds the SQLite store behind two tables: one of transfer records keyed by a text uid, and one
 * of picked entries keyed by an auto-incrementing id. Room's open helper calls the nested delegate
 * to create or drop these tables. When the database opens, the delegate hands the live connection
 * back to this instance and starts change tracking over both tables. Each DAO accessor lazily
 * builds one shared instance under the object's lock. Table names are decoded from the array on
 * every call, so every SQL statement here uses the same names.
 */
package com.xiaomi.midroq.db;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
     * Built at most once by getTransferDao. It is volatile so that a thread reading it as non-null
     * outside the lock sees a fully built DAO.
     */
    private volatile TransItemsHistoryDao historyDao;

    /**
     * Filled by getHistoryDao with the same lazy, lock-guarded pattern as historyDao.
     */
    private volatile TransItemsPickFileDao pickFileDao;

    /**
     * Sets the open database on this instance; returns the value it stored.
     */
    static SupportSQLiteDatabase setDatabase(TransferHistoryDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
        return database;
    }

    /**
     * Called from onOpen only after setDatabase, so the tracker starts on the connection this
     * instance now holds.
     */
    static void initInvalidationTracker(TransferHistoryDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 2 goes to the delegate. The two decoded strings, taken from adjacent 32-entry
        // slices, fill Room's identity-hash and legacy-hash arguments.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenDelegate(this, 2),
                ClassLookup.decodeShorts(ENCODED_CHARS, 0, 32, 2335),
                ClassLookup.decodeShorts(ENCODED_CHARS, 32, 32, 1574));
        final SupportSQLiteOpenHelper.Configuration _sqBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory from the configuration builds the actual helper; this method supplies only
        // the name and the callback.
        SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqBuilder);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables or views, so the tracker watches just these two tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, historyTable(), pickFileTable());
    }

    @Override
    public TransItemsHistoryDao getTransferDao() {
        if (historyDao != null) {
            return historyDao;
        } else {
            // The second null test stops two threads that both saw null from each building a DAO.
            synchronized(this) {
                if(historyDao == null) {
                    historyDao = new TransItemsHistoryDaoImpl(this, historyTable());
                }
                return historyDao;
            }
        }
    }

    @Override
    public TransItemsPickFileDao getHistoryDao() {
        // Returns the picked-entry DAO, built lazily under the same lock as the one in
        // getTransferDao.
        if (pickFileDao != null) {
            return pickFileDao;
        } else {
            synchronized(this) {
                if(pickFileDao == null) {
                    pickFileDao = new TransItemsPickDaoImpl(this);
                }
                return pickFileDao;
            }
        }
    }

    /** The table of transfer history rows. */
    static String historyTable() {
        // Uses entries 64 to 79 of the array, decoded again on each call.
        return ClassLookup.decodeShorts(ENCODED_CHARS, 64, 16, 843);
    }

    /** The table of picked-file rows. */
    static String pickFileTable() {
        // Uses entries 80 to 103, right after the history slice, so none of the four slices
        // overlap.
        return ClassLookup.decodeShorts(ENCODED_CHARS, 80, 24, 2861);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the deletes and the vacuum below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so if either fails nothing is committed.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `" + historyTable() + "`");
            _db.execSQL("DELETE FROM `" + pickFileTable() + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs whether or not the deletes succeeded. The FULL checkpoint writes the WAL back
            // into the main file before compaction, and close() frees the cursor.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /** Creates, opens and checks the schema: one table of history rows, one of picked files. */
    static final class OpenDelegate extends RoomOpenHelper.Delegate {
        private final TransferHistoryDatabase_Impl database;

        OpenDelegate(TransferHistoryDatabase_Impl database, int version) {
            super(version);
            this.database = database;
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase _db) {
            // A row whose uid already exists violates the primary key. transferTime and msgType
            // must be set on every row.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `" + historyTable() + "` (`uid` TEXT NOT NULL, `deviceId` TEXT, "
                    + "`deviceName` TEXT, `content` TEXT, `transferTime` INTEGER NOT NULL, `msgType` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`uid`))");
            // AUTOINCREMENT keeps ids rising and never reuses the ids of deleted rows.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `" + pickFileTable() + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT "
                    + "NOT NULL, `type` INTEGER NOT NULL, `content` TEXT)");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL("DROP TABLE IF EXISTS `" + historyTable() + "`");
            _db.execSQL("DROP TABLE IF EXISTS `" + pickFileTable() + "`");
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase _db) {
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase _db) {
            // The connection is stored first so that the tracker started next runs against it.
            setDatabase(database, _db);
            initInvalidationTracker(database, _db);
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
