/*
 * Binds a TransItemWithList that stands for a group of images. It shows the item's image, the
 * folder taken from its path, and how many child items it holds. Tapping the select tag adds or
 * removes every child item in PickDataCenter at once. getRootView must run before configure to
 * assign the view fields.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileIconUtils;
import com.xiaomi.midroq.util.FileUtils;

public class ImageItemByGroupCard extends BaseItemCard {
    public ImageView mPicView;
    public TextView mTextTitle;
    public TextView mTextCount;

    public ImageItemByGroupCard(Context context) {
        super(context);
    }

    @Override
    public void configure(final TransItem data, boolean mIsSelect, boolean isEnableCheck) {
        mIsSelected = mIsSelect;
        FileIconUtils.showLocalImage(mContext, mPicView, data.fileUri);
        mTextTitle.setText(FileUtils.getFolderFromFilePath(data.filePath));
        mTextCount.setText(mContext.getString(R.string.category_count, ((TransItemWithList)data).getSonItems().size()));
        mTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike DirectoryItemCard, the toggle updates PickDataCenter right away, without
                // posting to a Handler.
                mIsSelected = !mIsSelected;
                mTagView.setSelected(mIsSelected);
                if (mIsSelected) {
                    PickDataCenter.getInstance().add(((TransItemWithList)data).getSonItems());
                } else {
                    PickDataCenter.getInstance().remove(((TransItemWithList)data).getSonItems());
                }
            }
        });
        // Applied on every bind, so a reused card shows the selection passed in rather than its
        // old state.
        mTagView.setSelected(mIsSelected);
    }

    @Override
    public View getRootView(ViewGroup parent) {
        // Passes attachToRoot false and assigns the tag, thumbnail, title and count views that
        // configure uses.
        mRootView = getLayoutInflater().inflate(R.layout.image_package_pick_item_layout, parent, false);
        mTagView = mRootView.findViewById(R.id.select_tag);
        mPicView = (ImageView) mRootView.findViewById(R.id.img_thumbnail);
        mTextTitle = (TextView)mRootView.findViewById(com.xiaomi.miftp.R.id.title);
        mTextCount = (TextView)mRootView.findViewById(R.id.count);
        return mRootView;
    }
}
