/*
 * Collects device, app and package details into JSON, sends event URLs over HTTP, launches intent
 * URIs and starts ad loads, with most of the slow work handed to ThreadUtils.executorService. The
 * class shares two static fields: encodedShorts, the table from which most JSON keys and log texts
 * are decoded by offset, length and key, and pendingPackages, the set that reportEvent's worker
 * feeds through addPending and that flushPending drains back into reportEvent. Most methods run as
 * loops that switch on ClassLookup.hashOf of a state string, so steps happen in the order the
 * state strings chain them, not in the order the cases appear. buildInfoJson calls the five
 * private builders and joins their results into one string.
 */
package com.xiaomi.midroq.ad;

import com.google.android.datatransport.runtime.e.u6e6u6e6u6e7u6e0;
import com.google.android.datatransport.runtime.g.u6e5u6e7u6e4u6e4;
import com.google.android.gms.common.providers._u6dfu6dfu6e0u6e8u6e3u6e6;
import com.google.android.gms.measurement.api._u6e2u6e3u6e7u6df;
import com.google.android.material.a.u6e6u6e4u6e4u6e3;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import android.content.Context;
import com.google.android.gms.common.providers._u6dfu6e5u6e3u6e4u6e7;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.util.AppUtil;
import io.netty.util.internal.shaded.org.jctools.queues._u6dfu6dfu6e0u6e4u6e1u6e8;
import java.util.Iterator;
import rensafen.service.log.RensaFenLog;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.midroq.util.RegionGate;
import android.content.Intent;
import com.xiaomi.miftp.util.ThreadUtils;
import android.text.TextUtils;
import com.bumptech.glide.a._u6dfu6e6u6e0u6e1u6e5;
import com.xiaomi.utils.AppUtils;
import io.netty.util.internal._u6dfu6e7u6e2u6e7u6e1;
import android.os.Build;
import java.util.Locale;
import com.google.android.gms.measurement.api._u6dfu6dfu6e0u6e7u6e7u6e3;
import com.google.firebase.iid.internal._u6e2u6e3u6e6u6e2;
import com.xiaomi.midroq.network.model.AdBean;
import io.netty.util.internal.shaded.org.jctools.queues.atomic._u6dfu6e2u6e2u6e7u6e4;

/**
 * Declares no instance fields, so an instance only serves as the receiver for buildInfoJson,
 * loadAd and the private builders; the static entry points flushPending, addPending, reportEvent
 * and launchIntentUri work without one.
 */
public class AdDataCollector {
    /**
     * Assigned in the static initializer and read by the builders, isPackageInstalled,
     * matchesPackagePrefix and buildInfoJson. Each string sits in a run of adjacent entries:
     * buildInfoJson's first key is the run at offset 430 with length 10, and matchesPackagePrefix
     * reads the runs at 404 (length 8) and 412 (length 18), which touch end to end. Inserting or
     * removing an entry shifts every run after it and changes the text that each of those callers
     * gets.
     */
    private static short[] encodedShorts;

