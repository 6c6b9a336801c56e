package com.xiaomi.midroq.view.stickadapter;

import Xu.XuFlowProbe;
import flow.guard.checks.OpaqueCheckB;
import flow.probes.OpaqueCheckA;
import android.support.v4.media._u6e0u6e1u6e3u6e1;
import android.util.SparseBooleanArray;
import androidx.appcompat.view._u6dfu6e5u6e8u6e5u6e4;
import androidx.core.d._u6e2u6e6u6dfu6e4;
import androidx.customview.view._u6dfu6dfu6dfu6e0u6e8u6df;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie._u6dfu6e7u6e1u6e3u6df;
import com.bumptech.glide.d._u6dfu6dfu6dfu6e8u6e3;
import com.bumptech.glide.load.a.c._u6dfu6dfu6e0u6e6u6e7u6e0;
import com.google.android.gms.ads_identifier._u6dfu6dfu6e1u6e2u6e6u6e2;
import com.google.android.gms.common.internal.safeparcel._u6dfu6e6u6e6u6e5u6e3;
import com.google.android.gms.common.server._u6dfu6e3u6e5u6e1u6e1;
import com.google.firebase.crashlytics.internal.persistence._u6e0u6e3u6e8u6e2;
import com.google.zxing.f.a.a._u6dfu6dfu6e0u6e8u6e2u6e4;
import com.google.zxing.g.a._u6dfu6e5u6e2u6dfu6e4;
import com.xiaomi.midroq.receiver.service.XorStringHelper;
import com.xiaomi.midroq.receiver.service.XorStringHelperExt;
import com.xiaomi.midroq.webshare.ByteStringCodec;
import com.xiaomi.miglobaladsdk.loader._u6dfu6e7u6e2u6e5u6e7;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.columbus.ad.crypto._u6e3u6e7u6e5u6e5;
import io.netty.handler.ipfilter._u6e4u6e6u6e3u6df;

import java.util.ArrayList;
import java.util.HashMap;

import rensafen.connect.ShortStringDecoder;
import rensafen.service.transmitter.manipulator.response.resolver.fallback.HandlerStringDecoder;
import org.jetbrains.anko.u6e6u6e3u6e5u6e1;
import tv.danmaku.ijk.media.player.ffmpeg._u6dfu6dfu6dfu6e3u6e1u6e1;

/**
 * Adapter that keeps per-position state in maps keyed by position. Any insert or remove of items
 * has to re-key that state, which markRange does for a header's checked items.
 */
