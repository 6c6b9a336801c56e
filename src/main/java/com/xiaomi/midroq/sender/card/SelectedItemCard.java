/*
 * Binds one already-picked TransItem into a row of the selected-files list. The row shows the
 * name, a formatted size and a thumbnail chosen by file extension, plus a delete button and, for
 * split apps, a warning button. Deleting removes the item from the shared PickDataCenter and then
 * notifies mListener so the owning list can react. getRootView must inflate the layout and look up
 * the views before configure is called.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileConstant;
import com.xiaomi.midroq.util.FileIconUtils;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.StatProxy;

public class SelectedItemCard extends BaseItemCard {

    public ImageView mImgThumb;
    public TextView mTvName;
    public TextView mTvSize;
    public View mBtnDel;
    public View mWarnButton;

    public SelectedItemCard(Context context) {
        super(context);
    }

    @Override
    public void configure(final TransItem data, boolean isModel, boolean isCheckModel) {
        mTvName.setText(data.fileName);
        // A fileSize of -1 marks an unknown size and leaves the size label empty instead of
        // showing a formatted value.
        if (data.fileSize != -1)
            mTvSize.setText(FileUtils.formatFileSize(data.fileSize));
        else
            mTvSize.setText("");
        // This clears any background left from an earlier bind, because only the video and image
        // branches set a background again.
        mImgThumb.setBackground(null);
        String ext = FileUtils.getFileExt(data.filePath);
        // Videos are thumbnailed from filePath while images use fileUri. An extension listed in
        // several categories takes the first branch that matches, in the order video, image, APK.
        if (FileConstant.FILE_CATEGORY_VIDEO.contains(ext)) {
            FileIconUtils.showLocalImage(mContext, mImgThumb, data.filePath);
            mImgThumb.setBackground(mContext.getResources().getDrawable(R.drawable.img_item_shape_bg));
        } else if (FileConstant.FILE_CATEGORY_IMAGE.contains(ext)) {
            FileIconUtils.showLocalImage(mContext, mImgThumb, data.fileUri);
            mImgThumb.setBackground(mContext.getResources().getDrawable(R.drawable.img_item_shape_bg));
        } else if (FileConstant.FILE_CATEGORY_APK.contains(ext)) {
            FileIconUtils.displayApkThumb(mContext, mImgThumb, data.filePath, R.drawable.icon_installed_app);
        } else {
            // Anything that is not video, image or APK gets a folder icon if it is a directory,
            // and otherwise a generic icon for its path.
            if (TransItem.isDirectory(data))
                mImgThumb.setImageResource(R.drawable.file_icon_folder);
            else
                FileIconUtils.showGeneralIcon(mContext, mImgThumb, data.filePath);
        }

        mBtnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stat event is committed first, and mListener is told only after
                // PickDataCenter has dropped the item.
                StatProxy.create(StatProxy.EventType.EVENT_CLICK_DELETE_SINGLE).commit();
                PickDataCenter.getInstance().remove(data);
                if (mListener != null) {
                    mListener.onItemClicked(data);
                }
            }
        });

        // Visibility is set in both branches, so a reused view does not keep the warning from a
        // previously bound item.
        if (data.isSplitApp) {
            mWarnButton.setVisibility(View.VISIBLE);
            mWarnButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.isSplitApp) {
                        Toast.makeText(mContext, R.string.app_transfer_warning, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            mWarnButton.setVisibility(View.GONE);
        }
    }

    @Override
    public View getRootView(ViewGroup parent) {
        mRootView = getLayoutInflater().inflate(R.layout.selected_item_card, parent, false);
        mImgThumb = (ImageView) mRootView.findViewById(R.id.img_thumbnail);
        mTvName = (TextView) mRootView.findViewById(R.id.file_name);
        mTvSize = (TextView) mRootView.findViewById(R.id.file_size);
        mBtnDel = mRootView.findViewById(R.id.img_delete);
        mWarnButton = mRootView.findViewById(R.id.img_warn);
        return mRootView;
    }
}
