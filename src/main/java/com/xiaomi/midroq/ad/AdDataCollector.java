package com.xiaomi.midroq.ad;

import flow.check.base.util.FlowCheckA;
import androidx.appcompat.text._u6dfu6dfu6dfu6e6u6e7u6e6;
import androidx.constraintlayout.widget._u6e4u6e4u6e8u6e6;
import androidx.drawerlayout.widget._u6dfu6e3u6dfu6dfu6e4;
import com.b.a.a.a.h.task.CharXorDecoder;
import com.google.android.datatransport.runtime.e.u6e6u6e6u6e7u6e0;
import com.google.android.datatransport.runtime.g.u6e5u6e7u6e4u6e4;
import com.google.android.gms.ads.internal.util._u6e8u6e2u6e6;
import com.google.android.gms.common.annotation._u6dfu6e1u6e3u6e6u6e3;
import com.google.android.gms.common.providers._u6dfu6dfu6e0u6e8u6e3u6e6;
import com.google.android.gms.common.server.u6e5u6e1u6e6u6e2;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.ads.dynamite.u6e6u6e7u6dfu6e4;
import com.google.android.gms.internal.appset._u6dfu6e4u6e0u6e6;
import com.google.android.gms.measurement.api._u6e2u6e3u6e7u6df;
import com.google.android.gms.measurement.internal._u6e3u6e0u6e8u6e7;
import com.google.android.gms.signin._u6e8u6e3u6e3;
import com.google.android.material.a.u6e6u6e4u6e4u6e3;
import com.google.android.play.core.common._u6dfu6dfu6e1u6e2u6e5u6e5;
import com.google.firebase.encoders.json._u6dfu6e1u6dfu6e7u6e0;
import com.google.firebase.encoders.json._u6e1u6e5u6e2u6e2;
import com.google.zxing.b._u6e4u6e1u6e7;
import com.miui.miapm.block.util.HexXorDecoderA;
import com.miui.miapm.block.lifecycle.HexXorStringDecoderA;
import com.xiaomi.midroq.cache.ShortXorStrings;
import com.xiaomi.midroq.broadcastreceiver.StringDecoder;
import com.xiaomi.midroq.crypto.StringDecryptor;
import com.xiaomi.midroq.send.contacts.ContactsStringCodec;
import com.xiaomi.midroq.view.dialog.StringDecoderA;
import com.xiaomi.midroq.view.dialog.StringDecoderC;
import com.xiaomi.miglobaladsdk.bid.bean.BidStringUtil;
import com.xiaomi.mobileads.admob.XorStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAdHelper;
import com.zeus.gmc.sdk.mobileads.columbus.ad.videoads.format.VideoAdFormatter;
import io.flow.check.opaque.util.OpaqueCheckT;
import io.netty.channel.pool._u6e1u6e1u6e6u6e1;
import io.netty.handler.codec.base64._u6e7u6e0u6e1u6e2;

import java.util.HashSet;
import java.util.Set;
import rensafen.api.transmitter.device.xiaomi.DeviceStringCodec;
import rensafen.service.log.ServiceLog;
import okhttp3.internal.g._u6dfu6e0u6e2u6e5u6e6;

import org.helper.OrgCHelper;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds one shared table of encoded shorts and a set of pending packages, both filled once by the
 * static initializer. Strings are read as slices of the table rather than kept as literals.
 */
public class AdDataCollector {
    /**
     * Every decoder call in buildJsonArray reads its slice from this table. It must be assigned
     * before any instance method runs, which the static initializer guarantees.
     */
    private static short[] encodedShorts;

