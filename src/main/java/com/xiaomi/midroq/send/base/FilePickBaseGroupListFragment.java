/*
 * Base for pick lists that group items under sticky headers: it supplies a sticky-header layout
 * manager and turns a folder-keyed map into header sections for the adapter.
 */
package com.xiaomi.midroq.send.base;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.view.stickadapter.StickyHeaderLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

public abstract class FilePickBaseGroupListFragment<T> extends FilePickBaseListFragment<T> {

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new StickyHeaderLayoutManager();
    }

    /**
     * One group per folder, in the comparator's order of the folder keys; the group's title is its
     * item count and it holds the folder's items.
     */
    public List<TransItemWithList> dealResult(TreeMap<String, List<TransItem>> sortedMap, Comparator<String> comparator) {
        List<String> keys = new ArrayList<>(sortedMap.keySet());
        // The comparator replaces the TreeMap's own key order.
        Collections.sort(keys, comparator);
        List<TransItemWithList> result = new ArrayList<>();
        for (String key : keys) {
            List<TransItem> items = sortedMap.get(key);
            // Null or empty folders are skipped, so no header is ever shown without rows.
            if (items == null || items.isEmpty()) {
                continue;
            }
            // The first item stands for the group; the son items are a copy of the folder list.
            TransItemWithList group = TransItemWithList.convertFromTransItem(String.valueOf(items.size()), items.get(0), new ArrayList<>(items));
            // List type 0 makes FilePickAdapter.doesSectionHaveHeader return true.
            group.setListType(0);
            group.setSameDayItems(items);
            result.add(group);
        }
        return result;
    }
}
