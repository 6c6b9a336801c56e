/*
 * Supplies the audio list of the send screen: it loads items through a TransItemBuffer, copies
 * them into the items field, sorts them and gives the base fragment one group built from that
 * list. showSortDialog later re-sorts the same field by the chosen option and redraws, so it
 * relies on groupItems having filled items first.
 */
package com.xiaomi.midroq.send.audio;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.data.loader.TransItemBuffer;
import com.xiaomi.midroq.data.loader.TransItemTask;
import com.xiaomi.midroq.send.base.SendListFragment;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.view.OptionPickerDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class AudioListFragment extends SendListFragment {

    /**
     * Kept across loads and cleared only when a non-empty load arrives; the sort dialog reorders
     * this list in place.
     */
    private List<TransItem> items;

    public AudioListFragment() {
        items = new ArrayList<>();
    }

    @Override
    protected TransItemAdapter createAdapter() {
        return new TransItemAdapter(7);
    }

    @Override
    protected TransItemTask<List<TransItem>> createDataSource() {
        return new TransItemBuffer(getContext());
    }

    @Override
    protected List convertData(Object o) {
        // Unchecked cast: this expects the List<TransItem> that createDataSource produces.
        return groupItems((List<TransItem>) o);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With change animations off, notifyDataSetChanged after a re-sort redraws rows without a
        // cross-fade. The cast expects the default SimpleItemAnimator.
        RecyclerView.ItemAnimator animator = getRecyclerView().getItemAnimator();
        ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
    }

    // Sorts the loaded items and wraps them into a single group; null when there is nothing to show
    protected List<TransItemWithList> groupItems(List<TransItem> list) {
        List<TransItemWithList> dataList = null;
        if (list != null) {
            // An empty list returns null like a null one and leaves the previous items untouched.
            if (list.size() > 0) {
                items.clear();
                items.addAll(list);
                Sorter.Companion.sortData(items);

                dataList = new ArrayList<>();
                dataList.add(TransItemWithList.getTransItem(1, items));
            }
        }

        return dataList;
    }

    public void showSortDialog() {
        if (getActivity() != null) {
            Sorter.Companion.showAudioSortSelectDialog(getActivity(), new OptionPickerDialogBuilder.OnSelectListener() {
                @Override
                public void onSelect(int option) {
                    Sorter.Companion.sortData(items, option);
                    // The dialog may answer after the view or adapter is gone.
                    if (getRecyclerView() != null && getRecyclerView().getAdapter() != null) {
                        getRecyclerView().getAdapter().notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
