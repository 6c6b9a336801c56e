/*
 * Renders one video as a row with a cover thumbnail, its name, formatted duration and size, and a
 * select tag. Tapping the container toggles the tag at once and updates the shared PickDataCenter
 * after a short delay. Tapping the cover opens the file and records a preview-click stat event. On
 * each bind the tag state comes from whether the store contains this exact item.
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
import com.xiaomi.midroq.send.FilePickNewActivity;
import com.xiaomi.midroq.sender.card.BaseItemCard;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileIconUtils;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.StatProxy;

public class FilePickVideoCard extends BaseItemCard {
    public ImageView mCoverView;
    public TextView mTvTitle;
    public View mContainer;
    public TextView mTvTime;
    public TextView mTvDesc;

    public FilePickVideoCard(Context context) {
        super(context);
    }

    @Override
    public void configure(final TransItem data, boolean isUploading, boolean showCheckTag) {
        // This is a single-item contains, unlike the group cards, which check a whole list.
        mIsSelected = PickDataCenter.getInstance().contains(data);
        // The cover is loaded from the file path, not from a URI.
        FileIconUtils.showLocalImage(mContext, mCoverView, data.filePath);
        mTagView.setSelected(mIsSelected);
        mTvTitle.setText(data.fileName);
        mTvTime.setText(FileUtils.formatDuration(data.duration));
        mTvDesc.setText(FileUtils.formatFileSize(data.fileSize));
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsSelected = !mIsSelected;
                mTagView.setSelected(mIsSelected);
                // Each runnable keeps its own copy, so two taps within the delay post an add and
                // then a remove, which run in tap order and leave the item unpicked.
                final boolean selectedAtTap = mIsSelected;
                // The store is updated 100 ms after the tap, with the state this tap set.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (selectedAtTap) {
                            PickDataCenter.getInstance().add(data);
                            // The activity is notified only when an item is added; a remove does
                            // not notify it.
                            if (mContext instanceof FilePickNewActivity) {
                                ((FilePickNewActivity) mContext).setPoxySelected();
                            }
                        } else {
                            PickDataCenter.getInstance().remove(data);
                        }
                    }
                }, 100);
            }
        });

        mCoverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previewing opens the file without touching selection, and the stat event is
                // committed once openFile returns.
                FileUtils.openFile(mContext, data.filePath);
                StatProxy.create(StatProxy.EventType.EVENT_CLICK_VIDEO_PREVIEW).commit();
            }
        });
    }

    @Override
    public View getRootView(ViewGroup parent) {
        mRootView = getLayoutInflater().inflate(R.layout.video_item_layout, parent, false);
        mCoverView = mRootView.findViewById(R.id.cover);
        mTvDesc = mRootView.findViewById(R.id.video_desc);
        mTvTitle = mRootView.findViewById(com.xiaomi.miftp.R.id.title);
        mTvTime = mRootView.findViewById(R.id.time);
        mTagView = mRootView.findViewById(R.id.select_tag);
        // The selection toggle sits on this container view, while the cover has its own handler
        // for previews.
        mContainer = mRootView.findViewById(R.id.item_container);
        return mRootView;
    }

}
