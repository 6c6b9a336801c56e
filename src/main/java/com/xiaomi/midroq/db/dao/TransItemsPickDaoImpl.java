/*
 * Stores and reads TransItemsPickFileEntity rows through Room. Writes go through an insertion
 * adapter or a shared delete statement inside a transaction. Reads run a one-argument query
 * through DBUtil and turn each cursor row into an entity. The SQL text for every statement, and
 * the column names, come from ClassLookup.decodeShorts, which is given an array, an offset, a
 * length and a key. The RoomDatabase passed to the constructor is shared by all adapters and
 * statements, and countByType builds on getByType.
 */
package com.xiaomi.midroq.db.dao;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xiaomi.midroq.db.table.TransItemsPickFileEntity;

import java.util.ArrayList;
import java.util.List;



/**
 * Every write below calls assertNotMainThread(), then beginTransaction(), with
 * setTransactionSuccessful() only after the work succeeds and endTransaction() always in
 * finally. New methods should keep that order.
 */
public final class TransItemsPickDaoImpl implements TransItemsPickFileDao {
    // SQL text and column names are kept encoded and decoded when needed.
    private static final short[] QUERY_SHORTS = {1851, 1837, 1828, 1837, 1835, 1852, 1864, 1858, 1864, 1838, 1818, 1799, 1797,
            1864, 1820, 1818, 1801, 1798, 1819, 1825, 1820, 1805, 1797, 1848, 1793, 1803, 1795, 1838, 1793, 1796, 1805,
            1824, 1793, 1819, 1820, 1799, 1818, 1809, 1864, 1855, 1824, 1837, 1850, 1837, 1864, 1820, 1809, 1816, 1805,
            1864, 1877, 1864, 1879, 1761, 1772, 840, 837, 844, 857, 2996, 3000, 3001, 2979, 2994, 3001, 2979};

    /**
     * The insertion adapter's createQuery decodes 99 values from offset 0 with key 652. Its bind()
     * fills three slots: id in 1, type in 2 and content in 3.
     */
    private static final short[] INSERT_SHORTS = {709, 706, 735, 713, 734, 728, 684, 707, 734, 684,
            734, 713, 732, 704, 717, 719, 713, 684, 709, 706, 728, 707, 684, 748, 760, 766, 749,
            738, 767, 709, 760, 745, 737, 732, 741, 751, 743, 714, 741, 736, 745, 708, 741, 767,
            760, 739, 766, 757, 748, 684, 676, 748, 741, 744, 748, 672, 748, 760, 757, 764, 745,
            748, 672, 748, 751, 739, 738, 760, 745, 738, 760, 748, 677, 684, 730, 717, 704, 729,
            713, 735, 684, 676, 738, 761, 736, 736, 741, 746, 676, 691, 672, 684, 700, 677, 672,
            691, 672, 691, 677};

    /**
     * Decoded with offset 0, length 95 and key 953. Its bind() fills four slots, with the entity
     * id going to both slot 1 and slot 4.
     */
    private static final short[] UPDATE_SHORTS = {1004, 1001, 1021, 1016, 1005, 1020, 921, 1014, 1003,
            921, 1016, 1019, 1014, 1003, 1005, 921, 985, 973, 971, 984, 983, 970, 1008, 973,
            988, 980, 1001, 976, 986, 978, 1023, 976, 981, 988, 1009, 976, 970, 973, 982, 971,
            960, 985, 921, 1002, 1020, 1005, 921, 985, 976, 989, 985, 921, 900, 921, 902, 917,
            985, 973, 960, 969, 988, 985, 921, 900, 921, 902, 917, 985, 986, 982, 983, 973, 988,
            983, 973, 985, 921, 900, 921, 902, 921, 1006, 1009, 1020, 1003, 1020, 921, 985, 976,
            989, 985, 921, 900, 921, 902};

    /**
     * Decoded with length 95... 51 and key 956 into a statement with one slot, which deleteByType
     * binds to the requested type.
     */
    private static final short[] DELETE_BY_TYPE_SHORTS = {1016, 1017, 1008, 1017, 1000, 1017, 924, 1018, 1006,
            1011, 1009, 924, 968, 974, 989, 978, 975, 1013, 968, 985, 977, 1004, 981, 991, 983,
            1018, 981, 976, 985, 1012, 981, 975, 968, 979, 974, 965, 924, 1003, 1012, 1017,
            1006, 1017, 924, 968, 965, 972, 985, 924, 897, 924, 899};

    private static final short[] CLEAR_ALL_SHORTS = {1374, 1375, 1366, 1375, 1358, 1375, 1338, 1372, 1352,
            1365, 1367, 1338, 1390, 1384, 1403, 1396, 1385, 1363, 1390, 1407, 1399, 1354, 1395,
            1401, 1393, 1372, 1395, 1398, 1407, 1362, 1395, 1385, 1390, 1397, 1384, 1379};

