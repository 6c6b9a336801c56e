/*
 * Provides one process-wide Room database for transfer history, built lazily by getInstance from
 * the application context, with two DAO accessors that Room implements. Opening a version-1 file
 * runs the migration, which executes one SQL statement returned by ClassLookup.decodeShorts.
 */
package com.xiaomi.midroq.db;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.xiaomi.midroq.RensaFenApplication;

import com.xiaomi.midroq.db.dao.TransItemsHistoryDao;
import com.xiaomi.midroq.db.dao.TransItemsPickFileDao;

// 이전 기록 DB 연결 ================================
public abstract class TransferHistoryDatabase extends RoomDatabase {

    /**
     * Volatile, so a thread that skips the lock still sees a fully built instance from the
     * double-checked build.
     */
    private static volatile TransferHistoryDatabase instance;
    private static final short[] nameTable = new short[]{};
    // The first commit's nameTable is empty, so the file name is given here.
    static final String DATABASE_NAME = "transfer_history.db";

    // 버전 1 -> 2 마이그레이션: 인코딩된 SQL 실행
    static final Migration migration = new Migration(1, 2) {
        private final short[] keyTable = new short[]{};

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Room calls this only when upgrading an existing version-1 file to version 2.
            database.execSQL(ClassLookup.decodeShorts(keyTable, 0, 152, 2265));
        }
    };

    public abstract TransItemsHistoryDao getTransferDao();

    public abstract TransItemsPickFileDao getHistoryDao();


    public static TransferHistoryDatabase getInstance() {
        // 데이터베이스 가져오기 =: 이중 확인 -> 동기화 (스레드 안전)
        if (instance == null) {
            synchronized (TransferHistoryDatabase.class) {
                if (instance == null) {
                    // allowMainThreadQueries lets DAO calls run on the UI thread; without it Room
                    // throws on main-thread access.
                    instance = Room.databaseBuilder(RensaFenApplication.getAppContext(), TransferHistoryDatabase.class, DATABASE_NAME).allowMainThreadQueries().addMigrations(migration).build();
                }
            }
        }
        return instance;
    }
}
