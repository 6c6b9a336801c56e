package com.xiaomi.midroq.ad;

import Xu.XuFlowProbe;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.core.h._u6e4u6e3u6e2u6e7;

import com.common.codec.CommonStringDecoder;
import com.google.android.material.circularreveal.cardview._u6e2u6e7u6e8u6e6;
import com.google.android.material.h._u6e2u6e7u6e1u6e4;
import com.google.firebase.crashlytics.internal.settings._u6dfu6e3u6e2u6e8u6e7;
import com.google.firebase.encoders.config._u6dfu6e4u6e3u6e4u6e4;
import com.google.zxing.g._u6dfu6e7u6e4u6e4u6e8;
import com.ot.pubsub.util.codec.PubSubStringDecoder;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.common.codec.MidroqStringDecoder;
import com.xiaomi.midroq.util.Base64Codec;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.miftp.util.ThreadUtils;
import com.zeus.gmc.sdk.mobileads.mintmediation.bid.BidStringDecoder;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.MediationStringCodec;

import rensafen.service.log.RensaFenLog;
import rensafen.typedef.property.XorStringCodecA;
import miui.bt.FallbackStringDecoder;
import miui.wifi.state.StringDecryptor;
import support.codec.SupportStringDecoder;

import tv.danmaku.ijk.media.player.ffmpeg.u6e6u6e8u6e1u6e2;

public class AdDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Queries ads info in the background.
     */
    public static void queryAdsInBackground(AdEventListener listener) {
        // Runs on the shared executor, so every listener callback arrives on a worker thread
        // rather than the caller's thread.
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
                String dataColumn = _u6dfu6e3u6e2u6e8u6e7._۟ۧۡۢ۟(ENCODED_STRINGS, 0, 3, 2052);
                String showCountColumn = MediationStringCodec.decode(ENCODED_STRINGS, 3, 7, 1995);
                String tag = XuFlowProbe.decode(ENCODED_STRINGS, 10, 25, 3021);
                AdDatabaseHelper helper = new AdDatabaseHelper(
                    RensaFenApplication.getAppContext());
                // Held outside the try so the finally block can close it even when the query
                // throws.
                Cursor cursor = null;
                try {
                    SQLiteDatabase database = helper.getWritableDatabase();
                    String tableName = CommonStringDecoder.decode(ENCODED_STRINGS, 35, 18, 1311);
                    String[] columns = new String[]{dataColumn, showCountColumn,
                            _u6e2u6e7u6e8u6e6._ۢۧۤۨ(ENCODED_STRINGS, 53, 6, 647)};
                    String selection = StringDecryptor.decode(ENCODED_STRINGS, 59, 22, 1490);
                    String[] selectionArgs = new String[]{
                            SupportStringDecoder.decode(ENCODED_STRINGS, 81, 1, 2105),
                            _u6e2u6e7u6e1u6e4._ۡۡۧۨ(ENCODED_STRINGS, 82, 1, 2221)};
                    String groupBy = null;
                    String having = null;
                    String orderBy = PubSubStringDecoder.decode(ENCODED_STRINGS, 83, 9, 2766);
                    cursor = database.query(tableName, columns, selection,
                        selectionArgs, groupBy, having, orderBy, null);
                    if (cursor != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(XorStringCodecA.decode(ENCODED_STRINGS, 92, 10, 3245));
                        stringBuilder.append(cursor.getCount());
                        RensaFenLog.debug(tag, stringBuilder.toString(), new Object[0]);
                        // With no rows the loop below never runs, so onEmpty is the only callback
                        // in that case.
                        if (cursor.getCount() == 0 && listener != null) {
                            listener.onEmpty();
                        }
                        // Rows are walked in the query's sort order. Missing-file rows are removed
                        // along the way, and the walk stops at the first row whose file exists.
                        while (cursor.moveToNext()) {
                            // The stored value is kept in its encoded form, because the update and
                            // delete below match rows on it, not on the decoded path.
                            String encodedData = cursor.getString(cursor.getColumnIndex(dataColumn));
                            int showCount = cursor.getInt(cursor.getColumnIndex(showCountColumn));
                            // The bytes are turned into text with the platform default charset.
                            String data = new String(Base64Codec.getInstance().decode(encodedData));

                            StringBuilder sb = new StringBuilder();
                            sb.append(_u6e4u6e3u6e2u6e7._ۣ۟ۢۧۨ(ENCODED_STRINGS, 102, 9, 2446));
                            sb.append(data);
                            RensaFenLog.debug(tag, sb.toString(), new Object[0]);

                            StringBuilder countBuilder = new StringBuilder();
                            countBuilder.append(FallbackStringDecoder.decode(ENCODED_STRINGS, 111, 11, 2451));
                            countBuilder.append(showCount);
                            RensaFenLog.debug(tag, countBuilder.toString(), new Object[0]);

                            boolean missing = FileUtils.notExists(data);
                            // The same clause and argument serve both the update and the delete,
                            // so each targets only rows whose stored data equals this row's.
                            String whereClause = u6e6u6e8u6e1u6e2._۟۟ۡۥ۠(ENCODED_STRINGS, 122, 5, 813);
                            if (!missing && listener != null) {
                                ContentValues values = new ContentValues();
                                // Counts one more showing, so a stored count of 2 becomes 3 before
                                // the listener is told.
                                values.put(showCountColumn, showCount + 1);
                                long updated = database.update(
                                    _u6dfu6e4u6e3u6e4u6e4._۟۟۠ۦۥ۟(ENCODED_STRINGS, 127, 18, 2737),
                                    values, whereClause, new String[]{encodedData});
                                StringBuilder updateBuilder = new StringBuilder();
                                updateBuilder.append(MidroqStringDecoder.decode(ENCODED_STRINGS, 145, 7, 1838));
                                updateBuilder.append(updated);
                                RensaFenLog.debug(tag, updateBuilder.toString(), new Object[0]);
                                if (listener != null) {
                                    listener.onAdLoaded(data);
                                }
                                // At most one ad is reported per call; later rows are left
                                // untouched.
                                break;
                            }

                            // Reached when the file no longer exists, or when there is no
                            // listener. The row is deleted and the walk moves to the next one.
                            int deleted = database.delete(tableName, whereClause,
                                new String[]{encodedData});
                            StringBuilder deleteBuilder = new StringBuilder();
                            deleteBuilder.append(_u6dfu6e7u6e4u6e4u6e8._ۡۥۣۥ(ENCODED_STRINGS, 152, 8, 609));
                            deleteBuilder.append(deleted);
                            RensaFenLog.debug(tag, deleteBuilder.toString(), new Object[0]);
                        }
                    }
                } catch (Exception x) {
                    RensaFenLog.error(tag, BidStringDecoder.decode(ENCODED_STRINGS, 160, 17, 496),
                        x, new Object[0]);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // A new helper is opened on every call, so it is closed here along with the
                    // cursor.
                    helper.close();
                }
            }
        });
    }

}