    /**
     * Every adapter, shared statement and query in this class runs against this one database and
     * its transactions.
     */
    private final RoomDatabase database;

    private final EntityDeletionOrUpdateAdapter<TransItemsPickFileEntity> updateAdapter;

    private final EntityInsertionAdapter<TransItemsPickFileEntity> insertAdapter;

    private final SharedSQLiteStatement clearAllStatement;

    private final SharedSQLiteStatement deleteByTypeStatement;

    public TransItemsPickDaoImpl(RoomDatabase database) {
        this.database = database;
        // Room compiles the SQL from createQuery() and reuses that compiled statement across
        // insert calls instead of rebuilding it each time.
        this.insertAdapter = new EntityInsertionAdapter<TransItemsPickFileEntity>(database) {
            @Override
            public String createQuery() {
                return ClassLookup.decodeShorts(INSERT_SHORTS, 0, 99, 652);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TransItemsPickFileEntity entity) {
                // A null content is bound as SQL NULL because bindString does not accept null. The
                // slot numbers, not the order of the calls, decide where each value lands.
                String content = entity.getContent();
                if (content == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, content);
                }
                stmt.bindLong(2, entity.getType());
                stmt.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TransItemsPickFileEntity>(database) {
            @Override
            public String createQuery() {
                return ClassLookup.decodeShorts(UPDATE_SHORTS, 0, 95, 953);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TransItemsPickFileEntity entity) {
                stmt.bindLong(2, entity.getType());
                String content = entity.getContent();
                if (content == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, content);
                }
                // Slots 1 and 4 both receive the id, so the statement sees the same key in two
                // places.
                stmt.bindLong(1, entity.getId());
                stmt.bindLong(4, entity.getId());
            }
        };
        this.clearAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return ClassLookup.decodeShorts(CLEAR_ALL_SHORTS, 0, 36, 1306);
            }
        };
        this.deleteByTypeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return ClassLookup.decodeShorts(DELETE_BY_TYPE_SHORTS, 0, 51, 956);
            }
        };
    }

    @Override
    public void insert(TransItemsPickFileEntity entity) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The adapter acquires its statement, binds the entity, executes the insert and
            // releases the statement again.
            this.insertAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int deleteByType(int type) {
        this.database.assertNotMainThread();
        // The statement is taken before beginTransaction() and handed back in finally after
        // endTransaction(), so it is returned even when executing it throws.
        SupportSQLiteStatement statement = this.deleteByTypeStatement.acquire();
        statement.bindLong(1, type);
        this.database.beginTransaction();
        try {
            // The result is returned only after setTransactionSuccessful() has run. If execution
            // throws, that is skipped and endTransaction() still runs.
            int deleted = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return deleted;
        } finally {
            this.database.endTransaction();
            this.deleteByTypeStatement.release(statement);
        }
    }

    @Override
    public List<TransItemsPickFileEntity> getByType(int type) {
        // A pooled query is taken with room for one argument; it is handed back by release() in
        // the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(ClassLookup.decodeShorts(QUERY_SHORTS, 0, 53, 1896), 1);
        query.bindLong(1, type);
        // Room throws here if this runs on the main thread while main-thread queries are not
        // allowed.
        this.database.assertNotMainThread();
        // false returns the cursor as it is, without copying it, and null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // The three column names are decoded from QUERY_SHORTS at offsets 53, 55 and 59, with
            // lengths 2, 4 and 7, each with its own key. getColumnIndexOrThrow fails if a name is
            // absent from the result.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ClassLookup.decodeShorts(QUERY_SHORTS, 53, 2, 1672));
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ClassLookup.decodeShorts(QUERY_SHORTS, 55, 4, 828));
            int contentColumn = CursorUtil.getColumnIndexOrThrow(cursor, ClassLookup.decodeShorts(QUERY_SHORTS, 59, 7, 3031));
            // The list is sized to the row count so adding the rows never makes it grow.
            List<TransItemsPickFileEntity> list = new ArrayList<>(cursor.getCount());
            TransItemsPickFileEntity entity;
            while (cursor.moveToNext()) {
                // Content is read first because the constructor takes it; id and type are set
                // afterwards. A NULL column comes back as a null string.
                String string = cursor.getString(contentColumn);
                entity = new TransItemsPickFileEntity(string);
                entity.setId(cursor.getInt(idColumn));
                entity.setType(cursor.getInt(typeColumn));
                list.add(entity);
            }
            return list;
        } finally {
            // The cursor is closed and the query returned to the pool even when reading a row
            // throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public int countByType(int direction) {
        // Every matching row is loaded and turned into an entity only to be counted, so no matches
        // give 0.
        return getByType(direction).size();
    }
}
