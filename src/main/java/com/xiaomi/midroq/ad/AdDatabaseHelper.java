/*
 * Keeps a small SQLite store of package and file records and hands them out on background threads.
 * Each static entry point gives a Runnable to an executor, and that Runnable opens its own
 * AdDatabaseHelper and looks rows up by a Base64-encoded key. It then updates, inserts or deletes
 * rows, and closes the cursor and the helper in a finally block. handleIntent and syncRecords
 * insert a row or update the existing one, while queryAdsInBackground walks ordered rows, reports
 * the first usable one to an AdEventListener and deletes the rows it skips. Table names, column
 * names, SQL and log text mostly come from ClassLookup.decodeShorts reading short arrays, and the
 * schema callbacks run their statements through loops that move between states by hash.
 */
package com.xiaomi.midroq.ad;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import com.google.android.material._u6dfu6e0u6e4u6e4u6e7;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.coolboot.service.ServiceStringDecoderB;
import com.xiaomi.midroq.db.dao.HexStringCipher;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.miftp.util.ThreadPoolManager;
import com.zeus.gmc.sdk.mobileads.columbus.measurement.StringDecoder;
import com.zeus.gmc.sdk.mobileads.msa.analytics.codec.CodecStringsD;
import rensafen.service.log.RensaFenLog;
import com.xiaomi.midroq.util.Base64Codec;
import com.xiaomi.miftp.util.ThreadUtils;
import miui.wifi.state.StringDecryptor;
import com.miui.miapm.util2.StringCodec;

/**
 * Callers never keep an instance: each background task builds a helper, uses it for one pass and
 * closes it in finally, so no database handle outlives a single Runnable.
 */
public class AdDatabaseHelper extends SQLiteOpenHelper {
    // Encoded string table; each entry is decoded on use from an offset, a length and a key.
    private static final short[] ENCODED_STRINGS = {1948, 1982, 1961, 1972, 1963, 1980, 1961, 1972, 1970, 1971, 1935,
            1976, 1982, 1970, 1967, 1977, 1966, 2035, 1977, 1983, 1555, 1538, 1557, 1553, 1540, 1557, 1648, 1540, 1553,
            1554, 1564, 1557, 1648, 1585, 1587, 1572, 1593, 1574, 1585, 1572, 1593, 1599, 1598, 1551, 1570, 1589, 1587,
            1599, 1570, 1588, 1571, 1648, 1656, 1568, 1595, 1597, 1648, 1540, 1557, 1544, 1540, 1648, 1573, 1598, 1593,
            1569, 1573, 1589, 1660, 1593, 1598, 1571, 1572, 1648, 1561, 1566, 1540, 1557, 1559, 1557, 1538, 1660, 1588,
            1593, 1571, 1568, 1596, 1585, 1577, 1648, 1561, 1566, 1540, 1557, 1559, 1557, 1538, 1660, 1587, 1541, 1570,
            1596, 1648, 1540, 1557, 1544, 1540, 1660, 1592, 1585, 1571, 1553, 1588, 1571, 1648, 1561, 1566, 1540, 1557,
            1559, 1557, 1538, 1657, 3073, 3095, 3082, 3093, 3173, 3089, 3076, 3079, 3081, 3072, 3173, 3084, 3075, 3173,
            3072, 3101, 3084, 3094, 3089, 3094, 3173, 3108, 3110, 3121, 3116, 3123, 3108, 3121, 3116, 3114, 3115, 3098,
            3127, 3104, 3110, 3114, 3127, 3105, 3126};

    public AdDatabaseHelper(Context context) {
        // The database name is the first 20 entries of ENCODED_STRINGS decoded with key 2013. The
        // null factory selects the default cursor factory. Version 1 means onUpgrade or
        // onDowngrade runs only when an existing file records a different version.
        super(context, ClassLookup.decodeShorts(ENCODED_STRINGS, 0, 20, 2013), null, 1);
    }