    // Flattened initializer: each state string is hashed to pick the next step.
    static {
        // Starting state of the initializer loop. The loop ends only when case 1729275 breaks out
        // of the switch and reaches the break after it; every other case continues. Both
        // encodedShorts and pendingPackages therefore have to be assigned on the way, or the first
        // method that reads them fails on a null table or set.
        String state = "\u06e6\u06e4\u06df";
        while (true) {
            // XOR with 0xdc9c turns the hash into a case label. A label that matches no case goes
            // to default, which continues with the state unchanged, so a state string edited to a
            // value with no case would loop here forever during class initialization.
            switch (ClassLookup.hashOf(state) ^ 0xdc9c) {
                case 1711485:
                    // Filling the table inside the state loop means its contents exist only after
                    // this case has run. Every decode in the class that passes encodedShorts reads
                    // from this one array, so the offsets and lengths used elsewhere index into it
                    // exactly as it stands.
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
                    // The computeKey() result only selects the next state string; nothing else in
                    // the initializer reads it.
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e5\u06e0\u06e0" : "\u06e3\u06e4\u06e3";
                    continue;
                case 1729275:
                    break;
                case 1731134:
                    // The set is created empty and only here; addPending and flushPending call
                    // methods on it without a null check, so this case has to run before either is
                    // used.
                    pendingPackages = new HashSet<>();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e5\u06e6\u06e8";
                    continue;
                case 1735430:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e2\u06e6\u06e6";
                        continue;
                    }
                    state = "\u06e6\u06e4\u06df";
                    continue;
                // Unknown labels continue without changing state, as described for this switch
                // above.
                default:
                    continue;
            }
            // Reached only when a case breaks out of the switch instead of continuing; that ends
            // the initializer.
            break;
        }
    }

    /**
     * volatile makes the reference written in the initializer visible to every thread, but it
     * covers only the reference. Operations on the set itself are plain HashSet calls, reached
     * from reportEvent's executor threads through addPending and from whatever thread calls
     * flushPending.
     */
    private static volatile Set<String> pendingPackages;

    // Wraps the given value in a nested JSON object inside a one-element array; logs and returns null on failure.
    private JSONArray buildJsonArray(String key) {
        // Seeds from which every decode in this method derives its offset, length and key by XOR
        // with a literal. The slots are filled by separate states, and reading a slot that is
        // still null makes the cast and unboxing throw NullPointerException; only reads that sit
        // inside a try are caught and logged.
        Object[] constants = null;
        JSONArray result = null;
        JSONObject entry = null;
        JSONObject params = null;
        // Each table variable is pointed at encodedShorts and each key read from a constants slot
        // in its own state. The state that sets a pair has to run before the state that decodes
        // with it, or the decode receives a null table or a zero key.
        short[] nameTable = null;
        int nameKey = 0;
        String name = null;
        short[] valueTable = null;
        int valueKey = 0;
        short[] paramTable = null;
        int paramKey = 0;
        short[] entryTable = null;
        int entryKey = 0;
        // Starting state; the hash of each state string, XORed with 0x1ac23f, picks the case that
        // runs next.
        String state = "\u06e0\u06e4\u06e7";
        while (true) {
            Exception error;
            // A case that catches an exception stores it in error and breaks out of the switch to
            // the logging code below it. Successful cases continue with a new or unchanged state,
            // and default keeps looping with the state unchanged.
            switch (ClassLookup.hashOf(state) ^ 0x1ac23f) {
                case 952:
                    // Success exit. result then holds one entry object built by the put calls in
                    // the other cases.
                    return result;
                case 1013:
                    // Slots 5 and 1 are used only by the failure path below, as the tag key and
                    // tag offset, not by the JSON being built.
                    constants[5] = Integer.valueOf(4503760);
                    constants[1] = Integer.valueOf(2073698);
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e8\u06e8\u06e4" : "\u06e4\u06e2\u06e5";
                    continue;
                case 2771:
                    constants[8] = Integer.valueOf(8441750);
                    constants[10] = Integer.valueOf(2455537);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        _u6e2u6e3u6e7u6df.ۦ۟۟۟();
                        continue;
                    }
                    state = "\u06e0\u06e6\u06e6";
                    continue;
                case 2865:
                    try {
                        // nameTable feeds the decode in case 28801; the table reference itself
                        // never changes, so this step cannot actually fail, but it keeps the
                        // pattern of storing error and breaking out on any exception.
                        nameTable = encodedShorts;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        state = "\u06e8\u06e0\u06e8";
                        continue;
                    }
                    state = "\u06e4\u06e3";
                    continue;
                case 3068:
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e1\u06e4\u06e0" : "\u06e1\u06e6\u06e7";
                    continue;
                case 26047:
                    try {
                        valueKey = (Integer) constants[0];
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e2\u06e5";
                    }
                    continue;
                case 26913:
                    try {
                        // Appends the single entry, making result a one-element array. result is
                        // created in another state; if it were still null here, the
                        // NullPointerException would be caught and logged like any other failure.
                        result.put(entry);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e6\u06e1\u06e2";
                    }
                    continue;
                case 26938:
                    try {
                        // The caller's key argument becomes the value stored under a decoded name
                        // inside params. A null argument makes Android's JSONObject.put remove
                        // that name instead of throwing, so params stays empty and the method
                        // still succeeds.
                        params.put(ClassLookup.decodeShorts(paramTable, 0x86ec5e ^ ((Integer) constants[15]).intValue(),
                                ((Integer) constants[8]).intValue() ^ 0x80cf9a, 0x93969a ^ paramKey), key);
                        entryTable = encodedShorts;
                        state = "\u06e7\u06e6";
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 26944:
                    try {
                        // entry is the object that ends up as the array's only element; it must
                        // exist before the two puts into it run.
                        entry = new JSONObject();
                        state = "\u06e1\u06e1\u06e8";
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 26972:
                    // Allocates the 17 seed slots. The stores into constants in other cases are
                    // outside any try, so this state has to run before them, or the first store
                    // throws NullPointerException out of the method.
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
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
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
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e0\u06e5\u06e4";
                    }
                    continue;
                case 28071:
                    try {
                        // Nests params under a decoded key, so entry ends up with two members: the
                        // fixed name and value pair, and this object holding the caller's
                        // argument.
                        entry.put(ClassLookup.decodeShorts(entryTable, 0x8e1008 ^ ((Integer) constants[14]).intValue(),
                                ((Integer) constants[7]).intValue() ^ 0x92e47e, 0x25749e ^ entryKey), params);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e2\u06e0";
                    continue;
                case 28789:
                    constants[9] = Integer.valueOf(9670807);
                    constants[15] = Integer.valueOf(8842320);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e0\u06e2\u06e1";
                        continue;
                    }
                    state = "\u06e8\u06e0\u06e4";
                    continue;
                case 28801:
                    try {
                        // The name starts at offset 0, the first entry of encodedShorts; only its
                        // length and key come from constants[12] and nameKey.
                        name = ClassLookup.decodeShorts(nameTable, 0, ((Integer) constants[12]).intValue() ^ 0x4b4c5c, 0x16580e ^ nameKey);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e8\u06e2\u06e8";
                        continue;
                    }
                    state = "\u06df\u06e8\u06e2";
                    continue;
                case 28930:
                    if (_u6dfu6dfu6e0u6e8u6e3u6e6._۟۟۠۟ۧ() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e6\u06df\u06e4";
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e7";
                    continue;
                case 29052:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e6\u06e1\u06e2";
                    continue;
                case 29982:
                    constants[3] = Integer.valueOf(569043);
                    constants[13] = Integer.valueOf(9075969);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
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
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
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
                        // Stores a pair whose name and value are both decoded and do not depend on
                        // the argument. paramTable is then pointed at encodedShorts for the params
                        // step.
                        entry.put(name,
                                ClassLookup.decodeShorts(valueTable, 0x42a469 ^ ((Integer) constants[6]).intValue(),
                                ((Integer) constants[16]).intValue() ^ 0x3c51aa, 0x440f4 ^ valueKey));
                        paramTable = encodedShorts;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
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
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e1\u06e8\u06df";
                    }
                    continue;
                default:
                    continue;
            }
            // Failure path, entered after a case stored error and broke out of the switch. The tag
            // and message decodes read slots 1, 2, 3, 4, 5 and 13 outside any try, so all of them
            // must already be filled before any step that can fail.
            short[] tagTable = encodedShorts;
            int tagKey = (Integer) constants[5];
            String tag = ClassLookup.decodeShorts(tagTable, 0x1fa443 ^ ((Integer) constants[1]).intValue(),
                    ((Integer) constants[4]).intValue() ^ 0x1118d9, tagKey ^ 0x44ba3c);
            short[] messageTable = encodedShorts;
            int messageKey = (Integer) constants[2];
            // The tag comes from ClassLookup.decodeShorts while the message comes from a separate
            // helper, both called with the same table, offset, length and key pattern. The caught
            // exception is passed to the log along with them.
            RensaFenLog.logException(tag,
                    u6e5u6e7u6e4u6e4._ۧۧ۠ۦ(messageTable, 0x8aeff ^ ((Integer) constants[3]).intValue(),
                    ((Integer) constants[13]).intValue() ^ 0x8a7d0c, messageKey ^ 0x8cfa97), error, new Object[0]);
            // Any failure yields null rather than a partial array; buildInfoJson then stores null
            // under its key, which leaves the key out.
            return null;
        }
    }

    // Returns null and logs the failure when building the object throws.
    private JSONObject buildAdInfo(Context context) {
        // Seeds for this method's decodes, held in a 12-slot array filled by several states.
        // keyTable and keyMask carry the key decode into case 6366, and argTable and argMask carry
        // the package-name decode into case 2435.
        Object[] xorKeys = null;
        JSONObject adInfo = null;
        short[] keyTable = null;
        int keyMask = 0;
        String pkn = null;
        short[] argTable = null;
        int argMask = 0;
        // Starting state; the hash XORed with 0x1ab341 selects each case.
        String state = "\u06e7\u06e0\u06e5";
        while (true) {
            Exception error;
            switch (ClassLookup.hashOf(state) ^ 0x1ab341) {
                case 1120:
                    xorKeys[9] = new Integer(5845586);
                    xorKeys[8] = new Integer(4641175);
                    state = "\u06e8\u06e2\u06e4";
                    continue;
                case 1444:
                    try {
                        keyTable = encodedShorts;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e2\u06e0\u06e6";
                        continue;
                    }
                    state = "\u06e6\u06df\u06e1";
                    continue;
                case 1468:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e5\u06e1\u06e5";
                        continue;
                    }
                    state = "\u06e6\u06e8\u06e8";
                    continue;
                case 1479:
                    xorKeys[6] = new Integer(6210601);
                    xorKeys[7] = new Integer(4223140);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e8\u06e3\u06e3";
                    }
                    continue;
                case 2435:
                    try {
                        // The only entry: the decoded key pkn maps to whatever
                        // AppUtil.getPackageVersion reports for a package whose name is decoded
                        // with slots 10, 6 and 11. pkn must already be set, because Android's
                        // JSONObject.put throws on a null name, which would send the method to the
                        // failure path.
                        adInfo.put(pkn,
                                AppUtil.getPackageVersion(context,
                                ClassLookup.decodeShorts(argTable, 0x308205 ^ ((Integer) xorKeys[10]).intValue(),
                                ((Integer) xorKeys[6]).intValue() ^ 0x5ec43b, 0x1045ce ^ argMask)));
                        state = "\u06e6\u06e8\u06e8";
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 5305:
                    xorKeys[11] = new Integer(1065451);
                    xorKeys[10] = new Integer(3179085);
                    state = "\u06e3\u06e3\u06e6";
                    continue;
                case 5311:
                    state = "\u06e7\u06e4\u06e3";
                    continue;
                case 6366:
                    try {
                        // pkn is decoded with slots 3 and 4 and keyMask, which was read from slot
                        // 5; those states have to run before this one.
                        pkn = ClassLookup.decodeShorts(keyTable, 0x4c5c3f ^ ((Integer) xorKeys[3]).intValue(),
                                ((Integer) xorKeys[4]).intValue() ^ 0x442f93, 0x3fe09d ^ keyMask);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e0\u06e4\u06e7";
                        continue;
                    }
                    state = "\u06e8\u06e6";
                    continue;
                case 6369:
                    state = "\u06e7\u06e4\u06e3";
                    continue;
                case 7263:
                    xorKeys[3] = new Integer(5004294);
                    xorKeys[4] = new Integer(4468636);
                    state = "\u06df\u06e7\u06e0";
                    continue;
                case 28967:
                    // Success exit with the one-entry object.
                    return adInfo;
                case 29193:
                    try {
                        keyMask = (Integer) xorKeys[5];
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e0\u06e6\u06e5";
                    }
                    continue;
                case 30317:
                    // Allocates the 12 seed slots; the other stores into xorKeys are outside any
                    // try, so this state must come first or they throw NullPointerException out of
                    // the method.
                    xorKeys = new Object[12];
                    xorKeys[5] = new Integer(4189120);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e1";
                    continue;
                case 30439:
                    try {
                        adInfo = new JSONObject();
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e3\u06e6\u06e8";
                    }
                    continue;
                case 30440:
                    try {
                        argMask = (Integer) xorKeys[11];
                        state = "\u06e4\u06e7\u06e5";
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 31241:
                    xorKeys[1] = new Integer(3410425);
                    xorKeys[2] = new Integer(6149515);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e3\u06e8\u06e6";
                    }
                    continue;
                case 31339:
                    xorKeys[0] = new Integer(2918990);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e7\u06e6";
                    continue;
                case 1732543:
                    try {
                        argTable = encodedShorts;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e7\u06e4\u06e6";
                    }
                    continue;
                case 1732603:
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e3\u06e8\u06e7" : "\u06e7\u06e0\u06e5";
                    continue;
                default:
                    continue;
            }
            // Failure path. The tag uses slots 1, 2 and 7 and the message uses 0, 8 and 9, all
            // read outside any try, so those slots must be filled before any step that can fail.
            short[] tagTable = encodedShorts;
            int tagMask = (Integer) xorKeys[7];
            String tag = ClassLookup.decodeShorts(tagTable, 0x3409a3 ^ ((Integer) xorKeys[1]).intValue(),
                    ((Integer) xorKeys[2]).intValue() ^ 0x5dd580, tagMask ^ 0x4074ed);
            short[] messageTable = encodedShorts;
            int messageMask = (Integer) xorKeys[9];
            // Logged at debug level, unlike the exception-level log in buildJsonArray. The method
            // then returns null, and buildInfoJson leaves the part out.
            RensaFenLog.logDebug(tag,
                    ClassLookup.decodeShorts(messageTable, 0x46d1f2 ^ ((Integer) xorKeys[8]).intValue(),
                    ((Integer) xorKeys[0]).intValue() ^ 0x2c8a45, messageMask ^ 0x593090), error, new Object[0]);
            return null;
        }
    }

    // Hands each pending entry to reportEvent(..., false) and clears the set.
    public static void flushPending() {
        // The iterator is created in case 29390 and used by the hasNext and next cases, so it is
        // null until that state has run.
        Iterator<String> it = null;
        String state = "\u06e0\u06e1\u06e5";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aba23) {
                case 3080:
                    // Empties the whole set with one clear() rather than Iterator.remove().
                    // Because the replayed reports pass false, reportEvent's workers do not put
                    // these entries back into the set.
                    pendingPackages.clear();
                    state = "\u06e7\u06e6\u06e6";
                    continue;
                case 3139:
                    // A true result leads to the state that calls it.next(); false breaks out of
                    // the switch to the shared state assignment after it.
                    if (it.hasNext()) {
                        state = "\u06e0\u06e8\u06e5";
                        continue;
                    }
                    break;
                case 4358:
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e4\u06e5\u06e0" : "\u06e1\u06e0\u06e2";
                    continue;
                case 4391:
                    // An empty set breaks out here, so nothing is iterated, reported or cleared.
                    if (pendingPackages.size() > 0) {
                        state = "\u06e8\u06e0\u06e5";
                        continue;
                    }
                    break;
                case 4606:
                    // Replays one stored target through reportEvent with false. That call only
                    // schedules a new send on the executor and returns at once. With the flag
                    // false, addPending in that worker skips the add, so a flushed entry is not
                    // queued again whatever the send returns.
                    reportEvent(it.next(), false);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e2\u06e7";
                    continue;
                case 5248:
                case 5497:
                    state = "\u06e3\u06e2\u06df";
                    continue;
                case 29390:
                    // Iterates the live set rather than a copy.
                    it = pendingPackages.iterator();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e3\u06e2\u06df";
                    }
                    continue;
                case 32708:
                    // The only exit from flushPending.
                    return;
                case 1730115:
                    break;
                case 1730303:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e5";
                    continue;
                default:
                    continue;
            }
            // Every case that breaks instead of continuing lands here and moves to the same state.
            state = "\u06e3\u06e0\u06e8";
        }
    }

    // Adds the entry to the pending set when the flag is set.
    public static void addPending(String packageName, boolean retainOngoingReport) {
        // Only the flag decides whether packageName is stored. The name itself is not checked:
        // HashSet keeps one copy of a repeated name and also accepts null.
        String state = "\u06df\u06e4\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aab3e) {
                case 804:
                    // The add to the shared set; this is where a target becomes available for
                    // flushPending to replay.
                    pendingPackages.add(packageName);
                    state = "\u06e7\u06e7\u06e3";
                    continue;
                case 3171:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e4\u06e8";
                    continue;
                case 3229:
                    // With false, break leaves the switch and the set is not touched.
                    if (retainOngoingReport) {
                        state = "\u06df\u06e8\u06e3";
                        continue;
                    }
                    break;
                case 7619:
                    break;
                case 27965:
                    // The only exit; whether or not the name was added, nothing is returned.
                    return;
                default:
                    continue;
            }
            // Every case that breaks lands here; the computeKey() test only decides the next
            // state.
            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                state = "\u06e7\u06e7\u06e3";
            }
        }
    }

    // Returns null and logs the failure when building the object throws.
    private JSONObject buildAppInfo() {
        // The tables and masks carry values between cases: packageKeyTable and packageKeyMask feed
        // the package-name key, and codeKeyTable and codeKeyMask feed the build-code key.
        String state = "\u06e8\u06e7\u06e3";
        int codeKeyMask = 0;
        short[] codeKeyTable = null;
        int packageKeyMask = 0;
        short[] packageKeyTable = null;
        JSONObject appInfo = null;
        Object[] xorKeys = null;
        while (true) {
            Exception error;
            switch (ClassLookup.hashOf(state) ^ 0x1ac56d) {
                case 138:
                    try {
                        // Stores AppUtil.getBuildCode() under a decoded key. codeKeyTable is
                        // assigned only in the package-name case, so this step has to follow it or
                        // it decodes from a null table and goes to the failure path.
                        appInfo.put(ClassLookup.decodeShorts(codeKeyTable, 0x19279e ^ ((Integer) xorKeys[9]).intValue(),
                                ((Integer) xorKeys[1]).intValue() ^ 0x4b19e4, 0x7a3e95 ^ codeKeyMask), AppUtil.getBuildCode());
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (_u6dfu6dfu6e0u6e4u6e1u6e8.ۦۦ۠۠() < 0) {
                        state = "\u06e7\u06e6\u06e0";
                    }
                    continue;
                case 140:
                    return appInfo;
                case 1804:
                    state = "\u06e0\u06e5\u06e2";
                    continue;
                case 1834:
                    try {
                        // The package name comes from RensaFenApplication's application context,
                        // not from any context a caller holds; this builder takes no context
                        // parameter at all.
                        appInfo.put(ClassLookup.decodeShorts(packageKeyTable, 0x176dde ^ ((Integer) xorKeys[10]).intValue(),
                                ((Integer) xorKeys[3]).intValue() ^ 0x613cd1, 0x2a0cd2 ^ packageKeyMask),
                                RensaFenApplication.getAppContext().getPackageName());
                        codeKeyTable = encodedShorts;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e4\u06e4\u06e0";
                        continue;
                    }
                    state = "\u06e1\u06e6\u06df";
                    continue;
                case 3215:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e7\u06e6\u06e0";
                    }
                    continue;
                case 3241:
                    // Allocates the 12 seed slots; stores into xorKeys elsewhere are outside any
                    // try, so this state has to run first.
                    xorKeys = new Object[12];
                    xorKeys[0] = new Integer(2756487);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06df\u06e3\u06e1";
                    }
                    continue;
                case 3305:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e8\u06e7\u06e3";
                    }
                    continue;
                case 25102:
                    xorKeys[6] = new Integer(6240131);
                    xorKeys[2] = new Integer(2299773);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e2\u06e0\u06e3";
                    continue;
                case 25104:
                    xorKeys[10] = new Integer(1535406);
                    xorKeys[3] = new Integer(6372570);
                    state = "\u06e4\u06e8\u06e4";
                    continue;
                case 27191:
                    try {
                        codeKeyMask = (Integer) xorKeys[4];
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e2\u06e5\u06e5";
                        continue;
                    }
                    state = "\u06e7\u06e6\u06e6";
                    continue;
                case 28176:
                    try {
                        appInfo = new JSONObject();
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e3\u06e2\u06e0";
                        continue;
                    }
                    state = "\u06e5\u06e8\u06e8";
                    continue;
                case 28554:
                    xorKeys[1] = new Integer(4921827);
                    xorKeys[11] = new Integer(5264018);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        _u6dfu6e5u6e3u6e4u6e7._۟ۢۧ۠();
                        continue;
                    }
                    state = "\u06df\u06e2\u06e6";
                    continue;
                case 30472:
                    xorKeys[5] = new Integer(8692992);
                    xorKeys[8] = new Integer(2405540);
                    state = "\u06e4\u06e1\u06e7";
                    continue;
                case 31563:
                    state = "\u06e0\u06e5\u06e2";
                    continue;
                case 31688:
                    try {
                        packageKeyTable = encodedShorts;
                        state = "\u06e4\u06e8";
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 32615:
                    xorKeys[7] = new Integer(5831404);
                    state = "\u06e6\u06e8\u06e3";
                    continue;
                case 32653:
                    xorKeys[4] = new Integer(8008954);
                    xorKeys[9] = new Integer(1648613);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e7";
                    continue;
                case 1710569:
                    try {
                        packageKeyMask = (Integer) xorKeys[0];
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e6\u06e7\u06e8";
                    }
                    continue;
                default:
                    continue;
            }
            // Failure path. The tag uses slots 6, 2 and 11 and the message uses 8, 7 and 5, read
            // outside any try, so those slots must be filled before any step that can fail.
            short[] tagTable = encodedShorts;
            int tagMask = (Integer) xorKeys[11];
            String tag = ClassLookup.decodeShorts(tagTable, 0x5f3701 ^ ((Integer) xorKeys[6]).intValue(),
                    ((Integer) xorKeys[2]).intValue() ^ 0x231776, tagMask ^ 0x505566);
            short[] messageTable = encodedShorts;
            int messageMask = (Integer) xorKeys[5];
            RensaFenLog.logDebug(tag,
                    ClassLookup.decodeShorts(messageTable, 0x24b429 ^ ((Integer) xorKeys[8]).intValue(),
                    ((Integer) xorKeys[7]).intValue() ^ 0x58fae6, messageMask ^ 0x84a35e), error, new Object[0]);
            // A null result makes buildInfoJson omit the app part.
            return null;
        }
    }

    // Keys are decoded from encodedShorts; on any failure the error is logged and null returned.
    private JSONObject buildDeviceInfo(Context context) {
        // Unlike the other builders this one is a plain try block: its puts run top to bottom, and
        // an exception from any getter discards the whole object.
        try {
            JSONObject info = new JSONObject();
            // Offset and length are built by XOR. 0x7d5ff2 ^ 8216421 is 0x7d5ff2 ^ 0x7d5f65 = 0x97
            // = 151, and 1246843 ^ 0x13067f is 0x13067b ^ 0x13067f = 4, so this key is the four
            // entries 151..154 of encodedShorts. The third XOR gives the key.
            info.put(ClassLookup.decodeShorts(encodedShorts, 0x7d5ff2 ^ 8216421, 1246843 ^ 0x13067f, 0x3f02f1 ^ 4132477), ServiceCallHelper.getDeviceValue());
            info.put(ClassLookup.decodeShorts(encodedShorts, 0xe216c ^ 926199, 6834721 ^ 0x684a2a, 0x334692 ^ 3360542), AppUtil.getContextValue(context));
            info.put(ClassLookup.decodeShorts(encodedShorts, 0x73a17f ^ 7578073, 8619313 ^ 0x838537, 0x841e83 ^ 8656074), com.xiaomi.midroq.util.Locale.LocaleManager.getInstance().getLocale());
            info.put(ClassLookup.decodeShorts(encodedShorts, 0x427028 ^ 4354180, 6454512 ^ 0x627cf8, 0x8e8862 ^ 9338996), com.xiaomi.midroq.util.Locale.LocaleManager.getInstance().getLocale().getLanguage());
            // If getCountryCode() returns null, Android's JSONObject.put removes the key instead
            // of throwing, so the country entry is simply missing.
            info.put(ClassLookup.decodeShorts(encodedShorts, 0x939df0 ^ 9674052, 6235025 ^ 0x5f2396, 0x9850eb ^ 9984190), RegionGate.getCountryCode());
            info.put(ClassLookup.decodeShorts(encodedShorts, 0x889ace ^ 8952437, 7364445 ^ 0x705f5f, 0x109b1 ^ 69268), AppUtil.getGlobalValue());
            info.put(ClassLookup.decodeShorts(encodedShorts, 0x3c7649 ^ 3962612, 6663852 ^ 0x65aebb, 0x54dd3b ^ 5561186), AppUtil.getContextDetail(context));
            return info;
        } catch (Exception e) {
            // The tag and message are decoded from the same shared table, and the exception is
            // passed to the log. null is then returned, which buildInfoJson turns into an absent
            // key.
            RensaFenLog.logDebug(ClassLookup.decodeShorts(encodedShorts, 0x375e74 ^ 3628704, 8944798 ^ 0x887c95, 508786 ^ 0x7c47c), ClassLookup.decodeShorts(encodedShorts, 0x6b0af5 ^ 7014954, 4171079 ^ 0x3fa54c, 5932501 ^ 0x5a82cc), e, new Object[0]);
            return null;
        }
    }

    /**
     * Returns immediately. Parsing and launching happen on ThreadUtils.executorService, and any
     * failure there, such as a malformed URI or no activity that can handle the intent, is only
     * logged and never reported to the caller.
     */
    public static void launchIntentUri(final Context context, final String uri) {
        // context and uri are final because the anonymous Runnable captures them; the task may run
        // after launchIntentUri has returned.
        ThreadUtils.executorService.execute(new Runnable() {
            // Encoded package names and log texts, decoded at runtime by offset, length and key
            private final short[] encodedLaunchStrings = {749, 737, 739, 672, 751, 736, 746, 764, 737, 743, 746,
                    672, 760, 747, 736, 746, 743, 736, 745, 637, 625, 627, 560, 614, 631, 639, 625, 627,
                    631, 560, 627, 631, 622, 631, 637, 629, 621, 2468, 2450, 2457, 2451, 2469, 2450, 2438,
                    2434, 2450, 2436, 2435, 1628, 1621, 1626, 1616, 1624, 1617, 1635, 1629, 1600, 1628,
                    1655, 1621, 1624, 1624, 1617, 1617, 1556, 1617, 1606, 1606, 1627, 1606, 1556};

            @Override
            public void run() {
                try {
                    // Intent.parseUri throws URISyntaxException for input it cannot parse; the
                    // catch below logs it and nothing is launched.
                    Intent intent = Intent.parseUri(uri, 0);
                    // Clearing the component and selector means the string cannot name an exact
                    // activity. The system resolves the intent from its action and data, and from
                    // the package set below when one is chosen.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // Removes every URI-permission grant flag the parsed string may carry, so the
                    // launched activity receives no read, write, persistable or prefix grants
                    // through this intent.
                    intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                    // Needed because the context may not be an Activity; starting an activity from
                    // a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The whole URI is passed where a package name is expected, so the prefix
                    // checks in isEligible and matchesPackagePrefix run against the URI text. The
                    // package set here is entries 0..18 of encodedLaunchStrings; the else branch
                    // uses 19..36, and the log tag and message take 37..47 and 48..70, which
                    // together cover all 71 entries.
                    if (isPackageInstalled(context, uri)) {
                        intent.setPackage(ClassLookup.decodeShorts(encodedLaunchStrings, 0, 19, 654));
                    } else if (matchesPackagePrefix(context, uri)) {
                        // Checked only when isPackageInstalled returned false, so the first
                        // package wins when both checks would pass.
                        intent.setPackage(ClassLookup.decodeShorts(encodedLaunchStrings, 19, 18, 542));
                    }
                    // When neither check passes, no package is set and any matching activity may
                    // handle the intent; an ActivityNotFoundException lands in the catch.
                    context.startActivity(intent);
                } catch (Exception e) {
                    RensaFenLog.logException(ClassLookup.decodeShorts(encodedLaunchStrings, 37, 11, 2551),
                            ClassLookup.decodeShorts(encodedLaunchStrings, 48, 23, 1588), e,
                            new Object[0]);
                }
            }
        });
    }
    // One shared table of reportEvent and isEligible: the URL placeholder, the log message and
    // tag, and the package prefixes.
    private static final short[] files = {1303, 1291, 1293, 1285, 1288, 1297, 1604, 1606, 1600,
            1629, 1606, 1627, 1545, 1626, 1628, 1610, 1610, 1612, 1626, 1626, 1555, 1545, 905, 959,
            948, 958, 904, 959, 939, 943, 959, 937, 942};

    /**
     * Returns after scheduling at most one background task; nothing is scheduled when url is null
     * or empty. The send result never reaches the caller: it is logged inside the task, and the
     * task forwards flag to addPending.
     */
    public static void reportEvent(String url, boolean flag) {
        // Control flow runs as a state machine keyed by the hash of the state string.
        String state = "\u06e4\u06e7\u06e8";
        // Outer loop; the hash XORed with 0x1abde9 selects each case, and case 1005 is the only
        // return.
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1abde9) {
                case 1005:
                    return;
                case 1836:
                    // TextUtils.isEmpty covers both null and the empty string, so neither one
                    // starts a task.
                    if (!TextUtils.isEmpty(url)) {
                        state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e5\u06df\u06e1" : "\u06e2\u06e3";
                        continue;
                    }
                    break;
                case 3968:
                    break;
                case 6838:
                    state = "\u06e4\u06e7\u06e8";
                    continue;
                case 1728936:
                    // url and flag are captured by the anonymous Runnable, so neither may be
                    // reassigned in this method. The task runs later on an executor thread, often
                    // after reportEvent has returned.
                    ThreadUtils.executorService.execute(new Runnable() {

                        @Override
                        public void run() {
                            // keys holds eight seeds for the three decodes from files: the
                            // placeholder, the message prefix and the log tag.
                            Object[] keys = null;
                            short[] chars = null;
                            String original = null;
                            String placeholder = null;
                            String target = null;
                            String replaced = null;
                            boolean success = false;
                            StringBuilder builder = null;
                            short[] messageChars = null;
                            int messageKey = 0;
                            String message = null;
                            short[] tagChars = null;
                            // The task's own state loop; this local shadows nothing outside run(),
                            // and its hash is XORed with 0xdc07.
                            String state = "\u06e3\u06e2\u06e3";
                            while (true) {
                                switch (ClassLookup.hashOf(state) ^ 0xdc07) {
                                    case 15:
                                        keys[0] = new Integer(5794188);
                                        keys[5] = new Integer(6064796);
                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                            _u6dfu6e7u6e2u6e7u6e1._ۣ۟۟۠ۢۤ();
                                            continue;
                                        }
                                        state = "\u06e0\u06e0\u06e5";
                                        continue;
                                    case 186:
                                        return;
                                    case 2018:
                                        {
                                            int intValue = (Integer) keys[4];
                                            // Logged at warn level under the tag at entries 22..32
                                            // of files: 9762116 ^ 0x94f552 = 22 is the offset, and
                                            // 8479133 ^ 0x816196 = 11 is the length.
                                            RensaFenLog.logWarn(ClassLookup.decodeShorts(tagChars,
                                                    0x94f552 ^ ((Integer) keys[3]).intValue(),
                                                    ((Integer) keys[6]).intValue() ^ 0x816196, intValue ^ 0x4803e7), message,
                                                    new Object[0]);
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                state = "\u06e7\u06e5\u06e2";
                                                continue;
                                            }
                                            state = "\u06e1\u06e5\u06e4";
                                            continue;
                                        }
                                    case 1709357:
                                        {
                                            int intValue = (Integer) keys[2];
                                            // The offset is 0, and the length is keys[7] ^
                                            // 0x3bd0a0 = 3920038 ^ 3920032 = 6, so the placeholder
                                            // is entries 0..5 of files.
                                            placeholder = ClassLookup.decodeShorts(chars, 0,
                                                    ((Integer) keys[7]).intValue() ^ 0x3bd0a0, intValue ^ 0x2949a9);
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e8\u06e7\u06e3";
                                            continue;
                                        }
                                    case 1709441:
                                    case 1733351:
                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                                            state = "\u06e6\u06e3";
                                        }
                                        continue;
                                    case 1709507:
                                        // Without the placeholder the original url is sent as is.
                                        // target is set on both branches, so the send step gets a
                                        // non-null target from this check.
                                        if (original.contains(placeholder)) {
                                            state = "\u06e3\u06e3\u06df";
                                            target = original;
                                            continue;
                                        }
                                        target = original;
                                        break;
                                    case 1710499:
                                        // Forwards the resolved target, not the raw url, with the
                                        // caller's flag. addPending stores it only when the flag
                                        // is true, and flushPending later replays it with false.
                                        AdDataCollector.addPending(target, flag);
                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            state = "\u06e4\u06e1\u06e2";
                                            continue;
                                        }
                                        state = "\u06e6\u06e3";
                                        continue;
                                    case 1733447:
                                        // A true result continues to other states; a false one
                                        // falls through into case 1710566, which moves to a fixed
                                        // state.
                                        if (success) {
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e3\u06e6\u06e5";
                                            continue;
                                        }
                                    case 1710566:
                                        state = "\u06e7\u06e4\u06e1";
                                        continue;
                                    case 1728994:
                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                            target = replaced;
                                            continue;
                                        }
                                        state = "\u06e1\u06e0\u06e5";
                                        target = replaced;
                                        continue;
                                    case 1729998:
                                        break;
                                    case 1730147:
                                        // Replaces every occurrence of the placeholder with the
                                        // device model; url and original are the same string here.
                                        // A queued target that no longer contains the placeholder
                                        // is sent unchanged when it is replayed.
                                        replaced = url.replace(placeholder, AppUtils.getDeviceModel());
                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        state = "\u06e5\u06e2\u06e2";
                                        continue;
                                    case 1731073:
                                        keys[6] = new Integer(8479133);
                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                                            state = "\u06e2\u06e4\u06e8";
                                        }
                                        continue;
                                    case 1731171:
                                        keys = new Object[8];
                                        keys[2] = new Integer(2706629);
                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                                            state = "\u06e0\u06e3\u06e4";
                                        }
                                        continue;
                                    case 1731192:
                                        // An empty device model skips substitution, so the
                                        // original url, placeholder included, is what gets sent.
                                        if (!TextUtils.isEmpty(AppUtils.getDeviceModel())) {
                                            if (com.xiaomi.midroq.cloudsettings.StringDecryptor.key() != 0) {
                                                target = original;
                                                continue;
                                            }
                                            state = "\u06e4\u06e4\u06e4";
                                            target = original;
                                            continue;
                                        }
                                        target = original;
                                        break;
                                    case 1731206:
                                        // The message is the decoded prefix followed by the send
                                        // result; tagChars is pointed at files for the warn log.
                                        message = builder.toString();
                                        tagChars = files;
                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                                            state = "\u06df\u06e4";
                                        }
                                        continue;
                                    case 1731301:
                                        state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e4\u06e7\u06e4" : "\u06e1\u06e2\u06e1";
                                        continue;
                                    case 1732321:
                                        // original keeps the caller's url for the paths that send
                                        // it without substitution, and chars points the
                                        // placeholder decode at files.
                                        original = url;
                                        chars = files;
                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                            continue;
                                        }
                                        state = "\u06e8\u06e2\u06e4";
                                        continue;
                                    case 1733281:
                                        // send() runs synchronously on this executor thread, and
                                        // its boolean result is kept both for the log line and for
                                        // the branch on success. builder is created just after, so
                                        // the message step must come later.
                                        success = new HttpRequestSender(target).send();
                                        builder = new StringBuilder();
                                        if (_u6dfu6e6u6e0u6e1u6e5._ۧۥۢ() <= 0) {
                                            state = "\u06e0\u06e1\u06e1";
                                            continue;
                                        }
                                        state = "\u06e1\u06e7\u06e6";
                                        continue;
                                    case 1733511:
                                        messageChars = files;
                                        messageKey = (Integer) keys[1];
                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                            state = "\u06e0\u06df\u06e0";
                                        }
                                        continue;
                                    case 1733661:
                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            state = "\u06e6\u06e4\u06df";
                                            continue;
                                        }
                                        state = "\u06e3\u06e2\u06e3";
                                        continue;
                                    case 1734342:
                                        {
                                            // The message prefix is entries 6..21 of files:
                                            // 5794188 ^ 0x58698a = 6 is the offset, and 6064796 ^
                                            // 0x5c8a8c = 16 is the length. The send result is then
                                            // appended as true or false.
                                            builder.append(ClassLookup.decodeShorts(messageChars,
                                                    0x58698a ^ ((Integer) keys[0]).intValue(),
                                                    ((Integer) keys[5]).intValue() ^ 0x5c8a8c, 0x94d1ba ^ messageKey));
                                            builder.append(success);
                                            state = "\u06e3\u06e3\u06e1";
                                            continue;
                                        }
                                    case 1734370:
                                        keys[4] = new Integer(4718653);
                                        keys[3] = new Integer(9762116);
                                        state = "\u06e3\u06df\u06e2";
                                        continue;
                                    case 1734470:
                                        keys[7] = new Integer(3920038);
                                        keys[1] = new Integer(9754515);
                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                            ClassLookup.computeKey();
                                            state = "\u06e4\u06e7\u06df";
                                            continue;
                                        }
                                        state = "\u06e0\u06e8";
                                        continue;
                                    default:
                                        continue;
                                }
                                if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                    ClassLookup.computeKey();
                                    state = "\u06df\u06e0\u06df";
                                    continue;
                                }
                                state = "\u06e1\u06e0\u06e5";
                            }
                        }
                    });
                    // The task is scheduled only once per call; the state change here leads on
                    // toward the return.
                    state = "\u06e5\u06e3\u06e2";
                    continue;
                default:
                    continue;
            }
            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                ClassLookup.computeKey();
                continue;
            }
            state = "\u06e5\u06e3\u06e2";
        }
    }

    /**
     * Returns false for null or empty input. Otherwise value is tested against up to three
     * prefixes decoded from files, each later prefix being tried only when the one before it did
     * not match. The answer comes from matched, which only case 26397 sets to true.
     */
    private static boolean isEligible(String value) {
        // keys holds nine seeds; prefixChars, secondChars and thirdChars are each pointed at files
        // before their startsWith test.
        Object[] keys = null;
        boolean empty = false;
        short[] prefixChars = null;
        short[] secondChars = null;
        int thirdKey = 0;
        boolean result = false;
        boolean matched = false;
        // Control flow runs as a state machine keyed by the hash of the state string.
        String state = "\u06e6\u06e2\u06e5";
        int firstKey = 0;
        short[] thirdChars = null;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac9c3) {
                case 264:
                    break;
                case 2154:
                    keys = new Object[9];
                    keys[0] = new Integer(7823945);
                    state = "\u06e6\u06e7";
                    continue;
                case 2181:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        result = matched;
                        continue;
                    }
                    state = "\u06e7\u06e7\u06e4";
                    result = matched;
                    continue;
                case 1708576:
                    // Falls through into the return below, so this path always answers false.
                    result = false;
                case 4039:
                    // The only exit from isEligible.
                    return result;
                case 29604:
                    // Empty input stays on a path away from the prefix tests; non-empty input
                    // falls through into case 4066, which chooses the next state.
                    if (empty) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                            state = "\u06df\u06e2";
                        }
                        continue;
                    }
                case 4066:
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e0\u06df\u06e5" : "\u06e8\u06e4";
                    continue;
                case 25212:
                    keys[7] = new Integer(8587294);
                    keys[4] = new Integer(6597437);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e6\u06e0\u06e4";
                        continue;
                    }
                    state = "\u06e6\u06e0";
                    continue;
                case 26179:
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06df\u06e3" : "\u06e6\u06e2\u06e5";
                    continue;
                case 26202:
                    // Evaluated before any startsWith call, which would throw NullPointerException
                    // on a null value.
                    empty = TextUtils.isEmpty(value);
                    if (_u6dfu6e7u6e2u6e7u6e1._ۣ۟۟۠ۢۤ() < 0) {
                        state = "\u06e4\u06e4\u06e7";
                    }
                    continue;
                case 26275:
                    // A mismatch moves on to the second prefix; a match breaks out of the switch
                    // to the shared state assignment below.
                    if (!value.startsWith(ClassLookup.decodeShorts(prefixChars, 0x3ba3cf ^ ((Integer) keys[8]).intValue(),
                            ((Integer) keys[2]).intValue() ^ 0x156919, 0x776ad6 ^ firstKey))) {
                        secondChars = files;
                        state = "\u06e5\u06e6\u06e3";
                        continue;
                    }
                    break;
                case 26334:
                    thirdChars = files;
                    thirdKey = (Integer) keys[5];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e2\u06e4\u06e6";
                    }
                    continue;
                case 26397:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        // Both branches set matched to true and differ only in the next state.
                        matched = true;
                        state = "\u06e4\u06e2\u06e6";
                        continue;
                    }
                    matched = true;
                    state = "\u06e6\u06df\u06df";
                    continue;
                case 30625:
                    {
                        int intValue = (Integer) keys[7];
                        // A mismatch on the second prefix leads on to the third; a match breaks
                        // out of the switch.
                        if (!value.startsWith(ClassLookup.decodeShorts(secondChars, 0x64abcd ^ ((Integer) keys[4]).intValue(),
                                ((Integer) keys[3]).intValue() ^ 0x981adc, intValue ^ 0x830e03))) {
                            state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e5\u06e3\u06e6" : "\u06e1\u06e4\u06e0";
                            continue;
                        }
                        break;
                    }
                case 31527:
                    state = "\u06e3\u06e8\u06e3";
                    result = false;
                    continue;
                case 32477:
                    // A match branches to other states; a mismatch falls through into case 32719.
                    if (value.startsWith(ClassLookup.decodeShorts(thirdChars, 0x90c5f ^ ((Integer) keys[6]).intValue(),
                            ((Integer) keys[1]).intValue() ^ 0x97506d, 0x57bd00 ^ thirdKey))) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e1\u06e2\u06df";
                        continue;
                    }
                case 32719:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e7\u06e7\u06e4";
                    }
                    continue;
                case 32546:
                    keys[6] = new Integer(593240);
                    keys[1] = new Integer(9916539);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e1\u06e8\u06e0";
                    }
                    continue;
                case 1709314:
                    keys[8] = new Integer(3908389);
                    keys[2] = new Integer(1403167);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e7\u06e6";
                    continue;
                case 1709375:
                    prefixChars = files;
                    firstKey = (Integer) keys[0];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        state = "\u06e7\u06e0";
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e5";
                    continue;
                case 1709433:
                    keys[3] = new Integer(9968331);
                    keys[5] = new Integer(5750373);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e3\u06e6\u06e4";
                    }
                    continue;
                default:
                    continue;
            }
            // Every case that breaks lands here, and the computeKey() test only selects the next
            // state.
            state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e2\u06e0\u06e6" : "\u06e1\u06e2\u06df";
        }
    }

    /**
     * 构建设备信息
     */
    private JSONObject buildDeviceInfo() {
        // One table and seed pair per decode, plus firstKey and secondKey for the two decoded
        // names. seeds is a 36-slot array filled in groups of up to three by separate states.
        Object[] seeds = null;
        JSONObject deviceInfo = null;
        short[] keyTable = null;
        int keySeed = 0;
        String firstKey = null;
        short[] valueTable = null;
        int valueSeed = 0;
        short[] manufacturerTable = null;
        int manufacturerSeed = 0;
        short[] secondKeyTable = null;
        int secondKeySeed = 0;
        String secondKey = null;
        short[] secondValueTable = null;
        int secondValueSeed = 0;
        short[] modelTable = null;
        int modelSeed = 0;
        short[] deviceTable = null;
        int deviceSeed = 0;
        short[] releaseTable = null;
        int releaseSeed = 0;
        short[] incrementalTable = null;
        int incrementalSeed = 0;
        short[] versionTable = null;
        int versionSeed = 0;
        String state = "\u06e1\u06e8\u06e1";
        Exception error;
        // The label lets a caught exception leave the whole loop with break loop, while a plain
        // break only leaves the switch and reaches the state assignment after it. The loop is
        // exited only through break loop, always right after error is set, which is what lets the
        // logging code after the loop read error.
        loop: while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aab63) {
                case 1027:
                    try {
                        valueTable = AdDataCollector.encodedShorts;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e4\u06e3\u06e5";
                    }
                    continue;
                case 1059:
                    try {
                        versionSeed = (Integer) seeds[5];
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e4\u06e0\u06e1";
                        continue;
                    }
                    state = "\u06e5\u06e8\u06e4";
                    continue;
                case 1085:
                    try {
                        secondValueTable = AdDataCollector.encodedShorts;
                        state = "\u06e7\u06df\u06e0";
                        continue;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                case 1123:
                    try {
                        secondKeySeed = (Integer) seeds[12];
                        state = "\u06df\u06e7\u06e4";
                        continue;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                case 1273:
                    // Allocates the 36 seeds; every later store into seeds is outside any try, so
                    // this state has to run before them.
                    seeds = new Object[36];
                    seeds[17] = new Integer(8446083);
                    seeds[18] = new Integer(1728848);
                    state = "\u06e8\u06e6\u06e1";
                    continue;
                case 3075:
                    seeds[29] = new Integer(3086525);
                    seeds[26] = new Integer(2970455);
                    seeds[6] = new Integer(8506130);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e7\u06e1\u06e5";
                    }
                    continue;
                case 3079:
                    seeds[14] = new Integer(6913283);
                    seeds[13] = new Integer(2282919);
                    seeds[16] = new Integer(9842627);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e2\u06e3";
                    continue;
                case 3175:
                    try {
                        deviceSeed = (Integer) seeds[21];
                        state = "\u06e5\u06e6\u06e1";
                        continue;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                case 3231:
                    try {
                        secondKey = ClassLookup.decodeShorts(secondKeyTable, 0x2c34c4 ^ ((Integer) seeds[15]).intValue(),
                                ((Integer) seeds[2]).intValue() ^ 0x60f7bb, 0x8f07d5 ^ secondKeySeed);
                        state = "\u06e1\u06e6\u06e3";
                        continue;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                case 3256:
                    try {
                        // When the ROM is not MIUI, break leaves the switch without
                        // reading the table. Control then falls to the shared state assignment
                        // below the switch.
                        if (!com.xiaomi.globalmiuiapp.common.f.MiuiUtils.isMiui()) {
                            break;
                        }
                        incrementalTable = AdDataCollector.encodedShorts;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e4\u06e2\u06e2";
                        continue;
                    }
                    state = "\u06e4\u06e8\u06e7";
                    continue;
                case 3320:
                    try {
                        keySeed = (Integer) seeds[17];
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e8\u06e4\u06e4";
                    continue;
                case 4389:
                    try {
                        valueSeed = (Integer) seeds[24];
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (com.xiaomi.midroq.cloudsettings.StringDecryptor.key() != 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06e6\u06e6";
                    continue;
                case 4416:
                    seeds[2] = new Integer(6354876);
                    seeds[0] = new Integer(7393055);
                    seeds[20] = new Integer(3497623);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06e6\u06e7";
                    continue;
                case 4459:
                    try {
                        deviceInfo = new JSONObject();
                        keyTable = AdDataCollector.encodedShorts;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e4\u06e0";
                    continue;
                case 4480:
                    try {
                        incrementalSeed = (Integer) seeds[26];
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06df\u06e4\u06e5";
                        continue;
                    }
                    state = "\u06e7\u06df\u06e5";
                    continue;
                case 4550:
                    seeds[23] = new Integer(4034023);
                    seeds[28] = new Integer(7949093);
                    seeds[22] = new Integer(2823647);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e2\u06e1\u06e5";
                    continue;
                case 4551:
                    try {
                        // Stores a pair whose name and value are both decoded, not read from the
                        // device.
                        deviceInfo.put(firstKey,
                                ClassLookup.decodeShorts(valueTable, 0x1e5b17 ^ ((Integer) seeds[11]).intValue(),
                                ((Integer) seeds[19]).intValue() ^ 0x75dac1, 0x6bb96c ^ valueSeed));
                        manufacturerTable = AdDataCollector.encodedShorts;
                        state = "\u06e7\u06e7\u06e8";
                        continue;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                case 4574:
                    try {
                        deviceInfo.put(secondKey,
                                ClassLookup.decodeShorts(secondValueTable, 0x355fa6 ^ ((Integer) seeds[20]).intValue(),
                                ((Integer) seeds[23]).intValue() ^ 0x3d8de3, 0x70c8e6 ^ secondValueSeed));
                        modelTable = AdDataCollector.encodedShorts;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e8\u06e8\u06e8";
                    }
                    continue;
                case 4580:
                    seeds[34] = new Integer(9502851);
                    seeds[30] = new Integer(8946532);
                    seeds[7] = new Integer(6148779);
                    state = "\u06e3\u06e8\u06e7";
                    continue;
                case 4582:
                    try {
                        // The model key is decoded with seeds 22 and 27 and modelSeed, read from
                        // slot 28, so that read has to come first.
                        deviceInfo.put(ClassLookup.decodeShorts(modelTable, 0x2b14ea ^ ((Integer) seeds[22]).intValue(),
                                ((Integer) seeds[27]).intValue() ^ 0x1d6937, 0x794eb9 ^ modelSeed), Build.MODEL);
                        deviceTable = AdDataCollector.encodedShorts;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06df\u06e4";
                    continue;
                case 5379:
                    try {
                        deviceInfo.put(ClassLookup.decodeShorts(deviceTable, 0x5afa1c ^ ((Integer) seeds[4]).intValue(),
                                ((Integer) seeds[14]).intValue() ^ 0x697d05, 0x35026c ^ deviceSeed), Build.DEVICE);
                        releaseTable = AdDataCollector.encodedShorts;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e7\u06e3\u06e4";
                    }
                    continue;
                case 5472:
                    // Success exit with every entry that was put.
                    return deviceInfo;
                case 5570:
                    try {
                        // If getMiuiVersionName() returns null, Android's JSONObject.put removes
                        // the key rather than storing null. The field is then simply absent from
                        // the result.
                        deviceInfo.put(ClassLookup.decodeShorts(versionTable, 0x8b0bf1 ^ ((Integer) seeds[32]).intValue(),
                                ((Integer) seeds[34]).intValue() ^ 0x91008c, 0x219c65 ^ versionSeed),
                                com.xiaomi.globalmiuiapp.common.f.MiuiUtils.getMiuiVersionName());
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e5\u06e3\u06e1";
                    continue;
                case 5760:
                    break;
                case 6629:
                    seeds[27] = new Integer(1927474);
                    seeds[21] = new Integer(3473819);
                    seeds[4] = new Integer(5962534);
                    state = "\u06df\u06e2\u06e7";
                    continue;
                case 6630:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e4\u06e1\u06e5";
                    }
                    continue;
                case 7233:
                    seeds[10] = new Integer(779564);
                    seeds[33] = new Integer(5086830);
                    seeds[31] = new Integer(233475);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e6\u06df\u06e5";
                        continue;
                    }
                    state = "\u06e8\u06e6\u06e5";
                    continue;
                case 7461:
                    try {
                        // releaseSeed is read from slot 13 in its own state before this put.
                        deviceInfo.put(ClassLookup.decodeShorts(releaseTable, 0x962e83 ^ ((Integer) seeds[16]).intValue(),
                                ((Integer) seeds[29]).intValue() ^ 0x2f18b3, 0x22d1b5 ^ releaseSeed), Build.VERSION.RELEASE);
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06df\u06e6\u06e2";
                    }
                    continue;
                case 25099:
                    try {
                        firstKey = ClassLookup.decodeShorts(keyTable, 0x1a604d ^ ((Integer) seeds[18]).intValue(),
                                ((Integer) seeds[1]).intValue() ^ 0x270a79, 0x80eaa3 ^ keySeed);
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        state = "\u06e5\u06e4\u06e4";
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e5";
                    continue;
                case 25227:
                    try {
                        modelSeed = (Integer) seeds[28];
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06e5\u06e6";
                    continue;
                case 25280:
                    seeds[1] = new Integer(2558587);
                    seeds[24] = new Integer(7057782);
                    seeds[11] = new Integer(1989128);
                    state = "\u06e7\u06e8\u06df";
                    continue;
                case 25284:
                    seeds[35] = new Integer(1053179);
                    state = "\u06e2\u06e1\u06e4";
                    continue;
                case 25513:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e1\u06e8\u06e1";
                    }
                    continue;
                case 27370:
                    seeds[9] = new Integer(3472878);
                    seeds[12] = new Integer(9375212);
                    seeds[15] = new Integer(2897390);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e4\u06e2\u06e1";
                    }
                    continue;
                case 27975:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06e1\u06e5";
                    continue;
                case 28011:
                    try {
                        manufacturerSeed = (Integer) seeds[3];
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06e6";
                    continue;
                case 28029:
                    seeds[19] = new Integer(7723718);
                    seeds[3] = new Integer(4984459);
                    seeds[25] = new Integer(9638418);
                    state = "\u06e6\u06e1\u06e4";
                    continue;
                case 28200:
                    seeds[8] = new Integer(9587521);
                    seeds[5] = new Integer(2202473);
                    seeds[32] = new Integer(9112232);
                    state = "\u06e4\u06e5\u06e8";
                    continue;
                case 28267:
                    try {
                        secondValueSeed = (Integer) seeds[0];
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06e7\u06e0";
                    continue;
                case 28270:
                    try {
                        // incrementalTable is assigned only on the isMiui() path, so this put
                        // relies on that path having run; if the table were still null, the decode
                        // would throw and the method would end through break loop.
                        deviceInfo.put(ClassLookup.decodeShorts(incrementalTable, 0x81ca5c ^ ((Integer) seeds[6]).intValue(),
                                ((Integer) seeds[8]).intValue() ^ 0x924b4a, 0x2d5a3e ^ incrementalSeed), Build.VERSION.INCREMENTAL);
                        versionTable = AdDataCollector.encodedShorts;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e0\u06e2\u06e1";
                        continue;
                    }
                    state = "\u06e1\u06e5\u06e4";
                    continue;
                case 28395:
                    try {
                        releaseSeed = (Integer) seeds[13];
                        state = "\u06e3\u06e1\u06e4";
                        continue;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                case 1734625:
                    try {
                        deviceInfo.put(ClassLookup.decodeShorts(manufacturerTable, 0x931334 ^ ((Integer) seeds[25]).intValue(),
                                ((Integer) seeds[9]).intValue() ^ 0x34fdea, 0x4c08fd ^ manufacturerSeed),
                                Build.MANUFACTURER.toLowerCase(Locale.US));
                        secondKeyTable = AdDataCollector.encodedShorts;
                    } catch (Exception ex) {
                        error = ex;
                        break loop;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e1\u06e3\u06e2";
                    }
                    continue;
                default:
                    continue;
            }
            // Every case that breaks out of the switch without leaving the loop moves to this
            // state.
            state = "\u06e5\u06e3\u06e1";
        }
        // Failure path. The tag uses seeds 7, 10 and 30 and the message uses 31, 35 and 33, read
        // outside any try, so those slots must be filled before any step that can fail.
        short[] table = AdDataCollector.encodedShorts;
        int tagSeed = (Integer) seeds[30];
        String tag = ClassLookup.decodeShorts(table, 0x5dd3c3 ^ ((Integer) seeds[7]).intValue(),
                ((Integer) seeds[10]).intValue() ^ 0xbe527, tagSeed ^ 0x8887e5);
        short[] messageTable = AdDataCollector.encodedShorts;
        int messageSeed = (Integer) seeds[33];
        RensaFenLog.logException(tag,
                ClassLookup.decodeShorts(messageTable, 0x39170 ^ ((Integer) seeds[31]).intValue(),
                ((Integer) seeds[35]).intValue() ^ 0x1011f5, messageSeed ^ 0x4d9697), error, new Object[0]);
        // null makes buildInfoJson leave the device part out.
        return null;
    }

    /**
     * launchIntentUri passes a URI here despite the parameter name. The method is true only when
     * isEligible accepts the text and the package decoded from entries 385..403 of encodedShorts
     * reports a version above 0 (5210003 ^ 0x4f7e12 = 385 is the offset, 1493104 ^ 0x16c863 = 19
     * the length). A version of 0 or less counts as not installed.
     */
    private static boolean isPackageInstalled(Context context, String packageName) {
        // The package checked here is decoded from the shared encoded table.
        if (isEligible(packageName)
                && AppUtil.getPackageVersion(context,
                        ClassLookup.decodeShorts(encodedShorts,
                                5210003 ^ 0x4f7e12, 1493104 ^ 0x16c863, 1795030 ^ 0x1b6061)) > 0) {
            // isEligible is checked first, and && skips the version lookup when it returns false.
            return true;
        }
        return false;
    }

    /**
     * Returns false for null or empty input and for text that does not start with the prefix at
     * entries 404..411 (2967261 ^ 0x2d4749 = 404, 6303227 ^ 0x602df3 = 8). Otherwise the result
     * depends on the package at entries 412..429 (1100530 ^ 0x10cb6e = 412, 2415904 ^ 0x24dd32 =
     * 18).
     */
    private static boolean matchesPackagePrefix(Context context, String eligiblePackage) {
        // Guards startsWith against a null argument.
        if (TextUtils.isEmpty(eligiblePackage)) {
            return false;
        }
        // Both the prefix and the package to look up are decoded from the shared encoded table.
        if (!eligiblePackage.startsWith(ClassLookup.decodeShorts(encodedShorts,
                2967261 ^ 0x2d4749, 6303227 ^ 0x602df3, 2213887 ^ 0x21c46e))) {
            // A different prefix ends the check without any package lookup.
            return false;
        }
        // A reported version above 0 counts as installed; 0 or less does not.
        return AppUtil.getPackageVersion(context, ClassLookup.decodeShorts(encodedShorts,
                1100530 ^ 0x10cb6e, 2415904 ^ 0x24dd32, 944184 ^ 0xe6e19)) > 0;
    }
    /**
     * Builds one JSON object from the collected parts. The keys are kept encoded in
     * {@link #encodedShorts}. Returns null if anything fails.
     */
    public String buildInfoJson(Context context, String md5List) {
        // Any exception from a put or from toString ends the method through the catch below; the
        // builders catch their own failures and return null instead of throwing.
        try {
            JSONObject root = new JSONObject();

            // The first key is entries 430..439 of encodedShorts: 0x39174d ^ 3741411 is 0x39174d ^
            // 0x3916e3 = 0x1ae = 430, and 8133877 ^ 0x7c1cff is 0x7c1cf5 ^ 0x7c1cff = 10.
            JSONObject deviceJson = buildDeviceInfo();
            // Every key is read from encodedShorts with its own three XOR-built arguments, even
            // though different helpers are called, so changing any argument changes the key.
            root.put(ClassLookup.decodeShorts(encodedShorts, 0x39174d ^ 3741411, 8133877 ^ 0x7c1cff, 0x55ae2e ^ 5613221), deviceJson);

            // A builder that failed returns null, and Android's JSONObject.put removes the key for
            // a null value, so the root lacks that part instead of the whole call failing.
            JSONObject adsJson = buildAdInfo(context);
            root.put(ClassLookup.decodeShorts(encodedShorts, 0x88f686 ^ 8976190, 2367917 ^ 0x2421a5, 0x16fc09 ^ 1505901), adsJson);

            JSONObject appJson = buildAppInfo();
            root.put(ClassLookup.decodeShorts(encodedShorts, 0x75d667 ^ 7722919, 4799986 ^ 0x493df5, 0x443df4 ^ 4472373), appJson);

            // md5List goes straight in. A null list still yields an array, because the nested put
            // drops a null value instead of throwing.
            JSONArray md5Json = buildJsonArray(md5List);
            root.put(ClassLookup.decodeShorts(encodedShorts, 0x73af2e ^ 7581417, 7536153 ^ 0x72fe12, 0x6dfc61 ^ 7206265), md5Json);

            // This is the Context overload, separate from the no-argument buildDeviceInfo() used
            // for the first part, and its seven values go under their own key.
            JSONObject extJson = buildDeviceInfo(context);
            root.put(ClassLookup.decodeShorts(encodedShorts, 0x3af107 ^ 3862741, 7798614 ^ 0x76ff59, 0x6d8eae ^ 7178924), extJson);

            // Serializes the whole tree at once; parts left out because their builders failed do
            // not appear.
            String json = root.toString();
            return json;
        } catch (Exception e) {
            // Only e.toString() is logged, so no stack trace is recorded, and the caller gets null
            // instead of a partial string.
            RensaFenLog.e(ClassLookup.decodeShorts(encodedShorts, 0x5c5675 ^ 6051732, 7651962 ^ 0x74c271, 3824351 ^ 0x3a5874),
                    e.toString());
            return null;
        }
    }

    /**
     * Hands the load to an AdRequestRunnable on ThreadUtils.executorService and returns without
     * waiting. The runnable receives this collector, the context, the platform and the callback,
     * so any result reaches the caller through the callback rather than a return value.
     */
    public void loadAd(Context context, String platform, AdLoadCallback callback) {
        Object[] values = null;
        short[] firstShorts = null;
        int offset = 0;
        String logTag = null;
        short[] secondShorts = null;
        int count = 0;
        String state = "\u06e2\u06e0\u06e2";
        // Flattened control flow: the next step is picked from the current state string.
        while (true) {
            // Each case ends with break, which leaves only the switch, so the loop keeps going.
            // There is no default case, so a label that matches no case repeats with the state
            // unchanged; the return in case 2334 is the single way out.
            switch (ClassLookup.hashOf(state) ^ 0x1aa7f8) {
                case 2334:
                    return;
                case 28241:
                    state = "\u06e2\u06e0\u06e2";
                    break;
                case 2360:
                    secondShorts = encodedShorts;
                    state = "\u06e3\u06e1\u06e8";
                    break;
                case 2385:
                    state = (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) ? "\u06e6\u06e4\u06e4" : "\u06e6\u06e0\u06e3";
                    break;
                case 2417:
                    // The log tag is decoded from encodedShorts with seeds 1 and 4 and offset,
                    // read from slot 0; it is used by the logError call in case 5274.
                    logTag = ClassLookup.decodeShorts(firstShorts, 0x8ee378 ^ ((Integer) values[1]).intValue(), ((Integer) values[4]).intValue() ^ 0x54abd6, 0x746446 ^ offset);
                    state = (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) ? "\u06e3\u06e8\u06e6" : "\u06e1\u06e1\u06e0";
                    break;
                case 3096:
                    state = (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) ? "\u06e1\u06e0\u06e8" : state;
                    break;
                case 4390:
                    values[5] = new Integer(832887);
                    state = (_u6e2u6e3u6e6u6e2._ۡ۟ۢۧ() > 0) ? "\u06e3\u06e5\u06df" : "\u06df\u06e5\u06e0";
                    break;
                case 4421:
                    values[3] = new Integer(8805112);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                    } else {
                        state = "\u06e7\u06e3\u06e4";
                    }
                    break;
                case 4530:
                    count = ((Integer) values[5]).intValue();
                    state = (_u6dfu6e2u6e2u6e7u6e4._ۣ۟ۧۢ۠() > 0) ? "\u06e2\u06e8\u06e8" : state;
                    break;
                case 5274:
                    // The message is decoded with seeds 3 and 2 and count, read from slot 5, so
                    // logTag and those slots must all be set before this case runs.
                    RensaFenLog.logError(logTag, ClassLookup.decodeShorts(secondShorts, ((Integer) values[3]).intValue() ^ 0x865b0f, 0x349bd1 ^ ((Integer) values[2]).intValue(), count ^ 0xcbf42));
                    state = (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) ? "\u06e7\u06e3\u06e1" : state;
                    break;
                case 5340:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e5\u06e8\u06e8";
                    } else {
                        state = "\u06e5\u06e8\u06e0";
                    }
                    break;
                case 5400:
                    values[1] = new Integer(9364116);
                    state = "\u06e4\u06e7\u06e8";
                    break;
                case 5532:
                    values = new Object[6];
                    state = (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) ? "\u06e4\u06e3\u06e5" : state;
                    break;
                case 6501:
                    firstShorts = encodedShorts;
                    state = (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) ? state : "\u06e7\u06e0\u06e5";
                    break;
                case 7485:
                    values[4] = new Integer(5549021);
                    state = (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) ? "\u06e3\u06e6\u06e1" : state;
                    break;
                case 7614:
                    values[0] = new Integer(7630050);
                    if (_u6dfu6dfu6e0u6e7u6e7u6e3._۟ۥۨ۟۠() <= 0) {
                        ClassLookup.computeKey();
                    } else {
                        state = "\u06e2\u06e4\u06e2";
                    }
                    break;
                case 25200:
                    values[2] = new Integer(3447774);
                    state = (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) ? "\u06e8\u06e0\u06e7" : "\u06e0\u06e8\u06e8";
                    break;
                case 25213:
                    // Schedules the load; loadAd does not wait for the task or observe its
                    // outcome.
                    ThreadUtils.executorService.execute(new AdRequestRunnable(this, context, platform, callback));
                    state = (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) ? "\u06e1\u06e2\u06e7" : state;
                    break;
                case 25300:
                    offset = ((Integer) values[0]).intValue();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e1\u06df\u06e7";
                    } else {
                        ClassLookup.computeKey();
                    }
                    break;
                case 26257:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e2\u06e6\u06e8";
                    } else {
                        ClassLookup.computeKey();
                    }
                    break;
            }
        }
    }

    /**
     * The callback type that loadAd passes on to AdRequestRunnable. With a single abstract method
     * it can be supplied as a lambda.
     */
    public interface AdLoadCallback {
        void onAdLoaded(AdBean adBean, boolean flag);
    }

}