public class StickAdapter extends RecyclerView.Adapter {
    private static final short[] ENCODED_STRINGS = {2482, 2479, 2494, 2486, 2450, 2485, 2495, 2494, 2467, 2555, 2490, 2495, 2490,
            2475, 2479, 2494, 2473, 2443, 2484, 2472, 2482, 2479, 2482, 2484, 2485, 2529, 2555, 2237, 2296, 2277, 2302,
            2296, 2296, 2297, 2286, 2237, 2286, 2296, 2302, 2281, 2292, 2290, 2291, 2260, 2291, 2297, 2296, 2277, 2237,
            2291, 2280, 2288, 2303, 2296, 2287, 2258, 2299, 2260, 2281, 2296, 2288, 2286, 2215, 2237, 3191, 3122, 3119,
            3124, 3122, 3122, 3123, 3108, 3191, 3108, 3122, 3124, 3107, 3134, 3128, 3129, 3102, 3129, 3123, 3122, 3119,
            3191, 3129, 3106, 3130, 3125, 3122, 3109, 3096, 3121, 3102, 3107, 3122, 3130, 3108, 3181, 3191, 2226, 2223,
            2238, 2230, 2194, 2229, 2239, 2238, 2211, 2299, 2234, 2239, 2234, 2219, 2223, 2238, 2217, 2187, 2228, 2216,
            2226, 2223, 2226, 2228, 2229, 2273, 2299, 2270, 2248, 2254, 2265, 2244, 2242, 2243, 2276, 2243, 2249, 2248,
            2261, 2189, 367, 369, 370, 367, 316, 298, 300, 315, 294, 288, 289, 316, 353, 316, 294, 309, 298, 367, 359,
            2684, 1551, 1555, 1551, 1567, 880, 885, 880, 865, 869, 884, 867, 833, 894, 866, 888, 869, 888, 894, 895,
            817, 825, 2788, 2797, 2720, 2744, 2750, 2745, 2797, 2735, 2728, 2797, 2724, 2723, 2797, 2751, 2732, 2723,
            2730, 2728, 2797, 2710, 2813, 2785, 2815, 2808, 2808, 2704, 3099, 3117, 3115, 3116, 3127, 3125, 3192, 3134,
            3127, 3127, 3116, 3133, 3114, 3192, 3118, 3121, 3133, 3119, 3192, 3116, 3105, 3112, 3133, 3192, 3184, 2003,
            2021, 2019, 2020, 2047, 2045, 1968, 2041, 2020, 2037, 2045, 1968, 2022, 2041, 2037, 2023, 1968, 2020, 2025,
            2016, 2037, 1968, 1976, 1418, 1468, 1466, 1469, 1446, 1444, 1513, 1441, 1452, 1448, 1453, 1452, 1467, 1513,
            1471, 1440, 1452, 1470, 1513, 1469, 1456, 1465, 1452, 1513, 1505, 2636, 2629, 2629, 2566, 2564, 2571, 2571,
            2570, 2577, 2629, 2567, 2560, 2629, 2651, 2629, 2562, 2560, 2577, 2604, 2577, 2560, 2568, 2598, 2570, 2576,
            2571, 2577, 2637, 2636, 2629, 2637, 2686, 3125, 3132, 3199, 3197, 3186, 3186, 3187, 3176, 3132, 3198, 3193,
            3132, 3104, 3132, 3116, 2261, 2254, 2258, 2245, 2243, 2255, 2247, 2254, 2249, 2266, 2245, 2244, 2176, 2262,
            2249, 2245, 2263, 2292, 2265, 2256, 2245, 2202, 2176, 559, 619, 608, 618, 636, 559, 609, 608, 635, 559, 620,
            608, 637, 637, 618, 636, 639, 608, 609, 619, 559, 635, 608, 559, 603, 598, 607, 586, 592, 582, 603, 586,
            578, 547, 559, 603, 598, 607, 586, 592, 583, 586, 590, 587, 586, 605, 547, 559, 603, 598, 607, 586, 592,
            584, 583, 576, 604, 603, 592, 583, 586, 590, 587, 586, 605, 559, 608, 637, 559, 603, 598, 607, 586, 592,
            585, 576, 576, 603, 586, 605, 2628, 2642, 2644, 2627, 2654, 2648, 2649, 2686, 2649, 2643, 2642, 2639, 2583,
            1000, 1005, 1000, 1017, 1021, 1004, 1019, 985, 998, 1018, 992, 1021, 992, 998, 999, 947, 937, 2232, 2289,
            2283, 2232, 2298, 2301, 2273, 2295, 2294, 2300, 2232, 2283, 2301, 2299, 2284, 2289, 2295, 2294, 2257, 2294,
            2300, 2301, 2272, 2210, 2232, 368, 316, 309, 318, 311, 292, 312, 362, 368, 1580, 1586, 1585, 1580, 1663,
            1641, 1647, 1656, 1637, 1635, 1634, 1663, 1570, 1663, 1637, 1654, 1641, 1580, 1572, 2062, 1411, 1439, 1411,
            1427, 270, 277, 265, 286, 280, 276, 284, 277, 274, 257, 286, 287, 347, 269, 274, 286, 268, 303, 258, 267,
            286, 321, 347, 2812, 2744, 2739, 2745, 2735, 2812, 2738, 2739, 2728, 2812, 2751, 2739, 2734, 2734, 2745,
            2735, 2732, 2739, 2738, 2744, 2812, 2728, 2739, 2812, 2696, 2693, 2700, 2713, 2691, 2709, 2696, 2713, 2705,
            2800, 2812, 2696, 2693, 2700, 2713, 2691, 2708, 2713, 2717, 2712, 2713, 2702, 2812, 2739, 2734, 2812, 2696,
            2693, 2700, 2713, 2691, 2714, 2707, 2707, 2696, 2713, 2702, 1615, 1610, 1615, 1630, 1626, 1611, 1628, 1662,
            1601, 1629, 1607, 1626, 1607, 1601, 1600, 1550, 337, 280, 258, 337, 287, 286, 261, 337, 280, 287, 337, 259,
            272, 287, 278, 276, 337, 286, 279, 337, 280, 261, 276, 284, 258, 337, 259, 276, 257, 259, 276, 258, 276,
            287, 261, 276, 277, 337, 275, 264, 337, 272, 277, 272, 257, 261, 276, 259};
    private ArrayList<Section> sections;
    private int[] positions;
    private int itemCount;
    private HashMap<Integer, Boolean> flags;
    private HashMap<Integer, Header> headers;

