/*
 * Shows all videos as one flat group: the loaded list is wrapped in a single item of type 1, and
 * an empty or null load gives a null result. Change animations are turned off, so RecyclerView
 * item-change notifications redraw in place instead of cross-fading.
 */
package com.xiaomi.midroq.send.video;

import android.os.Bundle;
import android.view.View;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.data.loader.AbsLoader;
import com.xiaomi.midroq.data.loader.VideoLoader;
import com.xiaomi.midroq.send.base.FilePickAdapter;
import com.xiaomi.midroq.send.base.FilePickBaseListFragment;

import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

public class FilePickVideoFragment extends FilePickBaseListFragment<List<TransItem>> {

    @Override
    public FilePickAdapter createAdapter() {
        return new FilePickAdapter(2);
    }

    @Override
    public AbsLoader<List<TransItem>> createLoader() {
        return new VideoLoader(getContext());
    }

    @Override
    public List<TransItemWithList> parseData(List<TransItem> loaderList) {
        if (loaderList != null && !loaderList.isEmpty()) {
            List<TransItemWithList> resultList = new ArrayList<>();
            resultList.add(TransItemWithList.getTransItem(1, loaderList));
            return resultList;
        }
        // Null, rather than an empty list, signals that there is nothing to show. The base class
        // has to handle null.
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast assumes the RecyclerView's item animator is a SimpleItemAnimator, like the
        // default one.
        super.onViewCreated(view, savedInstanceState);
        ((SimpleItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
