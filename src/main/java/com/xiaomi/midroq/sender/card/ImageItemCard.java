/*
 * getRootView inflates the cell and sets mRootView, mPicView and mTagView, which configure then
 * uses, so getRootView must run first. Unlike DefaultCard, a tap here always toggles the pick in
 * PickDataCenter, even when isEnableCheck hides the tag.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileIconUtils;

/**
 * One square image of a grid (CARD_IMAGE_SQUARE): a tap picks or unpicks it, a long press is
 * handed to the long-click listener.
 */
public class ImageItemCard extends BaseItemCard {
    public ImageView mPicView;

    public ImageItemCard(Context context) {
        super(context);
    }

    @Override
    public void configure(final TransItem data, boolean isSelect, boolean isEnableCheck) {
        // Kept in a field because the click listener flips it in place on each tap.
        mIsSelected = isSelect;
        FileIconUtils.showLocalImage(mContext, mPicView, data.fileUri != null ? data.fileUri : data.filePath);
        mTagView.setVisibility(isEnableCheck ? View.VISIBLE : View.GONE);
        mTagView.setSelected(mIsSelected);
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle does not check isEnableCheck, so a hidden tag still changes state and
                // the pick still changes.
                mIsSelected = !mIsSelected;
                mTagView.setSelected(mIsSelected);
                if (mIsSelected) {
                    animate(mPicView);
                    PickDataCenter.getInstance().add(data);
                } else {
                    PickDataCenter.getInstance().remove(data);
                }
                // mListener is called after the pick has changed, so it already sees
                // PickDataCenter updated.
                if (mListener != null) {
                    mListener.onItemClicked(data);
                }
            }
        });
        mRootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mLongListener != null) {
                    mLongListener.onItemLongClicked(data);
                }
                // False when no long-click listener is set, leaving the press unhandled.
                return mLongListener != null;
            }
        });
    }

    @Override
    public View getRootView(ViewGroup parent) {
        mRootView = getLayoutInflater().inflate(R.layout.image_item_layout, parent, false);
        mPicView = mRootView.findViewById(R.id.img_thumbnail);
        mTagView = mRootView.findViewById(R.id.select_tag);
        return mRootView;
    }
}
