/*
 * Base for history tabs that show entries in a RecyclerView built in code. On every resume the
 * subclass runs its load through onLoadStart and then onLoadFinished. It puts entries in with
 * submitHistory and reaches the list and adapter through the getters. Scroll state changes are
 * forwarded to its onScrollStateChanged.
 */
package com.xiaomi.midroq.send.newhistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.data.TransItemsSubHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A history tab: a list of history entries drawn by HistoryAdapter. The subclass loads the entries
 * each time the tab is resumed (onLoadStart) and hands them over with submitHistory.
 */
public abstract class AbstractHistoryFragment<T> extends Fragment {
    /**
     * Live list returned by getItems; submitHistory replaces its contents in place, so references
     * to it stay valid.
     */
    private final List<TransItemsSubHistoryEntity> items = new ArrayList<>();
    private RecyclerView recyclerView;
    private HistoryAdapter historyAdapter;

    public abstract void onLoadStart();

    public abstract void onLoadFinished();

    public abstract void appendData(List<TransItemsSubHistoryEntity> list);

    public abstract void onScrollStateChanged(RecyclerView recyclerView, int newState);

    public void clearViewCache() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter exists only from here on; getHistoryAdapter returns null before the view is
        // created.
        historyAdapter = new HistoryAdapter(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(historyAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView list, int newState) {
                // The qualifier is needed: an unqualified call would resolve to this listener's
                // own method of the same name and call itself forever.
                AbstractHistoryFragment.this.onScrollStateChanged(list, newState);
            }
        });
    }

    /** Loads the entries each time the tab is shown again, so what came in meanwhile is listed. */
    @Override
    public void onResume() {
        super.onResume();
        // Both calls run back to back on the main thread, start first.
        onLoadStart();
        onLoadFinished();
    }

    /** Replaces the entries shown. */
    public void submitHistory(List<TransItemsSubHistoryEntity> list) {
        // Clearing first makes this a replace, not an append; an empty list leaves no entries.
        items.clear();
        items.addAll(list);
    }

    public List<TransItemsSubHistoryEntity> getItems() {
        return items;
    }

    public HistoryAdapter getHistoryAdapter() {
        return historyAdapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
