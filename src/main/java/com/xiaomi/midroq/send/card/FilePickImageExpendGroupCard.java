/*
 * Renders a folder-level image group row: a thumbnail from the item's URI, the folder name taken
 * from its file path, a count, a select tag and an expand/collapse arrow. The tag is selected only
 * when PickDataCenter holds every item in the group's list, and tapping it adds or removes that
 * whole list. Tapping the row reports the group to the listener and flips the item's own collapse
 * flag, so the arrow and the flag stay in step across rebinds. getRootView has to run before
 * configure, since it sets the view fields.
 */
package com.xiaomi.midroq.send.card;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.send.FilePickNewActivity;
import com.xiaomi.midroq.sender.card.BaseItemCard;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileIconUtils;
import com.xiaomi.midroq.util.FileUtils;

public class FilePickImageExpendGroupCard extends BaseItemCard {
    public TextView mTvTitle;
    public TextView mTvCount;
    public ImageView mImgThumb;
    public ImageView mArrow;

    public FilePickImageExpendGroupCard(Context context) {
        super(context);
    }

    @Override
    public void configure(TransItem data, boolean isUploading, boolean showCheckTag) {
        TransItemWithList item = (TransItemWithList) data;
        // containsAll decides the tag state, so a single item in the list that is missing from the
        // store leaves the group unselected.
        mIsSelected = PickDataCenter.getInstance().containsAll(item.getSameDayItems());
        FileIconUtils.showLocalImage(mContext, mImgThumb, data.fileUri);
        mImgThumb.setBackground(mContext.getResources().getDrawable(R.drawable.img_item_shape_bg));
        // The 1-pixel padding leaves the shaped background drawable visible as an edge around the
        // image.
        mImgThumb.setPadding(1, 1, 1, 1);
        mTvTitle.setText(FileUtils.getFolderFromFilePath(data.filePath));
        // The group key holds the count as a decimal string here; e.g. key "12" shows 12, and a
        // key that is not a number throws NumberFormatException.
        mTvCount.setText(mContext.getString(R.string.category_count, Integer.parseInt(item.getKey())));

        mTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsSelected = !mIsSelected;
                mTagView.setSelected(mIsSelected);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mIsSelected) {
                            // In this card the thumbnail, not the tag, gets the selection
                            // animation.
                            animate(mImgThumb);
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
                    // The old flag drives the arrow: collapsed (true) becomes expanded and shows
                    // the down arrow, expanded becomes collapsed and shows the right arrow. Both
                    // the flip and the arrow change happen only when a listener is set.
                    boolean isCollapse = item.isCollapse();
                    item.setCollapse(!isCollapse);
                    mArrow.setImageResource(!isCollapse ? R.drawable.ic_arrow_right_dark : R.drawable.ic_arrow_down_dark);
                }
            }
        });
        mTagView.setSelected(mIsSelected);
        // On rebind the arrow is restored from the stored flag: right when collapsed, down when
        // expanded.
        boolean isCollapse = item.isCollapse();
        mArrow.setImageResource(isCollapse ? R.drawable.ic_arrow_right_dark : R.drawable.ic_arrow_down_dark);

    }

    @Override
    public View getRootView(ViewGroup parent) {
        mRootView = getLayoutInflater().inflate(R.layout.item_file_pick_expend_group, parent, false);
        mImgThumb = mRootView.findViewById(R.id.img_thumbnail);
        mTvTitle = mRootView.findViewById(com.xiaomi.miftp.R.id.title);
        mTvCount = mRootView.findViewById(R.id.count);
        mTagView = mRootView.findViewById(R.id.select_tag);
        mArrow = mRootView.findViewById(R.id.arrow);
        return mRootView;
    }
}
