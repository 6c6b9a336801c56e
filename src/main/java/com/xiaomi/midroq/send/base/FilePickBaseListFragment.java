/*
 * Lists one page of picked-from items. onViewCreated builds the adapter, registers it with
 * PickDataCenter, and loads either at once or when setUserVisibleHint(true) arrives. loadData
 * starts the subclass's loader, and its result listener clears the section marker sets, runs
 * parseData and refills the adapter's sections. onDestroyView detaches the listener, drops the
 * list view and unregisters the adapter, so a recreated view starts from an unloaded state.
 */
package com.xiaomi.midroq.send.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.data.loader.AbsLoader;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.view.BaseFragment;
import com.xiaomi.midroq.view.LoadingView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A page of the pick screen: its loader's result, turned into sections by parseData, is listed by a
 * FilePickAdapter; an empty result shows the empty state. With setLoadIfUserVisible(true) the page
 * loads once it is shown to the user.
 */
public abstract class FilePickBaseListFragment<T> extends BaseFragment {

    /**
     * Both sets are cleared just before parseData runs and are then handed to the adapter. A
     * subclass's parseData can fill them anew on each load. loadData casts them to HashSet, so
     * they must stay HashSet instances.
     */
    public Set<TransItem> mSectionFirstItems = new HashSet<>();
    public Set<TransItem> mSectionLastItems = new HashSet<>();
    private boolean mLoadIfUserVisible;
    /**
     * Set as soon as loadData starts and reset in onDestroyView, so visibility changes load at
     * most once per view.
     */
    private boolean mLoaded;
    private RecyclerView mRecyclerView;
    private TextView mEmptyView;
    public FilePickAdapter mAdapter;
    public LoadingView mLoadingView;
    /**
     * Kept so onDestroyView can detach the result listener from a load that is still running.
     */
    private AbsLoader<T> mLoader;

    public abstract FilePickAdapter createAdapter();

    /** The loader loadData starts; a page that loads in its own loadData has none. */
    public AbsLoader<T> createLoader() {
        return null;
    }

    /**
     * Only called with a non-null result; a null result passes null sections to the adapter
     * without calling this.
     */
    public List<TransItemWithList> parseData(T data) {
        return null;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public void setLoadIfUserVisible(boolean loadIfUserVisible) {
        mLoadIfUserVisible = loadIfUserVisible;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        mRecyclerView = new RecyclerView(inflater.getContext());
        root.addView(mRecyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mEmptyView = new TextView(inflater.getContext());
        mEmptyView.setText(R.string.file_pick_empty);
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyView.setVisibility(View.GONE);
        root.addView(mEmptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mLoadingView = new LoadingView(inflater.getContext(), null);
        root.addView(mLoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = createAdapter();
        // the adapter redraws the check states whenever the pick changes (a removal, a clear)
        PickDataCenter.getInstance().register(mAdapter);
        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.setAdapter(mAdapter);
        // With the flag false the page loads now. With the flag true and the page hidden, it waits
        // for setUserVisibleHint(true).
        if (!mLoadIfUserVisible || getUserVisibleHint()) {
            loadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists or after it is destroyed; in the first case
        // onViewCreated does the load instead.
        if (isVisibleToUser && mRecyclerView != null && !mLoaded) {
            loadData();
        }
    }

    /** Starts the loader; its result arrives on the main thread and fills the list. */
    public void loadData() {
        mLoaded = true;
        mLoadingView.startLoading();
        mLoader = createLoader();
        mLoader.setOnGetResultListener(result -> {
            // The view may have been destroyed between the loader's start and its result, and then
            // nothing is touched.
            if (mRecyclerView == null) {
                return;
            }
            mSectionFirstItems.clear();
            mSectionLastItems.clear();
            List<TransItemWithList> sections = result == null ? null : parseData(result);
            mAdapter.setFirstItems((HashSet<TransItem>) mSectionFirstItems);
            mAdapter.setLastItems((HashSet<TransItem>) mSectionLastItems);
            // The old sections are dropped first; emptiness is then read from the adapter's own
            // list after setSection, not from the parsed result.
            mAdapter.mSection.clear();
            mAdapter.setSection(sections);
            mAdapter.notifyAllSectionsDataSetChanged();
            showEmpty(mAdapter.mSection.isEmpty());
            mLoadingView.finishLoading();
        });
        mLoader.start();
    }

    public void showEmpty(boolean empty) {
        mEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        if (mLoader != null) {
            mLoader.setOnGetResultListener(null);
        }
        mRecyclerView = null;
        // Lets a recreated view load again.
        mLoaded = false;
        // Pairs with the register call in onViewCreated, so a destroyed page's adapter no longer
        // hears pick changes.
        PickDataCenter.getInstance().unregister(mAdapter);
        super.onDestroyView();
    }
}