    // Flattened initializer: each state string is hashed to pick the next step.
    static {
        // The initializer is a state machine. Each state string is mapped through
        // ClassLookup.switchKey and XORed with a fixed mask to choose the case, and it keeps
        // looping until the exit case breaks out.
        String state = "\u06e6\u06e4\u06df";
        while (true) {
            // A state must map to one of the listed case values. Any other value lands in default,
            // which continues with the same state, so the loop never leaves. An edited state
            // string or mask therefore hangs class loading.
            switch (ClassLookup.switchKey(state) ^ 0xdc9c) {
                case 1711485:
                    encodedShorts = new short[]{873, 892, 890, 852, 889, 2076, 2051, 2078, 2074, 2072, 2051, 2076, 2051, 2076,
                            1661, 1644, 1646, 1638, 1644, 1642, 1640, 1603, 1644, 1632, 1640, 1662, 780, 768, 769, 795,
                            778, 791, 795, 703, 649, 642, 648, 702, 649, 669, 665, 649, 671, 664, 2358, 2356, 2341,
                            2328, 2364, 2337, 2307, 2356, 2336, 2340, 2356, 2338, 2341, 2864, 2868, 2864, 2876, 2863,
                            2870, 2872, 2857, 2827, 2872, 2863, 2862, 2868, 2866, 2867, 1094, 1098, 1096, 1035, 1117,
                            1100, 1092, 1098, 1096, 1100, 1035, 1096, 1100, 1109, 1100, 1094, 1102, 1110, 1050, 1068,
                            1063, 1069, 1051, 1068, 1080, 1084, 1068, 1082, 1085, 677, 679, 694, 643, 690, 690, 689,
                            651, 684, 676, 685, 805, 820, 822, 830, 820, 818, 816, 795, 820, 824, 816, 2585, 2570, 2589,
                            2588, 2566, 2560, 2561, 1959, 1937, 1946, 1936, 1958, 1937, 1925, 1921, 1937, 1927, 1920,
                            1593, 1595, 1578, 1567, 1582, 1582, 1559, 1584, 1592, 1585, 3307, 3309, 3301, 3304, 482,
                            489, 504, 507, 483, 510, 487, 472, 501, 508, 489, 2597, 2598, 2602, 2600, 2597, 2604, 2170,
                            2167, 2168, 2161, 2147, 2167, 2161, 2163, 2102, 2106, 2080, 2107, 2081, 2087, 2092, 1872,
                            1860, 1584, 1578, 1545, 1596, 1579, 1578, 1590, 1591, 1592, 1589, 1584, 1571, 1596, 1597,
                            1560, 1597, 1564, 1591, 1592, 1595, 1589, 1596, 1597, 1885, 1899, 1888, 1898, 1884, 1899,
                            1919, 1915, 1899, 1917, 1914, 1918, 1916, 1901, 1868, 1898, 1916, 1899, 1872, 1911, 1919,
                            1910, 2290, 2302, 2285, 2292, 2298, 2283, 1653, 1641, 1641, 1645, 1646, 1575, 1586, 1586,
                            1645, 1649, 1660, 1636, 1587, 1658, 1650, 1650, 1658, 1649, 1656, 1587, 1662, 1650, 1648,
                            781, 785, 785, 789, 863, 842, 842, 789, 777, 772, 796, 843, 770, 778, 778, 770, 777, 768,
                            843, 774, 778, 776, 2639, 2643, 2171, 2164, 2174, 2152, 2165, 2163, 2174, 1563, 1559, 1565,
                            1555, 2640, 2634, 2672, 2647, 2637, 2652, 2635, 1933, 1931, 1932, 1948, 1521, 1523, 1528,
                            1529, 1520, 915, 914, 897, 926, 916, 914, 1139, 1148, 1142, 1120, 1149, 1147, 1142, 1092,
                            1143, 1120, 1121, 1147, 1149, 1148, 2308, 2304, 2332, 2304, 2367, 2316, 2331, 2330, 2304,
                            2310, 2311, 1889, 1893, 1913, 1893, 1882, 1897, 1918, 1919, 1893, 1891, 1890, 1858, 1901,
                            1889, 1897, 1234, 1252, 1263, 1253, 1235, 1252, 1264, 1268, 1252, 1266, 1269, 2206, 2204,
                            2189, 2237, 2204, 2191, 2192, 2202, 2204, 2186, 2224, 2199, 2207, 2198, 980, 984, 986, 921,
                            982, 985, 979, 965, 984, 990, 979, 921, 961, 978, 985, 979, 990, 985, 976, 1020, 1016, 1020,
                            1008, 995, 1018, 1012, 997, 1602, 1614, 1612, 1551, 1625, 1608, 1600, 1614, 1612, 1608,
                            1551, 1612, 1608, 1617, 1608, 1602, 1610, 1618, 2287, 2286, 2301, 2274, 2280, 2286, 2242,
                            2277, 2285, 2276, 1553, 1559, 1537, 1558, 1581, 1546, 1538, 1547, 928, 945, 945, 904, 943,
                            935, 942, 2417, 2421, 2408, 2378, 2429, 2409, 2413, 2429, 2411, 2412, 2411, 1123, 1138,
                            1138, 1137, 1108, 1127, 1136, 1137, 1131, 1133, 1132, 1099, 1132, 1124, 1133, 760, 718, 709,
                            719, 761, 718, 730, 734, 718, 728, 735, 2295, 2241, 2250, 2240, 2294, 2241, 2261, 2257,
                            2241, 2263, 2256, 2651, 2644, 2625, 2652, 2627, 2640, 2676, 2641, 2663, 2640, 2628, 2624,
                            2640, 2630, 2625};
                    // The table is assigned before this branch runs, so it is set on every path
                    // that moves on from this case.
                    state = StringDecoderC.flowState() <= 0 ? "\u06e5\u06e0\u06e0" : "\u06e3\u06e4\u06e3";
                    continue;
                // This is the only case that leaves the loop. Its break exits the switch and
                // reaches the outer break.
                case 1729275:
                    break;
                case 1731134:
                    // When the check passes, the loop continues without changing the state, so
                    // this case can run again and replace the set with a new empty one.
                    pendingPackages = new HashSet<>();
                    if (OpaqueCheckT.check() >= 0) {
                        XorStringDecoder.begin();
                        continue;
                    }
                    state = "\u06e5\u06e6\u06e8";
                    continue;
                case 1735430:
                    if (_u6e1u6e5u6e2u6e2._ۣ۟۟ۡۥ() <= 0) {
                        StringDecoder.apply();
                        state = "\u06e2\u06e6\u06e6";
                        continue;
                    }
                    state = "\u06e6\u06e4\u06df";
                    continue;
                // An unknown state keeps its value, so this branch repeats forever until the state
                // changes elsewhere.
                default:
                    continue;
            }
            break;
        }
    }

