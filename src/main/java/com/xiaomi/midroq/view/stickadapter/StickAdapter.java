/*
 * Lays out sections as flat RecyclerView rows, each section being an optional two-row header, its
 * items and an optional one-row footer. buildSections asks overridable hooks for the shape of
 * every section, records its first row and row count in a Section, and fills headerPositions to
 * map each row back to its section. getItemViewType packs a layout kind from 0 to 3 into the low
 * byte and a user type into the next byte, and createViewHolderForType and onBindViewHolder unpack
 * both to pick a factory or a binder. Two maps keyed by section index keep expanded flags and
 * checked item indexes, and shiftPositions, markRange and reset keep them in step with the layout.
 */
package com.xiaomi.midroq.view.stickadapter;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.util.SparseBooleanArray;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads_identifier._u6dfu6dfu6e1u6e2u6e6u6e2;
import java.util.ArrayList;
import java.util.HashMap;
import com.google.android.gms.ads_base._u6dfu6e1u6e0u6e0;
import com.google.android.gms.internal.tasks._u6dfu6e3u6dfu6e8u6e6;
import java.util.Iterator;
import com.google.firebase.iid.internal._u6e2u6e3u6e6u6e2;
import com.xiaomi.midroq.home.model.HomeStringDecoder;
import android.view.ViewGroup;
import com.google.android.gms.ads.mediation.rtb._u6e0u6e3u6df;
import android.view.View;
import com.google.android.gms.measurement.api._u6e2u6e3u6e7u6df;

public class StickAdapter extends RecyclerView.Adapter {
    /**
     * Shared pool of encoded message text. The exception messages further down take slices of it
     * through the decode helpers, each call passing this array with three integer arguments, and
     * join the decoded pieces with the numbers that failed the check.
     */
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
    /**
     * Total row count of the last layout. buildSections writes it and getItemCount returns it
     * unchanged, so after the data behind the hooks changes it stays stale until the next rebuild.
     */
    private int itemCount;
    /**
     * Expanded flag per section index. isChecked reads it, with a missing key counting as false.
     * buildSections seeds it from isStickyEnabled for every section when it is empty,
     * setSectionExpanded writes single entries, shiftPositions re-keys it when sections move, and
     * reset empties it.
     */
    private HashMap<Integer, Boolean> flags;
    /**
     * Per-section Header records, keyed by section index and created on demand by
     * getOrCreateHeader. The item keys inside each record are moved by markRange and cleared by
     * removeItem, while the section keys of the map itself are moved by shiftPositions.
     */
    private HashMap<Integer, Header> headers;