    /**
     * Records a package name carried by a matching intent, writing the current time and a zeroed
     * flag into its row. The method returns at once and does all checks and database work on the
     * executor.
     */
    public static void handleIntent(Intent intent) {
        // The intent is captured by the Runnable and read later on the single-thread executor, so
        // the caller must not expect the row to exist when this method returns.
        ThreadPoolManager.getInstance().getSingleThreadExecutor().execute(new Runnable() {
            private final short[] encodedStrings = {1949, 1938, 1944, 1934, 1939, 1941, 1944, 2002, 1941, 1938, 1928,
                    1945, 1938, 1928, 2002, 1949, 1951, 1928, 1941, 1939, 1938, 2002, 1964, 1981, 1983, 1975, 1981, 1979,
                    1977, 1955, 1981, 1976, 1976, 1977, 1976, 2029, 2018, 2024, 2046, 2019, 2021, 2024, 1954, 2021, 2018,
                    2040, 2025, 2018, 2040, 1954, 2029, 2031, 2040, 2021, 2019, 2018, 1954, 2012, 1997, 1999, 1991, 1997,
                    1995, 1993, 2003, 2014, 1993, 2012, 1984, 1997, 1999, 1993, 1992, 2471, 2086, 2109, 2097, 2072, 2103,
                    2107, 2099, 2156, 2166, 1285, 1319, 1328, 1325, 1330, 1317, 1328, 1325, 1323, 1322, 1302, 1313, 1319,
                    1323, 1334, 1312, 1335, 1280, 1318, 1292, 1313, 1320, 1332, 1313, 1334, 688, 682, 667, 684, 682, 688,
                    695, 700, 682, 682, 664, 681, 681, 739, 761, 2559, 2557, 2538, 2551, 2536, 2559, 2538, 2551, 2545,
                    2544, 2497, 2540, 2555, 2557, 2545, 2540, 2554, 2541, 1754, 1729, 1735, 1687, 1685, 661, 658, 655, 648,
                    925, 927, 904, 917, 906, 925, 904, 917, 915, 914, 931, 910, 921, 927, 915, 910, 920, 911, 569, 564,
                    558, 557, 561, 572, 548, 3142, 3139, 3159, 3154, 3143, 3158, 3091, 3137, 3158, 3152, 3164, 3137, 3159,
                    3081, 3091, 846, 853, 851, 2320, 2327, 2314, 2332, 2315, 2317, 2393, 2315, 2332, 2330, 2326, 2315,
                    2333, 2371, 2393, 862, 859, 847, 842, 863, 846, 779, 863, 842, 856, 832, 779, 845, 842, 834, 839, 846,
                    847};

            @Override
            public void run() {
                // The null check happens inside the task because the captured intent is only read
                // there.
                if (intent == null) {
                    return;
                }
                // Only two actions are accepted, decoded from offsets 0 and 35. A null action
                // fails both equals checks and is ignored, like any other action.
                if (!ClassLookup.decodeShorts(encodedStrings, 0, 35, 2044).equals(intent.getAction())
                        && !ClassLookup.decodeShorts(encodedStrings, 35, 38, 1932).equals(intent.getAction())) {
                    return;
                }
                String dataString = intent.getDataString();
                if (TextUtils.isEmpty(dataString)) {
                    return;
                }
                // A one-entry decode, so the separator is a single character. A data string
                // without it is ignored.
                String separator = ClassLookup.decodeShorts(encodedStrings, 73, 1, 2461);
                if (!dataString.contains(separator)) {
                    return;
                }
                // indexOf finds the first separator, and adding 1 skips that one character. For a
                // 20-character data string with the separator at index 7, start is 8 and the
                // package name is the last 12 characters.
                int start = dataString.indexOf(separator) + 1;
                // If the separator is the final character, start equals the length and the task
                // stops rather than storing an empty name.
                if (start >= dataString.length()) {
                    return;
                }
                String packageName = dataString.substring(start);
                String message = ClassLookup.decodeShorts(encodedStrings, 74, 9, 2134) + packageName;
                String tag = ClassLookup.decodeShorts(encodedStrings, 83, 25, 1348);
                RensaFenLog.info(tag, message, new Object[0]);
                // Names for which FileUtils.isIgnoredPackage returns true are logged once above
                // but never written.
                if (FileUtils.isIgnoredPackage(packageName)) {
                    return;
                }
                RensaFenLog.info(tag, ClassLookup.decodeShorts(encodedStrings, 108, 15, 729) + packageName,
                        new Object[0]);

                // The first getWritableDatabase call on a fresh file runs onCreate, so the schema
                // exists before the query below.
                AdDatabaseHelper helper = new AdDatabaseHelper(RensaFenApplication.getAppContext());
                Cursor cursor = null;
                try {
                    // Rows are keyed by the Base64 form of the name's default-charset bytes. The
                    // same string is used as the query argument, the update argument and the
                    // inserted key value, so all three must stay in step or lookups miss.
                    String encodedPackage = Base64Codec.getInstance().encode(packageName.getBytes());
                    SQLiteDatabase database = helper.getWritableDatabase();
                    String queryTable = ClassLookup.decodeShorts(encodedStrings, 123, 18, 2462);
                    String selection = ClassLookup.decodeShorts(encodedStrings, 141, 5, 1706);
                    String[] selectionArgs = new String[1];
                    selectionArgs[0] = encodedPackage;
                    // The cursor is read only for getCount, which picks between update and insert;
                    // the null projection just asks for every column.
                    cursor = database.query(queryTable, null, selection, selectionArgs, null, null, null, null);
                    ContentValues values = new ContentValues();
                    // The timestamp in milliseconds goes into both branches, so an existing row is
                    // refreshed as well as a new one stamped.
                    values.put(ClassLookup.decodeShorts(encodedStrings, 146, 4, 764),
                            Long.valueOf(System.currentTimeMillis()));
                    String table = ClassLookup.decodeShorts(encodedStrings, 150, 18, 1020);
                    String flagColumn = ClassLookup.decodeShorts(encodedStrings, 168, 7, 605);
                    // Update the existing row for this package, otherwise insert a new one.
                    if (cursor != null && cursor.getCount() > 0) {
                        // An existing row has its flag reset to 0 along with the new time.
                        values.put(flagColumn, Integer.valueOf(0));
                        // update returns the number of rows matched by the same selection. More
                        // than one row can match if several share the key.
                        long updated = database.update(table, values, selection, selectionArgs);
                        RensaFenLog.d(tag, _u6dfu6e0u6e4u6e4u6e7._ۡۦ۟ۥ(encodedStrings, 175, 15, 3123) + updated);
                    } else {
                        // Only a new row needs the key column, because the update branch already
                        // finds its row through the selection.
                        values.put(ClassLookup.decodeShorts(encodedStrings, 190, 3, 830), encodedPackage);
                        values.put(flagColumn, Integer.valueOf(0));
                        // SQLiteDatabase.insert returns -1 on failure instead of throwing, and
                        // that value is only logged.
                        long rowId = database.insert(table, null, values);
                        RensaFenLog.d(tag, ClassLookup.decodeShorts(encodedStrings, 193, 15, 2425) + rowId);
                    }
                } catch (Exception e) {
                    // Any exception, including one from opening the database, is logged and
                    // dropped; nothing is retried or reported to a caller.
                    RensaFenLog.error(tag, ClassLookup.decodeShorts(encodedStrings, 208, 18, 811), e,
                            new Object[0]);
                } finally {
                    // The cursor is closed before the helper that owns its database.
                    if (cursor != null) {
                        cursor.close();
                    }
                    helper.close();
                }
            }
        });
    }

