/*
 * Shows videos grouped by folder. The loader's folder-to-videos map is passed to the base class's
 * dealResult, which sorts it with the folder comparator. Change animations are turned off, so
 * updates to an item don't cross-fade.
 */
package com.xiaomi.midroq.send.video;

import android.os.Bundle;
import android.view.View;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.data.loader.AbsLoader;
import com.xiaomi.midroq.data.loader.VideoByPackageLoader;
import com.xiaomi.midroq.send.base.FilePickAdapter;
import com.xiaomi.midroq.send.base.FilePickBaseGroupListFragment;
import com.xiaomi.midroq.sender.util.ItemComparator;

import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.List;
import java.util.TreeMap;

public class FilePickVideoListGroupFragment extends FilePickBaseGroupListFragment<TreeMap<String, List<TransItem>>> {

    @Override
    public FilePickAdapter createAdapter() {
        return new FilePickAdapter(12);
    }

    @Override
    public AbsLoader<TreeMap<String, List<TransItem>>> createLoader() {
        // Unlike the other loaders here, this one is built without a Context.
        return new VideoByPackageLoader();
    }

    @Override
    public List<TransItemWithList> parseData(TreeMap<String, List<TransItem>> sortedMap) {
        return dealResult(sortedMap, ItemComparator.getComparatorByFloder());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast assumes the RecyclerView's item animator is a SimpleItemAnimator.
        super.onViewCreated(view, savedInstanceState);
        ((SimpleItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
