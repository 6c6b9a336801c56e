/*
 * Binds a video TransItem into a cell that shows a cover thumbnail, title, size, an optional
 * duration and a new-item mark, and wires clicks according to the mode. In check mode, tapping the
 * container toggles selection in the shared PickDataCenter and tapping the cover opens the file.
 * Otherwise a tap opens the file and clears its new-transfer state in ResultCenter, and a long
 * press picks the item and hands it to mLongListener. getRootView must run first to fill the view
 * fields.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.result.ResultCenter;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileIconUtils;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.StatProxy;

public class VideoItemCard extends BaseItemCard {

    public TextView mTvTitle;
    public TextView mTvDesc;
    public ImageView mCoverView;
    public View mContainer;
    public TextView mTvTime;
    public View mMark;

    public VideoItemCard(Context context) {
        super(context);
    }

    @Override
    public void configure(final TransItem data, boolean isModel, boolean isCheckModel) {
        // The caller supplies the selection state on every bind, and taps then flip the card's own
        // copy.
        mIsSelected = isModel;
        FileIconUtils.showLocalImage(mContext, mCoverView, data.filePath);
        mTagView.setSelected(mIsSelected);
        mTvTitle.setText(data.fileName);
        // A duration of 0 is treated as unknown and hides the time label.
        if (data.duration == 0) {
            mTvTime.setVisibility(View.GONE);
        } else {
            mTvTime.setVisibility(View.VISIBLE);
            mTvTime.setText(FileUtils.formatDuration(data.duration));
        }
        mTvDesc.setText(FileUtils.formatFileSize(data.fileSize));
        if (isCheckModel) {
            mTagView.setVisibility(View.VISIBLE);
            mContainer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mIsSelected = !mIsSelected;
                    mTagView.setSelected(mIsSelected);
                    if (mIsSelected) {
                        // The cover animates only when the item is selected, not when it is
                        // deselected.
                        animate(mCoverView);
                        PickDataCenter.getInstance().add(data);
                    } else {
                        PickDataCenter.getInstance().remove(data);
                    }
                }
            });
            // Clearing the long-click listener drops one that an earlier non-check bind of the
            // same view may have set.
            mContainer.setOnLongClickListener(null);

            mCoverView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FileUtils.openFile(mContext, data.filePath);
                    StatProxy.create(StatProxy.EventType.EVENT_CLICK_VIDEO_PREVIEW).commit();
                }
            });
        } else {
            mTagView.setVisibility(View.GONE);
            mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FileUtils.openFile(mContext, data.filePath);
                    StatProxy.create(StatProxy.EventType.EVENT_CLICK_RECEIVE_VIDEO_PREVIEW).commit();
                    mMark.setVisibility(View.GONE);
                    // Code 4 matches the code passed to isNewTransferData below, so this tap
                    // clears the same state that makes the mark visible.
                    ResultCenter.getInstance().clearTransferDataByTypeAndPath(4, data.filePath);
                }
            });

            mContainer.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    // Without a long-click listener the item is not added, but returning true
                    // still consumes the press.
                    if (null != mLongListener) {
                        PickDataCenter.getInstance().add(data);
                        mLongListener.onItemLongClicked(data);
                    }
                    return true;
                }
            });
        }
        // This check runs in both modes, so the mark reflects the stored state at bind time.
        boolean isNew = ResultCenter.getInstance().isNewTransferData(mContext, 4, data.filePath);
        mMark.setVisibility(isNew ? View.VISIBLE : View.GONE);
    }

    @Override
    public View getRootView(ViewGroup parent) {
        mRootView = getLayoutInflater().inflate(R.layout.video_item_layout, parent, false);
        mCoverView = (ImageView) mRootView.findViewById(R.id.cover);
        mTvDesc = (TextView) mRootView.findViewById(R.id.video_desc);
        mTvTitle = (TextView) mRootView.findViewById(com.xiaomi.miftp.R.id.title);
        mTagView = mRootView.findViewById(R.id.select_tag);
        mContainer = mRootView.findViewById(R.id.item_container);
        mTvTime = (TextView) mRootView.findViewById(R.id.time);
        mMark = mRootView.findViewById(R.id.mark);
        return mRootView;
    }
}
