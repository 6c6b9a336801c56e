/*
 * Handles the result broadcast of an app install session and turns each reported status into a
 * user-facing or logged outcome. `statusIntent` builds the explicit intent that a session is given
 * as its status target. `onReceive` then accepts only that same action, reads a status code and an
 * info string from the extras, and branches on the code. For -1 it launches the confirmation
 * activity carried in the extras. For 0 it only logs. For 1 to 7 it logs, rebroadcasts a result
 * text and, except for 3, records a tracking event. Any other code is logged as unknown.
 */
package com.xiaomi.midroq.receiver;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.ads_identifier._u6dfu6e5u6e3u6e7u6e3;
import com.google.android.gms.ads_identifier._u6e0u6e6u6e4u6e3;
import com.google.firebase.iid.internal._u6e1u6e4u6e7u6e7;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.db.dao.HexStringCipher;
import com.xiaomi.midroq.decode.RequestBuilder2;
import com.xiaomi.midroq.decode.ShareTask;

import rensafen.service.log.RensaFenLog;

/**
 * Receiver whose only entry point besides `onReceive` is the static factory below; it keeps no
 * instance state.
 */
public class SessionInstallApkBR extends BroadcastReceiver {
    // Encoded string table; each string is decoded from an offset, a length and a key.
    private static final short[] ENCODED_STRINGS = {1598, 1586, 1584, 1651, 1573, 1588, 1596, 1586, 1584, 1588, 1651, 1584, 1588,
            1593, 1583, 1586, 1580, 1651, 1596, 1598, 1577, 1588, 1586, 1587, 1651, 1550, 1560, 1550, 1550, 1556, 1554,
            1555, 1538, 1564, 1549, 1556, 1538, 1549, 1564, 1566, 1558, 1564, 1562, 1560, 1538, 1556, 1555, 1550, 1545,
            1564, 1553, 1553, 1560, 1561, 1625, 1622, 1628, 1610, 1623, 1617, 1628, 1558, 1627, 1623, 1622, 1612, 1629,
            1622, 1612, 1558, 1608, 1621, 1558, 1629, 1600, 1612, 1610, 1625, 1558, 1643, 1644, 1657, 1644, 1645, 1643,
            1653, 1658, 1648, 1638, 1659, 1661, 1648, 1594, 1655, 1659, 1658, 1632, 1649, 1658, 1632, 1594, 1636, 1657,
            1594, 1649, 1644, 1632, 1638, 1653, 1594, 1607, 1600, 1621, 1600, 1601, 1607, 1611, 1625, 1617, 1607, 1607,
            1621, 1619, 1617, 1298, 1333, 1320, 1327, 1338, 1335, 1335, 1306, 1323, 1328, 1288, 1342, 1320, 1320, 1330,
            1332, 1333, 1306, 1323, 1330, 1119, 1124, 1144, 1135, 1129, 1125, 1133, 1124, 1123, 1136, 1135, 1134, 1066,
            1145, 1150, 1131, 1150, 1151, 1145, 1066, 1144, 1135, 1129, 1135, 1123, 1148, 1135, 1134, 1066, 1132, 1144,
            1125, 1127, 1066, 1123, 1124, 1145, 1150, 1131, 1126, 1126, 1135, 1144, 1072, 1066, 3272, 3311, 3314, 3317,
            3296, 3309, 3309, 3233, 3303, 3296, 3304, 3309, 3300, 3301, 3232, 3233, 1878, 1882, 1806, 1793, 1803, 1821,
            1792, 1798, 1803, 1857, 1798, 1793, 1819, 1802, 1793, 1819, 1857, 1806, 1804, 1819, 1798, 1792, 1793, 1857,
            1806, 1804, 1819, 1798, 1792, 1793, 1857, 1823, 1806, 1804, 1796, 1806, 1800, 1802, 1840, 1801, 1806, 1798,
            1795, 1037, 1052, 1054, 1046, 1052, 1050, 1048, 1095, 916, 923, 913, 903, 922, 924, 913, 987, 918, 922, 923,
            897, 912, 923, 897, 987, 901, 920, 987, 912, 909, 897, 903, 916, 987, 933, 948, 950, 958, 948, 946, 944,
            938, 955, 948, 952, 944, 2332, 2334, 2313, 2324, 2322, 2323, 2338, 2317, 2332, 2334, 2326, 2332, 2330, 2328,
            2338, 2331, 2332, 2324, 2321, 2338, 2317, 2326, 2330, 2338, 2323, 2332, 2320, 2328, 1316, 1333, 1326, 1306,
            1319, 1328, 1323, 1313, 1321, 1312, 1306, 1324, 1323, 1334, 1329, 1316, 1321, 1321, 1306, 1315, 1316, 1324,
            1321, 1960, 2769, 2756, 2754, 1255, 1274, 1270, 1264, 1251, 1245, 1252, 1264, 1261, 1263, 1245, 1257, 1255,
            1275, 3093, 3081, 3091, 3092, 3077, 3075, 2033, 2006, 1995, 1996, 2009, 2004, 2004, 1944, 1995, 1997, 2011,
            2011, 2013, 2013, 2012, 2013, 2012, 1945, 2410, 2405, 2415, 2425, 2404, 2402, 2415, 2341, 2402, 2405, 2431,
            2414, 2405, 2431, 2341, 2414, 2419, 2431, 2425, 2410, 2341, 2370, 2373, 2399, 2382, 2373, 2399};

