package com.xiaomi.midroq.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.TextView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Search screen that collects loaded items per type in itemsByType, where types 1 and 11 share key
 * 1.
 */
public class SearchActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener {
    private static final short[] ENCODED_TEXT = {1341, 1338, 1316, 1313, 1312, 1291, 1337, 1329, 1312, 1340, 1339, 1328,
            2494, 2474, 2487, 2485, 2439, 2479, 2493, 2490, 2475, 2480, 2489, 2474, 2493, 2297, 2280, 2299, 2280, 2276,
            2262, 2285, 2284, 2287, 2280, 2300, 2277, 2301, 2262, 2301, 2288, 2297, 2284, 2593, 2613, 2600, 2602, 2174,
            2162, 2160, 2098, 2149, 2164, 2172, 2162, 2160, 2164, 2098, 2160, 2164, 2169, 2159, 2162, 2156, 2098, 2158,
            2168, 2172, 2159, 2174, 2165, 2098, 2126, 2168, 2172, 2159, 2174, 2165, 2140, 2174, 2153, 2164, 2155, 2164,
            2153, 2148, 3171, 3170, 3151, 3198, 3177, 3181, 3192, 3177, 962, 974, 972, 910, 985, 968, 960, 974, 972,
            968, 910, 972, 968, 965, 979, 974, 976, 910, 978, 964, 960, 979, 962, 969, 910, 1010, 964, 960, 979, 962,
            969, 992, 962, 981, 968, 983, 968, 981, 984, 2137, 2136, 2162, 2131, 2117, 2114, 2116, 2137, 2127, 519, 523,
            521, 587, 540, 525, 517, 523, 521, 525, 587, 521, 525, 512, 534, 523, 533, 587, 535, 513, 517, 534, 519,
            524, 587, 567, 513, 517, 534, 519, 524, 549, 519, 528, 525, 530, 525, 528, 541, 2480, 2481, 2444, 2475,
            2494, 2477, 2475};

    private SearchAdapter adapter;
    private SearchTask searchTask;
    private LoadTask loadTask;
    private int pageCount;
    private String keyword;
    private TextView countView;
    private List<TransItem> primaryItems;
    private List<TransItem> secondaryItems;
    private SparseIntArray positionMap;
    private List<TransItemWithList> results;
    private int[] pageIds;
    private CountDownLatch loadLatch;
    private SparseArray<List<TransItem>> itemsByType;
    private List<Integer> selectedIds;
    private SparseIntArray intCache;
    private TransItemLoadManager.Callback loadCallback;

    public SearchActivity() {
        positionMap = new SparseIntArray();
        // Every onFinish call counts down once, types 1 and 11 separately, so waiters resume after
        // four callbacks of any type.
        loadLatch = new CountDownLatch(4);
        results = new ArrayList<>();
        itemsByType = new SparseArray<>();
        pageIds = new int[]{260, 261, 259, 262, 258};
        selectedIds = new ArrayList<>();
        loadCallback = new TransItemLoadManager.Callback() {
            @Override
            public void onFinish(int type, List<TransItem> list) {
                loadLatch.countDown();
                // A null list is stored as empty, so the type still counts as loaded and the merge
                // below cannot fail.
                List<TransItem> items = list != null ? list : new ArrayList<>();

                if (type == 1 || type == 11) {
                    if (type == 1) {
                        primaryItems = items;
                    } else {
                        secondaryItems = items;
                    }

                    // Type 1 shows both lists together once both have been loaded.
                    if (primaryItems != null && secondaryItems != null) {
                        // Merging into a fresh list leaves primaryItems unchanged, so a later
                        // reload of either type rebuilds key 1 without duplicates. Primary items
                        // come first.
                        List<TransItem> merged = new ArrayList<>(primaryItems);
                        merged.addAll(secondaryItems);
                        itemsByType.put(1, merged);
                    }
                } else {
                    // Each other type keeps only its latest list. A repeat callback replaces the
                    // earlier one.
                    itemsByType.put(type, items);
                }
            }
        };
        intCache = new SparseIntArray();
    }
}