    /**
     * Both maps must exist before any other call, because buildSections, reset, isChecked and
     * shiftPositions read them without a null check. items is left null here, so the first method
     * that needs the layout triggers buildSections.
     */
    public StickAdapter() {
        String state = "\u06e1\u06e3\u06e6";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aab42) {
                case 1094:
                    flags = new HashMap<>();
                    state = "\u06e8\u06e0\u06e3";
                    continue;
                case 3253:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e6\u06e1\u06e5";
                        continue;
                    }
                    state = "\u06e1\u06e3\u06e6";
                    continue;
                case 25513:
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
            switch (ClassLookup.hashOf(state) ^ 0xdc42) {
                case 28:
                    break;
                case 34:
                case 1711686:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e8\u06e0\u06e2";
                    }
                    continue;
                case 254:
                    index++;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e2\u06e8\u06e7";
                    continue;
                case 1709196:
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e7\u06e4\u06e5" : "\u06df\u06e5\u06e8";
                    continue;
                case 1709224:
                    // The clone is walked by index with keyAt, which visits keys in ascending
                    // order. size was taken from the clone before any put, so keys added to the
                    // live set during the walk do not change the loop length.
                    if (index < size) {
                        key = checkedCopy.keyAt(index);
                        state = "\u06e3\u06e2\u06e3";
                        continue;
                    }
                    break;
                case 1709540:
                case 1733597:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e4\u06e8\u06e0";
                    }
                    continue;
                case 1710405:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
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
                    // With a negative delta the removed span runs from start up to start - delta,
                    // exclusive at the top. For start 3 and delta -2 the bound is 5, so keys 3 and
                    // 4 fall below it and key 5 is the first one at or above it.
                    if (key < start - delta) {
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e8\u06df\u06e5";
                        }
                        continue;
                    }
                    state = _u6dfu6dfu6e1u6e2u6e6u6e2._۠ۢۦۨ() <= 0 ? "\u06e8\u06e6\u06e2" : "\u06e4\u06df\u06e8";
                    continue;
                case 1729092:
                    return;
                case 1729935:
                    // Keys at or after start are moved by delta and keys before start keep their
                    // value. With start 3 and delta 2 after an insert, key 5 becomes 7 and key 1
                    // stays 1.
                    if (key >= start) {
                        shiftedKey = key + delta;
                        state = "\u06e2\u06e3\u06e4";
                        continue;
                    }
                    state = "\u06e7\u06df\u06df";
                    continue;
                case 1730086:
                    // The live set is emptied before the refill, so only keys that are put back
                    // below survive this call; any key that takes no put branch is gone
                    // afterwards.
                    header.checkedItems.clear();
                    size = checkedCopy.size();
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e4\u06e0\u06e8";
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e8";
                    continue;
                case 1730090:
                    state = "\u06e1\u06e8\u06e0";
                    continue;
                case 1730109:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        newKey = keptKey;
                        continue;
                    }
                    state = "\u06e4\u06e8\u06e0";
                    newKey = keptKey;
                    continue;
                case 1730206:
                    if (checkedCopy.get(key)) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e3\u06e6\u06df";
                        continue;
                    }
                    state = "\u06e6\u06e2";
                    continue;
                case 1730269:
                    // The header is fetched or created for this section index, so a section that
                    // never had checked items gets an empty record that stays in headers after the
                    // call.
                    header = getOrCreateHeader(position);
                    // The walk reads a clone while the original is cleared and refilled. Without
                    // the clone a key written in this pass could be read again as an old key and
                    // moved twice.
                    checkedCopy = header.checkedItems.clone();
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e4\u06e4\u06e4";
                    }
                    continue;
                case 1731104:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e6\u06e4";
                    continue;
                case 1731110:
                    if (delta < 0 && key >= start) {
                        state = "\u06e5\u06e2\u06e5";
                        continue;
                    }
                    state = _u6dfu6dfu6e1u6e2u6e6u6e2._۠ۢۦۨ() <= 0 ? "\u06e8\u06e6\u06e2" : "\u06e4\u06df\u06e8";
                    continue;
                case 1731230:
                    // Each key written back is stored as true, whichever branch produced newKey,
                    // shiftedKey or the unchanged keptKey.
                    header.checkedItems.put(newKey, true);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e6\u06e2";
                    }
                    continue;
                case 1731264:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e4\u06e6\u06e1";
                    }
                    continue;
                case 1732225:
                    state = "\u06e3\u06e2\u06e1";
                    newKey = shiftedKey;
                    continue;
                case 1732387:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e5\u06e3";
                    continue;
                case 1733595:
                    state = "\u06e8\u06e0\u06e2";
                    index = 0;
                    continue;
                default:
                    continue;
            }
            if (ProfileCrypto.getKeyValue() <= 0) {
                ProfileCrypto.getKeyValue();
                continue;
            }
            state = "\u06e5\u06e3\u06e4";
        }
    }
    /**
     * Section list of the current layout, null until the first build. buildSections assigns a new
     * list each time, so a Section fetched before a rebuild keeps the values it had and never sees
     * the new layout.
     */
    private ArrayList<Section> items;

    /**
     * Insert counterpart of notifySectionItemRangeRemoved, called by setSectionExpanded with from
     * 0 and the section's item count. With no layout yet it rebuilds and resets. Otherwise it
     * rebuilds, reads the section from the new layout, tests from against the item count, moves
     * checked items with markRange when notify is set, and reports count rows inserted.
     */
    private void validateRange(int sectionIndex, int from, int count, boolean notify) {
        Object[] keys = null;
        Section section = null;
        int position = 0;
        int plainPosition = 0;
        StringBuilder builder = null;
        short[] encoded = null;
        short[] encodedTail = null;
        // Control flow is driven by a hashed state string.
        String state = "\u06e0\u06e3\u06e4";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab342) {
                case 267:
                    {
                        int intValue = (Integer) keys[0];
                        builder.append(ClassLookup.decodeShorts(encoded, 0, ((Integer) keys[3]).intValue() ^ 0x233802,
                                intValue ^ 0x53187));
                        state = "\u06e0\u06e0\u06e3";
                        continue;
                    }
                case 449:
                    break;
                case 1322:
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e4\u06e0\u06e7" : "\u06e5\u06e6\u06e4";
                    continue;
                case 1409:
                    state = "\u06e6\u06e0\u06e7";
                    continue;
                case 1475:
                    state = "\u06e7\u06e4\u06e7";
                    continue;
                case 30440:
                    // A null items means no layout has been built, so there is no section to index
                    // and no earlier row range to report against.
                    if (items == null) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e0\u06e6\u06e3";
                        continue;
                    }
                case 1501:
                    state = "\u06e4\u06e1\u06e4";
                    continue;
                case 1532:
                    if (_u6dfu6e1u6e0u6e0._۟۠ۥۣۧ() >= 0) {
                        state = "\u06e4\u06e4\u06e2";
                        position = plainPosition;
                        continue;
                    }
                    state = "\u06e0\u06e7\u06e0";
                    position = plainPosition;
                    continue;
                case 1535:
                    if (notify) {
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e7\u06e2\u06e0";
                        }
                        continue;
                    }
                case 29380:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e5\u06e7\u06e5";
                        continue;
                    }
                    state = "\u06e4\u06e2\u06e7";
                    continue;
                case 2373:
                    // The section is read after buildSections, so from is tested against the item
                    // count the hooks report now. With 4 items before and 2 inserted,
                    // numberOfItems is 6 and from 6 still passes, unlike the removal method, which
                    // reads the section before its rebuild.
                    buildSections();
                    section = items.get(sectionIndex);
                    if (WelcomeDecoder.getKey() >= 0) {
                        continue;
                    }
                    state = "\u06e5\u06e6\u06e5";
                    continue;
                case 2411:
                    return;
                case 3366:
                    // A from above section.numberOfItems falls through into case 3356. A from at
                    // or below it leaves the switch when the section has no header.
                    if (from <= section.numberOfItems) {
                        if (section.hasHeader) {
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ProfileCrypto.getKeyValue();
                                continue;
                            }
                            state = "\u06e8\u06e4\u06e0";
                            continue;
                        }
                        break;
                    }
                case 3356:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e5\u06e7\u06df";
                    continue;
                case 3361:
                case 29030:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e5\u06df";
                    continue;
                case 3391:
                    builder = new StringBuilder();
                    encoded = ENCODED_STRINGS;
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e2\u06df\u06e6";
                    }
                    continue;
                case 3429:
                    keys[2] = new Integer(2343954);
                    keys[4] = new Integer(1076062);
                    state = "\u06e8\u06e0";
                    continue;
                case 3559:
                    {
                        builder.append(section.numberOfItems);
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e0\u06e8\u06e0";
                        continue;
                    }
                case 3744:
                case 29231:
                    state = "\u06e0\u06e7\u06e0";
                    continue;
                case 6147:
                    // The decode arguments are held boxed in this array and XORed with literals at
                    // each decode call, so the boxed values and the literals change together.
                    keys = new Object[5];
                    keys[0] = new Integer(342108);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e7\u06e2\u06e5";
                    }
                    continue;
                case 6298:
                    // The message joins decoded text with section.numberOfItems and from, so it
                    // carries the offset that was checked.
                    throw new IndexOutOfBoundsException(builder.toString());
                case 6367:
                    buildSections();
                    reset();
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e2\u06e7";
                    continue;
                case 6395:
                    // The position is the section offset plus either from or from + 2. For
                    // example, section.adapterPosition 10 with from 3 gives 13 or 15. count is
                    // passed on unchanged.
                    notifyItemRangeInserted(section.adapterPosition + position, count);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e7\u06e5\u06e2";
                        continue;
                    }
                    state = "\u06e3\u06e5\u06df";
                    continue;
                case 6561:
                    {
                        builder.append(from);
                        encodedTail = ENCODED_STRINGS;
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06e0\u06e4";
                            continue;
                        }
                        state = "\u06e8\u06e1\u06e3";
                        continue;
                    }
                case 30217:
                    state = "\u06e0\u06e3\u06e4";
                    continue;
                case 30247:
                    // A positive count moves the section's checked item keys at or after from up
                    // by count, leaving the inserted item indexes free. sectionIndex is used as
                    // the header key.
                    markRange(sectionIndex, from, count);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e4\u06e2\u06e7";
                    continue;
                case 30248:
                    keys[3] = new Integer(2308121);
                    keys[1] = new Integer(2307481);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e5\u06e4\u06e6";
                    }
                    continue;
                case 30336:
                    state = "\u06e3\u06e5\u06e0";
                    plainPosition = from;
                    continue;
                case 31270:
                    position = from + 2;
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e3\u06e5\u06e5";
                    }
                    continue;
                case 31304:
                    {
                        int intValue = (Integer) keys[1];
                        builder.append(ClassLookup.decodeShorts(encodedTail, 0x23c409 ^ ((Integer) keys[2]).intValue(),
                                ((Integer) keys[4]).intValue() ^ 0x106b7b, intValue ^ 0x233d04));
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e5\u06e8\u06e8";
                        continue;
                    }
                case 1732538:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e3\u06e3\u06e1";
                    }
                    continue;
                default:
                    continue;
            }
            state = "\u06e7\u06e5\u06e0";
        }
    }

    /**
     * Notifies that a range of items was removed from a section.
     * If the section list has not been built yet, it is built and every section is refreshed.
     *
     * @param sectionIndex  The section index.
     * @param position  The first removed item within the section.
     * @param count  The count of removed items.
     * @param updateState  True to shift the per-item state of the section.
     */
    private void notifySectionItemRangeRemoved(int sectionIndex, int position, int count, boolean updateState) {
        if (items == null) {
            buildSections();
            reset();
            return;
        }

        // Read before the rebuild so the checks below use the section's item count from before the removal.
        Section section = items.get(sectionIndex);
        buildSections();
        int size = section.numberOfItems;
        // The separator and the prefix are decoded once and shared by both bound messages below.
        String separator = ClassLookup.decodeShorts(ENCODED_STRINGS, 0x381177 ^ 3674423,
                3600871 ^ 0x36f1c2, 7201216 ^ 0x6ded97);
        String prefix = _u6dfu6e3u6dfu6e8u6e6._۠۟ۥۤ(ENCODED_STRINGS, 0x3f33e ^ 258907,
                7001355 ^ 0x6ad510, 0xa89c5 ^ 688414);

        // The test uses the count read before the rebuild. With 5 items, position 5 passes this
        // test and position 6 throws.
        if (position > size) {
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            builder.append(position);
            builder.append(separator);
            builder.append(section.numberOfItems);
            throw new IndexOutOfBoundsException(builder.toString());
        }
        // The whole removed range must fit inside the old item count. With 5 items, position 3 and
        // count 3 reach 6 and throw, while position 3 and count 2 reach 5 and pass.
        if (position + count > section.numberOfItems) {
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            builder.append(position);
            builder.append(count);
            builder.append(separator);
            builder.append(section.numberOfItems);
            throw new IndexOutOfBoundsException(builder.toString());
        }

        if (updateState) {
            // The negative delta makes markRange drop the removed item keys and move later ones
            // down by count. setSectionExpanded passes false here, so a whole-section collapse
            // leaves checked items under their old keys.
            markRange(sectionIndex, position, -count);
        }

        // items of a section with a header start two adapter positions later
        int offset = section.hasHeader ? position + 2 : position;
        // Example: a section starting at row 10 with a header, losing items from position 1,
        // reports the removal starting at row 13.
        notifyItemRangeRemoved(section.adapterPosition + offset, count);
    }

    // Flattened state machine: each state key selects the next step; out-of-range
    // section ids end in an IndexOutOfBoundsException with a decoded message.
    private int getOffset(int sectionId, int adjustedPosition) {
        Object[] keys = null;
        short[] prefixData = null;
        int prefixKey = 0;
        String prefix = null;
        StringBuilder rangeMessage = null;
        short[] middleData = null;
        short[] tailData = null;
        StringBuilder negativeMessage = null;
        short[] negativeTailData = null;
        String state = "\u06e2\u06e1\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0xdc81) {
                case 121:
                    {
                        negativeMessage = new StringBuilder();
                        negativeMessage.append(prefix);
                        state = "\u06e1\u06e6\u06e0";
                        continue;
                    }
                case 1709318:
                    keys[0] = new Integer(4282401);
                    keys[3] = new Integer(6345804);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e5\u06df\u06df";
                    }
                    continue;
                case 1709410:
                    {
                        int intValue = (Integer) keys[0];
                        negativeMessage.append(ClassLookup.decodeShorts(negativeTailData, 0x60d4ed ^ ((Integer) keys[3]).intValue(),
                                ((Integer) keys[10]).intValue() ^ 0x7c2699, intValue ^ 0x415e0e));
                        state = "\u06e7\u06df\u06e3";
                        continue;
                    }
                case 1709450:
                    keys[4] = new Integer(6883544);
                    keys[2] = new Integer(9542433);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e8\u06e5\u06e4";
                    }
                    continue;
                case 1710378:
                    {
                        int intValue = (Integer) keys[9];
                        rangeMessage.append(ClassLookup.decodeShorts(tailData, 0x690878 ^ ((Integer) keys[4]).intValue(),
                                ((Integer) keys[2]).intValue() ^ 0x919b20, intValue ^ 0x50b62a));
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e3\u06e1\u06e2";
                        }
                        continue;
                    }
                case 1710474:
                    throw new IndexOutOfBoundsException(negativeMessage.toString());
                case 1710540:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e3\u06e2\u06e8";
                        continue;
                    }
                    state = "\u06df\u06e3\u06e6";
                    continue;
                case 1711402:
                    keys[8] = new Integer(4887257);
                    keys[11] = new Integer(4561561);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e6\u06e8\u06e0";
                        continue;
                    }
                    state = "\u06e5\u06e4\u06e7";
                    continue;
                case 1711432:
                    keys[6] = new Integer(7049660);
                    keys[9] = new Integer(5291135);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e1\u06e4";
                    continue;
                case 1711778:
                    {
                        rangeMessage = new StringBuilder();
                        rangeMessage.append(prefix);
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06e5\u06e5\u06e4";
                            continue;
                        }
                        state = "\u06e5\u06e1\u06e4";
                        continue;
                    }
                case 1728772:
                    keys[10] = new Integer(8136349);
                    state = "\u06e7\u06e1\u06e7";
                    continue;
                case 1728841:
                    {
                        rangeMessage.append(sectionId);
                        middleData = ENCODED_STRINGS;
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e1\u06e6\u06e1";
                        }
                        continue;
                    }
                case 1729193:
                    keys[5] = new Integer(7598169);
                    keys[7] = new Integer(4475199);
                    state = "\u06e6\u06e3\u06e6";
                    continue;
                case 1729249:
                    // buildSections is run inside this method, so items is non-null for the size
                    // test and for the final lookup.
                    buildSections();
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e1\u06e0\u06e0" : "\u06e4\u06e5\u06e6";
                    continue;
                case 1730052:
                    prefixData = ENCODED_STRINGS;
                    prefixKey = (Integer) keys[1];
                    state = "\u06e3\u06e1\u06e0";
                    continue;
                case 1730277:
                    // Valid ids run from 0 to items.size() - 1. The lower bound is tested
                    // separately, after the prefix is decoded, and each side builds its own
                    // message.
                    if (sectionId < items.size()) {
                        state = "\u06e1\u06df\u06e1";
                        continue;
                    }
                    break;
                case 1735427:
                    if (items == null) {
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e5\u06e6\u06e1";
                        }
                        continue;
                    }
                case 1730302:
                    state = "\u06e4\u06e5\u06e6";
                    continue;
                case 1731267:
                    prefix = ClassLookup.decodeShorts(prefixData, 0x4a9259 ^ ((Integer) keys[8]).intValue(),
                            ((Integer) keys[11]).intValue() ^ 0x459a94, 0x303284 ^ prefixKey);
                    if (sectionId >= 0) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06df\u06e6\u06e8";
                            continue;
                        }
                        state = "\u06e4\u06e4\u06e4";
                        continue;
                    }
                case 1735545:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e0";
                    continue;
                case 1731269:
                    throw new IndexOutOfBoundsException(rangeMessage.toString());
                case 1732099:
                    keys = new Object[12];
                    keys[1] = new Integer(3160617);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e1\u06e1\u06e8";
                        continue;
                    }
                    state = "\u06e6\u06e2\u06e7";
                    continue;
                case 1732295:
                    break;
                case 1733122:
                    // The result is the section's first row plus adjustedPosition. A section
                    // starting at row 7 gives 7 for 0 and 9 for 2; getHeaderPosition always passes
                    // 0.
                    return items.get(sectionId).adapterPosition + adjustedPosition;
                case 1733594:
                    {
                        negativeMessage.append(sectionId);
                        negativeTailData = ENCODED_STRINGS;
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e8\u06e8\u06e3";
                        }
                        continue;
                    }
                case 1733597:
                    {
                        int intValue = (Integer) keys[5];
                        rangeMessage.append(ClassLookup.decodeShorts(middleData, 0x4449b2 ^ ((Integer) keys[7]).intValue(),
                                ((Integer) keys[6]).intValue() ^ 0x6b91af, intValue ^ 0x73f116));
                        state = "\u06df\u06e7\u06e8";
                        continue;
                    }
                case 1733761:
                    {
                        rangeMessage.append(items.size());
                        tailData = ENCODED_STRINGS;
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            state = "\u06e5\u06e0";
                            continue;
                        }
                        state = "\u06e7\u06e4\u06e8";
                        continue;
                    }
                case 1734564:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e7\u06e6\u06e0";
                        continue;
                    }
                    state = "\u06e2\u06e1\u06e1";
                    continue;
                default:
                    continue;
            }
            if (WelcomeDecoder.getKey() >= 0) {
                ProfileCrypto.getKeyValue();
                continue;
            }
            state = "\u06e6\u06e6\u06e3";
        }
    }

    /**
     * Row-to-section table with one entry per row of the layout. buildSections refills it on every
     * rebuild and getSectionPosition reads it.
     */
    private int[] headerPositions;

    private HashMap<Integer,Boolean> checkedStates;

    /**
     * Rebuilds the whole layout from the hooks, so its cost grows with the section count and the
     * total row count. Many methods here call it again before each ranged notification so that the
     * reported rows match the current hook values.
     */
    private void buildSections() {
        items = new ArrayList<>();
        // An empty flags map, as after construction or reset, is seeded for every section with
        // isStickyEnabled. That hook returns false here, so all sections start collapsed.
        if (flags.isEmpty()) {
            for (int i = 0; i < getItemCount2(); i++) {
                updatePinned(i);
            }
        }

        int section = getItemCount2();
        int total = 0;
        for (int s = 0; s < section; s++) {
            Section sec = new Section();
            // adapterPosition is the running total of the lengths before it, so sections follow
            // each other with no gap; lengths 6 and 3 give starts 0 and 6.
            sec.adapterPosition = total;
            sec.hasHeader = isHeaderPinned(s);
            sec.hasFooter = isSectionHeader(s);
            // A collapsed section keeps numberOfItems but gets no item rows. With 3 items, length
            // starts at 3 when expanded and at 0 when collapsed, before header and footer rows are
            // added.
            if (isChecked(s)) {
                int count = getHeaderCount(s);
                sec.numberOfItems = count;
                sec.length = count;
            } else {
                sec.length = 0;
                sec.numberOfItems = getHeaderCount(s);
            }

            // a header takes two rows, the extra row one
            if (sec.hasHeader) {
                sec.length += 2;
            }
            // hasFooter comes from isSectionHeader and adds one row. An expanded section with 3
            // items, a header and a footer has length 3 + 2 + 1 = 6; collapsed it has 0 + 2 + 1 =
            // 3.
            if (sec.hasFooter) {
                sec.length++;
            }

            items.add(sec);
            total += sec.length;
        }

        itemCount = total;
        // itemCount and the table size both equal the sum of all lengths, so every position
        // getItemCount allows has an entry.
        headerPositions = new int[total];

        // maps every adapter position to the index of its section
        int base = 0;
        // With section lengths 3 and 2 the table becomes [0, 0, 0, 1, 1]. A section of length 0
        // writes nothing, so no row maps to it.
        for (int s = 0, max = getItemCount2(); s < max; s++) {
            Section sec = items.get(s);
            for (int i = 0; i < sec.length; i++) {
                headerPositions[base + i] = s;
            }

            base += sec.length;
        }
    }

    /**
     * Moves the stored states and headers at or after {@code position} by {@code offset}.
     * When {@code offset} is negative, the entries at {@code position} itself are dropped.
     */
    private void shiftPositions(int position, int offset) {
        // The copy is taken before clear, so each old key is read once and writes never collide
        // with keys not yet read. With position 2 and offset 1, keys 1, 2, 3 become 1, 3, 4; with
        // offset -1, key 2 is dropped and key 3 becomes 2.
        HashMap<Integer, Boolean> oldStates = new HashMap<>(flags);
        flags.clear();
        Iterator<Integer> stateIterator = oldStates.keySet().iterator();
        while (stateIterator.hasNext()) {
            int key = stateIterator.next();
            if (offset < 0 && key == position) {
                continue;
            }
            int newKey = key >= position ? key + offset : key;
            flags.put(newKey, oldStates.get(key));
        }

        // The header map is re-keyed by the same rule, so a section's expanded flag and its
        // checked items stay under the same index after the move.
        HashMap<Integer, Header> oldHeaders = new HashMap<>(headers);
        headers.clear();
        Iterator<Integer> headerIterator = oldHeaders.keySet().iterator();
        while (headerIterator.hasNext()) {
            int key = headerIterator.next();
            if (offset < 0 && key == position) {
                continue;
            }
            int newKey = key >= position ? key + offset : key;
            headers.put(newKey, oldHeaders.get(key));
        }
    }

    /**
     * Returns the lowest 8 bits of {@code value}.
     */
    public static int lowByte(int value) {
        return value & 0xff;
    }

    /**
     * Returns bits 8 to 15 of {@code value}.
     */
    public static int secondByte(int value) {
        // Example: 0x0502 gives 5 here and 2 from lowByte. getItemViewType builds such values from
        // a user type and a layout kind, and the binders and factories split them back apart.
        return value >> 8 & 0xff;
    }

    // /////////////////////////////////////////////////////////////////////////
    // StickyHeader
    // /////////////////////////////////////////////////////////////////////////

    private void updatePinned(int position) {
        // Called only from buildSections while flags is empty, so every section starts from the
        // same default value.
        flags.put(position, isStickyEnabled());
    }

    private Header getOrCreateHeader(int position) {
        // A Header is created and stored on first use, so later calls for the same index return
        // the same instance and changes to its checked set stay in headers.
        Header header = headers.get(position);
        if (header == null) {
            header = new Header();
            headers.put(position, header);
        }
        return header;
    }

    @Override
    public int getItemCount() {
        // Builds lazily; after the first build it returns the cached total without asking the
        // hooks, so a data change needs a rebuild before this count reflects it.
        if (items == null) {
            buildSections();
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int pos) {
        if (items == null) {
            buildSections();
        }
        String prefix = ClassLookup.decodeShorts(ENCODED_STRINGS, 165, 17, 785);
        // pos must lie in 0 to getItemCount() - 1, and each side throws with its own message. The
        // upper test runs after the lazy build above, so the count is never taken from an unbuilt
        // layout.
        if (pos < 0) {
            StringBuilder message = new StringBuilder();
            message.append(prefix);
            message.append(pos);
            message.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 313, 15, 3100));
            throw new IndexOutOfBoundsException(message.toString());
        }
        if (pos >= getItemCount()) {
            StringBuilder message = new StringBuilder();
            message.append(prefix);
            message.append(pos);
            message.append(_u6e2u6e3u6e6u6e2._۟ۦۣ۠۠(ENCODED_STRINGS, 281, 31, 2661));
            message.append(getItemCount());
            message.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 312, 1, 2647));
            throw new IndexOutOfBoundsException(message.toString());
        }
        int sectionIndex = getSectionPosition(pos);
        Section section = items.get(sectionIndex);
        // Example: pos 13 in a section starting at row 10 gives localPosition 3.
        int localPosition = pos - section.adapterPosition;
        int baseType = getLayoutType(section, localPosition);
        String suffix = ClassLookup.decodeShorts(ENCODED_STRINGS, 182, 26, 2765);
        int userType;
        switch (baseType) {
            case 0: {
                userType = getHeaderUserType(sectionIndex);
                // User types are limited to 0 to 255 because they are packed into bits 8 to 15 of
                // the result; a value of 256 would spill into a higher byte and change the decoded
                // kind.
                if (userType < 0 || userType > 255) {
                    StringBuilder message = new StringBuilder();
                    message.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 256, 25, 1481));
                    message.append(userType);
                    message.append(suffix);
                    throw new IllegalArgumentException(message.toString());
                }
                break;
            }
            case 2: {
                // a section with a header keeps two extra rows before its items
                int itemPosition = section.hasHeader ? localPosition - 2 : localPosition;
                // With a header, localPosition 3 becomes item 1 of the section, and that item
                // index is what the hook receives.
                userType = getItemUserType(sectionIndex, itemPosition);
                if (userType < 0 || userType > 255) {
                    StringBuilder message = new StringBuilder();
                    message.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 233, 23, 1936));
                    message.append(userType);
                    message.append(suffix);
                    throw new IllegalArgumentException(message.toString());
                }
                break;
            }
            case 3: {
                userType = getFooterUserType(sectionIndex);
                if (userType < 0 || userType > 255) {
                    StringBuilder message = new StringBuilder();
                    message.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 208, 25, 3160));
                    message.append(userType);
                    message.append(suffix);
                    throw new IllegalArgumentException(message.toString());
                }
                break;
            }
            // Kinds without a case here, such as 1, carry user type 0.
            default:
                userType = 0;
                break;
        }
        // user type in the upper byte, base type in the lower byte
        return (userType & 0xff) << 8 | baseType & 0xff;
    }

    // Picks 0-3 from the item's place in the section and the section's flags.
    int getLayoutType(Section section, int index) {
        // The kind comes from combining these tests: hasHeader with index 0 or 1, hasFooter with
        // index equal to length - 1, and neither. getItemViewType reads 0 as a header row, 2 as an
        // item row and 3 as a footer row, and the factories and binders use the same numbers.
        String s = "\u06e6\u06e2";
        while (true) {
            finalState: {
                apCheck: {
                    initCheck: {
                        switch (ClassLookup.hashOf(s) ^ 0x1ac567) {
                            case 15:
                                break finalState;
                            case 33:
                                return 3;
                            case 131:
                                return 3;
                            case 132:
                                return 2;
                            case 195:
                                break apCheck;
                            case 1069:
                                break initCheck;
                            case 3075:
                                // Index 1 is the second of the two header rows that buildSections
                                // adds for a header.
                                if (index == 1) {
                                    s = "\u06e0\u06e4\u06e0";
                                    continue;
                                }
                                break initCheck;
                            case 3309:
                                if (index == 0) {
                                    s = "\u06e2\u06e1\u06e0";
                                    continue;
                                }
                                s = WelcomeDecoder.getKey() >= 0 ? "\u06e3\u06e5\u06e3" : "\u06e3\u06e0\u06e2";
                                continue;
                            case 25095:
                                break;
                            case 25159:
                                if (section.hasFooter) {
                                    s = "\u06e5\u06e8\u06e2";
                                    continue;
                                }
                                s = "\u06e7\u06e3";
                                continue;
                            case 25178:
                                if (ProfileCrypto.getKeyValue() <= 0) {
                                    ProfileCrypto.getKeyValue();
                                    s = "\u06e3\u06e3";
                                    continue;
                                }
                                s = "\u06e6\u06e2";
                                continue;
                            case 27195:
                                return 2;
                            case 27577:
                                s = WelcomeDecoder.getKey() >= 0 ? "\u06e3\u06e5\u06e3" : "\u06e3\u06e0\u06e2";
                                continue;
                            case 28219:
                                return 1;
                            case 28230:
                                return 1;
                            case 29506:
                                if (index == 1) {
                                    if (WelcomeDecoder.getKey() >= 0) {
                                        ProfileCrypto.getKeyValue();
                                        s = "\u06e6\u06e7\u06e4";
                                        continue;
                                    }
                                    s = "\u06e0\u06e2\u06e3";
                                    continue;
                                }
                            case 1710494:
                                s = "\u06e1\u06e6";
                                continue;
                            case 29605:
                                // With length 5, only index 4 takes this branch. With length 0
                                // the target is -1, which no index from 0 upward matches.
                                if (index == section.length - 1) {
                                    if (ProfileCrypto.getKeyValue() <= 0) {
                                        ProfileCrypto.getKeyValue();
                                        continue;
                                    }
                                    s = "\u06e7\u06e6\u06e3";
                                    continue;
                                }
                                break finalState;
                            // A section without a header falls through into case 30330 and
                            // takes that key.
                            case 1710523:
                                if (section.hasHeader) {
                                    if (WelcomeDecoder.getKey() >= 0) {
                                        ProfileCrypto.getKeyValue();
                                        s = "\u06e6\u06e5";
                                        continue;
                                    }
                                    s = "\u06e8\u06e5\u06e7";
                                    continue;
                                }
                            case 30330:
                                s = "\u06e0\u06e1";
                                continue;
                            case 30627:
                                // length - 1 is the last row of the section, which is where
                                // buildSections places the footer row.
                                if (index == section.length - 1) {
                                    s = "\u06e7\u06e1\u06e0";
                                    continue;
                                }
                                break;
                            case 30694:
                                return 0;
                            case 31685:
                                s = "\u06e7\u06e3";
                                continue;
                            case 31736:
                                if (index == 0) {
                                    s = "\u06e2\u06e2";
                                    continue;
                                }
                                break apCheck;
                            case 1710375:
                                return 0;
                            case 1710402:
                                return 2;
                            case 1710438:
                                if (section.hasFooter) {
                                    if (ProfileCrypto.getKeyValue() > 0) {
                                        s = "\u06e2\u06e3\u06e5";
                                    }
                                    continue;
                                }
                                break;
                            case 1710555:
                                if (section.hasHeader) {
                                    s = "\u06df\u06e0\u06e1";
                                    continue;
                                }
                                s = "\u06e7\u06e3";
                                continue;
                            default:
                                continue;
                        }
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        s = "\u06e1\u06e6\u06e1";
                        continue;
                    }
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    s = "\u06e3\u06e5\u06e4";
                    continue;
                }
                if (ProfileCrypto.getKeyValue() <= 0) {
                    ProfileCrypto.getKeyValue();
                    s = "\u06e4\u06e3\u06e6";
                    continue;
                }
                s = "\u06e8\u06e4\u06e0";
                continue;
            }
            s = "\u06e7\u06e6\u06e2";
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        String s = "\u06e1\u06e0\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1aab04) {
                case 1453:
                    // viewType is the packed value from getItemViewType and is passed on
                    // unchanged.
                    return createViewHolderForType(group, viewType);
                case 1505:
                    s = WelcomeDecoder.getKey() >= 0 ? "\u06e2\u06e2" : "\u06e1\u06e0\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    public FooterHolder createSpacerHolder(ViewGroup group) {
        View view = null;
        String s = "\u06e2\u06df";
        Object[] packed = null;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1aba60) {
                case 187:
                    return new FooterHolder(view);
                case 225:
                    packed[1] = new Integer(-5712229);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    s = "\u06e7\u06e8\u06df";
                    continue;
                case 1961:
                    // A bare View in the parent's context is the whole content of a kind 1 row;
                    // nothing is added to it before it is wrapped in the holder.
                    view = new View(group.getContext());
                    s = WelcomeDecoder.getKey() >= 0 ? "\u06e7\u06e3\u06e0" : "\u06e3\u06e8\u06e0";
                    continue;
                case 2401:
                    s = ProfileCrypto.getKeyValue() <= 0 ? "\u06e2\u06e0\u06e2" : "\u06e8\u06e5\u06e0";
                    continue;
                case 3451:
                    // MATCH_PARENT x WRAP_CONTENT; the params are built but not applied
                    new ViewGroup.LayoutParams(0x572964 ^ ((Integer) packed[1]).intValue(),
                            ((Integer) packed[0]).intValue() ^ 0x4506f5);
                    s = "\u06e4\u06e8\u06df";
                    continue;
                case 29511:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        s = "\u06e2\u06df";
                    }
                    continue;
                case 29667:
                    s = "\u06e5\u06e1\u06e5";
                    continue;
                case 31870:
                    packed[0] = new Integer(-4523765);
                    s = "\u06e2\u06e5\u06e4";
                    continue;
                case 1730141:
                    packed = new Object[2];
                    s = WelcomeDecoder.getKey() >= 0 ? "\u06e8\u06e5\u06e1" : "\u06e4\u06e5\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Changes one section's expanded flag and reports the matching row change. The steps it
     * combines are: build the layout if missing, compare isChecked with expanded, read the
     * section's item count, store the flag, and report count rows inserted through validateRange
     * or removed through notifySectionItemRangeRemoved, both from item 0 and without moving
     * checked items.
     */
    public void setSectionExpanded(int sectionIndex, boolean expanded) {
        String s = "\u06e3\u06df\u06e6";
        int header = 0;
        int toggled = 0;
        int toggleValue = 0;
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ab9cb) {
                case 6:
                    break;
                case 32:
                    buildSections();
                    s = "\u06e2\u06e0\u06e7";
                    continue;
                case 846:
                case 3793:
                    s = ProfileCrypto.getKeyValue() <= 0 ? "\u06e3\u06e5\u06e1" : "\u06e3\u06e3\u06e5";
                    continue;
                case 968:
                    s = "\u06e1\u06e6\u06e4";
                    continue;
                case 4033:
                    // The comparison goes through isChecked, so a section missing from flags
                    // counts as collapsed and expanding it counts as a change.
                    if (isChecked(sectionIndex) != expanded) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        s = "\u06e2\u06e3\u06e4";
                        continue;
                    }
                case 1027:
                    s = WelcomeDecoder.getKey() >= 0 ? "\u06e4\u06e7\u06e2" : "\u06e5\u06e7\u06e3";
                    continue;
                case 1039:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        toggled = 0;
                        continue;
                    }
                    s = "\u06e3\u06e3\u06e5";
                    toggled = 0;
                    continue;
                case 1866:
                    if (WelcomeDecoder.getKey() < 0) {
                        s = "\u06e5\u06e1\u06e0";
                    }
                    continue;
                case 28903:
                    if (items == null) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        s = "\u06e4\u06e0\u06e7";
                        continue;
                    }
                case 2709:
                    s = "\u06e2\u06e0\u06e7";
                    continue;
                case 2824:
                    toggleValue = 1;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    s = "\u06df\u06e4\u06e0";
                    continue;
                case 2978:
                    // numberOfItems is the same whether the section is collapsed or expanded,
                    // since buildSections sets it from getHeaderCount either way, so it is the
                    // number of item rows that appear or vanish.
                    header = items.get(sectionIndex).numberOfItems;
                    if (WelcomeDecoder.getKey() < 0) {
                        s = "\u06df\u06e6\u06e4";
                    }
                    continue;
                case 3881:
                    // Removal starts at item 0, so with a header the reported rows begin two rows
                    // after the section's start.
                    notifySectionItemRangeRemoved(sectionIndex, 0, header, false);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    s = "\u06e4\u06e1\u06e0";
                    continue;
                case 3918:
                    {
                        // Both ranged calls rebuild the layout, and buildSections reads this flag
                        // through isChecked, so the rows they report depend on what flags holds at
                        // that moment.
                        flags.put(sectionIndex, expanded);
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            s = "\u06e0\u06e1\u06e2";
                            continue;
                        }
                        s = "\u06e1\u06e7\u06e1";
                        continue;
                    }
                case 5780:
                case 28930:
                    s = "\u06e8\u06e1\u06e0";
                    continue;
                case 5808:
                    if (toggled != 0) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            s = "\u06e1\u06e2";
                            continue;
                        }
                        s = "\u06e8\u06e2\u06e6";
                        continue;
                    }
                case 32725:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        s = "\u06e6\u06e8\u06e5";
                    }
                    continue;
                case 7702:
                    if (expanded) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        s = "\u06e3\u06e6\u06e5";
                        continue;
                    }
                    break;
                case 7760:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        s = "\u06e4\u06e2\u06e7";
                        toggled = toggleValue;
                        continue;
                    }
                    s = "\u06e7\u06e1";
                    toggled = toggleValue;
                    continue;
                case 28876:
                    // Full refresh, which RecyclerView treats as every row having changed.
                    notifyDataSetChanged();
                    if (ProfileCrypto.getKeyValue() > 0) {
                        s = "\u06e6\u06e8\u06e5";
                    }
                    continue;
                case 30880:
                    if (WelcomeDecoder.getKey() < 0) {
                        s = "\u06e3\u06df\u06e6";
                    }
                    continue;
                case 31656:
                    return;
                case 31884:
                    // Passing false skips markRange, so checked items keep their keys when a whole
                    // section expands.
                    validateRange(sectionIndex, 0, header, false);
                    s = ProfileCrypto.getKeyValue() <= 0 ? "\u06e7\u06df\u06df" : "\u06e8\u06e1\u06e0";
                    continue;
                case 1729809:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        s = "\u06e3\u06e8\u06df";
                    }
                    continue;
                default:
                    continue;
            }
            if (ProfileCrypto.getKeyValue() <= 0) {
                ProfileCrypto.getKeyValue();
                continue;
            }
            s = "\u06e7\u06e1\u06e1";
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String s = "\u06e4\u06e3";
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ab71e) {
                case 7201:
                    s = "\u06e4\u06e3";
                    continue;
                case 29334:
                    return;
                case 1731425:
                    // Every factory of createViewHolderForType returns null or a HeaderViewHolder
                    // subtype, which is what this cast relies on.
                    onBindViewHolder((HeaderViewHolder) holder, position);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        s = "\u06e7\u06e3\u06e4";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * No statement uses holder, position or count. onBindViewHolder calls this for kind 3 rows
     * with the section index and the user type as count, so a subclass overrides it to fill those
     * rows.
     */
    public void bindHeaderHolder(HeaderHolder holder, int position, int count) {
        while (true) {
            switch (ClassLookup.hashOf("\u06e8\u06e6\u06e8") ^ 0x1aba43) {
                case 29673:
                    return;
                case 30723:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Kind 1 binder that does no binding; the row is the bare View made by createSpacerHolder.
     */
    public void bindSpacerHolder(FooterHolder holder, int position) {
        String s = "\u06e5\u06e3\u06e7";
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ab668) {
                case 2145:
                    return;
                case 29760:
                    s = WelcomeDecoder.getKey() >= 0 ? "\u06e0\u06e4\u06e7" : "\u06e5\u06e3\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Kind 0 binder; count receives the user type from the view type's second byte. Nothing is
     * bound here, so a subclass overrides it.
     */
    public void bindFooterHolder(LoadingHolder holder, int position, int count) {
        while (true) {
            switch (ClassLookup.hashOf("\u06df\u06e3\u06e4") ^ 0x1ab343) {
                case 5315:
                    return;
                case 29355:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Kind 2 binder: position is the section index, offset the item index from computeStickyOffset
     * and count the user type. Nothing is bound here.
     */
    public void bindContentHolder(ChildHolder holder, int position, int offset, int count) {
        while (true) {
            switch (ClassLookup.hashOf("\u06e0\u06e6\u06e6") ^ 0x1ab6bd) {
                case 7453:
                    return;
                default:
                    continue;
            }
        }
    }

    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        ChildHolder contentHolder;
        int offset;

        // The section index found here is passed to every setter and binder below, never the raw
        // row.
        int sectionPosition = getSectionPosition(position);

        // holder is typed HeaderViewHolder, so this writes the base class depth; ChildHolder has a
        // separate depth field that is set further down.
        holder.setDepth(sectionPosition);

        // width receives the section's item count from getHeaderCount, whichever kind the row is.
        holder.setWidth(getHeaderCount(sectionPosition));

        setTagOnView(holder, sectionPosition, position);

        // The view type packs the holder kind and a sub type for the binder.
        int layoutType = lowByte(holder.getItemViewType());
        int subType = secondByte(holder.getItemViewType());

        switch (layoutType) {

            case 0:

                bindFooterHolder((LoadingHolder) holder, sectionPosition, subType);

                break;

            case 1:

                bindSpacerHolder((FooterHolder) holder, sectionPosition);

                break;

            case 2:

                contentHolder = (ChildHolder) holder;
                // Example: row 12 in a section starting at row 10 with a header gives offset 0,
                // the first item of that section.
                offset = computeStickyOffset(sectionPosition, position);
                // contentHolder is typed ChildHolder, so this calls ChildHolder's private
                // setDepth. Private methods are not overridden, so the static type decides which
                // of the two depth fields is written.
                contentHolder.setDepth(offset);
                bindContentHolder(contentHolder, sectionPosition, offset, subType);

                break;

            case 3:

                bindHeaderHolder((HeaderHolder) holder, sectionPosition, subType);

                break;

            default:

                // Kinds outside 0 to 3 throw with the kind in the message.
                StringBuilder builder = new StringBuilder();
                builder.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x4f4896 ^ 5196254,
                        7872331 ^ 0x781f5c, 5830118 ^ 0x58fd46));
                builder.append(layoutType);
                builder.append(_u6e0u6e3u6df._۟۟۠۟ۦ(ENCODED_STRINGS, 0x3559cf ^ 3496080,
                        1345516 ^ 0x1487bc, 589019 ^ 0x8fed4));
                throw new IllegalArgumentException(builder.toString());
        }
    }

    void setTagOnView(HeaderViewHolder holder, int sectionPosition, int position) {
        // The holder is stored as the view's tag under a fixed resource id key, so code holding
        // only the view can reach its holder. sectionPosition and position are not used.
        holder.itemView.setTag(0x7f0a03bf, holder);
    }

    public LoadingHolder createLoadingHolder(ViewGroup parent, int viewType) {
        // Kind 0 factory that returns null here; a subclass producing kind 0 rows supplies the
        // holder.
        return null;
    }

    public int getItemOffset(int position, int offset) {
        return 0;
    }

    public ChildHolder createStickyHolder(ViewGroup parent, int viewType) {
        // Kind 2 factory that returns null here; a subclass producing item rows supplies the
        // holder.
        return null;
    }

    public int getExtraItemCount() {
        return 0;
    }

    // Offset of the adapter position viewHeight inside the section at index position;
    // sections with a header are shifted back by two.
    public int computeStickyOffset(int position, int viewHeight) {
        if (this.items == null) {
            buildSections();
        }
        String prefix = ClassLookup.decodeShorts(ENCODED_STRINGS, 431, 13, 2615);
        if (position < 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            builder.append(position);
            builder.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 515, 4, 1955));
            throw new IndexOutOfBoundsException(builder.toString());
        }
        // The section index must lie in 0 to items.size() - 1, and each side throws with its own
        // message.
        if (position >= this.items.size()) {
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            builder.append(position);
            builder.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 495, 19, 1548));
            builder.append(this.items.size());
            builder.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 514, 1, 2087));
            throw new IndexOutOfBoundsException(builder.toString());
        }
        Section section = this.items.get(position);
        // Offset is viewHeight minus the section's start, so viewHeight 12 in a section starting
        // at 10 gives 2, and a section with a header then returns 0.
        int offset = viewHeight - section.adapterPosition;
        // Offset equal to section.length is still accepted; only a larger one throws.
        if (offset > section.length) {
            StringBuilder builder = new StringBuilder();
            builder.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 444, 17, 905));
            builder.append(viewHeight);
            builder.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 461, 25, 2200));
            builder.append(position);
            builder.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 486, 9, 336));
            builder.append(section.length);
            throw new IndexOutOfBoundsException(builder.toString());
        }
        if (section.hasHeader) {
            return offset - 2;
        }
        return offset;
    }

    public HeaderHolder createHeaderHolder(ViewGroup group, int viewType) {
        // Kind 3 factory that returns null here; a subclass producing footer rows supplies the
        // holder.
        return null;
    }
    private HashMap<Integer, Boolean> isCheckedMap;
    private HashMap<Integer, Header> headerStack;

    // The low byte of the view type selects the kind of holder, the high byte is handed to its factory.
    public HeaderViewHolder createViewHolderForType(ViewGroup group, int viewType) {
        int kind = lowByte(viewType);
        int index = secondByte(viewType);
        // Example: viewType 0x0302 has kind 2 and index 3, so createStickyHolder receives 3. Kind
        // 1 ignores the index.
        switch (kind) {
            case 0:
                return createLoadingHolder(group, index);
            case 1:
                return createSpacerHolder(group);
            case 2:
                return createStickyHolder(group, index);
            case 3:
                return createHeaderHolder(group, index);
            default:
                throw new IndexOutOfBoundsException(ClassLookup.decodeShorts(ENCODED_STRINGS, 519, 23, 379)
                        + viewType + ClassLookup.decodeShorts(ENCODED_STRINGS, 542, 61, 2780));
        }
    }

    protected boolean isStickyEnabled() {
        // Default expanded state seeded into flags by buildSections. It is false here, so item
        // rows stay hidden until setSectionExpanded is called with true or a subclass returns
        // true.
        return false;
    }

    public boolean isSectionHeader(int position) {
        // Becomes Section.hasFooter in buildSections and adds one trailing row to the section.
        return false;
    }

    /** The number of sections; none until a subclass gives them. */
    public int getItemCount2() {
        return 0;
    }

    /** The user view types (0 to 255) of a section's header, items and footer; 0 unless a subclass gives others. */
    public int getHeaderUserType(int section) {
        return 0;
    }

    public int getItemUserType(int section, int item) {
        return 0;
    }

    public int getFooterUserType(int section) {
        return 0;
    }

    /**
     * Item count per section, read by buildSections into numberOfItems and by onBindViewHolder
     * into the holder's width.
     */
    public int getHeaderCount(int section) {
        return 0;
    }

    /**
     * Becomes Section.hasHeader, adding two leading rows to the section, and decides whether
     * getHeaderPosition returns -1.
     */
    public boolean isHeaderPinned(int section) {
        return false;
    }

    public int getFooterCount(int section) {
        return 0;
    }

    public int getItemSpan(int position) {
        return 0;
    }

    public void reset() {
        // Clearing flags makes the following buildSections re-seed every section from
        // isStickyEnabled, so expanded states set earlier are lost; clearing headers drops every
        // checked item. notifyDataSetChanged then asks RecyclerView to rebind all rows.
        headers.clear();
        flags.clear();

        buildSections();
        notifyDataSetChanged();
    }

    public int getSectionPosition(int position) {
        if (items == null) buildSections();
        // An empty layout gives -1 for any position instead of throwing.
        if (getItemCount() == 0) return -1;
        // Example: with section lengths 3 and 2, position 3 maps to section 1. A row outside 0 to
        // getItemCount() - 1 throws.
        if (position >= 0 && position < getItemCount()) return headerPositions[position];
        throw new IndexOutOfBoundsException(ClassLookup.decodeShorts(ENCODED_STRINGS, 603, 16, 1582)
                + position + ClassLookup.decodeShorts(ENCODED_STRINGS, 619, 48, 369));
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * depth holds the section index and width the section's item count, both set by
         * onBindViewHolder before the binder runs.
         */
        private int depth;
        private int width;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        void setWidth(int width) {
            String state = "\u06df\u06e5\u06df";

            while (true) {
                switch (ClassLookup.hashOf(state) ^ 0x1aa706) {
                    case 191:
                        this.width = width;
                        state = "\u06e4\u06e3\u06e1";
                        continue;
                    case 7492:
                        return;
                    case 26216:
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06df\u06e5\u06df";
                        }
                        continue;
                    default:
                        continue;
                }
            }
        }

        private void setDepth(int depth) {
            String state = "\u06e8\u06e5\u06df";

            while (true) {
                switch (ClassLookup.hashOf(state) ^ 0x1aaf24) {
                    case 26179:
                        return;
                    case 26278:
                        this.depth = depth;
                        state = "\u06e8\u06e4\u06e3";
                        continue;
                    case 1733401:
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e8\u06e5\u06df";
                        }
                        continue;
                    default:
                        continue;
                }
            }
        }

    }

    public static class HeaderHolder extends HeaderViewHolder {
        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterHolder extends HeaderViewHolder {
        public FooterHolder(View itemView) {
            super(itemView);
        }
    }

    public static class LoadingHolder extends HeaderViewHolder {
        public LoadingHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ChildHolder extends HeaderViewHolder {

        /**
         * Separate from HeaderViewHolder.depth, which is private there; it holds the item index
         * inside the section.
         */
        private int depth;

        public ChildHolder(View itemView) {
            super(itemView);
        }

        private void setDepth(int depth) {
            String state = "\u06e0\u06e0\u06e8";

            while (true) {
                switch (ClassLookup.hashOf(state) ^ 0x1abe20) {
                    case 2267:
                        return;
                    case 4512:
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e0\u06e0\u06e8";
                        }
                        continue;
                    case 5320:
                        this.depth = depth;
                        state = "\u06e3\u06e7\u06df";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    private static class Header {
        /**
         * Keys are item indexes within the section. markRange moves them when items are inserted
         * or removed, and removeItem clears them.
         */
        SparseBooleanArray checkedItems;

        private Header() {
            String state = "\u06e0\u06e1\u06e0";

            while (true) {
                switch (ClassLookup.hashOf(state) ^ 0xdcbb) {
                    case 1728892:
                        state = "\u06e0\u06e1\u06e0";
                        continue;
                    case 1730300:
                        return;
                    case 1734212:
                        checkedItems = new SparseBooleanArray();
                        state = "\u06e4\u06e3\u06e6";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Plain data record: the section's first adapter position, its item count, its length in
     * rows (items, header and footer) and whether it has a header and a footer.
     */
    private static class Section {
        int adapterPosition;
        int length;
        /**
         * Kept even when the section is collapsed, unlike length, which then counts only header
         * and footer rows.
         */
        int numberOfItems;
        boolean hasFooter;
        boolean hasHeader;
    }

    /**
     * Returns -1 for a section without a pinned header, otherwise the section's first row from
     * getOffset(section, 0), which is the first header row; a section starting at row 7 gives 7.
     */
    public int getHeaderPosition(int section) {
        String state = "\u06e1\u06e8\u06e8";

        while (true) {
            int result;
            switch (ClassLookup.hashOf(state) ^ 0x1abde5) {
                case 1065:
                    result = -1;
                    break;
                case 1925:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e1\u06e8\u06e8";
                    continue;
                case 4676:
                    if (isHeaderPinned(section)) {
                        state = "\u06e0\u06e4\u06e6";
                        continue;
                    }
                case 30924:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e4\u06df\u06e7";
                    }
                    continue;
                case 5767:
                    result = getOffset(section, 0);
                    break;
                default:
                    continue;
            }
            return result;
        }
    }

    public boolean isChecked(int offset) {
        String state = "\u06e1\u06df\u06df";

        while (true) {
            boolean checked;
            switch (ClassLookup.hashOf(state) ^ 0x1ac529) {
                case 25192:
                    break;
                case 27560:
                    // containsKey is tested before get because get returns null for a missing key
                    // and unboxing that null would throw; a missing section reads as false, that
                    // is, collapsed.
                    if (flags.containsKey(offset)) {
                        state = "\u06e4\u06df\u06df";
                        continue;
                    }
                    break;
                case 30914:
                    checked = false;
                    return checked;
                case 31981:
                    checked = flags.get(offset).booleanValue();
                    return checked;
                case 1710537:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e1\u06df\u06df";
                    continue;
                default:
                    continue;
            }
            if (WelcomeDecoder.getKey() >= 0) {
                ProfileCrypto.getKeyValue();
                state = "\u06e4\u06e1\u06e8";
                continue;
            }
            state = "\u06e5\u06e2\u06e8";
        }
    }

    /**
     * Handles a whole section at index position. With no layout it resets; otherwise it reads the
     * Section, clears its checked items, reports its numberOfItems rows removed from its first
     * row, and rebuilds.
     */
    public void removeItem(int position) {
        // section starts null, so the collapse case must run only after items.get(position) has
        // loaded it, or section.adapterPosition throws NullPointerException.
        Section section = null;
        String state = "\u06e1\u06e1\u06e7";

        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac1ac) {
                case 105:
                case 30667:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06df\u06e7";
                        continue;
                    }
                    state = "\u06df\u06e2\u06e4";
                    continue;
                case 1189:
                    buildSections();
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e3\u06e8\u06e8";
                    }
                    continue;
                case 2369:
                    buildSections();
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e8\u06e2\u06e5";
                        continue;
                    }
                    state = "\u06e1\u06e0";
                    continue;
                case 26317:
                    // Clearing the checked set leaves no old item keys under this section index.
                    getOrCreateHeader(position).checkedItems.clear();
                    state = "\u06e0\u06e0\u06e2";
                    continue;
                case 27351:
                    state = "\u06e1\u06e1\u06e7";
                    continue;
                case 27470:
                    return;
                case 28401:
                    // Rows are reported from adapterPosition, the section's first row, which is
                    // the header row when the section has one.
                    notifyItemRangeRemoved(section.adapterPosition, section.numberOfItems);
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e0\u06e3\u06df" : "\u06df\u06e2\u06e4";
                    continue;
                case 28490:
                    break;
                case 28523:
                    if (items == null) {
                        state = "\u06e8\u06e0\u06e5";
                        continue;
                    }
                    break;
                case 29389:
                    state = "\u06e3\u06e2\u06e6";
                    continue;
                case 30351:
                    // position is used as a section index, so it must lie in 0 to items.size() - 1
                    // or the list lookup throws.
                    section = items.get(position);
                    state = "\u06e1\u06e6\u06e2";
                    continue;
                case 1711539:
                    reset();
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e2\u06e8\u06e7";
                    continue;
                default:
                    continue;
            }
            if (ClassLookup.computeKey() >= 0) {
                _u6e2u6e3u6e7u6df.ۦ۟۟۟();
                state = "\u06e0\u06e3\u06e4";
                continue;
            }
            state = "\u06e7\u06df\u06e1";
        }
    }

    /**
     * Counterpart of removeItem for a whole section at index position. With no layout it resets;
     * otherwise it rebuilds, moves flags and headers from position on, and reports the section's
     * item rows as inserted.
     */
    public void insertItem(int position) {
        Section oldSection = null;
        ArrayList<Section> newItems = null;
        Integer version = null;
        String state = "\u06e6\u06e7\u06df";

        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab71d) {
                case 28:
                    buildSections();
                    state = "\u06e3\u06e2\u06e5";
                    continue;
                case 379:
                    // Rows are reported from the section's first row with numberOfItems as the
                    // count.
                    notifyItemRangeInserted(oldSection.adapterPosition, oldSection.numberOfItems);
                    state = "\u06e5\u06e8\u06e4";
                    continue;
                case 418:
                case 4192:
                    state = "\u06e5\u06e8\u06e4";
                    continue;
                case 443:
                    oldSection = newItems.get(position);
                    if (WelcomeDecoder.getKey() >= 0) {
                        continue;
                    }
                    state = "\u06e3\u06e7\u06e5";
                    continue;
                case 2492:
                    // Moves the flag and checked-item entries at or after position by an offset
                    // computed from the boxed value; shiftPositions also drops the entry at
                    // position itself when that offset is negative.
                    shiftPositions(position, ((Integer) (new Object[]{version})[0]).intValue() ^ 0x2b6d94);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06df\u06df";
                    continue;
                case 4295:
                    state = "\u06e6\u06e7\u06df";
                    continue;
                case 4578:
                    return;
                case 6613:
                    break;
                case 7263:
                    reset();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e7\u06e6\u06e0";
                    continue;
                case 29436:
                    state = "\u06e3\u06e5\u06e1";
                    continue;
                case 29987:
                    version = new Integer(2846101);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e0\u06e7";
                    continue;
                case 30015:
                    buildSections();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e3\u06e5";
                    continue;
                case 30073:
                    if (newItems == null) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e6\u06e6\u06e2";
                        continue;
                    }
                    break;
                case 32754:
                    // buildSections assigns a new list to items, so newItems keeps the list
                    // captured here and a Section read from it carries the values recorded at that
                    // time.
                    newItems = items;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e8\u06e6";
                    continue;
                default:
                    continue;
            }
            state = "\u06e3\u06e4\u06e7";
        }
    }

    public int viewTypeOf(int position) {
        while (true) {
            switch (ClassLookup.hashOf("\u06e5\u06df\u06e6") ^ 0x1ac567) {
                case 30629:
                    if (ProfileCrypto.getKeyValue() < 0) {}
                    continue;
                case 30955:
                    // Drops the user type and returns only the layout kind, 0 to 3.
                    return lowByte(getItemViewType(position));
                default:
                    continue;
            }
        }
    }
}
