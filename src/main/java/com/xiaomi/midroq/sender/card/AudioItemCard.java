/*
 * Builds and binds the list row for one audio file. getRootView inflates the layout and caches its
 * views, and configure, which needs those views, fills in the icon, the title and an
 * artist-and-size line before wiring clicks. With checks shown, a row tap toggles the item in
 * PickDataCenter, and a thumbnail tap opens the file and clears its new-transfer mark. Otherwise a
 * row tap opens the file, and a long press passes the item to the long-click listener. On every
 * bind the mark's visibility is read from ResultCenter under type 3.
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
import com.xiaomi.midroq.result.ResultCenter;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileIconUtils;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.StatProxy;

public class AudioItemCard extends BaseItemCard {
    public TextView mTvTitle;
    public TextView mDescView;
    public ImageView mImgThumb;
    public View mMark;

    public AudioItemCard(Context context) {
        super(context);
    }

    @Override
    public View getRootView(ViewGroup parent) {
        mRootView = getLayoutInflater().inflate(R.layout.audio_card_layout, parent, false);
        mImgThumb = (ImageView) mRootView.findViewById(R.id.img_thumbnail);
        mTvTitle = (TextView) mRootView.findViewById(com.xiaomi.miftp.R.id.title);
        mDescView = (TextView) mRootView.findViewById(R.id.desc);
        mTagView = mRootView.findViewById(R.id.select_tag);
        mMark = mRootView.findViewById(R.id.mark);
        return mRootView;
    }

    @Override
    public void configure(final TransItem data, boolean isSelectAll, boolean needShowCheck) {
        this.mIsSelected = isSelectAll;
        mTagView.setSelected(mIsSelected);

        FileIconUtils.showGeneralIcon(mContext, mImgThumb, data.filePath);
        mTvTitle.setText(data.fileName);
        // A null or empty artist shows the localized unknown_album_artist text instead. The line
        // therefore always reads artist, then " | ", then the formatted size.
        String author = TextUtils.isEmpty(data.artist) ?
                LocaleManager.getInstance().getString2(R.string.unknown_album_artist) : data.artist;
        String size = FileUtils.formatFileSize(data.fileSize);
        mDescView.setText(author + " | " + size);
        if (needShowCheck) {
            mTagView.setVisibility(View.VISIBLE);
            // The long press is cleared in check mode, so taps only toggle selection.
            mRootView.setOnLongClickListener(null);
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mIsSelected = !mIsSelected;
                    mTagView.setSelected(mIsSelected);

                    if (mIsSelected) {
                        PickDataCenter.getInstance().add(data);
                    } else {
                        PickDataCenter.getInstance().remove(data);
                    }
                }
            });
            // Opening from the thumbnail also hides the mark and clears its ResultCenter record
            // under type 3. The normal-mode row tap below opens the file without touching the
            // mark.
            mImgThumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FileUtils.openFile(mContext, data.filePath);
                    StatProxy.create(StatProxy.EventType.EVENT_CLICK_MUSIC_PREVIEW).commit();
                    mMark.setVisibility(View.GONE);
                    ResultCenter.getInstance().clearTransferDataByTypeAndPath(3,
                            data.filePath);
                }
            });
        } else {
            mTagView.setVisibility(View.GONE);
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FileUtils.openFile(mContext, data.filePath);
                    StatProxy.create(StatProxy.EventType.EVENT_CLICK_RECEIVE_MUSIC_PREVIEW).commit();
                }
            });
            mRootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // With no listener set, the press is still consumed but nothing is picked.
                    // Otherwise the item is added to PickDataCenter before the listener is told.
                    if (mLongListener != null) {
                        PickDataCenter.getInstance().add(data);
                        mLongListener.onItemLongClicked(data);
                    }

                    return true;
                }
            });
        }
        // The mark is re-read on every bind, so a reused row shows the mark for its own path, not
        // for the item it showed before.
        boolean showMark = ResultCenter.getInstance().isNewTransferData(mContext,
                3,
                data.filePath);
        mMark.setVisibility(showMark ? View.VISIBLE : View.GONE);
    }
}