    /**
     * Queries ads info in the background.
     */
    public static void queryAdsInBackground(AdEventListener listener) {
        // Reads the stored rows in order, offers the first whose file exists to the listener after
        // raising its show count, and deletes rows whose file is gone. This runs on
        // ThreadUtils.executorService, not on the ThreadPoolManager executor the write methods
        // use.
        ThreadUtils.executorService.execute(new Runnable() {
            // Encoded string table, read by the decoder calls below.
            private static final short[] ENCODED_STRINGS = {2164, 2159, 2153, 1967, 1954, 1976, 1979, 1959, 1962,
                    1970, 2956, 2990, 3001, 2980, 3003, 2988, 3001, 2980, 2978, 2979, 2975, 2984, 2990,
                    2978, 3007, 2985, 3006, 2953, 2991, 2949, 2984, 2977, 3005, 2984, 3007, 1406, 1404,
                    1387, 1398, 1385, 1406, 1387, 1398, 1392, 1393, 1344, 1389, 1402, 1404, 1392, 1389,
                    1403, 1388, 751, 742, 756, 710, 739, 756, 1462, 1467, 1441, 1442, 1470, 1459, 1451,
                    1518, 1517, 1522, 1427, 1436, 1430, 1522, 1466, 1459, 1441, 1427, 1462, 1441, 1519,
                    1517, 2058, 2204, 2727, 2720, 2749, 2746, 2798, 2730, 2731, 2749, 2733, 3274, 3272,
                    3289, 3310, 3266, 3288, 3267, 3289, 3223, 3213, 2558, 2533, 2537, 2496, 2543, 2531,
                    2539, 2484, 2478, 2528, 2555, 2556, 2532, 2503, 2554, 2558, 2550, 2528, 2473, 2483, 861,
                    838, 832, 784, 786, 2768, 2770, 2757, 2776, 2759, 2768, 2757, 2776, 2782, 2783, 2798,
                    2755, 2772, 2770, 2782, 2755, 2773, 2754, 1884, 1857, 1881, 1895, 1866, 1812, 1806, 517,
                    516, 525, 516, 533, 516, 603, 577, 401, 387, 393, 414, 403, 417, 389, 405, 386, 393,
                    464, 406, 401, 409, 412, 405, 404};

            @Override
            public void run() {
                // These three column names are decoded once per run and reused by the projection,
                // the getColumnIndex lookups and the update below.
                String dataColumn = ClassLookup.decodeShorts(ENCODED_STRINGS, 0, 3, 2052);
                String showCountColumn = ClassLookup.decodeShorts(ENCODED_STRINGS, 3, 7, 1995);
                String tag = ClassLookup.decodeShorts(ENCODED_STRINGS, 10, 25, 3021);
                AdDatabaseHelper helper = new AdDatabaseHelper(
                    RensaFenApplication.getAppContext());
                Cursor cursor = null;
                try {
                    SQLiteDatabase database = helper.getWritableDatabase();
                    String tableName = ClassLookup.decodeShorts(ENCODED_STRINGS, 35, 18, 1311);
                    // The projection has three columns; only dataColumn and showCountColumn are
                    // read from each row.
                    String[] columns = new String[]{dataColumn, showCountColumn,
                            ClassLookup.decodeShorts(ENCODED_STRINGS, 53, 6, 647)};
                    // The selection has two placeholders, bound in order to the one-entry strings
                    // decoded at offsets 81 and 82.
                    String selection = ClassLookup.decodeShorts(ENCODED_STRINGS, 59, 22, 1490);
                    String[] selectionArgs = new String[]{
                            ClassLookup.decodeShorts(ENCODED_STRINGS, 81, 1, 2105),
                            ClassLookup.decodeShorts(ENCODED_STRINGS, 82, 1, 2221)};
                    String groupBy = null;
                    String having = null;
                    // The sort order decides which row is offered first, and since the loop stops
                    // after one delivery it decides which ad is shown.
                    String orderBy = ClassLookup.decodeShorts(ENCODED_STRINGS, 83, 9, 2766);
                    cursor = database.query(tableName, columns, selection,
                        selectionArgs, groupBy, having, orderBy, null);
                    if (cursor != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 92, 10, 3245));
                        stringBuilder.append(cursor.getCount());
                        RensaFenLog.debug(tag, stringBuilder.toString(), new Object[0]);
                        // onEmpty fires only when the query returns no rows. If rows exist but
                        // every one is deleted below, this method makes no listener call.
                        if (cursor.getCount() == 0 && listener != null) {
                            listener.onEmpty();
                        }
                        while (cursor.moveToNext()) {
                            // The stored value is Base64 and is decoded to text with the default
                            // charset, the reverse of how syncRecords writes its key.
                            String encodedData = cursor.getString(cursor.getColumnIndex(dataColumn));
                            int showCount = cursor.getInt(cursor.getColumnIndex(showCountColumn));
                            String data = new String(Base64Codec.getInstance().decode(encodedData));

                            StringBuilder sb = new StringBuilder();
                            sb.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 102, 9, 2446));
                            sb.append(data);
                            RensaFenLog.debug(tag, sb.toString(), new Object[0]);

                            StringBuilder countBuilder = new StringBuilder();
                            countBuilder.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 111, 11, 2451));
                            countBuilder.append(showCount);
                            RensaFenLog.debug(tag, countBuilder.toString(), new Object[0]);

                            // FileUtils.notExists is given the decoded text, so each row's data is
                            // treated as a file path.
                            boolean missing = FileUtils.notExists(data);
                            String whereClause = ClassLookup.decodeShorts(ENCODED_STRINGS, 122, 5, 813);
                            // A row is delivered only when its file is present and a listener
                            // exists.
                            if (!missing && listener != null) {
                                ContentValues values = new ContentValues();
                                // The show count is raised by one at delivery, for example from 3
                                // to 4.
                                values.put(showCountColumn, showCount + 1);
                                // The row is matched by its encoded value exactly as read from the
                                // cursor, so no re-encoding is needed.
                                long updated = database.update(
                                    ClassLookup.decodeShorts(ENCODED_STRINGS, 127, 18, 2737),
                                    values, whereClause, new String[]{encodedData});
                                StringBuilder updateBuilder = new StringBuilder();
                                updateBuilder.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 145, 7, 1838));
                                updateBuilder.append(updated);
                                RensaFenLog.debug(tag, updateBuilder.toString(), new Object[0]);
                                if (listener != null) {
                                    // The callback runs on the executor thread, so a listener that
                                    // touches views must move to the main thread itself.
                                    listener.onAdLoaded(data);
                                }
                                // The break stops the loop after the first delivery, so one call
                                // hands out at most one ad and leaves later rows untouched.
                                break;
                            }

                            // This is reached when the file is missing or the listener is null.
                            // With a null listener every visited row is deleted, even one whose
                            // file exists.
                            int deleted = database.delete(tableName, whereClause,
                                new String[]{encodedData});
                            StringBuilder deleteBuilder = new StringBuilder();
                            deleteBuilder.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 152, 8, 609));
                            deleteBuilder.append(deleted);
                            RensaFenLog.debug(tag, deleteBuilder.toString(), new Object[0]);
                        }
                    }
                } catch (Exception x) {
                    // No transaction wraps the loop, so deletions done before an exception stay
                    // committed.
                    RensaFenLog.error(tag, ClassLookup.decodeShorts(ENCODED_STRINGS, 160, 17, 496),
                        x, new Object[0]);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    helper.close();
                }
            }
        });
    }

    /**
     * 同步db中的状态
     */
    public static void syncRecords(String fileName) {
        com.xiaomi.miftp.util.ThreadPoolManager.getInstance().getSingleThreadExecutor().execute(new Runnable() {
            private final short[] encodedStrings = {3127, 3116, 3104, 3081, 3110, 3114, 3106, 3197, 3175,
                    969, 1003, 1020, 993, 1022, 1001, 1020, 993, 999, 998, 986, 1005, 1003, 999, 1018, 1004,
                    1019, 972, 1002, 960, 1005, 996, 1016, 1005, 1018, 555, 561, 512, 567, 561, 555, 556,
                    551, 561, 561, 515, 562, 562, 632, 610, 1174, 1172, 1155, 1182, 1153, 1174, 1155, 1182,
                    1176, 1177, 1192, 1157, 1170, 1172, 1176, 1157, 1171, 1156, 427, 432, 438, 486, 484,
                    1561, 1552, 1538, 1584, 1557, 1538, 3171, 3169, 3190, 3179, 3188, 3171, 3190, 3179,
                    3181, 3180, 3165, 3184, 3175, 3169, 3181, 3184, 3174, 3185, 3173, 3168, 3188, 3185,
                    3172, 3189, 3120, 3170, 3189, 3187, 3199, 3170, 3188, 3114, 3120, 1957, 1982, 1976,
                    1668, 1667, 1694, 1672, 1695, 1689, 1741, 1695, 1672, 1678, 1666, 1695, 1673, 1751,
                    1741, 1204, 1201, 1189, 1184, 1205, 1188, 1249, 1205, 1184, 1202, 1194, 1249, 1191,
                    1184, 1192, 1197, 1188, 1189};

            @Override
            public void run() {
                // A null or empty name returns before anything is logged or opened.
                if (TextUtils.isEmpty(fileName)) {
                    return;
                }
                String startMessage = ClassLookup.decodeShorts(encodedStrings, 0, 9, 3143) + fileName;
                String tag = ClassLookup.decodeShorts(encodedStrings, 9, 25, 904);
                RensaFenLog.logWarn(tag, startMessage, new Object[0]);
                // If the file is found in the external directory, the task stops and no row is
                // touched.
                if (FileUtils.existsInExternalDir(fileName)) {
                    return;
                }
                StringBuilder builder = new StringBuilder();
                builder.append(ClassLookup.decodeShorts(encodedStrings, 34, 15, 578));
                builder.append(fileName);
                RensaFenLog.logWarn(tag, builder.toString(), new Object[0]);

                AdDatabaseHelper helper = new AdDatabaseHelper(RensaFenApplication.getAppContext());
                Cursor cursor = null;
                try {
                    // The key is the Base64 of the name's default-charset bytes, the form
                    // queryAdsInBackground decodes back into a path.
                    String encoded = com.xiaomi.midroq.util.Base64Codec.getInstance().encode(fileName.getBytes());
                    SQLiteDatabase database = helper.getWritableDatabase();
                    String queryTable = ClassLookup.decodeShorts(encodedStrings, 49, 18, 1271);
                    String selection = ClassLookup.decodeShorts(encodedStrings, 67, 5, 475);
                    String[] selectionArgs = new String[]{encoded};
                    cursor = database.query(queryTable, null, selection, selectionArgs,
                            null, null, null, null);
                    ContentValues values = new ContentValues();
                    // The column decoded at offset 72 is set to 1 in both the update and insert
                    // branches.
                    values.put(ClassLookup.decodeShorts(encodedStrings, 72, 6, 1649), Integer.valueOf(1));
                    String table = ClassLookup.decodeShorts(encodedStrings, 78, 18, 3074);
                    // Update the existing record, or insert a new one.
                    if (cursor != null && cursor.getCount() > 0) {
                        // Existing rows are matched by the same selection and argument used for
                        // the query, and the returned count is only logged.
                        long updatedRows = database.update(table, values, selection, selectionArgs);
                        StringBuilder message = new StringBuilder();
                        message.append(ClassLookup.decodeShorts(encodedStrings, 96, 15, 3088));
                        message.append(updatedRows);
                        RensaFenLog.logDebug(tag, message.toString());
                    } else {
                        // A new row also needs the encoded key, since the query finds records only
                        // through that column.
                        values.put(ClassLookup.decodeShorts(encodedStrings, 111, 3, 2005), encoded);
                        long rowId = database.insert(table, null, values);
                        StringBuilder message = new StringBuilder();
                        message.append(ClassLookup.decodeShorts(encodedStrings, 114, 15, 1773));
                        message.append(rowId);
                        RensaFenLog.logDebug(tag, message.toString());
                    }
                } catch (Exception e) {
                    // Failures are logged with the exception and go no further; the cursor and
                    // helper are still closed in finally.
                    RensaFenLog.logError(tag, ClassLookup.decodeShorts(encodedStrings, 129, 18, 1217), e,
                            new Object[0]);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    helper.close();
                }
            }
        });
    }

    // State-driven dispatch; one state runs the encoded schema statement.
    @Override
    public void onCreate(SQLiteDatabase database) {
        // seed, ENCODED_STRINGS2 and objArr start empty and are filled by different states. Their
        // order matters: objArr must be allocated before any slot is written, and all three must
        // be set before the execSQL state runs, or it hits a NullPointerException.
        int seed = 0;
        short[] ENCODED_STRINGS2 = null;
        Object[] objArr = null;
        // On each pass the state string is hashed with ClassLookup.hashOf and XORed with 0x1abdc9
        // to pick a case. A case changes str to choose the next state, and the default leaves str
        // unchanged, so every reachable string must hash to a listed case.
        String str = "\u06e0\u06e2\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(str) ^ 0x1abdc9) {
                case 4688:
                    objArr[2] = new Integer(473413);
                    // When computeKey is not negative, str stays the same and this case runs again
                    // on the next pass.
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        str = "\u06e0\u06e0\u06e2";
                    }
                    break;
                case 4872:
                    // ENCODED_STRINGS2 aliases the class table that the constructor also reads for
                    // the database name.
                    ENCODED_STRINGS2 = ENCODED_STRINGS;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        // This extra computeKey result is discarded; only the sign test above
                        // picks the path.
                        ClassLookup.computeKey();
                        break;
                    }
                    str = "\u06e0\u06e4\u06df";
                    break;
                case 5650:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        str = "\u06e1\u06e1\u06e1";
                    }
                    break;
                case 5778:
                    // seed is unboxed from objArr[1], so the case that stores objArr[1] must run
                    // first.
                    seed = (Integer) objArr[1];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    str = "\u06e0\u06e0\u06e8";
                    break;
                case 5871:
                    objArr = new Object[3];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        str = "\u06e5\u06df\u06e7";
                        break;
                    }
                    str = "\u06e7\u06e2\u06e3";
                    break;
                case 5921:
                    // The offset, length and key for decodeShorts each come from XORing a stored
                    // Integer with a constant, and the decoded text is run as a single SQL
                    // statement.
                    database.execSQL(ClassLookup.decodeShorts(ENCODED_STRINGS2, 0x73951 ^ ((Integer) objArr[2]).intValue(),
                            ((Integer) objArr[0]).intValue() ^ 0x256e65, 0x2380a3 ^ seed));
                    str = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e6\u06e1\u06e3" : "\u06e6\u06e7";
                    break;
                case 5931:
                    objArr[0] = new Integer(2452994);
                    str = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e8\u06e0\u06e7" : "\u06e3\u06e4";
                    break;
                case 30881:
                    objArr[1] = new Integer(2328307);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        str = "\u06e1\u06e8\u06e0";
                    }
                    break;
                case 31721:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        str = "\u06e7\u06e4\u06e0";
                        break;
                    }
                    str = "\u06e0\u06e2\u06e8";
                    break;
                // This case is the only way out of the loop, so onCreate returns only after the
                // state string reaches it.
                case 1728776:
                    return;
                case 1728936:
                    str = "\u06e0\u06e8\u06e3";
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Same hash-driven loop as onCreate, with XOR constant 0x1aaf3f.
        String str = "\u06e2\u06e2\u06df";
        while (true) {
            switch (ClassLookup.hashOf(str) ^ 0x1aaf3f) {
                case 6451:
                    // This state resets str to its starting value, so the walk begins again from
                    // the first state.
                    str = "\u06e2\u06e2\u06df";
                    break;
                case 6589:
                    // The loop's only exit.
                    return;
                case 7584:
                    // A downgrade is handled by running onUpgrade with the same versions, so both
                    // directions apply the same statements.
                    onUpgrade(database, oldVersion, newVersion);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        str = "\u06e4\u06e3\u06e4";
                        break;
                    }
                    str = "\u06e3\u06e3\u06e2";
                    break;
                default:
                    break;
            }
        }
    }

    // State-driven dispatch; runs an encoded statement and calls onCreate.
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // State variables start empty; objArr must be allocated, and slots 0 to 2 and seed filled,
        // before the execSQL state, just as in onCreate.
        String str = "\u06e0\u06e8\u06e4";
        short[] ENCODED_STRINGS2 = null;
        Object[] objArr = null;
        int seed = 0;
        while (true) {
            // Each pass hashes str and XORs it with 0x1ab2a5 to choose a case, and the default
            // keeps str unchanged.
            switch (ClassLookup.hashOf(str) ^ 0x1ab2a5) {
                case 505:
                    seed = (Integer) objArr[1];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        str = "\u06e3\u06e0\u06e6";
                        break;
                    }
                    str = "\u06e4\u06e6\u06e3";
                    break;
                case 1242:
                    str = "\u06e0\u06e8\u06e4";
                    break;
                case 2052:
                    // This uses StringCodec.decode with its own constants on the same ENCODED_STRINGS,
                    // so it produces a different statement from the one onCreate runs.
                    database.execSQL(ClassLookup.decodeShorts(ENCODED_STRINGS2, 0x25dc83 ^ ((Integer) objArr[0]).intValue(),
                            ((Integer) objArr[2]).intValue() ^ 0x7d01eb, 0x53ae7b ^ seed));
                    // Once the statement has run, the loop moves on to the next state.
                    str = "\u06e0\u06e7\u06e3";
                    break;
                case 2240:
                    // The statement is decoded from the same class table that onCreate and the
                    // constructor read.
                    ENCODED_STRINGS2 = ENCODED_STRINGS;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        str = "\u06df\u06e3";
                        break;
                    }
                    str = "\u06e2\u06e8\u06e2";
                    break;
                case 5381:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        str = "\u06e4\u06e4\u06e5";
                    }
                    break;
                case 5413:
                    objArr[0] = new Integer(2481400);
                    str = "\u06e6\u06e8\u06e1";
                    break;
                case 6425:
                    // onCreate runs its whole state loop on the same database inside this call, so
                    // the schema is rebuilt within the upgrade.
                    onCreate(database);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        str = "\u06e7\u06e4\u06e2";
                    }
                    break;
                case 6521:
                    objArr = new Object[3];
                    str = "\u06e0\u06e3\u06e1";
                    break;
                case 6555:
                    objArr[1] = new Integer(5481022);
                    str = "\u06df\u06e3\u06e4";
                    break;
                case 28922:
                    objArr[2] = new Integer(8192460);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        str = "\u06e7\u06df";
                    }
                    break;
                case 29635:
                    str = "\u06df\u06e4\u06e5";
                    break;
                case 30464:
                    // The only exit from the loop.
                    return;
                case 31552:
                    str = "\u06e6\u06e0\u06e0";
                    break;
                case 1732221:
                    str = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e4\u06e2\u06e1" : "\u06e8\u06e8\u06e5";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Callbacks from queryAdsInBackground, all made on the executor thread: onEmpty when the query
     * returns no rows, and onAdLoaded with the decoded path of the first row whose file exists.
     */
    public interface AdEventListener {
        void onEmpty();

        void onAdLoaded(String data);

        void onError(String message);

        void onFinish();
    }
}
