package com.xiaomi.midroq.send.card;

import android.content.Context;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;

/** Expandable music-folder header: the image folder header with a folder icon for thumbnail. */
public class FilePickAudioExpendGroupCard extends FilePickImageExpendGroupCard {

    public FilePickAudioExpendGroupCard(Context context) {
        super(context);
    }

    @Override
    public void configure(TransItem data, boolean isUploading, boolean showCheckTag) {
        super.configure(data, isUploading, showCheckTag);
        mImgThumb.setImageResource(R.drawable.file_icon_folder);
    }
}
