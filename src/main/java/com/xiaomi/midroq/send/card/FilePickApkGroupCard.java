/*
 * Renders the header row for a group of items. The title comes from the group's key, and the count
 * is the size of its same-day list. The select tag shows what PickDataCenter reports for that
 * list. Tapping the tag adds or removes the whole list in the shared store in a posted runnable.
 * Tapping anywhere else on the row is passed to the card's item listener. getRootView has to run
 * before configure, because configure writes into the views it inflates.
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

public class FilePickApkGroupCard extends BaseItemCard {
    public TextView mTitle;
    public TextView mTvCount;

    public FilePickApkGroupCard(Context context) {
        super(context);
    }

    @Override
    public void configure(final TransItem data, boolean showTag, boolean isSend) {
        final TransItemWithList item = (TransItemWithList) data;
        mTitle.setText(item.getKey());
        // A null same-day list shows a count of 0 here instead of failing.
        mTvCount.setText(mContext.getString(R.string.category_count, item.getSameDayItems() != null ? item.getSameDayItems().size() : 0));
        // The selected state is read again from the shared store on each bind, so a reused card
        // does not keep the previous group's state.
        mIsSelected = PickDataCenter.getInstance().containsAll(item.getSameDayItems());
        mTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag's look changes at once. The store update is posted to a Handler and runs
                // after this click handler returns.
                mIsSelected = !mIsSelected;
                mTagView.setSelected(mIsSelected);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mIsSelected) {
                            // The whole same-day list is added in one call. If the host is
                            // FilePickNewActivity, it is then told through setPoxySelected.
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
                    mListener.onItemClicked(item);
                }
            }
        });

        // This is applied after the listeners are set, so the tag shows the state computed above
        // for this bind.
        mTagView.setSelected(mIsSelected);
    }

    @Override
    public View getRootView(ViewGroup parent) {
        mRootView = getLayoutInflater().inflate(R.layout.item_file_pick_image_time, parent, false);
        mTagView = mRootView.findViewById(R.id.select_tag);
        mTitle = (TextView) mRootView.findViewById(com.xiaomi.miftp.R.id.title);
        mTvCount = (TextView) mRootView.findViewById(R.id.count);
        return mRootView;
    }
}
