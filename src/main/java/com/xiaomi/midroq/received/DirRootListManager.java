/*
 * Shows received items as a sectioned root list, and switches to a directory navigation view when
 * a folder is opened, with the two views toggled opposite each other. A tap on a root card, or any
 * content update from the navigation view, switches away from the root. Back presses and refreshes
 * act on whichever view is showing. After each switch, the list on screen is handed to the hosting
 * ReceivedActivity.
 */
package com.xiaomi.midroq.received;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.card.BaseItemCard;
import com.xiaomi.midroq.util.DataGroupParserUtil;
import com.xiaomi.midroq.util.FileScanner;
import com.xiaomi.midroq.view.DirNavigationView;
import com.xiaomi.midroq.view.stickadapter.StickyHeaderLayoutManager;

import java.util.List;

public class DirRootListManager implements BaseItemCard.TransItemClickedListener, DirNavigationView.OnContentUpdateListener {

    public ReceivedAdapter mAdapter;
    public RecyclerView mRootRecyclerView;
    public List<TransItem> mRootItems;
    public DirNavigationView mDirDetailView;
    public View mEmptyView;

    public DirRootListManager(RecyclerView rootList, DirNavigationView detailView, View emptyView) {
        mRootRecyclerView = rootList;

        // Registering this object as the adapter's click listener is what routes root card taps to
        // onItemClicked.
        mAdapter = new ReceivedAdapter(mRootRecyclerView.getContext(), 1);
        mAdapter.setOnItemClickListener(this);
        mRootRecyclerView.setLayoutManager(new StickyHeaderLayoutManager());
        mRootRecyclerView.setAdapter(mAdapter);

        mDirDetailView = detailView;
        mDirDetailView.setOnContentUpdateListener(this);

        mEmptyView = emptyView;
    }

    /**
     * Reloads only the view on screen: the navigation view refreshes its own folder, otherwise the
     * root list is rescanned and regrouped.
     */
    public void forceRefresh() {
        if (mDirDetailView != null && mDirDetailView.getVisibility() == View.VISIBLE) {
            mDirDetailView.forceRefresh();
        } else {
            initData();
        }
    }

    public void initData() {
        // 7: file type queried for the directory root list
        mRootItems = FileScanner.listTransItems(RensaFenApplication.getApplication(), 7);
        mAdapter.setSection(DataGroupParserUtil.parseDataByTimeGroup(mRootItems, 1));
        mAdapter.notifyAllSectionsDataSetChanged();
        showDirRoot(true);
    }

    /**
     * Returns true when back was used to leave the navigation view for the root list, and false
     * when the root is already shown, so the caller can handle it.
     */
    public boolean onBackPress() {
        if (mDirDetailView != null && mDirDetailView.getVisibility() == View.VISIBLE) {
            showDirRoot(true);
            return true;
        }
        return false;
    }

    public void setEnableCheck(boolean enable) {
        if (mAdapter != null) {
            mAdapter.setEnableCheck(enable);
        }
        if (mDirDetailView != null) {
            mDirDetailView.setEnableCheck(enable);
        }
    }

    @Override
    public void onContentUpdate(List<TransItem> items) {
        showDirRoot(false);
    }

    public void showDirRoot(boolean isShowRoot) {
        if (mRootRecyclerView != null) {
            mRootRecyclerView.setVisibility(isShowRoot ? View.VISIBLE : View.GONE);
        }
        if (mDirDetailView != null) {
            mDirDetailView.setVisibility(isShowRoot ? View.GONE : View.VISIBLE);
        }

        // The empty placeholder appears only on the root view when it has no items. It reads
        // mRootItems, so initData must have run first.
        if (isShowRoot && mRootItems.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }

        if (mRootRecyclerView != null && mDirDetailView != null) {
            if (mRootRecyclerView.getContext() instanceof ReceivedActivity) {
                ((ReceivedActivity) mRootRecyclerView.getContext()).putItems(7, isShowRoot ? mRootItems : mDirDetailView.getTransItems());
            }
        }
    }

    @Override
    public void onItemClicked(TransItem item) {
        // Opening the path before switching means the navigation view already has content when it
        // becomes visible.
        mDirDetailView.show(item.filePath, 0);
        showDirRoot(false);
    }

}
