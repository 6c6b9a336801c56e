/*
 * A long-click callback that hands the long-pressed TransItem to
 * FilePickHistoryVideoListActivity.VideoAdapter.onItemSelected. No activity is captured.
 */
package com.xiaomi.midroq.send.history;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.card.BaseCard;

public final class VideoItemLongClickListener implements BaseCard.OnItemLongClickListener {
    /**
     * One instance serves every caller. The constructor is private and the class has no fields, so
     * sharing it carries no per-item state.
     */
    public static final VideoItemLongClickListener INSTANCE = new VideoItemLongClickListener();

    private VideoItemLongClickListener() {
    }

    @Override
    public final void onItemLongClicked(TransItem transItem) {
        FilePickHistoryVideoListActivity.VideoAdapter.onItemSelected(transItem);
    }
}
