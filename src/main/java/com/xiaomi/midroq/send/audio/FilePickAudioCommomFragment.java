/*
 * Shows every audio item from AudioAllLoader as one sorted group and lets the user re-sort it
 * through a dialog. parseData copies each loaded list into mData and sorts it in the default
 * order; showSortSelectDialog later re-sorts that same mData by the chosen option and refreshes
 * the adapter, so the two methods share mData as their state.
 */
package com.xiaomi.midroq.send.audio;

import android.os.Bundle;
import android.view.View;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.data.loader.AbsLoader;
import com.xiaomi.midroq.data.loader.AudioAllLoader;
import com.xiaomi.midroq.send.base.FilePickAdapter;
import com.xiaomi.midroq.send.base.FilePickBaseListFragment;
import com.xiaomi.midroq.view.OptionPickerDialogBuilder;

import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

public class FilePickAudioCommomFragment extends FilePickBaseListFragment<List<TransItem>> {

    /**
     * Holds the latest loaded items; it is cleared and refilled on each non-empty load, so items
     * from older loads never pile up.
     */
    public List<TransItem> mData = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 关闭 change 动画
        ((SimpleItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public FilePickAdapter createAdapter() {
        FilePickAdapter adapter = new FilePickAdapter(7);
        return adapter;
    }

    @Override
    public AbsLoader<List<TransItem>> createLoader() {
        AbsLoader<List<TransItem>> loader = new AudioAllLoader(getContext());
        return loader;
    }

    @Override
    public List<TransItemWithList> parseData(List<TransItem> data) {
        List<TransItemWithList> parseData = null;
        // Null or empty input returns null and leaves mData holding the previous load.
        if (data != null && !data.isEmpty()) {
            parseData = new ArrayList<>();
            mData.clear();
            mData.addAll(data);
            Sorter.Companion.sortData(mData);
            // All items go into a single group, so a non-null result always has exactly one entry.
            parseData.add(TransItemWithList.getTransItem(1, mData));
        }
        return parseData;
    }

    public void showSortSelectDialog() {
        // Without an attached activity the dialog cannot be shown, so the call does nothing.
        if (getActivity() == null) {
            return;
        }
        Sorter.Companion.showAudioSortSelectDialog(getActivity(), new OptionPickerDialogBuilder.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Sorts mData in place by the picked option, then redraws every row since any row
                // may have moved; the null checks skip the refresh once the view or its adapter is
                // gone.
                Sorter.Companion.sortData(mData, position);
                if (getRecyclerView() != null && getRecyclerView().getAdapter() != null) {
                    getRecyclerView().getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
