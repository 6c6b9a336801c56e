/*
 * Renders one row for a group of transfer items, with the group key as title and a count of how
 * many of its items are already picked out of the total, and lets the user select or clear the
 * whole group at once. configure asks the shared PickDataCenter singleton whether every item in
 * the group is picked, then wires the tag and row click handlers. getRootView must run first,
 * because it inflates the layout and fills the view fields that configure writes to.
 */
package com.xiaomi.midroq.send.card;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.send.FilePickNewActivity;
import com.xiaomi.midroq.sender.card.BaseItemCard;
import com.xiaomi.midroq.sender.util.PickDataCenter;

import java.util.List;

public class FilePickHistorySubGroupCard extends BaseItemCard {
    public TextView mTitle;
    public TextView mTvCount;

    public FilePickHistorySubGroupCard(Context context) {
        super(context);
    }

    @Override
    public void configure(TransItem data, boolean isUploading, boolean showCheckTag) {

        // The cast holds only when the adapter hands this card a TransItemWithList; any other
        // TransItem throws ClassCastException here.
        TransItemWithList item = (TransItemWithList) data;
        mTitle.setText(item.getKey());
        List<TransItem> items = item.getSameDayItems();
        // The picked count comes from the store and the total from the list size; e.g. a group of
        // 5 items with 2 picked passes (2, 5) to file_pick_percent.
        mTvCount.setText(mContext.getString(R.string.file_pick_percent, PickDataCenter.getInstance().getSelectedCountWithTransItems(items), items.size()));
        if (item.getSameDayItems() != null) {
            // When the list is null, mIsSelected keeps the value left from this card's previous
            // bind.
            mIsSelected = PickDataCenter.getInstance().containsAll(item.getSameDayItems());
        }
        mTagView.setVisibility(showCheckTag ? View.VISIBLE : View.GONE);

        mTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag view flips at once; the store update is posted to the main-thread queue,
                // so it runs after this click has been handled.
                mIsSelected = !mIsSelected;
                mTagView.setSelected(mIsSelected);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mIsSelected) {
                            animate(mTagView);
                            // Adding the group adds its whole list to the store; setPoxySelected
                            // is called only when the card's context is a FilePickNewActivity.
                            PickDataCenter.getInstance().add(item.getSameDayItems());
                            if (mContext instanceof FilePickNewActivity) {
                                ((FilePickNewActivity) mContext).setPoxySelected();
                            }
                        } else {
                            PickDataCenter.getInstance().remove(item.getSameDayItems());
                        }
                    }
                });
            }
        });
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Row taps pass the whole group item to the listener; selection changes only
                    // through the tag.
                    mListener.onItemClicked(item);
                }
            }
        });
        // This runs after both handlers are wired, so the tag shows the store state read at the
        // top of configure.
        mTagView.setSelected(mIsSelected);
    }

    @Override
    public View getRootView(ViewGroup parent) {
        mRootView = getLayoutInflater().inflate(R.layout.item_file_pick_history_sub_group, parent, false);
        mTagView = mRootView.findViewById(R.id.select_tag);
        mTitle = mRootView.findViewById(com.xiaomi.miftp.R.id.title);
        mTvCount = mRootView.findViewById(R.id.count);
        return mRootView;
    }
}
