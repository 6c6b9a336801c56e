/*
 * Shows a send list whose data comes from TransItemPageCache as a TreeMap from string keys to item
 * lists. convertData casts that map and hands it to the inherited groupItems together with a
 * reverse-order comparator, and the list it returns is what the adapter receives. The view setup
 * adds side padding and turns off change animations on the list.
 */
package com.xiaomi.midroq.send.groups;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.data.loader.TransItemPageCache;
import com.xiaomi.midroq.data.loader.TransItemTask;
import com.xiaomi.midroq.send.base.SendListFragment;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import java.util.Collections;
import com.xiaomi.miftp.util.DisplayUtils;

import java.util.List;
import java.util.TreeMap;

public class GroupedListFragment extends SendListFragment {

    @Override
    protected TransItemAdapter createAdapter() {
        return new TransItemAdapter(21);
    }

    @Override
    protected List convertData(Object data) {
        // This is an unchecked cast. A non-TreeMap fails here with ClassCastException, but wrong
        // key or value types surface only later.
        TreeMap<String, List<TransItem>> groups1 = (TreeMap<String, List<TransItem>>) data;

        return buildGroups(groups1);
    }

    protected List<TransItemWithList> buildGroups(
            TreeMap<String, List<TransItem>> groups) {
        // Collections.reverseOrder() inverts natural ordering, so what groupItems orders with it
        // runs descending, for example "b" before "a".
        return groupItems(groups,
                Collections.reverseOrder());
    }

    @Override
    protected TransItemTask<TreeMap<String, List<TransItem>>> createDataSource() {
        return new TransItemPageCache(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView mRecyclerView = getRecyclerView();

        Float size16 = new Float(16 * 1.0f);

        // The padding is 16 dp on each side. The cast holds for RecyclerView's default
        // DefaultItemAnimator, and with change animations off, changed items are rebound in place
        // without a crossfade.
        mRecyclerView.setPadding(DisplayUtils.dpToPx(size16), 0,
                DisplayUtils.dpToPx(size16), 0);

        ((SimpleItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
