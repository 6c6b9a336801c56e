/*
 * Shows a list on top of GenericBase whose data comes from TransItemLoader2 as a TreeMap from
 * string keys to item lists. convertData casts that map and passes it to the inherited groupItems
 * with the comparator from ItemComparator.getComparatorByString(). The returned list feeds the
 * adapter, and the view setup pads the RecyclerView on its left and right sides.
 */
package com.xiaomi.midroq.send.groups;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.data.loader.TransItemLoader2;
import com.xiaomi.midroq.data.loader.TransItemTask;
import com.xiaomi.midroq.send.base.GenericBase;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.sender.util.ItemComparator;
import com.xiaomi.miftp.util.DisplayUtils;

import java.util.List;
import java.util.TreeMap;

public class SectionListFragment extends GenericBase {

    @Override
    protected TransItemAdapter createAdapter() {
        return new TransItemAdapter(12);
    }

    @Override
    protected List convertData(Object data) {
        // This is an unchecked cast. A non-TreeMap fails here with ClassCastException, but
        // mismatched key or value types fail only later.
        TreeMap<String, List<TransItem>> groups = (TreeMap<String, List<TransItem>>) data;

        return buildSections(groups);
    }

    protected List<TransItemWithList> buildSections(
            TreeMap<String, List<TransItem>> groups) {
        // Unlike GroupedListFragment, which uses reverse natural order, this passes
        // ItemComparator's string-based comparator to groupItems.
        return groupItems(groups,
                ItemComparator.getComparatorByString());
    }

    @Override
    protected TransItemTask<TreeMap<String, List<TransItem>>> createDataSource() {
        return new TransItemLoader2();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView mRecyclerView = getRecyclerView();

        // 1 * 16.0f is 16 dp, which is converted to pixels for the left and right padding with
        // none on top or bottom.
        Float size16 = new Float(1 * 16.0f);

        mRecyclerView.setPadding(DisplayUtils.dpToPx(size16), 0,
                DisplayUtils.dpToPx(size16), 0);
    }
}
