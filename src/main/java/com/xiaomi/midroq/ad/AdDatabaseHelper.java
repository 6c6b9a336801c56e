package com.xiaomi.midroq.ad;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import codec.group.ObfStringDecoderGroup;
import com.github.lzyzsd.jsbridge._u6dfu6dfu6e1u6e5u6e3u6e4;
import com.google.android.gms.ads.interstitial._u6e8u6e4u6e1u6e5;
import com.google.android.material._u6dfu6e0u6e4u6e4u6e7;
import com.google.android.material.internal._u6e4u6e2u6e5u6e6;
import com.miui.zeus.core.text.MiuiZeusCAFlowProbe;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.coolboot.service.ServiceStringDecoderB;
import com.xiaomi.midroq.db.dao.HexStringCipher;
import com.xiaomi.midroq.decode.ShortStringDecoder;
import com.xiaomi.midroq.util.ByteEncoder;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.miftp.util.ThreadPoolManager;
import com.zeus.gmc.sdk.mobileads.columbus.gson.reflect._u6dfu6dfu6e1u6e2u6e7u6e1;
import com.zeus.gmc.sdk.mobileads.columbus.measurement.StringDecoder;
import com.zeus.gmc.sdk.mobileads.mintmediation.banner.BannerStringDecoder;
import com.zeus.gmc.sdk.mobileads.mintmediation.nativead.instance.ProbeA;
import com.zeus.gmc.sdk.mobileads.msa.analytics.codec.CodecStringsD;
import io.a.a.f.b._u6dfu6e5u6e6u6e6u6e2;
import io.netty.handler.codec.protobuf._u6e2u6e7u6e7u6e5;
import rensafen.service.log.RensaFenLog;

/**
 * SQLite helper for the ad database at schema version 1. Raising that number makes
 * SQLiteOpenHelper run its upgrade path on existing installs.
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
        // The file name is decoded from entries 0–19 of the table. A null factory selects the
        // default cursor.
        super(context, BannerStringDecoder.decode(ENCODED_STRINGS, 0, 20, 2013), null, 1);
    }

    public static void handleIntent(Intent intent) {
        // Work runs on the shared single-thread executor, so events are handled one at a time in
        // submit order and off the caller's thread.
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
                if (intent == null) {
                    return;
                }
                // Only the two action strings decoded here are handled. Any other action is
                // dropped.
                if (!MiuiZeusCAFlowProbe.decode(encodedStrings, 0, 35, 2044).equals(intent.getAction())
                        && !ProbeA.decode(encodedStrings, 35, 38, 1932).equals(intent.getAction())) {
                    return;
                }
                String dataString = intent.getDataString();
                if (TextUtils.isEmpty(dataString)) {
                    return;
                }
                // The separator is one character long, which is why the start index below adds
                // exactly 1.
                String separator = _u6e8u6e4u6e1u6e5._ۣ۟ۧۡۥ(encodedStrings, 73, 1, 2461);
                if (!dataString.contains(separator)) {
                    return;
                }
                int start = dataString.indexOf(separator) + 1;
                // A separator in the last position leaves nothing to read. For example, "a:b"
                // gives indexOf 1 and start 2, but "ab:" gives start 3, which equals the length.
                if (start >= dataString.length()) {
                    return;
                }
                String packageName = dataString.substring(start);
                String message = ServiceStringDecoderB.decode(encodedStrings, 74, 9, 2134) + packageName;
                String tag = _u6e4u6e2u6e5u6e6._۟ۦ۟۟۠(encodedStrings, 83, 25, 1348);
                RensaFenLog.info(tag, message, new Object[0]);
                // Ignored packages are logged once and never reach the database.
                if (FileUtils.isIgnoredPackage(packageName)) {
                    return;
                }
                RensaFenLog.info(tag, StringDecoder.decode(encodedStrings, 108, 15, 729) + packageName,
                        new Object[0]);

                // Each event opens its own helper. The finally block closes it, whatever the
                // outcome.
                AdDatabaseHelper helper = new AdDatabaseHelper(RensaFenApplication.getAppContext());
                Cursor cursor = null;
                try {
                    // The package name is stored only in encoded form. The lookup and the insert
                    // must both use this same value, or existing rows will never match.
                    String encodedPackage = ByteEncoder.getInstance().encode(packageName.getBytes());
                    SQLiteDatabase database = helper.getWritableDatabase();
                    String queryTable = _u6dfu6dfu6e1u6e5u6e3u6e4._۟ۥۤۤۨ(encodedStrings, 123, 18, 2462);
                    String selection = CodecStringsD.decode(encodedStrings, 141, 5, 1706);
                    String[] selectionArgs = new String[1];
                    selectionArgs[0] = encodedPackage;
                    // The cursor is used only for its row count.
                    cursor = database.query(queryTable, null, selection, selectionArgs, null, null, null, null);
                    ContentValues values = new ContentValues();
                    values.put(_u6dfu6dfu6e1u6e2u6e7u6e1._ۢ۟۠۟(encodedStrings, 146, 4, 764),
                            Long.valueOf(System.currentTimeMillis()));
                    String table = _u6e2u6e7u6e7u6e5._ۢۤ۟ۦ(encodedStrings, 150, 18, 1020);
                    String flagColumn = _u6dfu6e5u6e6u6e6u6e2._۟ۦۡۡۢ(encodedStrings, 168, 7, 605);
                    // Update the existing row for this package, otherwise insert a new one.
                    if (cursor != null && cursor.getCount() > 0) {
                        values.put(flagColumn, Integer.valueOf(0));
                        long updated = database.update(table, values, selection, selectionArgs);
                        RensaFenLog.d(tag, _u6dfu6e0u6e4u6e4u6e7._ۡۦ۟ۥ(encodedStrings, 175, 15, 3123) + updated);
                    } else {
                        values.put(HexStringCipher.decode(encodedStrings, 190, 3, 830), encodedPackage);
                        values.put(flagColumn, Integer.valueOf(0));
                        // SQLiteDatabase.insert returns -1 on failure rather than throwing, so a
                        // failed insert shows up only in this log line.
                        long rowId = database.insert(table, null, values);
                        RensaFenLog.d(tag, ShortStringDecoder.decode(encodedStrings, 193, 15, 2425) + rowId);
                    }
                } catch (Exception e) {
                    RensaFenLog.error(tag, ObfStringDecoderGroup.decode(encodedStrings, 208, 18, 811), e,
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
}
