package com.xiaomi.midroq.ad;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import androidx.core.h._u6e4u6e3u6e2u6e7;
import androidx.fragment.app._u6e3u6e3u6e4u6e0;
import androidx.h.a._u6dfu6e4u6e1u6e8u6e2;
import com.bumptech.glide.b._u6e0u6e0u6e3u6e8;
import com.google.android.gms.internal.ads._u6e3u6e3u6e2u6e1;
import com.google.android.material.radiobutton._u6dfu6e7u6dfu6e2u6e0;
import com.google.zxing.a.b._u6e4u6e0u6e5;
import com.miui.miapm.block.d._u6dfu6e1u6e7u6e2u6e7;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.miglobaladsdk.rewardedvideoad._u6dfu6e3u6e7u6e1u6e0;
import io.netty.handler.codec.http.websocketx.extensions._u6e4u6e6u6dfu6e3;
import j$.util.stream._u6dfu6dfu6e1u6e1u6e0;
import rensafen.service.log.RensaFenLog;

/**
 * Open helper for the ad database; syncRecords marks a file's record in it.
 */
public class AdDatabaseHelper extends SQLiteOpenHelper {

    /**
     * 同步db中的状态
     */
    public static void syncRecords(String fileName) {
        // The caller returns at once; lookup and write run later on the pool's executor.
        com.xiaomi.miftp.util.ThreadPoolManager.getInstance().getSingleThreadExecutor().execute(new Runnable() {
            // Each text below is read as a (start, length) slice of this array, so its order and
            // contents must stay as they are.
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
                // A null or empty name logs nothing and writes nothing.
                if (TextUtils.isEmpty(fileName)) {
                    return;
                }
                String startMessage = _u6e4u6e6u6dfu6e3._۟ۥۧۤۦ(encodedStrings, 0, 9, 3143) + fileName;
                String tag = _u6e4u6e3u6e2u6e7._ۣ۟ۢۧۨ(encodedStrings, 9, 25, 904);
                RensaFenLog.logWarn(tag, startMessage, new Object[0]);
                // When the file exists in the external dir, no record is written.
                if (FileUtils.existsInExternalDir(fileName)) {
                    return;
                }
                StringBuilder builder = new StringBuilder();
                builder.append(_u6dfu6e4u6e1u6e8u6e2._۠ۦۣۥ(encodedStrings, 34, 15, 578));
                builder.append(fileName);
                RensaFenLog.logWarn(tag, builder.toString(), new Object[0]);

                AdDatabaseHelper helper = new AdDatabaseHelper(RensaFenApplication.getAppContext());
                Cursor cursor = null;
                try {
                    // Rows are keyed by the Base64 of the name's bytes in the platform default
                    // charset, so lookup and insert must encode the same way.
                    String encoded = com.xiaomi.midroq.util.Base64Codec.getInstance().encode(fileName.getBytes());
                    SQLiteDatabase database = helper.getWritableDatabase();
                    String queryTable = _u6dfu6e7u6dfu6e2u6e0._ۣۣ۟۟۠ۨ(encodedStrings, 49, 18, 1271);
                    String selection = _u6e3u6e3u6e2u6e1._ۣ۠ۨۢ(encodedStrings, 67, 5, 475);
                    String[] selectionArgs = new String[]{encoded};
                    // The cursor is used only for its row count.
                    cursor = database.query(queryTable, null, selection, selectionArgs,
                            null, null, null, null);
                    ContentValues values = new ContentValues();
                    values.put(_u6e3u6e3u6e4u6e0._۟ۤۥۡۨ(encodedStrings, 72, 6, 1649), Integer.valueOf(1));
                    String table = _u6e0u6e0u6e3u6e8._۟۠ۡۡۧ(encodedStrings, 78, 18, 3074);
                    // Update the existing record, or insert a new one.
                    if (cursor != null && cursor.getCount() > 0) {
                        // Reuses the query's selection and args, so it changes exactly the rows
                        // just counted.
                        long updatedRows = database.update(table, values, selection, selectionArgs);
                        StringBuilder message = new StringBuilder();
                        message.append(_u6dfu6e1u6e7u6e2u6e7._ۡۧ۠۟(encodedStrings, 96, 15, 3088));
                        message.append(updatedRows);
                        RensaFenLog.logDebug(tag, message.toString());
                    } else {
                        // Only a new row gets the encoded key; both branches write the value 1.
                        values.put(_u6dfu6e3u6e7u6e1u6e0._۟۠ۦۣ۟(encodedStrings, 111, 3, 2005), encoded);
                        long rowId = database.insert(table, null, values);
                        StringBuilder message = new StringBuilder();
                        message.append(_u6e4u6e0u6e5.ۥۦۦۥ(encodedStrings, 114, 15, 1773));
                        message.append(rowId);
                        RensaFenLog.logDebug(tag, message.toString());
                    }
                } catch (Exception e) {
                    // Any failure is logged and not rethrown, so the record may stay unchanged.
                    RensaFenLog.logError(tag, _u6dfu6dfu6e1u6e1u6e0._ۣۤۥ(encodedStrings, 129, 18, 1217), e,
                            new Object[0]);
                } finally {
                    // The cursor is still null if the failure came before the query.
                    if (cursor != null) {
                        cursor.close();
                    }
                    // A new helper is made per call, so it is closed every time.
                    helper.close();
                }
            }
        });
    }
}