    /** The status target of an install session: this receiver, under the action it answers. */
    public static Intent statusIntent(Context context) {
        // The action string here must match the one `onReceive` compares at its start (same offset
        // 0, length 54, key 1629), or every delivery is ignored. `setClass` makes the intent
        // explicit, so only this receiver gets it.
        return new Intent(ClassLookup.decodeShorts(ENCODED_STRINGS, 0, 54, 1629)).setClass(context, SessionInstallApkBR.class);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Extras are fetched before the action check but used only after both guards pass. A
        // foreign action or a missing bundle ends the call silently.
        Bundle bundle = intent.getExtras();
        String action = intent.getAction();
        if (!ClassLookup.decodeShorts(ENCODED_STRINGS, 0, 54, 1629).equals(action)) {
            return;
        }
        if (bundle == null) {
            return;
        }
        // `Bundle.getInt` yields 0 when the key is absent, so a result with no status falls into
        // the status 0 branch and is only logged.
        int status = bundle.getInt(ClassLookup.decodeShorts(ENCODED_STRINGS, 54, 31, 1592));
        // May be null. `StringBuilder.append` then writes the text "null" into the messages below.
        String info = bundle.getString(ClassLookup.decodeShorts(ENCODED_STRINGS, 85, 39, 1556));
        // The log tag comes from the same string table through a different helper class.
        String tag = _u6e0u6e6u6e4u6e3._۟ۤۥۢۤ(ENCODED_STRINGS, 124, 20, 1371);

        switch (status) {
            case -1: {
                // The extra is cast directly to `Intent`; the flag below is needed because a
                // receiver's context is not an activity, and starting an activity from it requires
                // a new task.
                Intent confirmIntent = (Intent) bundle.get(ClassLookup.decodeShorts(ENCODED_STRINGS, 386, 27, 2315));
                confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Checking resolution first avoids `startActivity` throwing when no installed
                // activity can handle the intent. In that case only a toast is shown.
                if (confirmIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(confirmIntent);
                } else {
                    Toast.makeText(context, R.string.or_apk_receive_successfully, Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 0:
                // Logs only; no broadcast, toast or event for this status.
                RensaFenLog.logError(tag, ClassLookup.decodeShorts(ENCODED_STRINGS, 368, 18, 1976));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                // Log text is prefix, status, a two-character separator, then info. For example,
                // status 4 with no info gives prefix + "4" + separator + "null".
                StringBuilder failureLog = new StringBuilder();
                failureLog.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 189, 16, 3201));
                failureLog.append(status);
                failureLog.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 205, 2, 1914));
                failureLog.append(info);
                RensaFenLog.logError(tag, failureLog.toString());

                // A second broadcast with its own decoded action. It is sent implicitly and
                // without a permission, so any registered receiver of that action gets it.
                Intent resultIntent = new Intent(ClassLookup.decodeShorts(ENCODED_STRINGS, 207, 41, 1903));
                StringBuilder resultText = new StringBuilder();
                resultText.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 248, 8, 1149));
                // This value is read from the incoming intent itself, not from the bundle, under
                // yet another key. A missing extra appends "null".
                resultText.append(intent.getStringExtra(ClassLookup.decodeShorts(ENCODED_STRINGS, 256, 37, 1013)));
                resultIntent.putExtra(_u6dfu6e5u6e3u6e7u6e3._ۣۨۧۢ(ENCODED_STRINGS, 293, 28, 2429), resultText.toString());
                context.sendBroadcast(resultIntent);

                // Status 3 is not reported to the event tracker.
                if (status != 3) {
                    // `put` returns a builder, and the same chain ends in `commit` only after both
                    // fields are set.
                    RequestBuilder2 eventBuilder = ShareTask.createBuilderByName(
                            _u6e1u6e4u6e7u6e7._ۣ۟۠۟ۨ(ENCODED_STRINGS, 321, 23, 1349));
                    StringBuilder eventValue = new StringBuilder();
                    eventValue.append(status);
                    // Event value is status, a one-character separator, then info. For example,
                    // status 5 with info "x" gives "5" + separator + "x".
                    eventValue.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 344, 1, 1924));
                    eventValue.append(info);
                    RequestBuilder2 statusBuilder = eventBuilder.put(
                            ClassLookup.decodeShorts(ENCODED_STRINGS, 345, 3, 2725), eventValue.toString());
                    // Passed on as is, even when the key is missing and the value is null.
                    String extraValue = bundle.getString(ClassLookup.decodeShorts(ENCODED_STRINGS, 348, 14, 1154));
                    statusBuilder.put(ClassLookup.decodeShorts(ENCODED_STRINGS, 362, 6, 3174), extraValue).commit();
                }
                break;
            }
            // Any other code, for example 8 or -2, only gets the prefix and the number logged.
            // There is no broadcast and no event.
            default: {
                StringBuilder unknownLog = new StringBuilder();
                unknownLog.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 144, 45, 1034));
                unknownLog.append(status);
                RensaFenLog.logError(tag, unknownLog.toString());
                break;
            }
        }
    }
}
