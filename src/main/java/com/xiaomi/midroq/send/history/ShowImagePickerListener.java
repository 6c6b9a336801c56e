/*
 * Forwards each click to FilePickHistoryImageListActivity.showImagePicker, with the activity
 * captured at construction as the first argument and the clicked view as the second.
 */
package com.xiaomi.midroq.send.history;

import android.view.View;

public final class ShowImagePickerListener implements View.OnClickListener {
    public final FilePickHistoryImageListActivity activity;

    public ShowImagePickerListener(FilePickHistoryImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilePickHistoryImageListActivity.showImagePicker(this.activity, view);
    }
}
