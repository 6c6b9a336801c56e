package com.xiaomi.midroq.search;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import androidx.core.h._u6e4u6e3u6e2u6e7;
import com.google.android.material.badge._u6dfu6dfu6e0u6e5u6dfu6e5;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import java.util.List;

public class SearchActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener {
    private List<TransItemWithList> results;
    private List<Integer> selectedIds;
    private String keyword;
    private int pageCount;

    private SparseIntArray positionMap;
    private SparseIntArray idMap;
    private int[] pageIds;

    private void onViewReady() {
        Bundle extras = getIntent().getExtras();
        // 258 means no current id, so nothing is placed first and 258 keeps its own place from
        // pageIds.
        pageCount = 258;
        if (extras != null) {
            pageCount = extras.getInt(_u6dfu6dfu6e0u6e5u6dfu6e5._ۣ۟۠ۤۤ(encodedStrings, 25, 18, 2185));
        }
        // The current id goes first, followed by the other ids of pageIds.
        if (pageCount != 258) {
            selectedIds.add(pageCount);
        }
        // selectedIds, pageIds, positionMap and idMap are not created in this method, so they must
        // exist before it runs.
        for (int i = 0; i < pageIds.length; ) {
            int pid = pageIds[i];
            // Skips the id already added first so it appears only once.
            if (pageCount != pid || pid == 258) {
                selectedIds.add(pid);
            }
            i++;
        }
        // id -> position and position -> id
        positionMap.put(260, 1);
        positionMap.put(261, 4);
        positionMap.put(259, 3);
        positionMap.put(258, 2);
        // Must stay the exact inverse of positionMap: 260 maps to 1, and 1 maps back to 260.
        idMap.put(1, 260);
        idMap.put(4, 261);
        idMap.put(3, 259);
        idMap.put(2, 258);

        Intent intent = getIntent();
        keyword = intent.getStringExtra(_u6e4u6e3u6e2u6e7._ۣ۟ۢۧۨ(encodedStrings, 43, 4, 2631));

    }

}