    /**
     * This field is declared after the static block and has no initializer, so the set assigned in
     * the block is kept. Adding "= null" here would run after the block and wipe that assignment.
     */
    private static volatile Set<String> pendingPackages;

    // Wraps the given value in a nested JSON object inside a one-element array; logs and returns null on failure.
    private JSONArray buildJsonArray(String key) {
        Object[] constants = null;
        JSONArray result = null;
        JSONObject entry = null;
        JSONObject params = null;
        short[] nameTable = null;
        int nameKey = 0;
        String name = null;
        short[] valueTable = null;
        int valueKey = 0;
        short[] paramTable = null;
        int paramKey = 0;
        short[] entryTable = null;
        int entryKey = 0;
        // The same pattern applies here. The state string picks the next step, and constants is
        // only usable once the case that allocates it has run.
        String state = "\u06e0\u06e4\u06e7";
        while (true) {
            Exception error;
            // Every try below that throws leaves the switch by break, not continue, and falls into
            // the logging code after the switch. Only case 952 returns normally.
            switch (ClassLookup.switchKey(state) ^ 0x1ac23f) {
                // The result is the array holding entry, and entry holds params. The objects are
                // put by reference, so contents added to params after it is stored still appear in
                // the result.
                case 952:
                    return result;
                case 1013:
                    // Indexes 5, 1 and 4 are read again by the error path to decode the log tag,
                    // so they must be set before any step that can throw.
                    constants[5] = Integer.valueOf(4503760);
                    constants[1] = Integer.valueOf(2073698);
                    state = _u6dfu6e1u6e3u6e6u6e3._۟۟۠ۨ۠ۡ() <= 0 ? "\u06e8\u06e8\u06e4" : "\u06e4\u06e2\u06e5";
                    continue;
                case 2771:
                    constants[8] = Integer.valueOf(8441750);
                    constants[10] = Integer.valueOf(2455537);
                    if (DeviceStringCodec.state() <= 0) {
                        _u6e2u6e3u6e7u6df.ۦ۟۟۟();
                        continue;
                    }
                    state = "\u06e0\u06e6\u06e6";
                    continue;
                case 2865:
                    try {
                        nameTable = encodedShorts;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (_u6e4u6e4u6e8u6e6._ۨۧ۠ۨ() >= 0) {
                        state = "\u06e8\u06e0\u06e8";
                        continue;
                    }
                    state = "\u06e4\u06e3";
                    continue;
                case 3068:
                    state = u6e6u6e7u6dfu6e4._۟۟۠ۦۤ() >= 0 ? "\u06e1\u06e4\u06e0" : "\u06e1\u06e6\u06e7";
                    continue;
                case 26047:
                    try {
                        valueKey = (Integer) constants[0];
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (ContactsStringCodec.state() < 0) {
                        state = "\u06e2\u06e5";
                    }
                    continue;
                case 26913:
                    try {
                        // Appends the single entry, so a successful run returns an array of length
                        // one.
                        result.put(entry);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (StringDecoderA.state() < 0) {
                        state = "\u06e6\u06e1\u06e2";
                    }
                    continue;
                case 26938:
                    try {
                        // Stores the caller's value under a key decoded from the table. With
                        // org.json, putting a null value removes the key, so a null argument
                        // leaves params without that entry.
                        params.put(_u6dfu6dfu6e1u6e2u6e5u6e5._۟ۦۡۧۤ(paramTable, 0x86ec5e ^ ((Integer) constants[15]).intValue(),
                                ((Integer) constants[8]).intValue() ^ 0x80cf9a, 0x93969a ^ paramKey), key);
                        // entryTable is assigned here and read by the later entry.put. That later
                        // step needs this case to have run first, or it passes a null table.
                        entryTable = encodedShorts;
                        state = "\u06e7\u06e6";
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 26944:
                    try {
                        entry = new JSONObject();
                        state = "\u06e1\u06e1\u06e8";
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 26972:
                    // This case allocates the 17-slot array before any slot is written. Every
                    // index 0 to 16 is filled by later cases before it is read.
                    constants = new Object[17];
                    constants[11] = Integer.valueOf(1465107);
                    state = "\u06e2\u06e4";
                    continue;
                case 27013:
                    if (u6e6u6e4u6e4u6e3._۟ۤۡۧ۠() <= 0) {
                        u6e6u6e6u6e7u6e0.ۦۥۨ۠();
                        continue;
                    }
                    state = "\u06e0\u06e4\u06e7";
                    continue;
                case 27039:
                    constants[14] = Integer.valueOf(9310226);
                    constants[7] = Integer.valueOf(9626745);
                    state = "\u06e6\u06e3\u06e7";
                    continue;
                case 27174:
                    try {
                        valueTable = encodedShorts;
                        state = "\u06df\u06e3\u06e4";
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 27895:
                    try {
                        params = new JSONObject();
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (_u6dfu6e3u6dfu6dfu6e4._۟ۦۢۧ۟() < 0) {
                        state = "\u06e8\u06e1\u06e7";
                    }
                    continue;
                case 27997:
                    try {
                        result = new JSONArray();
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (_u6e1u6e1u6e6u6e1.ۦۦۡۧ() > 0) {
                        state = "\u06e0\u06e5\u06e4";
                    }
                    continue;
                case 28071:
                    try {
                        entry.put(_u6e8u6e2u6e6._۟ۥۤۧۤ(entryTable, 0x8e1008 ^ ((Integer) constants[14]).intValue(),
                                ((Integer) constants[7]).intValue() ^ 0x92e47e, 0x25749e ^ entryKey), params);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (_u6e4u6e1u6e7.ۥۢ۟۟() <= 0) {
                        OrgCHelper.reset();
                        continue;
                    }
                    state = "\u06e0\u06e2\u06e0";
                    continue;
                case 28789:
                    constants[9] = Integer.valueOf(9670807);
                    constants[15] = Integer.valueOf(8842320);
                    if (VideoAdFormatter.state() <= 0) {
                        _u6e7u6e0u6e1u6e2._۟ۦۦۥۣ();
                        state = "\u06e0\u06e2\u06e1";
                        continue;
                    }
                    state = "\u06e8\u06e0\u06e4";
                    continue;
                case 28801:
                    try {
                        // The offset is 0 and the length comes from slot 12 XOR a mask, so slot 12
                        // must be set first. The key comes from slot 11, by way of nameKey.
                        name = CharXorDecoder.decodeChars(nameTable, 0, ((Integer) constants[12]).intValue() ^ 0x4b4c5c, 0x16580e ^ nameKey);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (u6e5u6e1u6e6u6e2._ۧۨۦۢ() >= 0) {
                        StringDecryptor.apply();
                        state = "\u06e8\u06e2\u06e8";
                        continue;
                    }
                    state = "\u06df\u06e8\u06e2";
                    continue;
                case 28930:
                    if (_u6dfu6dfu6e0u6e8u6e3u6e6._۟۟۠۟ۧ() >= 0) {
                        _u6dfu6e0u6e2u6e5u6e6._۟۟۠ۨ();
                        state = "\u06e6\u06df\u06e4";
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e7";
                    continue;
                case 29052:
                    if (_u6dfu6e1u6dfu6e7u6e0._ۡ۠ۧۢ() <= 0) {
                        NativeAdHelper.prepare();
                        continue;
                    }
                    state = "\u06e6\u06e1\u06e2";
                    continue;
                case 29982:
                    constants[3] = Integer.valueOf(569043);
                    constants[13] = Integer.valueOf(9075969);
                    if (_u6dfu6dfu6dfu6e6u6e7u6e6._۟۠ۦ۟۟() <= 0) {
                        BidStringUtil.apply();
                        continue;
                    }
                    state = "\u06e5\u06e3\u06e6";
                    continue;
                case 30744:
                    constants[4] = Integer.valueOf(1120466);
                    constants[2] = Integer.valueOf(9237446);
                    state = "\u06e3\u06e8\u06e6";
                    continue;
                case 31799:
                    if (FlowCheckA.check() <= 0) {
                        _u6dfu6e4u6e0u6e6._۟ۦۣۧۤ();
                        state = "\u06df\u06df\u06e4";
                        continue;
                    }
                    state = "\u06e8\u06e7\u06e2";
                    continue;
                case 31904:
                    constants[6] = Integer.valueOf(4367468);
                    constants[16] = Integer.valueOf(3953059);
                    state = "\u06e2\u06df\u06e7";
                    continue;
                case 1711680:
                    try {
                        nameKey = (Integer) constants[11];
                        state = "\u06e2\u06e3\u06df";
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 1711712:
                    try {
                        paramKey = (Integer) constants[9];
                        state = "\u06e0\u06e1\u06e6";
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 1711740:
                    try {
                        // The name must be non-null here, since org.json rejects a null key. A
                        // decode that fails throws into the error path and makes the method return
                        // null.
                        entry.put(name,
                                HexXorStringDecoderA.decodeHex(valueTable, 0x42a469 ^ ((Integer) constants[6]).intValue(),
                                ((Integer) constants[16]).intValue() ^ 0x3c51aa, 0x440f4 ^ valueKey));
                        paramTable = encodedShorts;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (_u6e8u6e3u6e3._۟ۦ۟۟ۨ() >= 0) {
                        ShortXorStrings.reset();
                        continue;
                    }
                    state = "\u06e3\u06e2";
                    continue;
                case 1711741:
                    constants[12] = Integer.valueOf(4934745);
                    constants[0] = Integer.valueOf(280793);
                    state = "\u06e5\u06e8\u06e2";
                    continue;
                case 1711840:
                    try {
                        entryKey = (Integer) constants[10];
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (HexXorDecoderA.state() < 0) {
                        state = "\u06e1\u06e8\u06df";
                    }
                    continue;
                default:
                    continue;
            }
            // This is reached only from a catch, with error set. It decodes a tag from slots 5, 1
            // and 4, and a message from slots 2, 3 and 13, using the same shared table.
            short[] tagTable = encodedShorts;
            int tagKey = (Integer) constants[5];
            String tag = _u6e3u6e0u6e8u6e7._ۧۥۡۡ(tagTable, 0x1fa443 ^ ((Integer) constants[1]).intValue(),
                    ((Integer) constants[4]).intValue() ^ 0x1118d9, tagKey ^ 0x44ba3c);
            short[] messageTable = encodedShorts;
            int messageKey = (Integer) constants[2];
            // Logs the failure along with the caught exception. It passes an empty argument array
            // because the message takes no format arguments.
            ServiceLog.error(tag,
                    u6e5u6e7u6e4u6e4._ۧۧ۠ۦ(messageTable, 0x8aeff ^ ((Integer) constants[3]).intValue(),
                    ((Integer) constants[13]).intValue() ^ 0x8a7d0c, messageKey ^ 0x8cfa97), error, new Object[0]);
            // Callers get null rather than an exception or a partly built array. Any step that
            // fails, including a JSON put, ends up here.
            return null;
        }
    }

}
