/*
 * Shows a send list built from DailyGroupBuilder, which is created with the context and its
 * orientation type and loads a list of groups that each hold child items. The overrides give
 * SendListFragment its adapter and data source. convertData takes the loaded groups and returns
 * them in the same order and structure. While doing so it records boundary items into the
 * inherited checkedItems and pendingItems collections. Once the view exists, the RecyclerView gets
 * equal left and right padding.
 */
package com.xiaomi.midroq.send.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.data.loader.DailyGroupBuilder;
import com.xiaomi.midroq.send.base.SendListFragment;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.data.loader.TransItemTask;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.miftp.util.DisplayUtils;

import java.util.List;

public class ItemListFragment extends SendListFragment {

    @Override
    protected TransItemAdapter createAdapter() {
        return new TransItemAdapter(10);
    }

    @Override
    protected List convertData(Object data) {

        // The cast is unchecked. Any List passes it, and an element of another type fails only
        // when it is read as TransItemWithList in flattenItems.
        List<TransItemWithList> transItems = (List<TransItemWithList>) data;

        return flattenItems(transItems);
    }

    /**
     * 记录每个分组的第一项，以及除最后一组外每个分组的最后一项
     */
    protected List<TransItemWithList> flattenItems(List<TransItemWithList> transItems) {

        // A null or empty list is returned as it is, so null stays null and nothing is recorded.
        if (transItems == null || transItems.size() <= 0) {
            return transItems;
        }

        List<TransItem> cItems = null;

        // For groups of sizes 2, 0 and 3, checkedItems gets the first item of groups 0 and 2, and
        // pendingItems gets only the last item of group 0. The test below is on the index, so the
        // final group is excluded even when it is the non-empty one.
        for (int i = 0; i < transItems.size(); i++) {
            cItems = transItems.get(i).getSonItems();

            if (cItems != null && !cItems.isEmpty()) {
                checkedItems.add(cItems.get(0));

                if (i < transItems.size() - 1) {
                    pendingItems.add(cItems.get(cItems.size() - 1));
                }
            }
        }

        return transItems;
    }

    @Override
    protected TransItemTask<List<TransItemWithList>> createDataSource() {
        return new DailyGroupBuilder(getContext(),
                AppUtil.getOrientationType(getContext()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView mRecyclerView = getRecyclerView();

        // 16 * 1.0f is 16 dp; dpToPx turns it into pixels for both sides, while top and bottom
        // padding stay 0.
        Float size16 = new Float(16 * 1.0f);

        mRecyclerView.setPadding(
                DisplayUtils.dpToPx(size16),
                0,
                DisplayUtils.dpToPx(size16),
                0);
    }
}
