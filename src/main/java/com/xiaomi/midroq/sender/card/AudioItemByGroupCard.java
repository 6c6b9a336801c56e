/*
 * Binds a row that stands for a group of audio items. The title is the group key when the item is
 * a TransItemWithList, or the file name otherwise. The thumbnail is the item's thumb URI, or a
 * folder icon when that URI is empty. The count text shows how many child items the group holds.
 * Tapping the select tag adds or removes all child items in PickDataCenter at once, and
 * mIsSelected keeps the tag's state between taps.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileIconUtils;

public  class AudioItemByGroupCard extends BaseItemCard {
    public ImageView mImgThumb;
    public TextView mTextCount;
    public TextView mTvTitle;

    public AudioItemByGroupCard(Context context) {
        super(context);
    }

    @Override
    public View getRootView(ViewGroup parent) {
        mImgThumb = (ImageView) mRootView.findViewById(R.id.img_thumbnail);
        mTvTitle = (TextView) mRootView.findViewById(com.xiaomi.miftp.R.id.title);
        mTagView = mRootView.findViewById(R.id.select_tag);
        mTextCount = (TextView) mRootView.findViewById(R.id.count);
        return mRootView;
    }

    @Override
    public void configure(final TransItem data, boolean isSelectAll, boolean needShowCheck) {

        // The starting selection comes from isSelectAll alone, not from whether the children are
        // already in PickDataCenter.
        this.mIsSelected = isSelectAll;
        mTagView.setSelected(mIsSelected);
        if (data instanceof TransItemWithList) {
            mTvTitle.setText(((TransItemWithList) data).getKey());
        } else {
            mTvTitle.setText(data.fileName);
        }
        if (TextUtils.isEmpty(data.thumbUri)) {
            FileIconUtils.showLocalImage(mContext, mImgThumb, R.drawable.file_icon_folder);
        } else {
            FileIconUtils.showLocalImage(mContext, mImgThumb, data.thumbUri);
        }
        mTextCount.setText(mContext.getString(R.string.category_count, ((TransItemWithList) data).getSonItems().size()));

        // Only the tag toggles selection here. The row gets no click listener, and needShowCheck
        // is never read.
        mTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsSelected = !mIsSelected;
                mTagView.setSelected(mIsSelected);
                if (mIsSelected) {
                    PickDataCenter.getInstance().add(((TransItemWithList) data).getSonItems());
                } else {
                    PickDataCenter.getInstance().remove(((TransItemWithList) data).getSonItems());
                }

            }
        });
    }
}
