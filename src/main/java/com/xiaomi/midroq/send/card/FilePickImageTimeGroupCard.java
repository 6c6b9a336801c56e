/*
 * Renders a group header row for images that shows the group key as title and the number of items
 * in its list. A tag selects or clears every item in that list in the shared PickDataCenter, and
 * row taps are passed to the listener. getRootView must run before configure so that the view
 * fields are set.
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

public class FilePickImageTimeGroupCard extends BaseItemCard {
    public TextView mTitle;
    public TextView mTvCount;

    public FilePickImageTimeGroupCard(Context context) {
        super(context);
    }

    @Override
    public void configure(TransItem data, boolean isUploading, boolean showCheckTag) {

        TransItemWithList item = (TransItemWithList) data;
        mTitle.setText(item.getKey());
        // A null list shows 0; e.g. a list of 7 items shows 7 through category_count.
        mTvCount.setText(mContext.getString(R.string.category_count, item.getSameDayItems() != null ? item.getSameDayItems().size() : 0));
        if (item.getSameDayItems() != null) {
            // With a null list the store check is skipped, and mIsSelected keeps the value from
            // the previous bind.
            mIsSelected = PickDataCenter.getInstance().containsAll(item.getSameDayItems());
        }
        // When hidden, the tag still gets its click listener below but cannot be tapped.
        mTagView.setVisibility(showCheckTag ? View.VISIBLE : View.GONE);

        mTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view toggles now; the store add or remove runs later from the posted
                // runnable on the main-thread queue.
                mIsSelected = !mIsSelected;
                mTagView.setSelected(mIsSelected);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mIsSelected) {
                            // The selection animation plays on the tag itself.
                            animate(mTagView);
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
                    // Only the group item goes to the listener; the row tap does not change
                    // selection.
                    mListener.onItemClicked(item);
                }
            }
        });
        // This keeps the tag in line with the containsAll result for this bind.
        mTagView.setSelected(mIsSelected);
    }

    @Override
    public View getRootView(ViewGroup parent) {
        mRootView = getLayoutInflater().inflate(R.layout.item_file_pick_image_time, parent, false);
        mTagView = mRootView.findViewById(R.id.select_tag);
        mTitle = mRootView.findViewById(com.xiaomi.miftp.R.id.title);
        mTvCount = mRootView.findViewById(R.id.count);
        return mRootView;
    }
}
