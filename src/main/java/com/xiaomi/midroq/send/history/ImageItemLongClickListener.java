/*
 * Adapts BaseCard's long-click callback so that a long-pressed TransItem reaches
 * FilePickHistoryImageListActivity.ImageAdapter.handleItemClick, with the activity given at
 * construction.
 */
package com.xiaomi.midroq.send.history;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.card.BaseCard;

public final class ImageItemLongClickListener implements BaseCard.OnItemLongClickListener {
    public final FilePickHistoryImageListActivity activity;

    public ImageItemLongClickListener(FilePickHistoryImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemLongClicked(TransItem transItem) {
        // This callback receives the item itself rather than a view, and the item is passed
        // through unchanged.
        FilePickHistoryImageListActivity.ImageAdapter.handleItemClick(this.activity, transItem);
    }
}
