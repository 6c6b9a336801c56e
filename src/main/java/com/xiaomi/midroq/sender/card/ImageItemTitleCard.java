/*
 * Renders a title card for a grouped image list, showing the group key as its title. In check
 * mode, tapping the tag view toggles selection of all the group's child items in the shared
 * PickDataCenter. getRootView must run before configure, because configure uses the views that
 * getRootView looks up.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public class ImageItemTitleCard extends BaseItemCard {

    public CardView mCardView;
    public TextView mTvTitle;

    public ImageItemTitleCard(Context context) {
        super(context);
    }

    @Override
    public void configure(final TransItem data, boolean isModel, boolean isCheckModel) {
        // The caller's selection state seeds mIsSelected on every bind, and the click handler then
        // flips this card's own copy.
        mIsSelected = isModel;
        // The cast assumes every item bound here is a TransItemWithList; any other TransItem type
        // throws ClassCastException.
        final TransItemWithList item = (TransItemWithList) data;
        mTvTitle.setText(item.getKey());

        if (isCheckModel) {
            mTagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIsSelected = !mIsSelected;
                    mTagView.setSelected(mIsSelected);
                    if (mIsSelected) {
                        PickDataCenter.getInstance().add(item.getSonItems());
                    } else {
                        PickDataCenter.getInstance().remove(item.getSonItems());
                    }
                }
            });
        } else {
            // This branch hides the tag and attaches no listener, so the card cannot change the
            // selection.
            mTagView.setVisibility(View.GONE);
        }
        // This runs in both modes, so the tag always shows the state passed in.
        mTagView.setSelected(mIsSelected);
    }

    @Override
    public View getRootView(ViewGroup parent) {
        mRootView = getLayoutInflater().inflate(R.layout.image_item_time_layout, parent, false);
        mCardView = (CardView) mRootView.findViewById(R.id.cardview);
        mTvTitle = (TextView) mCardView.findViewById(com.xiaomi.miftp.R.id.title);
        mTagView = mCardView.findViewById(R.id.select_tag);
        return mRootView;
    }
}
