/*
 * Renders one audio file row: a generic icon, the file name, and a line that joins the artist (or
 * a localized unknown-artist string) with the formatted size. What it does depends on isSending.
 * In send mode, a tap toggles the item in PickDataCenter after 100 ms and long-press is cleared.
 * Otherwise the select tag is hidden, a tap opens the file and records a preview stat, and a
 * long-press adds the item and reports it to the long-click listener. The initial selection comes
 * from the caller's argument, not from the store.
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
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.StatProxy;
import com.xiaomi.midroq.util.StringUtils;

public class FilePickAudioCard extends BaseItemCard {
    public TextView mTvTitle;
    public TextView mDescView;
    public ImageView mImgThumb;

    public FilePickAudioCard(Context context) {
        super(context);
    }

    @Override
    public void configure(final TransItem data, boolean selected, boolean isSending) {

        mIsSelected = selected;
        mTagView.setSelected(mIsSelected);

        FileIconUtils.showGeneralIcon(mContext, mImgThumb, data.filePath);
        mTvTitle.setText(data.fileName);
        String album;
        // A blank artist uses the localized fallback. Any other artist has its surrounding
        // whitespace trimmed.
        if (StringUtils.isBlank(data.artist)) {
            album = LocaleManager.getInstance().getString2(R.string.unknown_album_artist);
        } else {
            album = data.artist.trim();
        }
        String fileSize = FileUtils.formatFileSize(data.fileSize);
        // Three spaces separate the artist from the size on the description line.
        mDescView.setText(album + "   " + fileSize);

        if (isSending) {
            mTagView.setVisibility(View.VISIBLE);
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIsSelected = !mIsSelected;
                    mTagView.setSelected(mIsSelected);
                    // The state at tap time is captured, so each delayed runnable uses its own
                    // value. Two taps within 100 ms therefore queue an add and then a remove, in
                    // that order, and the final store state matches the tag.
                    final boolean selectedAtTap = mIsSelected;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (selectedAtTap) {
                                animate(mImgThumb);
                                PickDataCenter.getInstance().add(data);
                                if (mContext instanceof FilePickNewActivity) {
                                    ((FilePickNewActivity) mContext).setPoxySelected();
                                }
                            } else {
                                PickDataCenter.getInstance().remove(data);
                            }
                        }
                    }, 100L);
                }
            });
            // The long-press listener is cleared here because a reused view may still carry the
            // one set by the non-sending branch.
            mRootView.setOnLongClickListener(null);
        } else {
            // With the tag hidden, this mode adds to the store only through long-press.
            mTagView.setVisibility(View.GONE);
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FileUtils.openFile(mContext, data.filePath);
                    StatProxy.create(StatProxy.EventType.EVENT_CLICK_MUSIC_PREVIEW).commit();
                }
            });
            mRootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // With no long-click listener, the press is not consumed and nothing is added
                    // to the store.
                    if (mLongListener != null) {
                        animate(mImgThumb);
                        PickDataCenter.getInstance().add(data);
                        mLongListener.onItemLongClicked(data);
                        return true;
                    }
                    return false;
                }
            });
        }

        // This is set in both modes. In send mode, a tap on the thumbnail opens the file instead
        // of toggling selection.
        mImgThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    FileUtils.openFile(mContext, data.filePath);
                    StatProxy.create(StatProxy.EventType.EVENT_CLICK_MUSIC_PREVIEW).commit();
            }
        });
    }

    @Override
    public View getRootView(ViewGroup parent) {
        // The layout is inflated with a null parent, so layout_ attributes on its root element are
        // not applied at inflate time.
        mRootView = getLayoutInflater().inflate(R.layout.item_file_pick_audio_item, null);
        mImgThumb = (ImageView) mRootView.findViewById(R.id.img_thumbnail);
        mTvTitle = (TextView) mRootView.findViewById(com.xiaomi.miftp.R.id.title);
        mDescView = (TextView) mRootView.findViewById(R.id.desc);
        mTagView = mRootView.findViewById(R.id.select_tag);
        return mRootView;
    }
}
