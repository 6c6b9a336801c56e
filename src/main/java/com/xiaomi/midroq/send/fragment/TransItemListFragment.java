/*
 * Loads a map of transfer items from TransItemCache and turns it into day sections for the base
 * list fragment. convertData casts the loaded value to a TreeMap, and groupItemsByDay makes one
 * header per key whose child list holds rows of at most one grid row of items. As rows are built,
 * some are also added to the inherited checkedItems and pendingItems collections.
 */
package com.xiaomi.midroq.send.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.data.loader.TransItemCache;
import com.xiaomi.midroq.data.loader.TransItemTask;
import com.xiaomi.midroq.send.base.SendListFragment;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.sender.util.ItemComparator;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.miftp.util.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

public class TransItemListFragment extends SendListFragment {

    @Override
    protected TransItemAdapter createAdapter() {
        return new TransItemAdapter(6);
    }

    @Override
    protected List convertData(Object transItems) {
        // Unchecked cast that relies on createDataSource producing this TreeMap type.
        return groupItems((TreeMap) transItems);
    }

    protected List<TransItemWithList> groupItems(TreeMap<String, List<TransItem>> data) {
        return groupItemsByDay(data);
    }

    private List<TransItemWithList> groupItemsByDay(TreeMap<String, List<TransItem>> treeMap) {
        List<TransItemWithList> daysItems = new ArrayList<>();
        if (treeMap == null || treeMap.size() <= 0) {
            return daysItems;
        }
        String[] keys = treeMap.keySet().toArray(new String[treeMap.size()]);
        // Sections follow the order ItemComparator gives these keys, not the TreeMap's own key
        // order.
        Arrays.sort(keys, ItemComparator.getComparatorByString());
        // number of items shown in one grid row
        int columnCount = AppUtil.getColumnCount(getContext());
        for (int keyIndex = 0; keyIndex < keys.length; keyIndex++) {
            List<TransItem> days = treeMap.get(keys[keyIndex]);
            List<TransItem> dayEntries = new ArrayList<>();
            // The header's label is the day's item count, and it holds dayEntries before any rows
            // are added, so the rows added below appear in it.
            TransItemWithList header = TransItemWithList.convertFromTransItem(String.valueOf(days.size()), days.get(0),
                    dayEntries);
            header.setListType(0);
            header.setSameDayItems(days);
            List<TransItem> buffer = new ArrayList<>();
            for (int itemIndex = 0; itemIndex < days.size(); itemIndex++) {
                TransItem item = days.get(itemIndex);
                buffer.add(item);
                // a row is complete when it is full or the day has no more items
                if (buffer.size() == columnCount || itemIndex == days.size() - 1) {
                    TransItemWithList entry = TransItemWithList.getTransItem(1, "", buffer);
                    dayEntries.add(entry);
                    // Each row takes the file path of its last item.
                    entry.filePath = item.filePath;
                    // Only the first row passes; e.g. with 4 columns and 10 items, rows close at
                    // indexes 3, 7 and 9 (sizes 4, 4, 2), and only 3/4 gives 0.
                    if (itemIndex / columnCount == 0) {
                        checkedItems.add(entry);
                    }
                    // The closing row of every section except the last goes into pendingItems.
                    if (itemIndex == days.size() - 1 && keyIndex < keys.length - 1) {
                        pendingItems.add(entry);
                    }
                    entry.setSameDayItems(days);
                    // A new buffer starts the next row instead of clearing the list already given
                    // to the finished entry.
                    buffer = new ArrayList<>();
                }
            }
            daysItems.add(header);
        }
        return daysItems;
    }

    @Override
    protected TransItemTask<TreeMap<String, List<TransItem>>> createDataSource() {
        return new TransItemCache(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = getRecyclerView();
        float blockDuration = 16.0f;
        // Adds 16 dp of left and right padding to the list and no top or bottom padding.
        recyclerView.setPadding(DisplayUtils.dpToPx(blockDuration), 0, DisplayUtils.dpToPx(blockDuration), 0);
    }
}
