package com.xiaomi.midroq.send.base;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.view.stickadapter.StickyHeaderLayoutManager;

/**
 * Sectioned lists that use StickyHeaderLayoutManager in place of the base list's manager.
 */
public abstract class FilePickBaseGroupListFragment<T> extends FilePickBaseListFragment<T> {

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new StickyHeaderLayoutManager();
    }
}
