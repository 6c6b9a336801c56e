/*
 * Reads and writes transfer history rows in a Room table whose name is passed in. Each row holds a
 * uid, device id, device name, content, transfer time and message type. The constructor builds
 * three adapters (insert, delete by uid, update by uid) and a shared clear statement. Every write
 * runs in its own transaction that is ended in finally, and both reads map their cursor through
 * one helper.
 */
package com.xiaomi.midroq.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the transfer history rows, keyed by uid; getAll lists the newest first.
 */
public final class TransItemsHistoryDaoImpl implements TransItemsHistoryDao {
    /**
     * Every statement below is bound to this database and built with the same table name.
     */
    private final RoomDatabase database;
    private final String table;
    private final EntityInsertionAdapter<TransItemsHistoryEntity> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<TransItemsHistoryEntity> deleteAdapter;
    private final EntityDeletionOrUpdateAdapter<TransItemsHistoryEntity> updateAdapter;
    private final SharedSQLiteStatement clearStatement;

    /** The table name is the one the database creates. */
    public TransItemsHistoryDaoImpl(RoomDatabase database, String table) {
        this.database = database;
        this.table = table;
        // INSERT OR REPLACE means inserting an entity whose uid already has a row swaps the old
        // row for the new one instead of failing.
        this.insertAdapter = new EntityInsertionAdapter<TransItemsHistoryEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `" + table + "` (`uid`,`deviceId`,`deviceName`,`content`,"
                        + "`transferTime`,`msgType`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TransItemsHistoryEntity value) {
                bindEntity(stmt, value);
            }
        };
        // Only the uid is bound, so a row is deleted when its uid matches, whatever its other
        // fields hold.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<TransItemsHistoryEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `" + table + "` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TransItemsHistoryEntity value) {
                bindText(stmt, 1, value.getUid());
            }
        };
        // Binds all six columns in the same order as the insert, then binds the uid again as the
        // seventh placeholder for the WHERE clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TransItemsHistoryEntity>(database) {
            @Override
            public String createQuery() {
                // The uid is both set and matched with the same value, so an update can change
                // every column except the key. OR ABORT makes a constraint failure abort the
                // statement instead of being skipped.
                return "UPDATE OR ABORT `" + table + "` SET `uid` = ?,`deviceId` = ?,`deviceName` = ?,`content` = ?,"
                        + "`transferTime` = ?,`msgType` = ? WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TransItemsHistoryEntity value) {
                bindEntity(stmt, value);
                bindText(stmt, 7, value.getUid());
            }
        };
        // One compiled DELETE is shared across calls; clear() must acquire it and release it again
        // after each use.
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `" + table + "`";
            }
        };
    }

    /**
     * A null string is bound as SQL NULL instead of being passed to bindString.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Placeholders 1 to 6 follow the column list of the INSERT and UPDATE queries, so a column
     * added there must be added here in the same position.
     */
    private static void bindEntity(SupportSQLiteStatement stmt, TransItemsHistoryEntity value) {
        bindText(stmt, 1, value.getUid());
        bindText(stmt, 2, value.getDeviceId());
        bindText(stmt, 3, value.getDeviceName());
        bindText(stmt, 4, value.getContent());
        stmt.bindLong(5, value.getTransferTime());
        stmt.bindLong(6, value.getMsgType());
    }

    @Override
    public void insert(TransItemsHistoryEntity items) {
        // Throws if called from a suspending transaction. Begin, mark successful, and end in
        // finally means a throwing adapter call leaves the transaction unmarked, so its changes
        // roll back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(TransItemsHistoryEntity items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(TransItemsHistoryEntity items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally, so it returns
        // to the shared slot even when the delete throws.
        SupportSQLiteStatement stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(stmt);
        }
    }

    /** Entries are kept for thirty days. */
    public static final long KEEP_MS = 30L * 24 * 60 * 60 * 1000;

    @Override
    public void deleteOldHistory() {
        database.assertNotSuspendingTransaction();
        // Unlike the shared clear statement, this one is compiled on every call and closed in
        // finally; an IOException from close is swallowed.
        SupportSQLiteStatement stmt = database.compileStatement("DELETE FROM `" + table + "` WHERE `transferTime` < ?");
        // KEEP_MS is 30 × 86,400,000 = 2,592,000,000 ms. The strict < keeps a row stamped exactly
        // at now − KEEP_MS and deletes anything older.
        stmt.bindLong(1, System.currentTimeMillis() - KEEP_MS);
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            try {
                stmt.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public List<TransItemsHistoryEntity> getAll() {
        // The query has no arguments; DESC on transferTime puts the latest row first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `" + table + "` ORDER BY `transferTime` DESC", 0);
        return read(query);
    }

    @Override
    public TransItemsHistoryEntity getByUid(String uid) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `" + table + "` WHERE `uid` = ?", 1);
        // A null uid is bound as NULL, and `uid = NULL` matches no row in SQL, so the method then
        // returns null.
        if (uid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, uid);
        }
        List<TransItemsHistoryEntity> rows = read(query);
        // With no match the list is empty and null is returned; otherwise the first row is
        // returned.
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<TransItemsHistoryEntity> read(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        // Runs the query without a cancellation signal; the cursor and pooled query are both freed
        // in finally.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column positions are looked up once before the loop, and the lookup throws if the
            // table lacks any of these columns.
            int uid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int deviceId = CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
            int deviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
            int content = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int transferTime = CursorUtil.getColumnIndexOrThrow(cursor, "transferTime");
            int msgType = CursorUtil.getColumnIndexOrThrow(cursor, "msgType");
            List<TransItemsHistoryEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor takes uid, deviceId, msgType, deviceName in that order, which is
                // not the column order; content and transferTime are set afterwards.
                TransItemsHistoryEntity entity = new TransItemsHistoryEntity(cursor.getString(uid),
                        cursor.getString(deviceId), cursor.getInt(msgType), cursor.getString(deviceName));
                entity.setContent(cursor.getString(content));
                entity.setTransferTime(cursor.getLong(transferTime));
                result.add(entity);
            }
            return result;
        } finally {
            // Closing the cursor first and then releasing the query returns the RoomSQLiteQuery to
            // Room's pool for reuse.
            cursor.close();
            query.release();
        }
    }
}
