/*
 * Builds the by-time photo list. The loader already groups images into dated rows for the current
 * column count. parseData passes that list through unchanged, only recording the first and last
 * row of every group except the last in the base class's section sets. A sticky-header layout
 * manager then keeps group headers pinned while scrolling.
 */
package com.xiaomi.midroq.send.img;

import android.os.Bundle;
import android.view.View;

import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.data.loader.AbsLoader;
import com.xiaomi.midroq.data.loader.ImageByTimeLoader;
import com.xiaomi.midroq.send.base.FilePickAdapter;
import com.xiaomi.midroq.send.base.FilePickBaseListFragment;
import com.xiaomi.midroq.util.Utils;
import com.xiaomi.midroq.view.stickadapter.StickyHeaderLayoutManager;

import java.util.HashSet;
import java.util.List;

public class FilePickImageTimeFragment extends FilePickBaseListFragment<List<TransItemWithList>> {

    @Override
    public FilePickAdapter createAdapter() {
        return new FilePickAdapter(10);
    }

    @Override
    public AbsLoader<List<TransItemWithList>> createLoader () {
        // The column count is passed to the loader, so rows are built there, unlike the album tab,
        // which splits rows itself.
        return new ImageByTimeLoader(getContext(),Utils.getImageByTimeColumnNumber(getContext()));
    }

    @Override
    public List<TransItemWithList> parseData(List<TransItemWithList> loaderList) {
        List<TransItemWithList> data = loaderList;
        // The casts to HashSet require the base class's section sets to be HashSet instances at
        // runtime, or a ClassCastException is thrown.
        for (int i = 0; i < data.size(); i++) {
            TransItemWithList item = data.get(i);
            List sonItems = item.getSonItems();
            // skip the last group
            if(i < data.size() - 1 && sonItems != null && !sonItems.isEmpty()) {
                ((HashSet) mSectionFirstItems).add(sonItems.get(0));
                ((HashSet) mSectionLastItems).add(sonItems.get(sonItems.size() - 1));
            }
        }
        return loaderList;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout manager replaces whatever the base class set, so it has to come after
        // super.onViewCreated.
        super.onViewCreated(view, savedInstanceState);
        getRecyclerView().setLayoutManager(new StickyHeaderLayoutManager());
    }
}