    /**
     * Only the two maps are created here. sections, positions and itemCount keep their defaults
     * until set elsewhere.
     */
    public StickAdapter() {
        String state = "\u06e1\u06e3\u06e6";
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1aab42) {
                case 1094:
                    // flags starts empty, so a position with no entry has no flag until one is
                    // put.
                    flags = new HashMap<>();
                    state = "\u06e8\u06e0\u06e3";
                    continue;
                case 3253:
                    if (ShortStringDecoder.length() <= 0) {
                        ByteStringCodec.reset();
                        state = "\u06e6\u06e1\u06e5";
                        continue;
                    }
                    state = "\u06e1\u06e3\u06e6";
                    continue;
                case 25513:
                    // headers starts empty; getOrCreateHeader fills it on first use of a position.
                    headers = new HashMap<>();
                    state = "\u06e6\u06e8\u06e5";
                    continue;
                case 26913:
                    return;
                default:
                    continue;
            }
        }
    }

    // Re-keys the checked items of the header at the given position after the items from start on move by delta.
    private void markRange(int position, int start, int delta) {
        // Each state string selects one case of the switch below. The method returns only from the
        // case that holds the return statement.
        String state = "\u06e4\u06e6\u06e1";
        int newKey = 0;
        int shiftedKey = 0;
        int key = 0;
        int index = 0;
        int size = 0;
        SparseBooleanArray checkedCopy = null;
        Header header = null;
        int keptKey = 0;
        while (true) {
            // The XOR constant here differs from the constructor's, so the same state string leads
            // to different cases in the two methods.
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0xdc42) {
                case 28:
                    break;
                case 34:
                case 1711686:
                    if (_u6dfu6dfu6dfu6e3u6e1u6e1._ۨ۠ۡۢ() > 0) {
                        state = "\u06e8\u06e0\u06e2";
                    }
                    continue;
                case 254:
                    index++;
                    if (XorStringHelper.check() >= 0) {
                        _u6dfu6e5u6e8u6e5u6e4.ۥۢۤۨ();
                        continue;
                    }
                    state = "\u06e2\u06e8\u06e7";
                    continue;
                case 1709196:
                    state = u6e6u6e3u6e5u6e1._ۣ۠۠ۨ() <= 0 ? "\u06e7\u06e4\u06e5" : "\u06df\u06e5\u06e8";
                    continue;
                case 1709224:
                    // Iterating by index up to the copy's size visits each old key once, in
                    // ascending key order, because SparseBooleanArray keeps its keys sorted.
                    if (index < size) {
                        key = checkedCopy.keyAt(index);
                        state = "\u06e3\u06e2\u06e3";
                        continue;
                    }
                    break;
                case 1709540:
                case 1733597:
                    if (_u6dfu6dfu6e0u6e6u6e7u6e0._۟۠ۥ۟۟() > 0) {
                        state = "\u06e4\u06e8\u06e0";
                    }
                    continue;
                case 1710405:
                    if (_u6dfu6e7u6e2u6e5u6e7._۟۟۟۠ۨ۟() <= 0) {
                        _u6dfu6e3u6e5u6e1u6e1.ۥۤۥ۟();
                        keptKey = key;
                        continue;
                    }
                    state = "\u06e4\u06e5\u06e0";
                    keptKey = key;
                    continue;
                case 1710534:
                case 1735552:
                    state = "\u06e6\u06e2";
                    continue;
                case 1711488:
                    state = "\u06e7\u06df\u06df";
                    continue;
                case 1711714:
                    state = _u6dfu6dfu6e1u6e2u6e6u6e2._۠ۢۦۨ() <= 0 ? "\u06e8\u06e6\u06e2" : "\u06e4\u06df\u06e8";
                    continue;
                case 1728938:
                    // With a negative delta, start - delta is greater than start, so this test
                    // covers the vacated slots. For example, start 5 and delta -2 give the range 5
                    // to 6. Keys 5 and 6 take a separate path, while key 8 goes on to be shifted
                    // to 6.
                    if (key < start - delta) {
                        if (_u6e2u6e6u6dfu6e4._۟ۢۤۢۥ() < 0) {
                            state = "\u06e8\u06df\u06e5";
                        }
                        continue;
                    }
                    state = _u6dfu6dfu6e1u6e2u6e6u6e2._۠ۢۦۨ() <= 0 ? "\u06e8\u06e6\u06e2" : "\u06e4\u06df\u06e8";
                    continue;
                case 1729092:
                    return;
                case 1729935:
                    // Keys at or past start move by delta, and keys before start keep their value.
                    // For example, with start 5 and delta 2, key 7 becomes 9 and key 3 stays 3.
                    if (key >= start) {
                        shiftedKey = key + delta;
                        state = "\u06e2\u06e3\u06e4";
                        continue;
                    }
                    state = "\u06e7\u06df\u06df";
                    continue;
                case 1730086:
                    // After this clear, only keys put back at the put of newKey remain checked. A
                    // header with no checked items ends with an empty set, and the loop body never
                    // runs.
                    header.checkedItems.clear();
                    size = checkedCopy.size();
                    if (_u6e0u6e1u6e3u6e1._۟ۡۥۡۢ() >= 0) {
                        _u6e4u6e6u6e3u6df._۟ۥۢۢۡ();
                        state = "\u06e4\u06e0\u06e8";
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e8";
                    continue;
                case 1730090:
                    state = "\u06e1\u06e8\u06e0";
                    continue;
                case 1730109:
                    if (_u6e3u6e7u6e5u6e5._ۣۣ۟۠ۧ() >= 0) {
                        XuFlowProbe.tick();
                        // A key that is not shifted is stored under its old value, so keptKey and
                        // newKey are equal here.
                        newKey = keptKey;
                        continue;
                    }
                    state = "\u06e4\u06e8\u06e0";
                    newKey = keptKey;
                    continue;
                case 1730206:
                    // Only entries whose value is true are carried over. A key stored as false is
                    // not put back, so it disappears from the header set.
                    if (checkedCopy.get(key)) {
                        if (_u6dfu6e5u6e2u6dfu6e4._ۨۦۢ۟() >= 0) {
                            _u6dfu6dfu6dfu6e8u6e3._ۣ۟ۧۧ۠();
                            continue;
                        }
                        state = "\u06e3\u06e6\u06df";
                        continue;
                    }
                    state = "\u06e6\u06e2";
                    continue;
                case 1730269:
                    // The header at this position is created if absent, so header is never null
                    // below. Re-keying an empty, newly created header then changes nothing.
                    header = getOrCreateHeader(position);
                    // The clone is taken before the live set is cleared, so the loop reads the old
                    // keys while writing the re-keyed ones into the emptied header set. Reading
                    // and writing the same array would move a key onto one not yet visited.
                    checkedCopy = header.checkedItems.clone();
                    if (OpaqueCheckB.check() < 0) {
                        state = "\u06e4\u06e4\u06e4";
                    }
                    continue;
                case 1731104:
                    if (XorStringHelperExt.check() <= 0) {
                        _u6dfu6dfu6dfu6e0u6e8u6df._۟ۥۡۢ۟();
                        continue;
                    }
                    state = "\u06e8\u06e6\u06e4";
                    continue;
                case 1731110:
                    // A negative delta means items were taken out from start on. Those keys get an
                    // extra range test before being shifted; keys below start skip it.
                    if (delta < 0 && key >= start) {
                        state = "\u06e5\u06e2\u06e5";
                        continue;
                    }
                    state = _u6dfu6dfu6e1u6e2u6e6u6e2._۠ۢۦۨ() <= 0 ? "\u06e8\u06e6\u06e2" : "\u06e4\u06df\u06e8";
                    continue;
                case 1731230:
                    // Every surviving key is stored as true. The rebuilt set holds no false
                    // entries even if the old one did.
                    header.checkedItems.put(newKey, true);
                    if (OpaqueCheckA.check() > 0) {
                        state = "\u06e6\u06e2";
                    }
                    continue;
                case 1731264:
                    if (_u6dfu6e7u6e1u6e3u6df._۟۠ۤ۟ۦ() < 0) {
                        state = "\u06e4\u06e6\u06e1";
                    }
                    continue;
                case 1732225:
                    state = "\u06e3\u06e2\u06e1";
                    newKey = shiftedKey;
                    continue;
                case 1732387:
                    if (_u6e0u6e3u6e8u6e2._ۣۣ۟ۧ۠() <= 0) {
                        _u6dfu6dfu6e0u6e8u6e2u6e4._۠ۦۦۦ();
                        continue;
                    }
                    state = "\u06e6\u06e5\u06e3";
                    continue;
                case 1733595:
                    state = "\u06e8\u06e0\u06e2";
                    // The index restarts at zero only after the copy is taken and its size read. A
                    // nonzero start would skip keys and leave them unchecked.
                    index = 0;
                    continue;
                default:
                    continue;
            }
            if (_u6dfu6e6u6e6u6e5u6e3._۟۟ۡۡۥۥ() <= 0) {
                HandlerStringDecoder.check();
                continue;
            }
            state = "\u06e5\u06e3\u06e4";
        }
    }
}
